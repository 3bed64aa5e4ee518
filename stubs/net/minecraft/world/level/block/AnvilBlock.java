// Stand-in for Minecraft's AnvilBlock (not the real game): an anvil and the one it becomes when damaged.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AnvilBlock extends FallingBlock {
	private final Block damaged;

	public AnvilBlock(Block damaged) {
		super(BlockBehaviour.Properties.m_284310_());
		this.damaged = damaged;
	}

	public static BlockState m_48824_(BlockState state) {
		Block damaged = ((AnvilBlock) state.m_60734_()).damaged;
		return damaged == null ? null : damaged.m_49966_();
	}
}
