// Stand-in for Minecraft's LivingEntity (not the real game): health, attributes, hurting, death and walking physics.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected float yHeadRot;
	public int hurtTime, deathTime, f_20889_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = AttributeSupplier.BY_TYPE.getOrDefault(type, new AttributeSupplier.Builder().m_22265_());
		health = m_21233_();
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float m_21233_() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && !m_21224_();
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	/**
	 * Each call takes the full amount off health here, with no armor and no invulnerability window
	 * after a hit, unlike Minecraft, where a hit soon after another deals only the excess.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_() || m_9236_().isClientSide) {
			return false;
		}
		m_21153_(health - amount);
		hurtTime = 10;
		if (source.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
			if (attacker instanceof Player) {
				f_20889_ = 100;
			}
		}
		if (m_21224_()) {
			m_6667_(source);
		}
		return true;
	}

	/**
	 * Does nothing here, unlike Minecraft, where dying drops loot and experience.
	 */
	public void m_6667_(DamageSource source) {
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((fallDistance - 3) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	public float m_6080_() {
		return yHeadRot;
	}

	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	/**
	 * Sets yRot here, unlike Minecraft, where body rotation is a separate field from yRot.
	 */
	public void m_5618_(float yBodyRot) {
		yRot = yBodyRot;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (hurtTime > 0) {
			hurtTime--;
		}
		if (f_20889_ > 0) {
			f_20889_--;
		}
		if (m_21224_()) {
			if (++deathTime >= 20 && !m_9236_().isClientSide) {
				m_142687_(RemovalReason.KILLED);
			}
		} else if (!m_9236_().isClientSide) {
			serverAiStep();
		}
		physics(0.08, 0.98, 0.546);
	}

	protected void serverAiStep() {
	}

	protected DamageSources damageSources() {
		return new DamageSources(m_9236_().m_9598_());
	}
}
