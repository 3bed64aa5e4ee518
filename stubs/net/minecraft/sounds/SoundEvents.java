// Stand-in for Minecraft's SoundEvents (not the real game): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11913_ = of("entity.generic.explode"), GENERIC_EXPLODE = f_11913_;
	public static final SoundEvent f_11932_ = of("entity.firework_rocket.launch");
	public static final SoundEvent f_12057_ = of("entity.iron_golem.attack");
	public static final SoundEvent f_12321_ = of("entity.player.burp");
	public static final SoundEvent f_12512_ = of("entity.tnt.primed");

	private static SoundEvent of(String name) {
		return SoundEvent.m_262824_(new ResourceLocation(name));
	}
}
