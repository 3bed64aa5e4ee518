package lorvador;

import java.util.List;
import java.util.function.BooleanSupplier;

import host.Launcher;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

/** Loads the mods once through the launcher, as the host does, and gives each test a fresh world. */
public final class TestWorld {
	public static Launcher launcher() {
		try {
			return Launcher.load(Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static ServerLevel level() {
		launcher();
		return new ServerLevel();
	}

	public static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	public static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
		}
	}

	/** Ticks until the condition holds; false if it didn't within max ticks. */
	public static boolean tickUntil(Level level, int max, BooleanSupplier condition) {
		for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
			level.tick();
		}
		return condition.getAsBoolean();
	}

	public static List<String> sounds(Level level) {
		return level.sounds.stream().map(s -> s.id().toString()).toList();
	}

	public static <T extends Entity> List<T> all(Level level, Class<T> type) {
		return level.m_45976_(type, null);
	}
}
