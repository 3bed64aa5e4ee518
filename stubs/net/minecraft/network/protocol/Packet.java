// Stand-in for Minecraft's Packet (not the real game): only a type.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
