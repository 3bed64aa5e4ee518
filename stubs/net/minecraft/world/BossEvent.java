// Stand-in for Minecraft's BossEvent (not the real game): a named bar with a progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
	public final Component name;
	public float progress = 1;

	public BossEvent(Component name) {
		this.name = name;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}

	public enum BossBarColor {
		YELLOW
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
