package net.solnero.shevchyk.bioforge.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BioforgeModTabs {
	public static CreativeModeTab TAB_BIO_FORGE;

	/**
	 * TAB_BIO_FORGE stays null until load() is called. The tab's icon calls get() on CAM_EYE_TEST
	 * each time it is asked for, so it needs the item registered first, and the search bar is
	 * turned off.
	 */
	public static void load() {
		TAB_BIO_FORGE = new CreativeModeTab("tabbio_forge") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(BioforgeModItems.CAM_EYE_TEST.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
