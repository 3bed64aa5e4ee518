// Stand-in for Minecraft's TickableSoundInstance (not the real game): a sound ticked each client tick until stopped.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
	boolean isStopped();

	void m_7788_();
}
