// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (not the real game): does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
	public WaterAvoidingRandomStrollGoal(Mob mob, double speed) {
		super(mob, speed);
	}
}
