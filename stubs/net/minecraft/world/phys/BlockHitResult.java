// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult {
	private final BlockPos pos;
	private BlockHitResult(BlockPos pos) { this.pos = pos; }
	/**
	 * Keeps only pos, unlike Minecraft.
	 */
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(pos); }
	public BlockPos m_82425_() { return pos; }
}
