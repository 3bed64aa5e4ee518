// Stand-in for Minecraft's SoundManager (not the real game): records what plays and ticks the tickable sounds.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
	public final List<SoundInstance> playing = new ArrayList<>();

	public void m_120367_(SoundInstance sound) {
		playing.add(sound);
	}

	// The host calls this once per client tick.
	public void tick() {
		for (SoundInstance s : List.copyOf(playing))
			if (s instanceof TickableSoundInstance t) t.m_7788_();
		playing.removeIf(s -> s instanceof TickableSoundInstance t && t.isStopped());
	}
}
