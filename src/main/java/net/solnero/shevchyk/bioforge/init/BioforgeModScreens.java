/*
 * Runs once at client setup and binds the storage matrix menu type to the screen constructor.
 * After that, opening a menu of that type on the client builds a SubdermalStorageMatrixGUIScreen.
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.solnero.shevchyk.bioforge.client.gui.SubdermalStorageMatrixGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BioforgeModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Forge runs setup handlers in parallel, so the screen binding is queued to run on the
		// main thread instead of being done inside the handler.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BioforgeModMenus.SUBDERMAL_STORAGE_MATRIX_GUI.get(), SubdermalStorageMatrixGUIScreen::new);
		});
	}
}
