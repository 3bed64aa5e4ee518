// Stand-in for Minecraft's Tag (not the real game): only what the mod calls.
package net.minecraft.nbt;

public abstract class Tag {
	public abstract Tag m_6426_();
}
