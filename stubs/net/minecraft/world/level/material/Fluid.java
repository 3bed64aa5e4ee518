// Stand-in for Minecraft's Fluid (not the real game): only a type.
package net.minecraft.world.level.material;

public class Fluid {
}
