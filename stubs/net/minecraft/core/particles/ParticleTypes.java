// Stand-in for Minecraft's ParticleTypes (not the real game): the particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType();
	public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
	public static final SimpleParticleType f_123755_ = new SimpleParticleType();
	public static final SimpleParticleType f_123790_ = new SimpleParticleType();
}
