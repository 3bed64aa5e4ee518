// Replacement for the TNT library's LivingPrimedLTNT (written from the mod's calls): a primed TNT that is a living entity.
package luckytntlib.entity;

import luckytntlib.util.IExplosiveEntity;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LivingPrimedLTNT extends LivingEntity implements IExplosiveEntity {
	public final PrimedTNTEffect effect;
	private LivingEntity owner;
	private int fuse;

	public LivingPrimedLTNT(EntityType<LivingPrimedLTNT> type, Level level, PrimedTNTEffect effect) {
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
		super.m_8119_();
		if (!m_213877_()) {
			fuse = effect.fuseTick(this, fuse);
		}
	}

	public int getTNTFuse() {
		return fuse;
	}
}
