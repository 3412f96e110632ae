// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	protected PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
	public InteractionHand getHand() { return hand; }
	public Level getLevel() { return getEntity().f_19853_; }
	public BlockPos getPos() { return getEntity().m_20183_(); }
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
	}
}
