// Stand-in for Minecraft's Animal (not the real game): the breeding step.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/** Two animals bred: their offspring, a baby, where this one stands. */
	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob child = m_142606_(level, partner);
		if (child != null) {
			child.m_6863_(true);
			child.m_146884_(m_20182_());
			level.m_7967_(child);
		}
	}
}
