// Stand-in for Minecraft's FollowOwnerGoal (not the real game): walks to the owner while farther than the start distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal mob;
	private final double speed;
	private final float startDistance, stopDistance;

	public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {
		this.mob = mob;
		this.speed = speed;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean m_8036_() {
		LivingEntity owner = mob.getOwner();
		return owner != null && owner.m_6084_() && mob.m_20280_(owner) >= startDistance * startDistance;
	}

	public boolean m_8045_() {
		return mob.getOwner().m_6084_() && mob.m_20280_(mob.getOwner()) > stopDistance * stopDistance;
	}

	/**
	 * Only walks here; Minecraft's goal also teleports the mob beside its owner once 12 or more
	 * blocks away.
	 */
	public void m_8037_() {
		mob.m_21563_().m_24960_(mob.getOwner(), 10, 30);
		mob.m_21573_().m_5624_(mob.getOwner(), speed);
	}

	public void m_8041_() {
		mob.m_21573_().stop();
	}
}
