// Stand-in.
package net.minecraft.world.entity.npc;

import java.util.*;

public class VillagerTrades {
	/**
	 * Trades per level are lists here; Minecraft uses arrays.
	 */
	public static final Map<VillagerProfession, Map<Integer, List<VillagerTrades.ItemListing>>> f_35627_ = new HashMap<>();
	public interface ItemListing { }
}
