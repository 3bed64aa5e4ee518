// Stand-in for Minecraft's HurtByTargetGoal (not the real game): turns on the last attacker, unless of an ignored class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;

import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] ignored;
	private int timestamp;

	public HurtByTargetGoal(Mob mob, Class<?>... ignored) {
		super(mob);
		this.ignored = ignored;
	}

	public boolean m_8036_() {
		found = mob.getLastHurtByMob();
		return found != null && mob.getLastHurtByMobTimestamp() != timestamp && found.m_6084_()
				&& Arrays.stream(ignored).noneMatch(c -> c.isInstance(found));
	}

	@Override
	public void start() {
		timestamp = mob.getLastHurtByMobTimestamp();
		super.start();
	}
}
