// Stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;

// The server of a single-player world, with the local client.
public class MinecraftServer {
	public final ServerLevel overworld = new ServerLevel();
	public final List<ServerPlayer> players = new ArrayList<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Level clientLevel = new Level(true);
	public MinecraftServer() {
		for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
			Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
			// Levels 1 to 5 start empty; Forge fills them with the vanilla trades before posting.
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			VillagerTrades.f_35627_.put(profession, trades);
		}
	}
	public ServerAdvancementManager m_129889_() { return advancements; }
	public ServerPlayer join() { return join(new ServerPlayer(this, overworld, new PlayerAdvancements())); }
	private ServerPlayer join(ServerPlayer player) {
		players.add(player);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(clientLevel, player);
		Minecraft.m_91087_().f_91080_ = null;
		return player;
	}
	public ServerPlayer respawn(ServerPlayer dead) {
		dead.invalidateCaps();
		players.remove(dead);
		ServerPlayer player = new ServerPlayer(this, overworld, dead.m_8960_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		return join(player);
	}
	public void m_5705_(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Player ticks are posted here; in Forge each player's own tick posts them, and the world
		// is not ticked.
		for (ServerPlayer player : List.copyOf(players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
