// Stand-in for Minecraft's PathNavigation (not the real game): walks straight toward an entity at speed times movement speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private Entity target;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_5624_(Entity target, double speed) {
		this.target = target;
		this.speed = speed;
		return true;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	/** Within a block of the target (horizontally), the walk is done. */
	public void tick() {
		if (target == null) {
			return;
		}
		double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
		if (d < 1 || !target.m_6084_()) {
			stop();
			return;
		}
		double v = speed * mob.getAttributeValue(Attributes.f_22279_);
		mob.m_20334_(dx / d * v, mob.m_20184_().f_82480_, dz / d * v);
		mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
	}
}
