// Replacement for the TNT library's LDynamiteItem (written from the mod's calls): throws its own explosive projectile.
package luckytntlib.item;

import java.util.function.Supplier;

import luckytntlib.entity.LExplosiveProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LDynamiteItem extends Item {
	public final Supplier<EntityType<LExplosiveProjectile>> type;

	public LDynamiteItem(Properties properties, Supplier<EntityType<LExplosiveProjectile>> type) {
		super(properties);
		this.type = type;
	}

	/** The projectile leaves (x, y, z) along direction at power blocks a tick, owned by the thrower. */
	public LExplosiveProjectile shoot(Level level, double x, double y, double z, Vec3 direction, float power, LivingEntity thrower) {
		LExplosiveProjectile projectile = type.get().m_20615_(level);
		projectile.m_6034_(x, y, z);
		projectile.m_20256_(direction.normalize().m_82490_(power));
		projectile.setOwner(thrower);
		level.m_7967_(projectile);
		return projectile;
	}
}
