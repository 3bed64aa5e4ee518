// Stand-in for Minecraft's FallingBlockEntity (not the real game): only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class FallingBlockEntity extends Entity {
	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	public void m_31959_(BlockPos pos) {
	}

	public void setStartPos(BlockPos pos) {
		m_31959_(pos);
	}

	public void m_149650_(Block block, BlockPos pos) {
	}
}
