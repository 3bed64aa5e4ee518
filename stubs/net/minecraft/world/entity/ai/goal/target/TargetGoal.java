// Stand-in for Minecraft's TargetGoal (not the real game): keeps a living target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity found;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	protected double followRange() {
		return mob.getAttributeValue(Attributes.f_22277_);
	}

	public void start() {
		mob.setTarget(found);
	}

	/**
	 * Only life and follow range end targeting here; Minecraft also drops allies and long-unseen
	 * targets.
	 */
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_() && mob.m_20280_(target) <= followRange() * followRange();
	}

	public void m_8041_() {
		mob.setTarget(null);
	}
}
