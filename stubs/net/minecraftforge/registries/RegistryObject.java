// Stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> {
	private final ResourceLocation id;
	private final ForgeRegistry<?> registry;
	RegistryObject(ResourceLocation id, ForgeRegistry<?> registry) { this.id = id; this.registry = registry; }
	public T get() { return (T) Objects.requireNonNull(registry.getValue(id), () -> "Registry Object not present: " + id); }
	public ResourceLocation getId() { return id; }
}
