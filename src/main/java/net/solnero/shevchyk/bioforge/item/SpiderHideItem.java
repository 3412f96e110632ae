/*
 * Defines an item type whose properties pass CreativeModeTab.f_40759_ to m_41491_, 64 to m_41487_
 * and Rarity.COMMON.
 */
package net.solnero.shevchyk.bioforge.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpiderHideItem extends Item {
    public SpiderHideItem() {
        super(new Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
