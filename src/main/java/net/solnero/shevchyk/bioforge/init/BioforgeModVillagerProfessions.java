/*
 * Registers one point-of-interest type, matched only by the Organic Machination Lab's default
 * state, and the biomechanical engineer profession that uses it. Both job-site predicates compare
 * the holder's m_203334_() with that registered type by identity, so any other point-of-interest
 * type fails them.
 */
package net.solnero.shevchyk.bioforge.init;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BioforgeModVillagerProfessions {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "bioforge");
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "bioforge");
	// The Organic Machination Lab is the engineer's job site.
	public static final RegistryObject<PoiType> BIOMECHANICAL_ENGINEER_POI = POI_TYPES.register("biomechanical_engineer",
			() -> new PoiType(Set.of(BioforgeModBlocks.ORGANIC_MACHINATION_LAB.get().m_49966_()), 1, 1));
	/**
	 * The work sound is read when the profession is built, so the bmworking sound must already be
	 * registered at that point.
	 */
	public static final RegistryObject<VillagerProfession> BIOMECHANICAL_ENGINEER = PROFESSIONS.register("biomechanical_engineer",
			() -> new VillagerProfession("biomechanical_engineer", x -> x.m_203334_() == BIOMECHANICAL_ENGINEER_POI.get(), x -> x.m_203334_() == BIOMECHANICAL_ENGINEER_POI.get(), ImmutableSet.of(), ImmutableSet.of(),
					BioforgeModSounds.BMWORKING.get()));
}
