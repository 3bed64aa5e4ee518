/*
 * Spawns the mod's TNT, dynamite and firework entities in a ServerLevel, ticks it, and checks what
 * each leaves behind: mobs and their places, falling blocks, particles and sounds. It also checks
 * that lighting each TNT block primes the matching entity.
 */
package lorvador;

import static lorvador.TestWorld.*;
import static lorvador.registry.LeKoopaEntityRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import lorvador.entity.*;
import lorvador.registry.LeKoopaBlockRegistry;
import lorvador.registry.LeKoopaItemRegistry;

import luckytntlib.entity.PrimedLTNT;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class TntTest {
	/**
	 * JUnit makes a new instance per test method, so each test starts from a fresh, empty level.
	 */
	private ServerLevel l = level();

	/** Primes the TNT at 0 0 0; it is still there after 79 ticks and gone after 80. */
	private <T extends Entity> List<T> boom(EntityType<?> type, Class<T> spawned) {
		Entity tnt = spawn(l, type, 0, 0, 0);
		tick(l, 79);
		// Both must hold after 79 ticks: nothing spawned yet, and m_213877_ still false for the
		// TNT.
		assertTrue(all(l, spawned).isEmpty() && !tnt.m_213877_());
		tick(l, 1);
		assertTrue(tnt.m_213877_());
		List<T> found = all(l, spawned);
		// Vec3 strings round to two decimals, so positions match only to that precision.
		found.forEach(e -> assertEquals(tnt.m_20182_().toString(), e.m_20182_().toString()));
		return found;
	}

	@Test
	void annoyingTntLeavesThreeLeKoopasHalfOfThemBabies() {
		assertEquals(3, boom(ANNOYING_TNT.get(), LeKoopa.class).size());
		for (int i = 0; i < 99; i++) {
			spawn(l, ANNOYING_TNT.get(), 0, 0, 0);
		}
		tick(l, 80);
		List<LeKoopa> k = all(l, LeKoopa.class);
		long babies = k.stream().filter(LeKoopa::m_6162_).count();
		// Worked count: the 3 LeKoopas from the first TNT stay, and the 99 added TNTs give 297
		// more, so 300.
		assertEquals(300, k.size());
		// The test name expects half of them babies; the window of 90 to 210 out of 300 allows a
		// wide spread around 150.
		assertTrue(babies > 90 && babies < 210, "" + babies);
	}

	@Test
	void annoyingDynamiteFallsAndLeavesOneLeKoopaWhereItHits() {
		Entity d = spawn(l, ANNOYING_DYNAMITE.get(), 0, 5, 0);
		assertTrue(tickUntil(l, 100, d::m_213877_));
		List<LeKoopa> k = all(l, LeKoopa.class);
		assertEquals(1, k.size());
		assertEquals("(0.00, 0.00, 0.00)", k.get(0).m_20182_().toString());
		Entity s = LeKoopaItemRegistry.ANNOYING_DYNAMITE.get().shoot(l, 9, 5, 0, new Vec3(1, 0, 0), 1, null);
		assertSame(ANNOYING_DYNAMITE.get(), s.getType());
		assertTrue(tickUntil(l, 100, s::m_213877_));
		k = all(l, LeKoopa.class);
		assertEquals(2, k.size());
		// The new LeKoopa is taken as the second in the list, so this relies on all() returning
		// them in spawn order.
		assertEquals(s.m_20182_().toString(), k.get(1).m_20182_().toString());
		assertTrue(s.m_20185_() > 10 && s.m_20186_() == 0);
	}

	@Test
	void evilLeKoopaTntLeavesThreeEvilLeKoopas() {
		assertEquals(3, boom(EVIL_LEKOOPA_TNT.get(), EvilLeKoopa.class).size());
	}

	@Test
	void golemTntLeavesOneGolemThatPlaysItsSpawnSound() {
		assertEquals(1, boom(LEKOOPA_GOLEM_TNT.get(), LeKoopaGolem.class).size());
		assertTrue(sounds(l).contains("lorvador:lekoopa_golem_spawn"));
	}

	@Test
	void fireworkRisesScreamsThenThrows301LeHKBlocksAndLaughs() {
		Entity f = spawn(l, LEHK_FIREWORK.get(), 0, 0, 0);
		f.m_20334_(0.1, 0, 0.1);
		for (int i = 1; i < 40; i++) {
			tick(l, 1);
			// For each of the first 39 ticks, the upward speed stays 0.8, one particle is added,
			// and schrei is the only sound, played once.
			assertEquals(0.8, f.m_20184_().f_82480_, 1e-6);
			assertTrue(f.m_20184_().f_82479_ > 0 && f.m_20184_().f_82481_ > 0);
			assertEquals(i, l.particles.size());
			assertEquals(List.of("lorvador:schrei"), sounds(l));
		}
		assertTrue(f.m_20186_() > 20);
		tick(l, 1);
		assertTrue(f.m_213877_());
		List<FallingLeHKBlock> b = all(l, FallingLeHKBlock.class);
		assertEquals(301, b.size());
		// The 40th tick adds the last particle, and all 301 blocks start at the firework's final
		// position.
		assertEquals(40, l.particles.size());
		for (FallingLeHKBlock e : b) {
			assertEquals(f.m_20182_().toString(), e.m_20182_().toString());
			var v = e.m_20184_();
			assertTrue(Math.max(Math.abs(v.f_82479_), Math.max(Math.abs(v.f_82480_), Math.abs(v.f_82481_))) < 1.5);
		}
		assertTrue(b.stream().map(e -> e.m_20184_().toString()).distinct().count() > 1);
		assertEquals(List.of("lorvador:schrei", "lorvador:lachen"), sounds(l));
	}

	@Test
	void lightingEachTntBlockPrimesItsOwnEntity() {
		var blocks = List.of(LeKoopaBlockRegistry.ANNOYING_TNT, LeKoopaBlockRegistry.EVIL_LEKOOPA_TNT, LeKoopaBlockRegistry.LEKOOPA_GOLEM_TNT, LeKoopaBlockRegistry.LEHK_FIREWORK);
		var types = List.of(ANNOYING_TNT, EVIL_LEKOOPA_TNT, LEKOOPA_GOLEM_TNT, LEHK_FIREWORK);
		for (int i = 0; i < 4; i++) {
			// A new level per block keeps the count of one PrimedLTNT below from including the
			// TNTs of earlier blocks.
			ServerLevel w = level();
			BlockPos p = new BlockPos(0, 0, 0);
			w.m_7731_(p, blocks.get(i).get().m_49966_(), 3);
			blocks.get(i).get().onCaughtFire(w.m_8055_(p), w, p, null, null);
			assertEquals(Blocks.AIR, w.m_8055_(p).m_60734_());
			List<PrimedLTNT> t = all(w, PrimedLTNT.class);
			assertEquals(1, t.size());
			assertSame(types.get(i).get(), t.get(0).getType());
		}
	}
}
