// Stand-in for Minecraft's DamageSource (not the real game): a damage type and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity getEntity) {
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.equals(key);
	}
}
