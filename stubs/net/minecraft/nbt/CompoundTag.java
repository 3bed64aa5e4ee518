// Stand-in for Minecraft's CompoundTag (not the real game): named values and nested compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag extends Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	/** A number, a flag or a string. */
	private static final class Value extends Tag {
		final Object value;

		Value(Object value) {
			this.value = value;
		}

		public Tag m_6426_() {
			return this;
		}
	}

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new Value(value));
	}

	public void putInt(String key, int value) {
		m_128405_(key, value);
	}

	public void m_128350_(String key, float value) {
		tags.put(key, new Value(value));
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new Value(value));
	}

	public void putString(String key, String value) {
		tags.put(key, new Value(value));
	}

	private Object value(String key) {
		return tags.get(key) instanceof Value v ? v.value : null;
	}

	public int m_128451_(String key) {
		return value(key) instanceof Number n ? n.intValue() : 0;
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public float m_128457_(String key) {
		return value(key) instanceof Number n ? n.floatValue() : 0;
	}

	public boolean m_128471_(String key) {
		// Only a stored true counts here; in Minecraft any nonzero number read as a flag is true.
		return Boolean.TRUE.equals(value(key));
	}

	public String getString(String key) {
		return value(key) instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	/** Type 10 is a compound, 99 any number or flag. */
	public boolean m_128425_(String key, int type) {
		Tag tag = tags.get(key);
		if (type == 10) {
			return tag instanceof CompoundTag;
		}
		// Any type other than 10 or 99 matches every stored value here, unlike Minecraft, which
		// checks the exact tag type.
		return tag instanceof Value v && (type != 99 || v.value instanceof Number || v.value instanceof Boolean);
	}

	public Tag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
		return copy;
	}
}
