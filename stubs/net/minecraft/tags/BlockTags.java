// Stand-in for Minecraft's BlockTags (not the real game): the tag the mod checks; Blocks fills it.
package net.minecraft.tags;

import java.util.HashSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13033_ = new TagKey<>(new ResourceLocation("anvil"), new HashSet<>());
}
