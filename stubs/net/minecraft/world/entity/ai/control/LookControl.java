// Stand-in for Minecraft's LookControl (not the real game): turns the mob toward what it looks at, at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
		float yaw = (float) Math.toDegrees(Math.atan2(entity.m_20189_() - mob.m_20189_(), entity.m_20185_() - mob.m_20185_())) - 90;
		mob.setYRot(yaw);
		mob.setYHeadRot(yaw);
	}
}
