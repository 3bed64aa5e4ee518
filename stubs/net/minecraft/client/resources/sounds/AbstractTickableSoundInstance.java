// Stand-in for Minecraft's AbstractTickableSoundInstance (not the real game): a tickable sound that can be stopped.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
	private boolean stopped;

	protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		super(sound, source, random);
	}

	@Override
	public boolean isStopped() {
		return stopped;
	}

	protected final void m_119609_() {
		stopped = true;
	}
}
