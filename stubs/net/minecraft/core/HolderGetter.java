// Stand-in for Minecraft's HolderGetter (not the real game): looks an entry up by its id.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface HolderGetter<T> {
	T get(ResourceLocation id);
}
