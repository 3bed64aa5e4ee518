// Stand-in for Minecraft's ItemLike (not the real game): whatever has an item.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
