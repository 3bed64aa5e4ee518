// Stand-in for Minecraft's DamageSources (not the real game): makes the damage sources the mod and the world use.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;

public class DamageSources {
	public DamageSources(RegistryAccess registries) {
	}

	public DamageSource explosion(Explosion explosion) {
		return explosion(explosion.source);
	}

	public DamageSource explosion(Entity source) {
		return new DamageSource(DamageTypes.f_268565_, source);
	}

	public DamageSource m_269564_(Entity block) {
		return new DamageSource(DamageTypes.FALLING_BLOCK, block);
	}

	public DamageSource mobAttack(Entity mob) {
		return new DamageSource(DamageTypes.MOB_ATTACK, mob);
	}

	public DamageSource fall() {
		return new DamageSource(DamageTypes.f_268671_, null);
	}
}
