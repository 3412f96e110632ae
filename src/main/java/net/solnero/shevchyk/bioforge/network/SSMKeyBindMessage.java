/*
 * Message for the SSM key carrying two ints, type and pressedms, written and read in that order.
 * On the receiving side, the handler queues pressAction with the sending player on the main
 * thread. The message is registered on the shared channel during common setup, taking the next id
 * in BioforgeMod's sequence.
 */
package net.solnero.shevchyk.bioforge.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.solnero.shevchyk.bioforge.BioforgeMod;
import net.solnero.shevchyk.bioforge.procedures.SSMKeyBindOnKeyPressedProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSMKeyBindMessage {
	int type, pressedms;

	public SSMKeyBindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SSMKeyBindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SSMKeyBindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SSMKeyBindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender() is the server player who sent the message, so the procedure acts on that
		// player and the player's level.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 runs the procedure; any other type does nothing.
		if (type == 0) {
			SSMKeyBindOnKeyPressedProcedure.execute(entity.f_19853_, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		BioforgeMod.addNetworkMessage(SSMKeyBindMessage.class, SSMKeyBindMessage::buffer, SSMKeyBindMessage::new, SSMKeyBindMessage::handler);
	}
}
