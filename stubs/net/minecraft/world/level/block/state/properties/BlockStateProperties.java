// Stand-in for Minecraft's BlockStateProperties (not the real game): only what the mod names.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final Property<Boolean> f_61362_ = new Property<>();
}
