// Stand-in for Minecraft's NearestAttackableTargetGoal (not the real game): targets the nearest living one of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> type;

	/**
	 * mustSee and mustReach are ignored here, unlike Minecraft, which then checks sight and a
	 * reachable path.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
		super(mob);
		this.type = type;
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, boolean mustReach) {
		this(mob, type, mustSee);
	}

	public boolean m_8036_() {
		found = mob.m_9236_().m_45976_(type, null).stream()
				.filter(e -> e != mob && e.m_6084_() && mob.m_20280_(e) <= followRange() * followRange())
				.min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return found != null;
	}
}
