// Stand-in for Minecraft's SoundSource (not the real game): only what the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, BLOCKS, HOSTILE
}
