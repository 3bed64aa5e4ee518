// Stand-in for Minecraft's client class (not the real game): the one instance and its sound manager.
package net.minecraft.client;

import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final SoundManager soundManager = new SoundManager();

	private Minecraft() {
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public SoundManager m_91106_() {
		return soundManager;
	}
}
