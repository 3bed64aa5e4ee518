// Stand-in for Minecraft's FlowingFluid (not the real game): only a type.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
}
