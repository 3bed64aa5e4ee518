// Stand-in for Minecraft's ServerLevelAccessor (not the real game): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;

public interface ServerLevelAccessor extends LevelAccessor {
	DifficultyInstance m_6436_(BlockPos pos);
}
