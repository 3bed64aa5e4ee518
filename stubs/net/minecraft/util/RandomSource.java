// Stand-in for Minecraft's RandomSource (not the real game): only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	float nextFloat();

	default float m_188501_() {
		return nextFloat();
	}

	static RandomSource m_216327_() {
		return new Random()::nextFloat;
	}
}
