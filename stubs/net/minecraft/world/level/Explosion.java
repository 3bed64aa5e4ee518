// Stand-in for Minecraft's Explosion (not the real game): hurts and pushes the entities within twice its power.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	public final Entity source;
	private final Level level;
	private final Vec3 center;
	private final float power;

	public Explosion(Level level, Entity source, Object damageSource, Object damageCalculator, double x, double y, double z, float power, boolean fire, BlockInteraction interaction) {
		this.level = level;
		this.source = source;
		center = new Vec3(x, y, z);
		this.power = power;
	}

	public void explode() {
		hurtEntities(level, source, center, power * 2, 1);
	}

	/** Blocks are kept: the mod only makes KEEP explosions. */
	public void finalizeExplosion(boolean particles) {
	}

	/** Each entity within radius: hurt and pushed away, less so farther out. */
	public static void hurtEntities(Level level, Entity source, Vec3 center, double radius, double knockback) {
		AABB box = new AABB(center.f_82479_ - radius, center.f_82480_ - radius, center.f_82481_ - radius, center.f_82479_ + radius, center.f_82480_ + radius, center.f_82481_ + radius);
		for (Entity entity : level.m_45976_(Entity.class, box)) {
			Vec3 away = entity.m_20182_().m_82520_(-center.f_82479_, -center.f_82480_, -center.f_82481_);
			double impact = 1 - Math.sqrt(away.m_82556_()) / radius;
			if (impact > 0) {
				entity.m_6469_(new DamageSources(level.m_9598_()).explosion(source), (float) ((impact * impact + impact) / 2 * 7 * radius + 1));
				Vec3 push = away.normalize().m_82490_(impact * knockback);
				entity.m_20256_(entity.m_20184_().m_82520_(push.f_82479_, push.f_82480_, push.f_82481_));
			}
		}
	}

	public enum BlockInteraction {
		KEEP
	}
}
