// Stand-in for Minecraft's Mob (not the real game): goals, target, navigation, melee and the despawn check.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector(), f_21345_ = goalSelector;
	public final GoalSelector targetSelector = new GoalSelector(), f_21346_ = targetSelector;
	private final LookControl lookControl = new LookControl(this);
	private final PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.isClientSide) {
			registerGoals();
		}
	}

	protected void registerGoals() {
		m_8099_();
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22277_, 16);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return m_21552_();
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return data;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public boolean m_217066_(LivingEntity target) {
		double reach = getType().width * 2;
		return m_20280_(target) <= reach * reach + target.getType().width;
	}

	public boolean m_7327_(Entity target) {
		// Only the attack damage attribute is dealt, whereas the game also adds enchantment
		// damage, knockback and fire aspect.
		return target.m_6469_(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return m_6785_(distanceToClosestPlayer);
	}

	/** Far (128 blocks) from the nearest player, a mob that may go away does. */
	public void checkDespawn() {
		Player player = m_9236_().m_45930_(this, -1);
		// Only the far rule applies here, unlike the game, which also checks peaceful difficulty
		// and persistence and may despawn an idle mob past 32 blocks by chance.
		if (player != null && m_20280_(player) > 16384 && removeWhenFarAway(m_20280_(player))) {
			m_146870_();
		}
	}

	@Override
	protected void serverAiStep() {
		checkDespawn();
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
	}
}
