// Stand-in for Minecraft's Mth (not the real game): the maths the mod calls.
package net.minecraft.util;

public class Mth {
	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static int floor(double value) {
		return m_14107_(value);
	}

	public static int m_14143_(float value) {
		return (int) Math.floor(value);
	}

	public static int m_14167_(float value) {
		return (int) Math.ceil(value);
	}

	public static float m_14156_(float value, float period) {
		return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
