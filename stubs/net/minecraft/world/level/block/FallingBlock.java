// Stand-in for Minecraft's FallingBlock (not the real game): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
	public FallingBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public static boolean m_53241_(BlockState state) {
		return state.m_60734_().replaceable;
	}
}
