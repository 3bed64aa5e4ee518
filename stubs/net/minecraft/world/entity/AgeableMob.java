// Stand-in for Minecraft's AgeableMob (not the real game): a baby grows up as its age counts up to 0.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends Mob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public boolean m_6162_() {
		return age < 0;
	}

	public void m_6863_(boolean baby) {
		age = baby ? -24000 : 0;
	}

	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (age < 0) {
			age++;
		}
	}
}
