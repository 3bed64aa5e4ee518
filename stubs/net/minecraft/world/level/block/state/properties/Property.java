// Stand-in for Minecraft's Property (not the real game): a named block state property.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
	public final String name;

	public Property(String name) {
		this.name = name;
	}
}
