/*
 * Declares every mod item in one deferred register under "bioforge". Most entries are standalone
 * item classes, each built by its own supplier. The two entries made through the block helper
 * reuse a block's id and wrap that block in a BlockItem. Other classes fetch these entries by
 * calling get().
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solnero.shevchyk.bioforge.item.BiogelItem;
import net.solnero.shevchyk.bioforge.item.BiomechanicalLegAugmentorItem;
import net.solnero.shevchyk.bioforge.item.CamEyeTestItem;
import net.solnero.shevchyk.bioforge.item.CyberneticMuscleWeaveItem;
import net.solnero.shevchyk.bioforge.item.NaniteBloodCleanserItem;
import net.solnero.shevchyk.bioforge.item.NetheriteSkinGraftItem;
import net.solnero.shevchyk.bioforge.item.PneumaticLungEnhancerItem;
import net.solnero.shevchyk.bioforge.item.RetinaPrismEnhancerItem;
import net.solnero.shevchyk.bioforge.item.SpiderHideItem;
import net.solnero.shevchyk.bioforge.item.SubdermalStorageMatrixItem;

public class BioforgeModItems {
	/**
	 * Declared before every entry below it; the static initialisers run in source order, so
	 * REGISTRY already exists when block() uses it.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bioforge");
	public static final RegistryObject<Item> SPIDER_HIDE = REGISTRY.register("spider_hide", () -> new SpiderHideItem());
	public static final RegistryObject<Item> BIOGEL = REGISTRY.register("biogel", () -> new BiogelItem());
	public static final RegistryObject<Item> RETINA_PRISM_ENHANCER = REGISTRY.register("retina_prism_enhancer", () -> new RetinaPrismEnhancerItem());
	public static final RegistryObject<Item> CYBERNETIC_MUSCLE_WEAVE = REGISTRY.register("cybernetic_muscle_weave", () -> new CyberneticMuscleWeaveItem());
	public static final RegistryObject<Item> NANITE_BLOOD_CLEANSER = REGISTRY.register("nanite_blood_cleanser", () -> new NaniteBloodCleanserItem());
	public static final RegistryObject<Item> SUBDERMAL_STORAGE_MATRIX = REGISTRY.register("subdermal_storage_matrix", () -> new SubdermalStorageMatrixItem());
	/**
	 * Passes a null tab, so this block item gets m_41491_(null), while ORGANIC_MACHINATION_LAB
	 * gets CreativeModeTab.f_40750_.
	 */
	public static final RegistryObject<Item> CLOUD_STORAGE = block(BioforgeModBlocks.CLOUD_STORAGE, null);
	public static final RegistryObject<Item> PNEUMATIC_LUNG_ENHANCER = REGISTRY.register("pneumatic_lung_enhancer", () -> new PneumaticLungEnhancerItem());
	public static final RegistryObject<Item> BIOMECHANICAL_LEG_AUGMENTOR = REGISTRY.register("biomechanical_leg_augmentor", () -> new BiomechanicalLegAugmentorItem());
	public static final RegistryObject<Item> ORGANIC_MACHINATION_LAB = block(BioforgeModBlocks.ORGANIC_MACHINATION_LAB, CreativeModeTab.f_40750_);
	public static final RegistryObject<Item> NETHERITE_SKIN_GRAFT = REGISTRY.register("netherite_skin_graft", () -> new NetheriteSkinGraftItem());
	public static final RegistryObject<Item> CAM_EYE_TEST = REGISTRY.register("cam_eye_test", () -> new CamEyeTestItem());

	/**
	 * Registers the item under the block's own path, so CLOUD_STORAGE's block id
	 * "bioforge:cloud_storage" gives the item name "cloud_storage". block.get() runs only inside
	 * the supplier, so the block is looked up when items register, after blocks have been created.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
