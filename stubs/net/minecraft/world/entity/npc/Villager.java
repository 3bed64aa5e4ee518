// Stand-in for Minecraft's Villager (not the real game): a plain ageable mob.
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob {
	public Villager(EntityType<? extends Villager> type, Level level) {
		super(type, level);
	}

	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.VILLAGER.m_20615_(level);
	}
}
