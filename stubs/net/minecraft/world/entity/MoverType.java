// Stand-in for Minecraft's MoverType (not the real game): only what the mod uses.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
