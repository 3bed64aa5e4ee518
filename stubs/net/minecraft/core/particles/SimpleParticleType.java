// Stand-in for Minecraft's SimpleParticleType (not the real game): a particle with no options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
}
