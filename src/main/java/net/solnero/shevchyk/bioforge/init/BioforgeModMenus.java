/*
 * Registers the single menu type for the subdermal storage matrix under "bioforge".
 * IForgeMenuType.create wraps the menu's constructor, so a client-side menu is built from the
 * extra data the server sends with it. BioforgeModScreens pairs this type with its screen.
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solnero.shevchyk.bioforge.world.inventory.SubdermalStorageMatrixGUIMenu;

public class BioforgeModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bioforge");
	public static final RegistryObject<MenuType<SubdermalStorageMatrixGUIMenu>> SUBDERMAL_STORAGE_MATRIX_GUI = REGISTRY.register("subdermal_storage_matrix_gui",
			() -> IForgeMenuType.create(SubdermalStorageMatrixGUIMenu::new));
}
