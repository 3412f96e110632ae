// Stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public int particlesSent;
	public ServerLevel() { super(false); }
	/**
	 * Minecraft returns the players reached.
	 */
	public int m_8767_(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particlesSent += count; return count; }
}
