// Stand-in for Minecraft's BossEvent (not the real game): a bar with a progress.
package net.minecraft.world;

public class BossEvent {
	public float progress = 1;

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
