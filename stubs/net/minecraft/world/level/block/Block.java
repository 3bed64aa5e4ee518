// Stand-in for Minecraft's Block (not the real game): only what the mod and the world call.
package net.minecraft.world.level.block;

import java.util.HashMap;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class Block implements ItemLike {
	public final boolean solid, replaceable;
	public final Fluid fluid;
	private final BlockState defaultState = new BlockState(this, new HashMap<>());

	public Block(BlockBehaviour.Properties properties) {
		solid = properties.solid;
		replaceable = properties.replaceable;
		fluid = properties.fluid;
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	public BlockState defaultBlockState() {
		return m_49966_();
	}

	public static int m_49956_(BlockState state) {
		return state.id;
	}

	public static BlockState m_49803_(int id) {
		return BlockState.BY_ID.get(id);
	}

	/**
	 * A block without an item gives null here, unlike Minecraft, which gives air.
	 */
	public Item m_5456_() {
		return Item.BY_BLOCK.get(this);
	}
}
