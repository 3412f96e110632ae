/*
 * Registers one sound event, "bmworking", under "bioforge"; the location given to SoundEvent
 * matches its registry name.
 */
package net.solnero.shevchyk.bioforge.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BioforgeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bioforge");
	public static final RegistryObject<SoundEvent> BMWORKING = REGISTRY.register("bmworking", () -> new SoundEvent(new ResourceLocation("bioforge", "bmworking")));
}
