/*
 * Checks Evil LeKoopa behaviour on test server levels: its spawn sound and cooldown, target
 * choice, and staying present far from players. It also covers the random actions the mob takes
 * when its persistent cooldown value reaches zero. Because the action is random, act keeps
 * building fresh levels until one run plays the wanted sound. It reads the cooldown written into
 * persistent data to know that an action has happened.
 */
package lorvador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;

import lorvador.entity.EvilLeKoopa;
import lorvador.registry.LeKoopaEntityRegistry;
import luckytnt.registry.EntityRegistry;
import luckytntlib.entity.LivingPrimedLTNT;
import luckytntlib.entity.PrimedLTNT;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.registries.RegistryObject;

class EvilLeKoopaTest {
	private static EvilLeKoopa evil(ServerLevel level) {
		return TestWorld.spawn(level, LeKoopaEntityRegistry.EVIL_LEKOOPA.get(), 0, 0, 0);
	}

	private static int cooldown(Entity e) {
		// Reads the cooldown integer from persistent data; a missing key reads as 0.
		return e.getPersistentData().m_128451_("cooldown");
	}

	private static void at(Entity a, Entity b) {
		assertEquals(List.of(a.getX(), a.getY(), a.getZ()), List.of(b.getX(), b.getY(), b.getZ()));
	}

	/** Fresh levels (villagers first at the given x) with an Evil LeKoopa at cooldown 0, each ticked until it acts; the first whose action played the sound. */
	private static EvilLeKoopa act(String sound, double... villagerX) {
		// Up to 400 tries. Each uses a new level, so leftovers from a failed roll never affect the
		// next one.
		for (int i = 0; i < 400; i++) {
			ServerLevel level = TestWorld.level();
			for (double x : villagerX) {
				TestWorld.spawn(level, EntityType.VILLAGER, x, 0, 0);
			}
			EvilLeKoopa e = evil(level);
			e.getPersistentData().m_128405_("cooldown", 0);
			// A cooldown above zero marks that an action ran. Index 0 of the level's sounds is the
			// spawn sound and index 1 is the action's sound.
			assertTrue(TestWorld.tickUntil(level, 20000, () -> cooldown(e) > 0));
			if (TestWorld.sounds(level).get(1).equals("lorvador:" + sound)) {
				return e;
			}
		}
		return fail(sound);
	}

	@Test
	void spawnPlaysASpawnSoundWithItsCooldown() {
		ServerLevel level = TestWorld.level();
		EvilLeKoopa e = evil(level);
		// The two spawn sounds come with different cooldowns, 80 for the first and 70 for the
		// second, so the cooldown tells which sound to expect.
		assertEquals(List.of(cooldown(e) == 80 ? "lorvador:evil_spawn1" : "lorvador:evil_spawn2"), TestWorld.sounds(level));
		assertTrue(cooldown(e) == 80 || cooldown(e) == 70);
	}

	@Test
	void huntsTheNearestPlayerAndTurnsOnMobsButNotItsKind() {
		ServerLevel level = TestWorld.level();
		ServerPlayer near = new ServerPlayer(level, "near"), far = new ServerPlayer(level, "far");
		near.m_6034_(6, 0, 0);
		far.m_6034_(-9, 0, 0);
		level.m_7967_(near);
		level.m_7967_(far);
		EvilLeKoopa e = evil(level), other = TestWorld.spawn(level, LeKoopaEntityRegistry.EVIL_LEKOOPA.get(), 0, 0, 99);
		// A cooldown of 1 << 20 (1048576 ticks) keeps random actions from firing while targeting
		// and melee are tested.
		e.getPersistentData().m_128405_("cooldown", 1 << 20);
		assertTrue(TestWorld.tickUntil(level, 100, () -> near.m_21223_() < near.m_21233_()));
		assertSame(near, e.m_5448_());
		// The player 6 blocks away is chosen over the one 9 away, and one hit costs exactly 6
		// health.
		assertEquals(near.m_21233_() - 6, near.m_21223_());
		DamageSources sources = new DamageSources(level.registryAccess());
		// Damage from another Evil LeKoopa leaves the target unchanged, while damage from a
		// villager makes the villager the new target.
		e.m_6469_(sources.mobAttack(other), 1);
		TestWorld.tick(level, 1);
		assertSame(near, e.m_5448_());
		Villager v = TestWorld.spawn(level, EntityType.VILLAGER, 3, 0, 3);
		e.m_6469_(sources.mobAttack(v), 1);
		TestWorld.tick(level, 1);
		assertSame(v, e.m_5448_());
	}

	@Test
	void randomActionsSpawnKillOrPrimeWithTheirSoundAndCooldown() {
		EvilLeKoopa e = act("spawn_villagers");
		List<Villager> spawned = TestWorld.all(e.level(), Villager.class);
		// The villager action spawns 30 villagers at the Evil LeKoopa's position. The cooldown
		// reads 69 after the acting tick and then drops by one per tick.
		assertEquals(30, spawned.size());
		spawned.forEach(v -> at(e, v));
		assertEquals(69, cooldown(e));
		TestWorld.tick(e.level(), 1);
		assertEquals(68, cooldown(e));
		// With villagers at x 14 and 16, only the one at 14 dies and is flung with x velocity 14,
		// so the kill range ends between the two.
		EvilLeKoopa k = act("kill_villagers", 14, 16);
		List<Villager> vs = TestWorld.all(k.level(), Villager.class);
		assertTrue(vs.get(0).m_21224_());
		assertEquals(14, vs.get(0).m_20184_().f_82479_, 1e-9);
		assertFalse(vs.get(1).m_21224_());
		assertEquals(49, cooldown(k));
		assertEquals(49, cooldown(act("nokill")));
		// Each row holds the action sound, the entity type expected at the Evil LeKoopa's
		// position, and the cooldown read after the acting tick.
		Object[][] tnts = { { "spawn_attacking", EntityRegistry.ATTACKING_TNT, 39 }, { "spawn_zombie", EntityRegistry.ZOMBIE_APOCALYPSE, 69 },
				{ "spawn_flat", EntityRegistry.FLAT_TNT, 59 }, { "spawn_tnt", EntityRegistry.TNT, 79 }, { "spawn_tnt_firework", EntityRegistry.TNT_FIREWORK, 59 } };
		for (Object[] t : tnts) {
			EvilLeKoopa o = act((String) t[0]);
			Entity tnt = TestWorld.all(o.level(), Entity.class).stream().filter(x -> x.getType() == ((RegistryObject<?>) t[1]).get()).findFirst().orElseThrow();
			at(o, tnt);
			// Both kinds of primed entity carry an owner, and each must report the Evil LeKoopa.
			assertSame(o, tnt instanceof PrimedLTNT p ? p.getOwner() : ((LivingPrimedLTNT) tnt).getOwner());
			assertEquals(t[2], cooldown(o));
		}
	}

	@Test
	void neverDespawnsFarFromPlayers() {
		ServerLevel level = TestWorld.level();
		ServerPlayer p = new ServerPlayer(level, "p");
		// The player is 500 blocks away, far beyond the usual despawn distance, yet the Evil
		// LeKoopa must still be present after 3 ticks.
		p.m_6034_(500, 0, 0);
		level.m_7967_(p);
		EvilLeKoopa e = evil(level);
		TestWorld.tick(level, 3);
		assertFalse(e.m_213877_());
	}
}
