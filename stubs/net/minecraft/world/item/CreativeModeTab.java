// Stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations"), f_40759_ = new CreativeModeTab("materials");
	private final String langId;
	public CreativeModeTab(String label) { this.langId = label; }
	/**
	 * Always empty; Minecraft gives the tab's icon.
	 */
	public ItemStack m_6976_() { return ItemStack.f_41583_; }
	public boolean hasSearchBar() { return false; }
	public Component m_40786_() { return Component.m_237115_("itemGroup." + langId); }
}
