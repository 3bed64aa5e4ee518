// Stand-in for Minecraft's ItemParticleOption (not the real game): an item's particle.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> getType, ItemStack item) implements ParticleOptions {
}
