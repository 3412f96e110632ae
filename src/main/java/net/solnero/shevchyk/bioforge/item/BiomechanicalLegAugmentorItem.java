/*
 * Plain leg augmentor item, listed in the Bio Forge tab, with no behaviour of its own.
 */
package net.solnero.shevchyk.bioforge.item;

import net.minecraft.world.item.Item;
import net.solnero.shevchyk.bioforge.init.BioforgeModTabs;

public class BiomechanicalLegAugmentorItem extends Item {
    public BiomechanicalLegAugmentorItem() {
        super(new Properties().m_41491_(BioforgeModTabs.TAB_BIO_FORGE));
    }
}
