// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; this.f_38840_ = id; }
	public MenuType<?> m_6772_() { return menuType; }
	protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
				ItemStack there = slot.m_7993_();
				// Matches on item alone, with no tag check, and ignores whether the slot accepts
				// it, unlike Minecraft.
				int room = pass == 0 ? (!there.m_41619_() && there.m_41720_() == stack.m_41720_() ? there.m_41741_() - there.m_41613_() : 0) : (there.m_41619_() ? stack.m_41741_() : 0);
				int n = Math.min(room, stack.m_41613_());
				if (n <= 0)
					continue;
				if (pass == 0) {
					there.m_41764_(there.m_41613_() + n);
				} else {
					ItemStack put = stack.m_41777_();
					put.m_41764_(n);
					slot.m_5852_(put);
				}
				stack.m_41774_(n);
				slot.m_6654_();
				moved = true;
			}
		}
		return moved;
	}
}
