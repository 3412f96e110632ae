/*
 * Adds trades to villagers of the biomechanical engineer profession when Forge fires the trades
 * event on the game bus. For other professions nothing is added. getTrades() is keyed by villager
 * level from 1 to 5, and each block appends listings to one or more levels. Level 1 gets two
 * trades, level 2 two, level 3 one, level 4 three and level 5 five. Within a level, trades appear
 * in the order they are added here.
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BioforgeModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// Every if in this method tests the same profession, so for an engineer all the blocks run
		// one after another.
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			// Two-stack form: cost, result, max uses, villager XP, price multiplier. This one
			// takes 9 of f_42500_ for 3 of f_42616_, up to 10 times, giving 7 XP per trade with a
			// 0.07 multiplier.
			event.getTrades().get(2).add(new BasicItemListing(
					new ItemStack(Items.f_42500_, 9),
					new ItemStack(Items.f_42616_, 3),
					10,
					7,
					0.07f));
			event.getTrades().get(2).add(new BasicItemListing(
					new ItemStack(Items.f_42583_, 33),
					new ItemStack(Items.f_42616_),
					10,
					5,
					0.05f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			// Sells the mod's own spider hide, 6 for 3 of f_42616_.
			event.getTrades().get(1).add(new BasicItemListing(
					new ItemStack(BioforgeModItems.SPIDER_HIDE.get(), 6),
					new ItemStack(Items.f_42616_, 3),
					10,
					5,
					0.05f));
			event.getTrades().get(1).add(new BasicItemListing(
					new ItemStack(Items.f_42454_, 4),
					new ItemStack(Items.f_42616_),
					10,
					5,
					0.05f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			event.getTrades().get(3).add(new BasicItemListing(
					new ItemStack(BioforgeModItems.BIOGEL.get(), 4),
					new ItemStack(Items.f_42616_, 4),
					10,
					5,
					0.05f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			// Caps this trade at 3 uses instead of 10.
			event.getTrades().get(4).add(new BasicItemListing(
					new ItemStack(Items.f_42584_),
					new ItemStack(Items.f_42616_, 14),
					3,
					5,
					0.05f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			// Three-stack form: two costs and then the result. Here 64 of f_42616_ and 20 of
			// f_42451_ buy one muscle weave, and only once before the villager restocks.
			event.getTrades().get(4).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Items.f_42451_, 20),
					new ItemStack(BioforgeModItems.CYBERNETIC_MUSCLE_WEAVE.get()),
					1,
					5,
					0.05f));
			event.getTrades().get(4).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Items.f_42416_, 36),
					new ItemStack(BioforgeModItems.BIOMECHANICAL_LEG_AUGMENTOR.get()),
					1,
					5,
					0.05f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			// Level 5 trades give 10 XP each. The multiplier rises from 0.07 for these two to 0.08
			// for the next two and 0.10 for the storage matrix.
			event.getTrades().get(5).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Items.f_42586_, 4),
					new ItemStack(BioforgeModItems.NANITE_BLOOD_CLEANSER.get()),
					1,
					10,
					0.07f));
			event.getTrades().get(5).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Items.f_42545_, 2),
					new ItemStack(BioforgeModItems.RETINA_PRISM_ENHANCER.get()),
					1,
					10,
					0.07f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			event.getTrades().get(5).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Items.f_42529_, 14),
					new ItemStack(BioforgeModItems.PNEUMATIC_LUNG_ENHANCER.get()),
					1,
					10,
					0.08f));
			event.getTrades().get(5).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Items.f_42418_, 3),
					new ItemStack(BioforgeModItems.NETHERITE_SKIN_GRAFT.get()),
					1,
					10,
					0.08f));
		}
		if (event.getType() == BioforgeModVillagerProfessions.BIOMECHANICAL_ENGINEER.get()) {
			// The second cost is built from a block, Blocks.f_50265_, instead of an item.
			event.getTrades().get(5).add(new BasicItemListing(
					new ItemStack(Items.f_42616_, 64),
					new ItemStack(Blocks.f_50265_),
					new ItemStack(BioforgeModItems.SUBDERMAL_STORAGE_MATRIX.get()),
					1,
					10,
					0.10f));
		}
	}
}
