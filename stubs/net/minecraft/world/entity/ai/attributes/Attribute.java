// Stand-in for Minecraft's Attribute (not the real game): a named value with its default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
