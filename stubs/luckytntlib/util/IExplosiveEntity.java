// Replacement for the TNT library's IExplosiveEntity (written from the mod's calls): what an effect reads of its TNT.
package luckytntlib.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface IExplosiveEntity {
	int getTNTFuse();

	default Level getLevel() {
		return ((Entity) this).m_9236_();
	}

	default Vec3 getPos() {
		return ((Entity) this).m_20182_();
	}

	default double x() {
		return ((Entity) this).m_20185_();
	}

	default double y() {
		return ((Entity) this).m_20186_();
	}

	default double z() {
		return ((Entity) this).m_20189_();
	}
}
