/*
 * Sends status messages to a player and, when the player passes the check for
 * 'bioforge:subdermal_storage_matrix_adv', queues work that makes the player interact with the
 * block at CS_X, CS_Y, CS_Z from the player's BioforgeModVariables capability. A failed check
 * sends a 'not detected' message instead.
 */
package net.solnero.shevchyk.bioforge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.solnero.shevchyk.bioforge.BioforgeMod;
import net.solnero.shevchyk.bioforge.network.BioforgeModVariables;

public class SSMKeyBindOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any entity that is not a ServerPlayer in a ServerLevel goes to the else branch.
		if (entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:subdermal_storage_matrix_adv"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§b§l[SSM] §rinterface is loading...."), false);
			// after a short delay, interact with the block at the stored CS_X/CS_Y/CS_Z position
			BioforgeMod.queueServerWork(20, () -> {
				// The captured entity is used when the work runs, and the resource location is not
				// checked again then.
				if (entity instanceof Player _player1) {
					// Each of the three lookups falls back to a fresh PlayerVariables when the
					// capability is absent, and the coordinates are then read from that new
					// object.
					BlockPos _pos = new BlockPos((entity.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BioforgeModVariables.PlayerVariables())).CS_X,
							(entity.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BioforgeModVariables.PlayerVariables())).CS_Y,
							(entity.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BioforgeModVariables.PlayerVariables())).CS_Z);
					// The hit vector is built from the integer block coordinates, so a stored
					// position (10, 64, -3) gives (10.0, 64.0, -3.0), a corner of the block rather
					// than its centre, with face UP.
					_player1.f_19853_.m_8055_(_pos).m_60664_(_player1.f_19853_, _player1, InteractionHand.MAIN_HAND,
							BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
				}
			});
		} else {
			// The message reaches only a Player whose level's m_5776_ returns false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§4§l[SSM] §rnot detected"), false);
		}
	}
}
