/*
 * Declares the mod's two blocks in one deferred register under the "bioforge" namespace. Each
 * entry is a supplier, so the block object is built only when Forge runs block registration.
 * BioforgeModItems uses these RegistryObjects to make the matching block items.
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solnero.shevchyk.bioforge.block.CloudStorageBlock;
import net.solnero.shevchyk.bioforge.block.OrganicMachinationLabBlock;

public class BioforgeModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "bioforge");
	public static final RegistryObject<Block> CLOUD_STORAGE = REGISTRY.register("cloud_storage", () -> new CloudStorageBlock());
	public static final RegistryObject<Block> ORGANIC_MACHINATION_LAB = REGISTRY.register("organic_machination_lab", () -> new OrganicMachinationLabBlock());
}
