/*
 * Handles right-click use of seven implant items through one advancement per implant.
 * onRightClickItem drops duplicate hand events, then passes the level, two coordinates of the
 * event position and the player to the private execute. The public execute overload reaches the
 * same method with a null event. execute runs seven independent checks in a fixed order, one per
 * implant item, and each check reads both held stacks afresh. Each check either awards the
 * implant's advancement criteria and removes one matching item, or, when the progress already
 * passes m_8193_, messages the player, hands a one-item stack to m_36176_ and shrinks the held
 * stack; the storage-matrix check also places two blocks at the given x and z and records that
 * spot in the player's capability variables.
 */
package net.solnero.shevchyk.bioforge.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solnero.shevchyk.bioforge.init.BioforgeModBlocks;
import net.solnero.shevchyk.bioforge.init.BioforgeModItems;
import net.solnero.shevchyk.bioforge.network.BioforgeModVariables;

@Mod.EventBusSubscriber
public class ImplantationProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem can fire once per hand. Only the event whose hand equals m_7655_ goes on,
		// so a single click is not processed twice, unless the main hand is empty and only the
		// off hand's event fires.
		if (event.getHand() != event.getEntity().m_7655_() && !event.getEntity().m_21205_().m_41619_()) {
			return;
		}
		// event.getLevel() fills the LevelAccessor slot, and two coordinates of event.getPos()
		// become x and z; the storage-matrix check builds its block positions from exactly these
		// values, so from this path they arrive as whole numbers.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Forwards a null event to the private overload; x and z matter only to the storage-matrix
	 * check, where they pick the block column and the stored CS_X and CS_Z.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	// Each implant is tracked by its advancement: the first use grants it and consumes one item,
	// a repeated use only tells the player and drops one item from the hand holding it.
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		// A null entity ends the call before any stack is read, so nothing is placed, granted or
		// removed.
		if (entity == null)
			return;
		// The check passes if either held stack holds this implant; an entity that is not a
		// LivingEntity is compared through ItemStack.f_41583_ instead, so no cast is needed to get
		// a stack to test.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.RETINA_PRISM_ENHANCER.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.RETINA_PRISM_ENHANCER.get()) {
			// Because the whole condition is negated, every case except a ServerPlayer in a
			// ServerLevel whose progress passes m_8193_ lands in this branch; a Player that is not
			// a ServerPlayer also lands here, skips the criteria grant below and still has one
			// item taken by the m_36022_ call.
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:retina_prism_enhancer_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					// The advancement is looked up again by the same id string as the condition
					// above, so the two ids must be changed together or the grant and the check
					// will refer to different advancements.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:retina_prism_enhancer_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Criteria are awarded only while progress does not pass m_8193_; each name
					// from m_8219_ is passed to m_135988_, so a single use fills every listed
					// criterion at once.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.RETINA_PRISM_ENHANCER.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				// The chat message goes out only when the player's level reports m_5776_ as false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[RPE] \u00A7ris already implanted"), false);
				// At most one hand drops an item: the m_21205_ stack is checked first, and the
				// m_21206_ branch runs only when it does not match. Example: both hands hold this
				// implant with m_21205_ at 3; one item is dropped, that stack falls to 2 and the
				// m_21206_ stack is untouched.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.RETINA_PRISM_ENHANCER.get()) {
					// The empty and positive-count tests keep an empty stack from being copied or
					// shrunk.
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						// The dropped stack is built from the held item with count 1 rather than
						// copied from the held stack, so only the item itself carries over; it is
						// created before the shrink so the held item is still readable.
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.RETINA_PRISM_ENHANCER.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
		// These checks are separate ifs, not else-ifs, so holding two different implants, one per
		// hand, runs both checks in one call; this check re-reads the stacks, which the check
		// above may already have changed.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.CYBERNETIC_MUSCLE_WEAVE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.CYBERNETIC_MUSCLE_WEAVE.get()) {
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:cybernetic_muscle_weave_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:cybernetic_muscle_weave_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.CYBERNETIC_MUSCLE_WEAVE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[CMW] \u00A7ris already implanted"), false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.CYBERNETIC_MUSCLE_WEAVE.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.CYBERNETIC_MUSCLE_WEAVE.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
		// Same flow keyed to biomechanical_leg_augmentor_adv and the [BLA] tag; its place in the
		// sequence sets the order of messages and drops when one use covers several implants.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.BIOMECHANICAL_LEG_AUGMENTOR.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.BIOMECHANICAL_LEG_AUGMENTOR.get()) {
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:biomechanical_leg_augmentor_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:biomechanical_leg_augmentor_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.BIOMECHANICAL_LEG_AUGMENTOR.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[BLA] \u00A7ris already implanted"), false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.BIOMECHANICAL_LEG_AUGMENTOR.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.BIOMECHANICAL_LEG_AUGMENTOR.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
		// Same flow keyed to nanite_blood_cleanser_adv; with two different implants in hand the
		// earlier check's removal can change what this one sees.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NANITE_BLOOD_CLEANSER.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NANITE_BLOOD_CLEANSER.get()) {
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:nanite_blood_cleanser_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:nanite_blood_cleanser_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.NANITE_BLOOD_CLEANSER.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[NBC] \u00A7ris already implanted"), false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NANITE_BLOOD_CLEANSER.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NANITE_BLOOD_CLEANSER.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
		// Same flow keyed to pneumatic_lung_enhancer_adv and the [PLE] tag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.PNEUMATIC_LUNG_ENHANCER.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.PNEUMATIC_LUNG_ENHANCER.get()) {
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:pneumatic_lung_enhancer_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:pneumatic_lung_enhancer_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.PNEUMATIC_LUNG_ENHANCER.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[PLE] \u00A7ris already implanted"), false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.PNEUMATIC_LUNG_ENHANCER.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.PNEUMATIC_LUNG_ENHANCER.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
		// Same flow keyed to netherite_skin_graft_adv and the [NSG] tag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NETHERITE_SKIN_GRAFT.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NETHERITE_SKIN_GRAFT.get()) {
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:netherite_skin_graft_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:netherite_skin_graft_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.NETHERITE_SKIN_GRAFT.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[NSG] \u00A7ris already implanted"), false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NETHERITE_SKIN_GRAFT.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.NETHERITE_SKIN_GRAFT.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
		// The last check follows the same pattern, but its granting branch also places two blocks
		// and saves their position after the item is removed.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()) {
			if (!(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:subdermal_storage_matrix_adv"))).m_8193_()))) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:subdermal_storage_matrix_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				// The storage block sits at the bottom of the world, capped with bedrock; its position is kept per player.
				world.m_7731_(new BlockPos(x, -63, z), Blocks.f_50752_.m_49966_(), 3);
				// Both placements use fixed y values, so whatever stands at those two positions in
				// the x, z column is replaced; the upper placement is made first, before the
				// CLOUD_STORAGE block below it.
				world.m_7731_(new BlockPos(x, -64, z), BioforgeModBlocks.CLOUD_STORAGE.get().m_49966_(), 3);
				{
					// Example: x = 12 and z = -5 place blocks at (12, -63, -5) and (12, -64, -5),
					// and the capability ends with CS_X 12, CS_Y -64 and CS_Z -5; CS_X and CS_Z
					// keep the raw doubles passed in.
					double _setval = x;
					// Each coordinate is written in its own ifPresent block and each calls
					// syncPlayerVariables, so one grant syncs three times; an entity without the
					// capability skips the write silently while the blocks are still placed.
					entity.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CS_X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// CS_Y is set to -64, the same y as the CLOUD_STORAGE placement, so the stored
					// position points at that block rather than the one above it.
					double _setval = -64;
					entity.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CS_Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = z;
					entity.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CS_Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// A repeat use places no blocks and leaves CS_X, CS_Y and CS_Z unchanged; only the
				// message and the one-item drop happen.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u00A7l[SSM] \u00A7ris already implanted"), false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()) {
					if (entity instanceof Player _plr && (!_plr.m_21205_().m_41619_() && _plr.m_21205_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21205_().m_41720_(), 1), true);
						(_plr.m_21205_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()) {
					// As in the other checks, this m_21206_ branch runs only when the m_21205_
					// stack does not hold the storage matrix.
					if (entity instanceof Player _plr && (!_plr.m_21206_().m_41619_() && _plr.m_21206_().m_41613_() > 0)) {
						_plr.m_36176_(new ItemStack(_plr.m_21206_().m_41720_(), 1), true);
						(_plr.m_21206_()).m_41774_(1);
						_plr.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
