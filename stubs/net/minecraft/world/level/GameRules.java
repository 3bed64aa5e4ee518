// Stand-in for Minecraft's GameRules (not the real game): boolean rules with their defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Key<BooleanValue> f_46137_ = new Key<>("doEntityDrops", true);
	public final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

	public boolean m_46207_(Key<BooleanValue> key) {
		return values.getOrDefault(key, key.byDefault());
	}

	public record Key<T>(String name, boolean byDefault) {
	}

	public static class BooleanValue {
	}
}
