// Replacement for the TNT library's ImprovedExplosion (written from the mod's calls): hurts and pushes entities and breaks blocks within its size.
package luckytntlib.util.explosions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ImprovedExplosion {
	private final Level level;
	private final Entity source;
	private final Vec3 center;
	private final int size;

	public ImprovedExplosion(Level level, Entity source, Vec3 center, int size) {
		this.level = level;
		this.source = source;
		this.center = center;
		this.size = size;
	}

	public void doEntityExplosion(float knockback, boolean isStrongExplosion) {
		Explosion.hurtEntities(level, source, center, size, knockback);
	}

	public void doBlockExplosion() {
		doBlockExplosion(1, 1, 1, 1, false, false);
	}

	/** Every block within size of the center (the sphere stretched by the three strengths) becomes air. */
	public void doBlockExplosion(float xStrength, float yStrength, float zStrength, float resistanceImpact, boolean randomVecLength, boolean isStrongExplosion) {
		BlockPos c = BlockPos.containing(center.f_82479_, center.f_82480_, center.f_82481_);
		int rx = (int) Math.ceil(size * xStrength), ry = (int) Math.ceil(size * yStrength), rz = (int) Math.ceil(size * zStrength);
		for (int x = -rx; x <= rx; x++) {
			for (int y = -ry; y <= ry; y++) {
				for (int z = -rz; z <= rz; z++) {
					double dx = x / xStrength, dy = y / yStrength, dz = z / zStrength;
					BlockPos pos = new BlockPos(c.x() + x, c.y() + y, c.z() + z);
					if (dx * dx + dy * dy + dz * dz <= size * size && !level.m_8055_(pos).m_60795_()) {
						level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
					}
				}
			}
		}
	}
}
