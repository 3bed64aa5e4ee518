// Stand-in for Minecraft's SoundInstance (not the real game): a sound the SoundManager plays.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
}
