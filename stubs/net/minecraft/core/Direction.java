// Stand-in for Minecraft's Direction (not the real game): only what the mod calls.
package net.minecraft.core;

public enum Direction {
	DOWN, UP
}
