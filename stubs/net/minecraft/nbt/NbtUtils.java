// Stand-in for Minecraft's NbtUtils (not the real game): block states written and read by block id.
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
	public static CompoundTag m_129202_(BlockState state) {
		CompoundTag tag = new CompoundTag();
		// Only the block id is written here; Minecraft also writes the state's properties.
		tag.putString("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
		return tag;
	}

	public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
		Block block = tag.getString("Name").isEmpty() ? null : blocks.get(new ResourceLocation(tag.getString("Name")));
		return (block == null ? Blocks.AIR : block).m_49966_();
	}
}
