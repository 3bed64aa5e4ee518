// Stand-in for Minecraft's ConcretePowderBlock (not the real game): only a type.
package net.minecraft.world.level.block;

public abstract class ConcretePowderBlock extends FallingBlock {
	private ConcretePowderBlock() {
		super(null);
	}
}
