/*
 * Keeps three doubles per player, CS_X, CS_Y and CS_Z, in a capability attached to every Player
 * entity; the matrix test reads them as the cloud storage position. The provider saves them into
 * the player's tag and loads them back. The Clone handler copies them from the old player object
 * onto its replacement. syncPlayerVariables sends them from the server to the owning client, whose
 * handler writes them into the local player's capability.
 */
package net.solnero.shevchyk.bioforge.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.solnero.shevchyk.bioforge.BioforgeMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BioforgeModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered during common setup, taking the next id from BioforgeMod's counter.
		BioforgeMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The dead player's capabilities are invalidated by now, so they are revived to be read.
			event.getOriginal().reviveCaps();
			// A player without the capability yields a fresh PlayerVariables, so the clone then
			// gets 0, 0, 0.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through a written tag gives the clone its own values instead of sharing the
			// original object.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			// Invalidated again once read, leaving the original as it was before reviveCaps.
			event.getOriginal().invalidateCaps();
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get this provider; other entities never carry the capability.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("bioforge", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional hands out the same object that serializeNBT writes, so changes made
		 * through the capability are what gets saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT casts to CompoundTag, so a stored tag of any other type throws
			// ClassCastException.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double CS_X = 0;
		public double CS_Y = 0;
		public double CS_Z = 0;

		/**
		 * Does nothing for a client-side entity; on the server, the values go to that one player
		 * alone.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				BioforgeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("CS_X", CS_X);
			nbt.m_128347_("CS_Y", CS_Y);
			nbt.m_128347_("CS_Z", CS_Z);
			return nbt;
		}

		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			CS_X = nbt.m_128459_("CS_X");
			CS_Y = nbt.m_128459_("CS_Y");
			CS_Z = nbt.m_128459_("CS_Z");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads X, Y and Z in the order buffer writes them, 8 bytes each, so the body is 24 bytes.
		 * Changing one order without the other would swap coordinates.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.CS_X = buffer.readDouble();
			this.data.CS_Y = buffer.readDouble();
			this.data.CS_Z = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.CS_X);
			buffer.writeDouble(message.data.CS_Y);
			buffer.writeDouble(message.data.CS_Z);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy on the client's main thread, passing the values through a
			// tag into the capability of Minecraft.m_91087_().f_91074_.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
