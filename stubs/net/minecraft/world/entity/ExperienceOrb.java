// Stand-in for Minecraft's ExperienceOrb (not the real game): an orb with its value.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public final int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
		value = 0;
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(EntityType.EXPERIENCE_ORB, level);
		m_6034_(x, y, z);
		this.value = value;
	}

	@Override
	public void m_8119_() {
		physics(0.03, 0.98, 0.588);
	}
}
