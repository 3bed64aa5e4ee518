// Stand-in for Minecraft's Component (not the real game): a text, or a translation key shown as it is.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	public Component(String text) {
		this.text = text;
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	public String getString() {
		return text;
	}
}
