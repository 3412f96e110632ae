/*
 * Defines one client key mapping, bound to G by default in the inventory category, and registers
 * it on the mod bus. Each time the key goes down, it sends an SSMKeyBindMessage to the server and
 * also runs the message's pressAction locally for the client player. A separate listener on the
 * game bus calls m_90859_ on the mapping every client tick in which f_91080_ is null.
 */
package net.solnero.shevchyk.bioforge.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solnero.shevchyk.bioforge.BioforgeMod;
import net.solnero.shevchyk.bioforge.network.SSMKeyBindMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BioforgeModKeyMappings {
	public static final KeyMapping SSM_KEY_BIND = new KeyMapping("key.bioforge.ssm_key_bind", GLFW.GLFW_KEY_G, "key.categories.inventory") {
		// Remembers the previous state so that a held key, which reports true again and again, is
		// not treated as a new press.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean value) {
			super.m_7249_(value);
			// Fires only on a false-to-true change: the sequence false, true, true, false sends
			// one message.
			if (isDownOld != value && value) {
				// Both arguments are 0 in the packet and in the local call, so the server and the
				// client run with the same values.
				BioforgeMod.PACKET_HANDLER.sendToServer(new SSMKeyBindMessage(0, 0));
				SSMKeyBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = value;
		}
	};
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SSM_KEY_BIND);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				SSM_KEY_BIND.m_90859_();
			}
		}
	}
}
