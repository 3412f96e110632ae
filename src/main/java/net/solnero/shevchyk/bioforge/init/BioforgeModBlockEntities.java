/*
 * Registers the cloud_storage block entity type, binding CloudStorageBlockEntity's constructor to
 * the cloud storage block. The supplier calls BioforgeModBlocks.CLOUD_STORAGE.get() when it runs,
 * so the block must be registered before block entity types are.
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solnero.shevchyk.bioforge.block.entity.CloudStorageBlockEntity;

public class BioforgeModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bioforge");
	public static final RegistryObject<BlockEntityType<CloudStorageBlockEntity>> CLOUD_STORAGE = REGISTRY.register("cloud_storage",
			() -> BlockEntityType.Builder.<CloudStorageBlockEntity>m_155273_(CloudStorageBlockEntity::new, BioforgeModBlocks.CLOUD_STORAGE.get()).m_58966_(null));
}
