// Stand-in for Minecraft's Items (not the real game): the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42420_ = reg("wooden_sword", new Item(new Item.Properties()));
	public static final Item f_42620_ = reg("potato", new BlockItem(Blocks.f_50250_, new Item.Properties()));

	private static Item reg(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
