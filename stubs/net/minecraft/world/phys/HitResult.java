// Stand-in for Minecraft's HitResult (not the real game): only what the mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
	private final Type type;

	protected HitResult(Type type) {
		this.type = type;
	}

	public Type m_6662_() {
		return type;
	}

	public enum Type {
		MISS, BLOCK
	}
}
