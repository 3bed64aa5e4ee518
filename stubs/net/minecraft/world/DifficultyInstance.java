// Stand-in for Minecraft's DifficultyInstance (not the real game): only a type.
package net.minecraft.world;

public class DifficultyInstance {
}
