// Stand-in for Minecraft's ParticleType (not the real game): a named kind of particle.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
	public final String name;

	public ParticleType(String name) {
		this.name = name;
	}
}
