// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	private final CreativeModeTab category;
	private final int maxStackSize;
	public Item(Item.Properties properties) { this.category = properties.category; this.maxStackSize = properties.maxStackSize; }
	public Item m_5456_() { return this; }
	public CreativeModeTab m_41471_() { return category; }
	public int m_41459_() { return maxStackSize; }
	public String toString() { return ForgeRegistries.ITEMS.getKey(this).m_135815_(); }
	public static class Properties {
		private CreativeModeTab category;
		private int maxStackSize = 64;
		public Properties m_41491_(CreativeModeTab tab) { category = tab; return this; }
		public Properties m_41487_(int size) { maxStackSize = size; return this; }
		/**
		 * Rarity is dropped here, while Minecraft stores it on the item.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
	}
}
