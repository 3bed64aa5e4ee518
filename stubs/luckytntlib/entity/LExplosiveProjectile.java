// Replacement for the TNT library's LExplosiveProjectile (written from the mod's calls): flies under gravity and runs its effect where it hits.
package luckytntlib.entity;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LExplosiveProjectile extends Entity implements IExplosiveEntity {
	public final PrimedTNTEffect effect;
	private LivingEntity owner;

	public LExplosiveProjectile(EntityType<LExplosiveProjectile> type, Level level, PrimedTNTEffect effect) {
		super(type, level);
		this.effect = effect;
	}

	public void setOwner(LivingEntity owner) {
		this.owner = owner;
	}

	public LivingEntity getOwner() {
		return owner;
	}

	public int getTNTFuse() {
		return 0;
	}

	/** It hits the ground, a wall, or a living entity other than its owner. */
	@Override
	public void m_8119_() {
		physics(0.04, 0.99, 0.99);
		if (m_20096_() || horizontalCollision || !m_9236_().m_45976_(LivingEntity.class, m_20191_()).stream().allMatch(e -> e == owner)) {
			if (!m_9236_().isClientSide) {
				effect.serverExplosion(this);
			}
			m_146870_();
		}
	}
}
