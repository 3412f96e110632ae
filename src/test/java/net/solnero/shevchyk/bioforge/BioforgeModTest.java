/*
 * Exercises the mod in a world built anew before each test. It checks registrations, implanting
 * and refusal, per-tick implant effects, the storage placed by the matrix and how its position is
 * synced, saved and kept, the SSM key's delayed storage screen, and the engineer profession. The
 * helpers post right-click events for both hands, advance the server one tick per call, press and
 * release the key, and read the player's progress on the entry named after the implant with _adv
 * appended.
 */
package net.solnero.shevchyk.bioforge;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

import com.google.common.collect.ImmutableSet;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;
import net.solnero.shevchyk.bioforge.block.entity.CloudStorageBlockEntity;
import net.solnero.shevchyk.bioforge.client.gui.SubdermalStorageMatrixGUIScreen;
import net.solnero.shevchyk.bioforge.init.*;
import net.solnero.shevchyk.bioforge.network.BioforgeModVariables;

// The game's part: the mod loaded once, then a new single-player world with one player for each test.
class BioforgeModTest {
	/**
	 * Order matters: the loader test compares this list with the tab's items in registry order,
	 * and the implant test indexes chat lines and dropped items by position.
	 */
	static final List<String> IMPLANTS = List.of("retina_prism_enhancer", "cybernetic_muscle_weave", "nanite_blood_cleanser", "subdermal_storage_matrix", "pneumatic_lung_enhancer",
			"biomechanical_leg_augmentor", "netherite_skin_graft");
	/**
	 * x and z match the floored spot where startWorld puts the player, 12.5 to 12 and -3.5 to -4.
	 * The matrix test also checks the block one above, at y -63.
	 */
	static final BlockPos STORAGE = new BlockPos(12, -64, -4);
	final Minecraft client = Minecraft.m_91087_();
	MinecraftServer server;
	ServerPlayer player;

