// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air"), f_42500_ = register("bone"), f_42616_ = register("emerald"), f_42583_ = register("rotten_flesh"),
			f_42454_ = register("leather"), f_42584_ = register("ender_pearl"), f_42451_ = register("redstone"), f_42416_ = register("iron_ingot"),
			f_42586_ = register("ghast_tear"), f_42545_ = register("ender_eye"), f_42529_ = register("pufferfish"), f_42418_ = register("netherite_ingot");
	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
