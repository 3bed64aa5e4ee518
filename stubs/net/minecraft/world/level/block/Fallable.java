// Stand-in for Minecraft's Fallable (not the real game): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface Fallable {
	default void m_48792_(Level level, BlockPos pos, BlockState state, BlockState replaced, FallingBlockEntity entity) {
	}

	default DamageSource m_252932_(Entity entity) {
		return new DamageSources(entity.m_9236_().m_9598_()).m_269564_(entity);
	}
}
