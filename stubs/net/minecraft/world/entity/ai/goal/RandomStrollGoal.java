// Stand-in for Minecraft's RandomStrollGoal (not the real game): does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(Mob mob, double speed) {
	}

	public boolean m_8036_() {
		return false;
	}
}
