// Stand-in for Minecraft's ParticleType (not the real game): a kind of particle.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
