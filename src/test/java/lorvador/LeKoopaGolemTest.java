/*
 * Tests the LeKoopa golem boss on server levels that mirror into a client level, so client copies
 * of the golem can be checked for animation flags and sucktime. Inside run, entities in pin are
 * put back to their saved position with zero motion and full health. Everything else except the
 * golem is removed, and recorded sounds and particles are cleared, so each check sees only the
 * latest tick's results. arm rebuilds the world with a pinned player and golem. R and L give, by
 * ordinal, the entity type each right and left ranged attack type should spawn.
 */
package lorvador;

import static lorvador.TestWorld.*;
import static lorvador.registry.LeKoopaEntityRegistry.*;
import static luckytnt.registry.EntityRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;

import lorvador.entity.LeKoopaGolem;
import lorvador.entity.ai.LeKoopaGolemAttackGoal.*;
import luckytnt.registry.ItemRegistry;
import luckytntlib.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class LeKoopaGolemTest {
	/**
	 * Indexed by RangedAttackTypeRight and RangedAttackTypeLeft ordinals. The last left entry is
	 * plain items, so that attack spawns item entities.
	 */
	static List<Supplier<?>> R = List.of(DYNAMITE, DYNAMITE, DYNAMITE_X20, PULSE_DYNAMITE, TIMER_DYNAMITE, ANNOYING_DYNAMITE),
			L = List.of(ATTACKING_TNT, EVIL_LEKOOPA_TNT, ERUPTING_TNT, LEHK_FIREWORK, TURRET_TNT, () -> EntityType.ITEM);
	ServerLevel w = lvl();
	LeKoopaGolem g;
	/**
	 * Maps each entity to the home position used by the reset inside run.
	 */
	Map<LivingEntity, Vec3> pin = new HashMap<>();

	<T extends LivingEntity> T pin(T e) {
		pin.put(e, e.m_20182_());
		return e;
	}

	ServerPlayer p(double x, double z) {
		ServerPlayer p = new ServerPlayer(w, "P");
		p.m_6034_(x, 0, z);
		w.m_7967_(p);
		return pin(p);
	}

	static ServerLevel lvl() {
		ServerLevel l = level();
		l.client = new Level(true);
		return l;
	}

	LeKoopaGolem g(double x) {
		return spawn(w, LEKOOPA_GOLEM.get(), x, 0, 0);
	}

	LeKoopaGolem c() {
		// Looks up the client-level copy by entity id, which only works while g exists in w.
		return (LeKoopaGolem) w.client.getEntity(g.m_19879_());
	}

	DamageSources ds() {
		return new DamageSources(w.m_9598_());
	}

	/** New world: a player held at (x, 0, 0), then the golem held at 0. */
	ServerPlayer arm(double x) {
		w = lvl();
		pin.clear();
		ServerPlayer p = p(x, 0);
		g = pin(g(0));
		return p;
	}

	/** The last tick's last sound ending so. */
	Level.Sound s(String n) {
		return w.sounds.stream().filter(s -> s.id().toString().endsWith(n)).reduce((a, b) -> b).orElse(null);
	}

	void hear(int max, String n) {
		assertTrue(run(max, () -> s(n) != null), n);
	}

	/** Ticks until c; before each tick the pinned are put back, still and healed, all the golem made goes. */
	boolean run(int max, BooleanSupplier c) {
		return tickUntil(w, max, () -> {
			boolean r = c.getAsBoolean();
			if (!r) {
				// The reset happens only on ticks where the condition is still false, so the state
				// that satisfied it is left for the caller to inspect.
				pin.forEach((e, v) -> { e.m_146884_(v); e.m_20256_(Vec3.f_82478_); e.m_21153_(e.m_21233_()); });
				all(w, Entity.class).stream().filter(e -> !pin.containsKey(e) && e != g).forEach(Entity::m_146870_);
				w.sounds.clear();
				w.particles.clear();
			}
			return r;
		});
	}

	@Test
	void spawnPlaysSoundWith1000Health() {
		g = g(0);
		// Finalizing the spawn with COMMAND type plays the spawn sound and leaves the golem at
		// 1000 health.
		g.m_6518_(w, w.m_6436_(g.m_20183_()), MobSpawnType.COMMAND, null, null);
		assertTrue(s("golem_spawn") != null && g.m_21223_() == 1000);
	}

	@Test
	void targetsWalksAndHitsEvery21Ticks() {
		g = g(0);
		var v = spawn(w, EntityType.f_20492_, 5, 0, 0);
		tick(w, 1);
		// When hurt by a mob, the golem targets it after one tick.
		g.m_6469_(ds().mobAttack(v), 1);
		tick(w, 1);
		assertSame(v, g.m_5448_());
		// In a new world with players at 30 and 40, the unpinned golem picks the nearer one and
		// moves to x 0.2 in one tick. With that player then held at 10.2, the next step takes it
		// to 0.48.
		var p = arm(30);
		p(40, 0);
		pin.remove(g);
		tick(w, 1);
		assertSame(p, g.m_5448_());
		assertEquals(0.2, g.m_20185_(), 1e-6);
		pin.put(p, new Vec3(10.2, 0, 0));
		run(1, () -> false);
		assertEquals(0.48, g.m_20185_(), 1e-6);
		pin.put(p, new Vec3(1.5, 0, 0));
		pin.put(g, Vec3.f_82478_);
		// h holds the last hit tick and the last gap; starting at -99 lets the first hit pass the
		// 21-tick check. Each hit must knock the player upward faster than 0.9. The loop ends once
		// two hits are exactly 21 ticks apart, and then the client copy must show the hit
		// animation.
		long[] h = { -99, 0 };
		assertTrue(run(1000, () -> {
			long t = w.m_46467_();
			if (s("iron_golem.attack") != null && h[0] != t) {
				assertTrue(t - h[0] >= 21 && p.m_20184_().f_82480_ > 0.9);
				h[1] = t - h[0];
				h[0] = t;
			}
			return h[1] == 21;
		}) && c().playHitAnimation);
	}

	@Test
	void within15SmashCloudAndVillagers() {
		arm(5);
		// With the player at 5, the wet fart spawns a toxic cloud owned by the golem at its
		// origin. The golem fart follows on the 59th tick after it, not within 58.
		hear(40000, "wet_fart");
		assertTrue(all(w, PrimedLTNT.class).stream().anyMatch(e -> e.getType() == TOXIC_CLOUD.get() && e.getOwner() == g && e.m_20182_().m_82556_() < 1e-9));
		assertFalse(run(58, () -> s("golem_fart") != null));
		hear(1, "golem_fart");
		hear(40000, "golem_spawn_villagers");
		// The villager action puts 50 villagers at the origin.
		assertEquals(50, all(w, Villager.class).stream().filter(e -> e.m_20182_().m_82556_() < 1e-9).count());
		hear(40000, "firework_rocket.launch");
		// After the firework launch the golem is released and rises for 9 ticks. No explosion
		// below pitch 0.9 comes in the next 9 ticks, but one does on the tick after. By then the
		// golem was above y 20, the explosion is below it, and there is air 39 blocks under the
		// blast.
		pin.remove(g);
		run(9, () -> false);
		double y = g.m_20186_();
		BooleanSupplier b = () -> s("explode") != null && s("explode").pitch() < 0.9;
		assertFalse(run(9, b));
		assertTrue(y > 20 && run(1, b));
		var e = s("explode");
		assertTrue(e.y() < y && w.m_8055_(BlockPos.containing(e.x(), e.y() - 39, e.z())).m_60795_());
	}

	@Test
	void rightArmShootsDynamiteFromMuzzleAtTarget() {
		arm(20);
		assertTrue(run(4000, () -> !all(w, LExplosiveProjectile.class).isEmpty()));
		var d = all(w, LExplosiveProjectile.class).get(0);
		assertSame(R.get(g.rangedAttackTypeRight.ordinal()).get(), d.getType());
		// The dynamite appears at the muzzle offset (1.25, 1.5, 0.5) from the golem at the origin
		// and flies toward the player at x 20 faster than 1.9 on x.
		assertEquals(0, d.m_20182_().m_82520_(-1.25, -1.5, -0.5).m_82556_(), 1e-6);
		assertTrue(d.getOwner() == g && d.m_20184_().f_82479_ > 1.9 && c().playArmAnimation);
	}

	@Test
	void mortarLaunchesUpwardFromMuzzle() {
		arm(20);
		hear(4000, "tnt.primed");
		var e = s("generic.explode");
		// The mortar's launch explosion sounds at (-0.75, 2, 0), with 15 particles of the expected
		// type.
		assertEquals(0, new Vec3(e.x() + 0.75, e.y() - 2, e.z()).m_82556_(), 1e-6);
		assertTrue(w.particles.stream().anyMatch(q -> q.type() == ParticleTypes.f_123755_ && q.count() == 15) && c().playMortarAnimation);
		int i = g.rangedAttackTypeLeft.ordinal();
		var l = all(w, Entity.class).stream().filter(x -> x.getType() == L.get(i).get()).toList();
		// Each left attack type spawns one entity, except the last, items, which spawns 5. Every
		// one leaves the muzzle with an upward speed from 2 to 2.5. The ternary falls back to g
		// for entities without an owner, so only primed ones are checked for ownership.
		assertEquals(i == 5 ? 5 : 1, l.size());
		for (var x : l) {
			double y = x.m_20184_().f_82480_;
			assertTrue(y >= 2 && y <= 2.5 && x.m_20182_().m_82520_(0.75, -2, 0).m_82556_() < 1e-6);
			assertSame(g, x instanceof PrimedLTNT t ? t.getOwner() : x instanceof LivingPrimedLTNT t ? t.getOwner() : g);
		}
	}

	@Test
	void suckPullsPlayersInBoxTowardEyesFrom400() {
		// Players at (10, 12) and (14, 14) stand inside the suction box, and the one at (20, 0)
		// stands outside it.
		ServerPlayer a = p(10, 12), b = p(14, 14), o = p(20, 0);
		g = pin(g(0));
		hear(20000, "golem_vacuuming");
		// The vacuuming sound comes with sucktime 439 on the server; the client copy reads 440,
		// one tick behind.
		assertTrue(g.suckTime == 439 && c().suckTime == 440);
		// There is no pull for the next 39 ticks. On the 40th, at sucktime 400, the vacuum cleaner
		// sound starts and players move toward the golem's eyes.
		assertFalse(run(39, () -> a.m_20184_().m_82556_() > 0));
		hear(1, "golem_vacuum_cleaner");
		var v = a.m_20184_();
		// The nearer player is pulled harder, both inside players move, and the outside one stays
		// still. Then a new world with the player at 40 never starts a suck within 4000 ticks.
		assertTrue(v.f_82479_ < 0 && v.f_82480_ > 0 && v.m_82556_() > b.m_20184_().m_82556_() && b.m_20184_().m_82556_() > 0 && o.m_20184_().m_82556_() == 0
				&& w.particles.stream().anyMatch(q -> q.type() == ParticleTypes.f_123790_));		arm(40);
		assertFalse(run(4000, () -> g.suckTime > 0));
	}

	@Test
	void inFluidSpawnsVaporizeTnt() {
		g = pin(g(0));
		// Water at the first golem's block makes it spawn a vaporize TNT it owns at its own
		// origin, while a second golem stands dry at x 10.
		w.m_7731_(g.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
		pin(g(10));
		hear(40000, "spawn_vaporize");
		var t = all(w, PrimedLTNT.class).get(0);
		assertTrue(s("spawn_vaporize").x() == 0 && t.getType() == VAPORIZE_TNT.get() && t.getOwner() == g && t.m_20182_().m_82556_() == 0);
	}

	@Test
	void healsUnlessHurtAndShowsBarToViewers() throws Exception {
		g = g(0);
		g.m_21153_(500);
		// bossEvent is private, so reflection reads it.
		var f = LeKoopaGolem.class.getDeclaredField("bossEvent");
		f.setAccessible(true);
		var b = (ServerBossEvent) f.get(g);
		tick(w, 8);
		// From 500 health, 8 ticks bring the bar to 0.501, that is 501 of 1000.
		assertEquals(0.501F, b.progress, 1e-6);
		var p = p(50, 0);
		// A player 50 blocks away becomes a viewer of the bar.
		assertEquals(Set.of(p), b.players);
		g.m_6469_(ds().mobAttack(p), 10);
		// After taking 10 damage, the next 20 ticks bring no healing, leaving 491.
		tick(w, 20);
		assertEquals(491, g.m_21223_());
		g.m_146870_();
		tick(w, 1);
		assertTrue(b.players.isEmpty());
	}

	@Test
	void ignoresSixDamageTypes() {
		g = g(0);
		// Each of the six listed damage types is refused, while 50 damage from the m_269564_
		// source applies, leaving 950.
		for (var t : List.of(DamageTypes.f_268565_, DamageTypes.f_268671_, DamageTypes.f_268468_, DamageTypes.f_268631_, DamageTypes.f_268515_, DamageTypes.f_268530_))
			assertFalse(g.hurt(new DamageSource(t, null), 50));
		assertTrue(g.hurt(ds().m_269564_(null), 50));
		assertEquals(950, g.m_21223_());
	}

	@Test
	void dropsLootOnlyWhenKilled() {
		g = g(0);
		// The second golem is removed without being killed. The killed one plays its death sound
		// and is gone within 20 ticks, and the only items present are its two stacks.
		g(50).m_146870_();
		g.hurt(ds().m_269564_(null), 2000);
		assertNotNull(s("golem_die"));
		tick(w, 20);
		assertTrue(g.m_213877_());
		var i = all(w, ItemEntity.class);
		// There are exactly two stacks, one of each item, each holding 32 to 64 and immune to
		// explosion damage. There are also 5 experience orbs, each worth 18 to 53.
		assertEquals(Set.of(ItemRegistry.ANTIMATTER.get(), ItemRegistry.DEATH_RAY_RAY.get()), Set.of(i.get(0).m_32055_().m_41720_(), i.get(1).m_32055_().m_41720_()));
		for (var e : i)
			assertTrue(i.size() == 2 && Math.abs(e.m_32055_().m_41613_() - 48) <= 16 && !e.hurt(ds().explosion(g), 99));
		assertEquals(5, all(w, ExperienceOrb.class).stream().filter(x -> x.value >= 18 && x.value <= 53).count());
	}

	@Test
	void neverDespawns() {
		g = g(0);
		p(200, 0);
		tick(w, 2);
		assertFalse(g.m_213877_());
	}

	@Test
	void eachWeaponsShotsIn280TickWindowStoppingAt40() {
		// Expected totals over 280 ticks: the first six are for the right-arm types and the next
		// six for the left-arm types, in ordinal order.
		int[] n = { 10, 40, 4, 2, 5, 10, 5, 1, 2, 2, 2, 100 };
		for (int k = 0; k < 12; k++) {
			boolean r = k < 6;
			int i = k % 6;
			arm(20);
			// The right type is cleared, and the test waits until the relevant type is set, so the
			// attack goal is running. Both types are then overridden with index i.
			g.rangedAttackTypeRight = null;
			assertTrue(run(4000, () -> (r ? g.rangedAttackTypeRight : g.rangedAttackTypeLeft) != null));
			g.rangedAttackTypeRight = RangedAttackTypeRight.values()[i];
			g.rangedAttackTypeLeft = RangedAttackTypeLeft.values()[i];
			Object t = (r ? R : L).get(i).get();
			long[] c = { 0 };
			// The condition never holds, so run resets after every tick and removes what the golem
			// spawned. Adding the matching count each tick therefore counts each spawned entity
			// once.
			run(280, () -> (c[0] += all(w, Entity.class).stream().filter(e -> e.getType() == t).count()) < 0);
			assertEquals(n[k], c[0]);
		}
	}
}
