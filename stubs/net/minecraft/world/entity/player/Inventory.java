// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public int f_35977_;
	public final Player f_35978_;
	public Inventory(Player player) { this.f_35978_ = player; }
	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
	/**
	 * No armor slots: Minecraft counts 41, with armor between main and offhand.
	 */
	public int m_6643_() { return 37; }
	public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : f_35976_.get(0); }
	public void m_6836_(int slot, ItemStack stack) { (slot < 36 ? f_35974_ : f_35976_).set(slot < 36 ? slot : 0, stack); }
	public void m_6596_() { }
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) { return take(craftSlots, predicate, max, take(this, predicate, max, 0)); }
	private static int take(Container container, Predicate<ItemStack> predicate, int max, int done) {
		for (int slot = 0; slot < container.m_6643_() && (max <= 0 || done < max); slot++) {
			ItemStack stack = container.m_8020_(slot);
			if (!stack.m_41619_() && predicate.test(stack)) {
				int n = max <= 0 ? stack.m_41613_() : Math.min(max - done, stack.m_41613_());
				if (max != 0)
					stack.m_41774_(n);
				done += n;
			}
		}
		return done;
	}
}
