// Stand-in.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements;
	public ServerPlayer(MinecraftServer server, ServerLevel level, PlayerAdvancements advancements) {
		super(level);
		this.f_8924_ = server;
		this.advancements = advancements;
	}
	public PlayerAdvancements m_8960_() { return advancements; }
}
