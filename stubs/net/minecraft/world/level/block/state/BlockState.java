// Stand-in for Minecraft's BlockState (not the real game): a block with its property values and an id.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BlockState {
	public static final List<BlockState> BY_ID = new ArrayList<>();
	public final int id;
	private final Block block;
	private final Map<Property<?>, Object> values;

	public BlockState(Block block, Map<Property<?>, Object> values) {
		this.block = block;
		this.values = values;
		id = BY_ID.size();
		BY_ID.add(this);
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block == Blocks.AIR;
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.values().contains(block);
	}

	/** No block of this stand-in has a block entity. */
	public boolean m_155947_() {
		return false;
	}

	public boolean m_60629_(DirectionalPlaceContext context) {
		return block.replaceable;
	}

	/**
	 * Always true here; in Minecraft it depends on the block, as potatoes need farmland.
	 */
	public boolean m_60710_(Level level, BlockPos pos) {
		return true;
	}

	public boolean m_61138_(Property<?> property) {
		return values.containsKey(property);
	}

	/**
	 * Builds a new state each call, even for an absent property; Minecraft reuses one state and
	 * throws instead.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		Map<Property<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public boolean canBeHydrated(Level level, BlockPos pos, FluidState fluid, BlockPos fluidPos) {
		return fluid.m_76152_() == Fluids.f_76193_;
	}

	@Override
	public String toString() {
		return "Block{" + block.getClass().getSimpleName() + "#" + id + "}" + values;
	}
}
