// Stand-in for Minecraft's EntityDataSerializers (not the real game): only what the mod names.
package net.minecraft.network.syncher;

import net.minecraft.core.BlockPos;

public class EntityDataSerializers {
	public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>() {
	};
}
