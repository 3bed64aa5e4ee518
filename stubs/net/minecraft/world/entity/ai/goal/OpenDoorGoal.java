// Stand-in for Minecraft's OpenDoorGoal (not the real game): does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
	public OpenDoorGoal(Mob mob, boolean closeDoor) {
	}

	public boolean m_8036_() {
		return false;
	}
}
