// Stand-in for Minecraft's MeleeAttackGoal (not the real game): walks to the target and hits it once every 20 ticks in reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
	private final Mob mob;
	private final double speed;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(Mob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean m_8036_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_();
	}

	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		mob.m_21563_().m_24960_(target, 30, 30);
		mob.m_21573_().m_5624_(target, speed);
		if (--ticksUntilNextAttack <= 0 && mob.m_217066_(target)) {
			ticksUntilNextAttack = 20;
			mob.m_7327_(target);
		}
	}

	public void m_8041_() {
		mob.m_21573_().stop();
	}
}
