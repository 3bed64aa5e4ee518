// Replacement for the TNT library's PrimedLTNT (written from the mod's calls): a primed TNT that runs its effect.
package luckytntlib.entity;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedLTNT extends Entity implements IExplosiveEntity {
	public final PrimedTNTEffect effect;
	private LivingEntity owner;
	private int fuse;

	public PrimedLTNT(EntityType<PrimedLTNT> type, Level level, PrimedTNTEffect effect) {
		super(type, level);
		this.effect = effect;
		fuse = effect.getDefaultFuse(this);
	}

	public void setOwner(LivingEntity owner) {
		this.owner = owner;
	}

	public LivingEntity getOwner() {
		return owner;
	}

	@Override
	public void m_8119_() {
		physics(0.04, 0.98, 0.7);
		fuse = effect.fuseTick(this, fuse);
	}

	public int getTNTFuse() {
		return fuse;
	}
}
