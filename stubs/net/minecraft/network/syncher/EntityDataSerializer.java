// Stand-in for Minecraft's EntityDataSerializer (not the real game): only a type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
