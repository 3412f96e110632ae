/*
 * Defines an item type whose properties pass null to m_41491_, 64 to m_41487_ and Rarity.COMMON.
 */
package net.solnero.shevchyk.bioforge.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CamEyeTestItem extends Item {
    public CamEyeTestItem() {
        super(new Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
