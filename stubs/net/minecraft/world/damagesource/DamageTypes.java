// Stand-in for Minecraft's DamageTypes (not the real game): the damage types the mod and the world use.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268565_ = of("explosion"), f_268671_ = of("fall"), f_268468_ = of("on_fire"),
			f_268631_ = of("in_fire"), f_268515_ = of("magic"), f_268530_ = of("indirect_magic"), FALLING_BLOCK = of("falling_block"),
			MOB_ATTACK = of("mob_attack");

	private static ResourceKey<DamageType> of(String name) {
		return ResourceKey.create("damage_type", name);
	}
}
