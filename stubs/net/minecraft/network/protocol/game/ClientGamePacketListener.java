// Stand-in for Minecraft's ClientGamePacketListener (not the real game): only a type.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
