/*
 * Declares the entity types used across the mod. These are four TNT entities, each built with its
 * own effect instance, one explosive projectile, two mobs, a falling block and the golem. Other
 * registries read these fields through .get() for attributes, blocks, items and renderers, so
 * renaming a field here means updating them too.
 */
package lorvador.registry;

import lorvador.LorvaDor;
import lorvador.entity.EvilLeKoopa;
import lorvador.entity.FallingLeHKBlock;
import lorvador.entity.LeKoopa;
import lorvador.entity.LeKoopaGolem;
import lorvador.tnteffects.AnnoyingTNTEffect;
import lorvador.tnteffects.EvilLeKoopaTNTEffect;
import lorvador.tnteffects.LeHKFireworkEffect;
import lorvador.tnteffects.LeKoopaGolemTNTEffect;

import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.entity.PrimedLTNT;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaEntityRegistry {

	// TNT ================================================================
	public static final RegistryObject<EntityType<PrimedLTNT>> ANNOYING_TNT = LorvaDor.RH
			.registerTNTEntity("annoying_tnt", new AnnoyingTNTEffect(3));
	/**
	 * Each TNT type gets a fresh effect object. AnnoyingTNTEffect is used twice, with argument 3
	 * for the TNT and 1 for the dynamite.
	 */
	public static final RegistryObject<EntityType<PrimedLTNT>> EVIL_LEKOOPA_TNT = LorvaDor.RH
			.registerTNTEntity("evil_lekoopa_tnt", new EvilLeKoopaTNTEffect());
	public static final RegistryObject<EntityType<PrimedLTNT>> LEKOOPA_GOLEM_TNT = LorvaDor.RH
			.registerTNTEntity("lekoopa_golem_tnt", new LeKoopaGolemTNTEffect());
	/**
	 * The name passed here must match the one used in LeKoopaBlockRegistry, which pairs the block
	 * with this entity type.
	 */
	public static final RegistryObject<EntityType<PrimedLTNT>> LEHK_FIREWORK = LorvaDor.RH
			.registerTNTEntity("lehk_firework", new LeHKFireworkEffect());

	// Dynamite
	// ================================================================
	public static final RegistryObject<EntityType<LExplosiveProjectile>> ANNOYING_DYNAMITE = LorvaDor.RH
			.registerExplosiveProjectile("annoying_dynamite", new AnnoyingTNTEffect(1));

	// Mobs ===============================================================
	public static final RegistryObject<EntityType<LeKoopa>> LEKOOPA = LorvaDor.entityRegistry.register("lekoopa",
			() -> EntityType.Builder.m_20704_(LeKoopa::new, MobCategory.MISC).m_20712_("lekoopa"));
	/**
	 * Built the same way as LEKOOPA; the string given to m_20712_ matches the registry name.
	 */
	public static final RegistryObject<EntityType<EvilLeKoopa>> EVIL_LEKOOPA = LorvaDor.entityRegistry
			.register("evil_lekoopa", () -> EntityType.Builder.m_20704_(EvilLeKoopa::new, MobCategory.MISC)
					.m_20712_("evil_lekoopa"));

	// Falling Block
	// ================================================================
	public static final RegistryObject<EntityType<FallingLeHKBlock>> FALLING_LEHK_BLOCK = LorvaDor.entityRegistry
			.register("falling_lehk_block", () -> EntityType.Builder.<FallingLeHKBlock>m_20704_(FallingLeHKBlock::new, MobCategory.MISC)
					.m_20712_("falling_lehk_block"));

	/**
	 * Unlike the other mobs, the golem's builder also calls m_20699_(0.8F, 2.4F) before m_20712_.
	 */
	public static final RegistryObject<EntityType<LeKoopaGolem>> LEKOOPA_GOLEM = LorvaDor.entityRegistry
			.register("lekoopa_golem",
					() -> EntityType.Builder.m_20704_(LeKoopaGolem::new, MobCategory.MISC).m_20699_(0.8F, 2.4F)
							.m_20712_("lekoopa_golem"));

}
