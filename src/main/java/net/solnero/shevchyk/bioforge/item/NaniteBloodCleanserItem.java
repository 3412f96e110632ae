/*
 * Plain blood cleanser item placed in the Bio Forge tab; it defines no behaviour itself.
 */
package net.solnero.shevchyk.bioforge.item;

import net.minecraft.world.item.Item;
import net.solnero.shevchyk.bioforge.init.BioforgeModTabs;

public class NaniteBloodCleanserItem extends Item {
    public NaniteBloodCleanserItem() {
        super(new Properties().m_41491_(BioforgeModTabs.TAB_BIO_FORGE));
    }
}
