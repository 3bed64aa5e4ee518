// Replacement for the base TNT mod's EntityRegistry (written from the mod's calls): its TNTs, with the library's default effect.
package luckytnt.registry;

import luckytnt.LuckyTNTMod;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.entity.LivingPrimedLTNT;
import luckytntlib.entity.PrimedLTNT;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityRegistry {
	/**
	 * Every entity in this stub is built with a plain new PrimedTNTEffect(), whereas the base mod
	 * gives each of its TNTs its own effect.
	 */
	public static final RegistryObject<EntityType<LivingPrimedLTNT>> ATTACKING_TNT = LuckyTNTMod.entityRegistry.register("attacking_tnt",
			() -> EntityType.Builder.<LivingPrimedLTNT>m_20704_((type, level) -> new LivingPrimedLTNT(type, level, new PrimedTNTEffect()), MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("attacking_tnt"));
	public static final RegistryObject<EntityType<PrimedLTNT>> ERUPTING_TNT = tnt("erupting_tnt"), FLAT_TNT = tnt("flat_tnt"), TNT = tnt("tnt"),
			TNT_FIREWORK = tnt("tnt_firework"), TOXIC_CLOUD = tnt("toxic_cloud"), TURRET_TNT = tnt("turret_tnt"), VAPORIZE_TNT = tnt("vaporize_tnt"),
			ZOMBIE_APOCALYPSE = tnt("zombie_apocalypse");
	public static final RegistryObject<EntityType<LExplosiveProjectile>> DYNAMITE = projectile("dynamite"), DYNAMITE_X20 = projectile("dynamite_x20"),
			PULSE_DYNAMITE = projectile("pulse_dynamite"), TIMER_DYNAMITE = projectile("timer_dynamite");

	private static RegistryObject<EntityType<PrimedLTNT>> tnt(String name) {
		return LuckyTNTMod.RH.registerTNTEntity(name, new PrimedTNTEffect());
	}

	private static RegistryObject<EntityType<LExplosiveProjectile>> projectile(String name) {
		return LuckyTNTMod.RH.registerExplosiveProjectile(name, new PrimedTNTEffect());
	}
}
