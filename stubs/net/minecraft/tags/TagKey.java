// Stand-in for Minecraft's TagKey (not the real game): a named set of entries.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> values) {
}
