// Stand-in for Minecraft's Property (not the real game): a block state property.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
}
