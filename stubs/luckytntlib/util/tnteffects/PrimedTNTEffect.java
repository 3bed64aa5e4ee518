// Replacement for the TNT library's PrimedTNTEffect (written from the mod's calls): what a TNT does; by default a plain explosion.
package luckytntlib.util.tnteffects;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.explosions.ImprovedExplosion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class PrimedTNTEffect {
	public void serverExplosion(IExplosiveEntity entity) {
		ImprovedExplosion explosion = new ImprovedExplosion(entity.getLevel(), (Entity) entity, entity.getPos(), 4);
		explosion.doEntityExplosion(1, true);
		explosion.doBlockExplosion();
	}

	public void explosionTick(IExplosiveEntity entity) {
	}

	public void spawnParticles(IExplosiveEntity entity) {
		entity.getLevel().m_7106_(ParticleTypes.f_123755_, entity.x(), entity.y() + 0.5, entity.z(), 0, 0, 0);
	}

	public Block getBlock() {
		return null;
	}

	public Item getItem() {
		return null;
	}

	public int getDefaultFuse(IExplosiveEntity entity) {
		return 80;
	}

	/** One tick of a primed TNT: explosionTick, spawnParticles, the fuse down; at 0 on a server, serverExplosion. Returns the new fuse. */
	public int fuseTick(IExplosiveEntity entity, int fuse) {
		explosionTick(entity);
		spawnParticles(entity);
		if (--fuse <= 0) {
			if (!entity.getLevel().isClientSide) {
				serverExplosion(entity);
			}
			((Entity) entity).m_146870_();
		}
		return fuse;
	}
}
