/*
 * Drives the mod from start to finish and prints what each step leaves behind. It first lists the
 * bioforge ids in seven registries, the tab's title and icon, every key mapping, and whether the
 * storage menu has a screen. A joined player then right-clicks three times, with server ticks in
 * between, using the stacks put at indices 0 and 1 of f_35974_. Next it presses the SSM key and
 * waits twenty ticks, fills the first slot of whatever menu opened, and presses Escape. Finally it
 * prints each level of the engineer's trades.
 */
import static net.minecraft.world.InteractionHand.*;

import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.solnero.shevchyk.bioforge.init.*;

// Plays the game's part: loads the mod, starts a single-player world with one player and uses each feature once.
public class Example {
	public static void main(String[] args) throws Exception {
		net.minecraftforge.fml.ModLoader.load();
		// Each registry is reduced to the ids whose m_135827_() equals bioforge, so vanilla
		// entries stay out of the printout.
		Stream.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.POI_TYPES,
				ForgeRegistries.VILLAGER_PROFESSIONS).forEach(registry -> System.out.println("registered: " + registry.getKeys().stream().filter(id -> id.m_135827_().equals("bioforge")).toList()));
		Minecraft client = Minecraft.m_91087_();
		System.out.println("tab " + BioforgeModTabs.TAB_BIO_FORGE.m_40786_().getString() + ", icon " + BioforgeModTabs.TAB_BIO_FORGE.m_6976_());
		client.keyMappings.forEach(key -> System.out.println("key " + key.name + " on " + (char) key.keyCode));
		System.out.println("screen for the menu: " + (MenuScreens.getScreenFactory(BioforgeModMenus.SUBDERMAL_STORAGE_MATRIX_GUI.get()) != null));

		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.join();
		player.m_150109_().f_35974_.set(0, new ItemStack(BioforgeModItems.RETINA_PRISM_ENHANCER.get(), 2));
		player.m_150109_().f_35974_.set(1, new ItemStack(BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()));
		for (int click = 0; click < 3; click++) {
			// click / 2 yields 0, 0 and then 1. The first two clicks therefore set f_35977_ to 0,
			// where the two enhancers were put, and the third sets it to 1, where the matrix was
			// put.
			player.m_150109_().f_35977_ = click / 2;
			MinecraftForge.EVENT_BUS.post(new RightClickItem(player, MAIN_HAND));
			MinecraftForge.EVENT_BUS.post(new RightClickItem(player, OFF_HAND));
			server.m_5705_(() -> true);
			System.out.println("right-click and tick: " + player.m_150109_().f_35974_.subList(0, 2) + " left, dropped " + player.f_19853_.droppedItems + ", night vision "
					+ player.m_21124_(net.minecraft.world.effect.MobEffects.f_19611_).m_19557_());
		}
		// Only m_7249_(true) is called here, while the test's pressSsmKey follows it with
		// m_7249_(false). The test sees the storage screen appear on the twentieth tick after the
		// press.
		BioforgeModKeyMappings.SSM_KEY_BIND.m_7249_(true);
		for (int tick = 0; tick < 20; tick++)
			server.m_5705_(() -> true);
		// If the open menu is a SubdermalStorageMatrixGUIMenu, index 0 of its slot list is the
		// first of the 27 cloud storage slots.
		player.f_36096_.f_38839_.get(0).m_5852_(new ItemStack(BioforgeModItems.BIOGEL.get(), 5));
		System.out.println("G, 20 ticks: " + player.f_36096_.getClass().getSimpleName() + " holding " + player.f_36096_.f_38839_.get(0).m_7993_() + ", " + client.f_91080_.getClass().getSimpleName());
		client.f_91080_.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
		System.out.println("Escape: screen " + client.f_91080_ + ", menu " + player.f_36096_.getClass().getSimpleName());
		// Every offer is cast to BasicItemListing, so any other listing type would throw
		// ClassCastException. price2 is left out when its m_41619_() is true, as for the first
		// level-1 offer, whose price2 the test prints as 0 air.
		VillagerTrades.f_35627_.get(BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()).forEach((level, offers) -> offers.forEach(offer -> {
			BasicItemListing o = (BasicItemListing) offer;
			System.out.println("engineer level " + level + ": " + o.price + (o.price2.m_41619_() ? "" : " + " + o.price2) + " -> " + o.forSale);
		}));
	}
}
