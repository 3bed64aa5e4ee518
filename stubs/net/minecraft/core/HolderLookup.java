// Stand-in for Minecraft's HolderLookup (not the real game): only a type.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
}
