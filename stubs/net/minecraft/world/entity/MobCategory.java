// Stand-in for Minecraft's MobCategory (not the real game): only what the mod uses.
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
