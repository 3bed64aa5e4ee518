// Stand-in for Minecraft's EntityType (not the real game): a factory with the entity's size.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	public static final EntityType<Villager> VILLAGER = vanilla("villager", Villager::new, 0.6F, 1.95F), f_20492_ = VILLAGER;
	public static final EntityType<FallingBlockEntity> f_20450_ = vanilla("falling_block", FallingBlockEntity::new, 0.98F, 0.98F);
	public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, 0.25F, 0.25F);
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = vanilla("experience_orb", ExperienceOrb::new, 0.5F, 0.5F);
	/**
	 * With a null factory, m_20615_ on this type throws a NullPointerException here, unlike
	 * Minecraft, where creating a player from its entity type gives null.
	 */
	public static final EntityType<Player> PLAYER = vanilla("player", null, 0.6F, 1.8F);
	private final EntityFactory<T> factory;
	public final float width, height;

	/**
	 * The category is accepted but dropped here, unlike Minecraft, where an EntityType keeps its
	 * MobCategory.
	 */
	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
		EntityType<T> type = new EntityType<>(factory, MobCategory.MISC, width, height);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	public T create(Level level) {
		return m_20615_(level);
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
