/*
 * Block with no behaviour of its own; its default state is the engineer's job site.
 */
package net.solnero.shevchyk.bioforge.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class OrganicMachinationLabBlock extends Block {
	public OrganicMachinationLabBlock() {
		super(Block.Properties.m_60939_(Material.f_76278_));
	}
}
