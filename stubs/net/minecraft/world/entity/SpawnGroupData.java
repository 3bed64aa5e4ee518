// Stand-in for Minecraft's SpawnGroupData (not the real game): only a type.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
