// Stand-in for Minecraft's BlockEntity (not the real game): only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
	private CompoundTag data = new CompoundTag();

	public void m_142466_(CompoundTag tag) {
		data = tag;
	}

	public CompoundTag m_187482_() {
		return (CompoundTag) data.m_6426_();
	}

	public void m_6596_() {
	}
}