	@BeforeEach
	void startWorld() throws Exception {
		ModLoader.load();
		server = new MinecraftServer();
		player = server.join();
		// Fixed so the matrix places the storage at STORAGE in every test that uses it.
		player.m_6034_(12.5, 70, -3.5);
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("bioforge", name));
	}

	// Puts the item in the main hand and right-clicks: the event for the main hand, then for the off hand.
	void use(String item, int count) {
		player.m_21008_(MAIN_HAND, new ItemStack(item(item), count));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, MAIN_HAND));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, OFF_HAND));
	}

	/**
	 * Each call is one server tick, so BioforgeMod's queued work counts down once per iteration.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_(() -> true);
	}

	void pressSsmKey() {
		BioforgeModKeyMappings.SSM_KEY_BIND.m_7249_(true);
		BioforgeModKeyMappings.SSM_KEY_BIND.m_7249_(false);
	}

	/**
	 * True once the player's progress on bioforge:<implant>_adv reports m_8193_().
	 */
	boolean implanted(String implant) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("bioforge", implant + "_adv"))).m_8193_();
	}

	@Test
	void theLoaderRegistersEverything() {
		// Each registry becomes its list of bioforge id paths, except that a list of exactly 12
		// ids is replaced by the number 12; this happens only for ITEMS here, whose ids are too
		// many to spell out.
		assertEquals("[[bmworking], [cloud_storage, organic_machination_lab], 12, [cloud_storage], [subdermal_storage_matrix_gui], [biomechanical_engineer], [biomechanical_engineer]]",
				List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.POI_TYPES,
						ForgeRegistries.VILLAGER_PROFESSIONS).stream().map(registry -> registry.getKeys().stream().filter(id -> id.m_135827_().equals("bioforge")).map(id -> id.m_135815_()).toList())
						.map(ids -> ids.size() == 12 ? 12 : ids).toList().toString());
		// The tab icon is CAM_EYE_TEST, which the next check shows is not among the tab's own
		// items.
		assertSame(BioforgeModItems.CAM_EYE_TEST.get(), BioforgeModTabs.TAB_BIO_FORGE.m_6976_().m_41720_());
		assertEquals(IMPLANTS.stream().map(BioforgeModTest::item).toList(), ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.m_41471_() == BioforgeModTabs.TAB_BIO_FORGE).toList());
		assertTrue(client.keyMappings.contains(BioforgeModKeyMappings.SSM_KEY_BIND) && BioforgeModKeyMappings.SSM_KEY_BIND.keyCode == 'G');
		assertNotNull(MenuScreens.getScreenFactory(BioforgeModMenus.SUBDERMAL_STORAGE_MATRIX_GUI.get()));
	}

	@Test
	void anImplantGoesInOnceAndIsRefusedAfter() {
		// Tags follow IMPLANTS order, so tag i belongs to implant i.
		List<String> tags = List.of("RPE", "CMW", "NBC", "SSM", "PLE", "BLA", "NSG");
		for (int i = 0; i < IMPLANTS.size(); i++) {
			// With 3 in hand the implant goes in and one is used, leaving 2. The refused second
			// use of 2 leaves 1 in hand, puts 1 into droppedItems and adds chat line i.
			use(IMPLANTS.get(i), 3);
			assertTrue(implanted(IMPLANTS.get(i)));
			assertEquals(2, player.m_21205_().m_41613_());
			use(IMPLANTS.get(i), 2);
			assertEquals("\u00A7e\u00A7l[" + tags.get(i) + "] \u00A7ris already implanted", player.chat.get(i));
			assertEquals(1, player.m_21205_().m_41613_());
			assertEquals("1 " + IMPLANTS.get(i), player.f_19853_.droppedItems.get(i).toString());
		}
	}

	@Test
	void anOffHandImplantGoesInOnceAClickWhetherTheMainHandIsEmptyOrNot() {
		// Posting only the off-hand event implants the graft, taking it from 3 to 2. During use,
		// the main-hand biogel keeps its 1, while the already implanted off-hand graft goes from 2
		// to 1.
		player.m_21008_(OFF_HAND, new ItemStack(item("netherite_skin_graft"), 3));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, OFF_HAND));
		assertTrue(implanted("netherite_skin_graft"));
		use("biogel", 1);
		assertEquals(1, player.m_21206_().m_41613_());
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void implantsGiveTheirEffectsEveryTickAndTheCleanserClearsPoison() {
		// Poison-like effect f_19614_ is applied first so that the cleanser's clearing can be seen
		// after the implants go in.
		player.m_7292_(new MobEffectInstance(f_19614_, 100, 0, false, true));
		tick(1);
		assertNull(player.m_21124_(f_19611_));
		IMPLANTS.forEach(implant -> use(implant, 1));
		tick(2);
		// Each effect gives the pair m_19557_(), m_19564_(), so f_19611_ reads 300 and 2, and
		// f_19607_ reads 415 and 0.
		assertEquals(List.of(300, 2, 10, 1, 415, 0, 10, 1, 200, 1), List.of(f_19611_, f_19600_, f_19608_, f_19596_, f_19607_).stream()
				.flatMap(effect -> List.of(player.m_21124_(effect).m_19557_(), player.m_21124_(effect).m_19564_()).stream()).toList());
		assertFalse(player.m_21023_(f_19614_));
		assertEquals(30, ((ServerLevel) player.f_19853_).particlesSent);
	}

	/**
	 * Returns null when the player lacks the capability; otherwise it builds a BlockPos from the
	 * three stored doubles.
	 */
	static BlockPos stored(Player player) {
		BioforgeModVariables.PlayerVariables variables = player.getCapability(BioforgeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		return variables == null ? null : new BlockPos(variables.CS_X, variables.CS_Y, variables.CS_Z);
	}

	@Test
	void theMatrixPlacesTheStorageAndItsPositionIsKeptOnBothSidesInSavesAndAfterDeath() {
		use("subdermal_storage_matrix", 1);
		assertSame(Blocks.f_50752_, player.f_19853_.m_8055_(new BlockPos(12, -63, -4)).m_60734_());
		assertSame(BioforgeModBlocks.CLOUD_STORAGE.get(), player.f_19853_.m_8055_(STORAGE).m_60734_());
		assertEquals(STORAGE, stored(player));
		assertEquals(STORAGE, stored(client.f_91074_));
		// A fresh player loaded from the tag the first one saves checks that the position survives
		// a save.
		ServerPlayer loaded = new ServerPlayer(server, server.overworld, new PlayerAdvancements());
		loaded.m_20258_(player.m_20240_(new CompoundTag()));
		assertEquals(STORAGE, stored(loaded));
		// respawn goes through the Clone handler, which copies the position onto the new player.
		assertEquals(STORAGE, stored(server.respawn(player)));
	}

	@Test
	void theKeyOpensTheStorageOnlyWithTheMatrixTwentyTicksLaterWhereItemsStayAndEscapeClosesIt() {
		// Without the matrix, the key press opens nothing, so after 20 ticks f_36096_ is still
		// f_36095_.
		pressSsmKey();
		tick(20);
		assertSame(player.f_36095_, player.f_36096_);
		use("subdermal_storage_matrix", 1);
		player.m_21008_(MAIN_HAND, new ItemStack(item("spider_hide"), 10));
		pressSsmKey();
		// The first chat line comes from the earlier press without the matrix, the second from
		// this one.
		assertEquals(List.of("\u00A74\u00A7l[SSM] \u00A7rnot detected", "\u00A7b\u00A7l[SSM] \u00A7rinterface is loading...."), player.chat);
		// The screen is still absent after 19 ticks and appears on the twentieth.
		tick(19);
		assertNull(client.f_91080_);
		tick(1);
		// Menu index 54 is inventory index 0, where the 10 spider_hide were put in the main hand;
		// they move to storage slot 0.
		player.f_36096_.m_7648_(player, 54);
		assertTrue(player.m_21205_().m_41619_());
		// reloaded is built with a null state and filled only from the tag the live block entity
		// writes, showing the items survive a save.
		CloudStorageBlockEntity storage = (CloudStorageBlockEntity) player.f_19853_.m_7702_(STORAGE), reloaded = new CloudStorageBlockEntity(STORAGE, null);
		reloaded.m_142466_(storage.m_187480_());
		assertEquals("10 spider_hide", reloaded.container.m_8020_(0).toString());
		SubdermalStorageMatrixGUIScreen screen = (SubdermalStorageMatrixGUIScreen) client.f_91080_;
		// 27 storage slots plus 27 inventory slots plus 9 gives 63.
		assertEquals(63, client.f_91074_.f_36096_.f_38839_.size());
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// Escape closes the screen on the client, and both sides fall back to their own inventory
		// menu.
		assertTrue(screen.m_7933_(GLFW.GLFW_KEY_ESCAPE, 0, 0));
		assertNull(client.f_91080_);
		assertSame(player.f_36095_, player.f_36096_);
		assertSame(client.f_91074_.f_36095_, client.f_91074_.f_36096_);
		pressSsmKey();
		tick(20);
		// Moving storage slot 0 targets menu range 27 to 63 with the flag true; the 10 hide land
		// in inventory index 8, the one behind menu index 62.
		player.f_36096_.m_7648_(player, 0);
		assertTrue(storage.container.m_8020_(0).m_41619_());
		assertEquals(10, player.m_150109_().m_8020_(8).m_41613_());
	}

	@Test
	void theEngineerWorksAtTheLabAndGetsItsTradesAndNoOtherProfessionDoes() {
		// farmer has job-site predicates that always fail and stands in for a profession the mod
		// adds no trades to.
		VillagerProfession engineer = BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get(), farmer = new VillagerProfession("farmer", x -> false, x -> false, ImmutableSet.of(), ImmutableSet.of(), null);
		PoiType lab = BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER_POI.get(), other = new PoiType(Set.of(Blocks.f_50265_.m_49966_()), 1, 1);
		assertEquals(Set.of(BioforgeModBlocks.ORGANIC_MACHINATION_LAB.get().m_49966_()), lab.matchingStates());
		assertTrue(engineer.heldJobSite().test(() -> lab) && engineer.acquirableJobSite().test(() -> lab));
		assertFalse(engineer.heldJobSite().test(() -> other) || engineer.acquirableJobSite().test(() -> other));
		assertSame(BioforgeModSounds.BMWORKING.get(), engineer.workSound());
		ForgeRegistries.VILLAGER_PROFESSIONS.register(new ResourceLocation("farmer"), farmer);
		new MinecraftServer();
		assertTrue(VillagerTrades.f_35627_.get(farmer).values().stream().allMatch(List::isEmpty));
		Map<Integer, List<VillagerTrades.ItemListing>> trades = VillagerTrades.f_35627_.get(engineer);
		// Levels 1 to 5 hold 2, 2, 1, 3 and 5 offers, so trades.get(5).get(4) is the fifth and
		// last offer of level 5.
		assertEquals(List.of(2, 2, 1, 3, 5), trades.values().stream().map(List::size).toList());
		BasicItemListing first = (BasicItemListing) trades.get(1).get(0), last = (BasicItemListing) trades.get(5).get(4);
		// Fields are price, price2, forSale, maxTrades, xp and priceMult: the first offer is 6
		// spider_hide with an empty second price for 3 emerald, 10 trades, 5 xp and 0.05.
		assertEquals("6 spider_hide 0 air 3 emerald 10 5 0.05 | 64 emerald 1 ender_chest 1 subdermal_storage_matrix 1 10 0.1", List.of(first, last).stream()
				.map(o -> o.price + " " + o.price2 + " " + o.forSale + " " + o.maxTrades + " " + o.xp + " " + o.priceMult).collect(Collectors.joining(" | ")));
	}
}
