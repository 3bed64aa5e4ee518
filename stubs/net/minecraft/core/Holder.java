// Stand-in for Minecraft's Holder (not the real game): only what the mod calls.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> m_205709_(T value) {
		return () -> value;
	}

	static <T> Holder<T> direct(T value) {
		return m_205709_(value);
	}
}
