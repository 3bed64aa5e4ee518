// Stand-in for Minecraft's ResourceKey (not the real game): a registry's name and an entry's name.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	public static <T> ResourceKey<T> create(String registry, String location) {
		return new ResourceKey<>(new ResourceLocation(registry), new ResourceLocation(location));
	}
}
