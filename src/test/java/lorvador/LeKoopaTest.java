/*
 * Tests the friendly LeKoopa on fresh server levels: spawn sounds, pitch and cooldown, taming and
 * following, ambient sounds, and the random actions it takes when its persistent cooldown reaches
 * zero. roll sets a level up, spawns a LeKoopa with cooldown 0 and ticks until a new cooldown is
 * written. act repeats roll until the action's sound, which sits after the spawn sound at index 1,
 * is the wanted one.
 */
package lorvador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lorvador.entity.LeKoopa;
import lorvador.registry.LeKoopaEntityRegistry;
import luckytnt.registry.EntityRegistry;
import luckytntlib.entity.PrimedLTNT;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class LeKoopaTest {
	private static LeKoopa koopa(ServerLevel w, double x) {
		return TestWorld.spawn(w, LeKoopaEntityRegistry.LEKOOPA.get(), x, 0, 0);
	}

	private static int data(Entity e, String key) {
		// Missing keys read as 0.
		return e.getPersistentData().m_128451_(key);
	}

	private static ServerPlayer player(ServerLevel w, double x) {
		ServerPlayer p = new ServerPlayer(w, "p" + x);
		p.m_6034_(x, 0, 0);
		w.m_7967_(p);
		return p;
	}

	private static ItemEntity item(Level w, double x, double y, int count) {
		// All items from this helper share one item type, the same one the crop test expects as a
		// drop.
		ItemEntity item = new ItemEntity(w, x, y, 0, new ItemStack(Items.f_42620_, count));
		w.m_7967_(item);
		return item;
	}

	private static List<Double> xyz(Vec3 v) {
		return List.of(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	private static void set(Level w, int x, Block block) {
		w.m_7731_(new BlockPos(x, 0, 0), block.m_49966_(), 3);
	}

	/** A fresh w, set up, then a LeKoopa at 0 0 0 with cooldown 0 ticked until it sets one. */
	private static LeKoopa roll(Consumer<ServerLevel> setup) {
		var w = TestWorld.level();
		setup.accept(w);
		LeKoopa k = koopa(w, 0);
		k.getPersistentData().m_128405_("cooldown", 0);
		assertTrue(TestWorld.tickUntil(w, 20000, () -> data(k, "cooldown") > 0));
		return k;
	}

	/** Rolls until it played the sound. */
	private static LeKoopa act(String sound, Consumer<ServerLevel> setup) {
		// Up to 500 rolls, each on a new level.
		for (int i = 0; i < 500; i++) {
			LeKoopa k = roll(setup);
			if (TestWorld.sounds(k.m_9236_()).get(1).equals("lorvador:" + sound)) {
				return k;
			}
		}
		return fail(sound);
	}

	@Test
	void spawnSoundSetsCooldownAndBabyPitch() {
		var w = TestWorld.level();
		int c = data(koopa(w, 0), "cooldown");
		// Cooldown 80 pairs with the first spawn sound and 70 with the second. An adult plays it
		// at pitch 1 and a baby at 1.25.
		assertEquals(List.of(c == 80 ? "lorvador:spawn1" : "lorvador:spawn2"), TestWorld.sounds(w));
		assertTrue(c == 80 || c == 70);
		assertEquals(1, w.sounds.get(0).pitch());
		var baby = LeKoopaEntityRegistry.LEKOOPA.get().m_20615_(w);
		baby.m_6863_(true);
		w.m_7967_(baby);
		assertEquals(1.25f, w.sounds.get(1).pitch());
		// Once grown, with sucktime 9 and an item at its eye height, it plays the sound on the
		// next tick at pitch 1 again.
		baby.m_6863_(false);
		TestWorld.tick(w, 1);
		baby.getPersistentData().m_128405_("sucktime", 9);
		item(w, 0, baby.m_20192_(), 1);
		TestWorld.tick(w, 1);
		assertEquals(1, w.sounds.get(2).pitch()); // the burp
	}

	@Test
	void tamedByNearestPlayerWithin30AndFollowsIt() {
		var w = TestWorld.level();
		// Players stand at 0 and 35. The LeKoopa at 20 is 15 from the second player and 20 from
		// the first, so the nearer second player tames it. The one at -31 is 31 from the nearest
		// player, outside the 30 range, and stays wild.
		player(w, 0);
		var owner = player(w, 35);
		LeKoopa k = koopa(w, 20), wild = koopa(w, -31);
		TestWorld.tick(w, 1);
		assertTrue(k.m_21824_());
		assertSame(owner, k.getOwner());
		assertFalse(wild.m_21824_());
		// Thirty ticks later, the tamed one has followed its owner past x 30.
		TestWorld.tick(w, 30);
		assertTrue(k.getX() > 30);
	}

	@Test
	void ambientSoundsSetTheirCooldown() {
		// Maps each ambient sound suffix to the cooldown it sets. The cooldown is read one tick
		// after being set, hence the +1 when recording it.
		Map<String, Integer> seen = new HashMap<>(), want = Map.of("1", 40, "2", 60, "3", 40, "4", 120, "5", 120, "6", 120);
		for (int i = 0; i < 500 && seen.size() < 6; i++) {
			LeKoopa k = roll(l -> {});
			String s = TestWorld.sounds(k.m_9236_()).get(1).replace("lorvador:ambient", "");
			if (want.containsKey(s)) {
				seen.put(s, data(k, "cooldown") + 1);
				// One more tick leaves the cooldown two below the set value.
				TestWorld.tick(k.m_9236_(), 1);
				assertEquals(want.get(s) - 2, data(k, "cooldown"));
			}
		}
		assertEquals(want, seen);
	}

	@Test
	void inWaterItSpawnsAVaporizeTntItOwns() {
		// Water at the LeKoopa's block makes the action spawn a vaporize TNT that it owns, at its
		// own position.
		LeKoopa k = act("vaporize_spawn", l -> set(l, 0, Blocks.f_49990_));
		var tnt = TestWorld.all(k.m_9236_(), PrimedLTNT.class).get(0);
		assertSame(EntityRegistry.VAPORIZE_TNT.get(), tnt.getType());
		assertSame(k, tnt.getOwner());
		assertEquals(xyz(k.m_20182_()), xyz(tnt.m_20182_()));
	}

	@Test
	void sucksItemsToItsEyesAndEatsThem() {
		LeKoopa k = act("items", l -> {
			// A client level lets the client copy's sucktime be checked; the item waits 10 blocks
			// away.
			l.client = new Level(true);
			item(l, 10, 0, 1);
		});
		ServerLevel w = (ServerLevel) k.m_9236_();
		var far = TestWorld.all(w, ItemEntity.class).get(0);
		assertEquals("lorvador:vacuum_cleaner_full", TestWorld.sounds(w).get(2));
		// The items action plays vacuum_cleaner_full, and after the acting tick both sucktime and
		// cooldown read 399.
		assertEquals(List.of(399, 399), List.of(data(k, "sucktime"), data(k, "cooldown")));
		// The far item's velocity is the unit vector from it to the eyes plus 0.1 upward. With x =
		// -10 and y at eye height, that is (x / d, y / d + 0.1, 0).
		double x = -10, y = k.m_20192_(), d = Math.sqrt(x * x + y * y);
		assertEquals(List.of(x / d, y / d + 0.1f, 0.0), xyz(far.m_20184_()));
		var copy = w.client.getEntity(k.m_19879_());
		// The client copy lags one tick behind, at 398.
		assertEquals(398, data(copy, "sucktime"));
		w.sounds.clear();
		w.particles.clear();
		// A stack of 3 at eye height is eaten in one tick. That gives one burp, then one potato
		// sound per item in the stack, and two particles.
		var near = item(w, 0, y, 3);
		TestWorld.tick(w, 1);
		assertTrue(near.m_213877_());
		assertEquals(List.of("minecraft:entity.player.burp", "lorvador:potato", "lorvador:potato", "lorvador:potato"), TestWorld.sounds(w));
		assertEquals(2, w.particles.size());
		assertEquals(397, data(copy, "sucktime"));
	}

	@Test
	void blowsUpPotatoCropsWithin10Only() {
		LeKoopa k = act("blow_up_potatos", l -> {
			set(l, 3, Blocks.f_50250_);
			set(l, 11, Blocks.f_50250_);
		});
		var w = k.m_9236_();
		// The crop at x 3 is destroyed and drops an item. The crop at 11, outside the 10-block
		// range, is untouched, and the cooldown reads 49.
		assertSame(Blocks.AIR, w.m_8055_(new BlockPos(3, 0, 0)).m_60734_());
		assertSame(Blocks.f_50250_, w.m_8055_(new BlockPos(11, 0, 0)).m_60734_());
		assertSame(Items.f_42620_, TestWorld.all(w, ItemEntity.class).get(0).m_32055_().m_41720_());
		assertEquals(49, data(k, "cooldown"));
		// With only the out-of-range crop present, 40 rolls never pick the potato action. Exactly
		// two sounds means the spawn sound plus one action.
		for (int i = 0; i < 40; i++) {
			List<String> heard = TestWorld.sounds(roll(l -> set(l, 11, Blocks.f_50250_)).m_9236_());
			assertTrue(heard.size() == 2 && !heard.get(1).endsWith("potatos"), heard::toString);
		}
	}

	@Test
	void throwsAWoodenSwordFromItsEyes() {
		LeKoopa k = act("wood_sword", l -> {});
		var sword = TestWorld.all(k.m_9236_(), ItemEntity.class).get(0);
		assertSame(Items.f_42420_, sword.m_32055_().m_41720_());
		// The sword spawns at eye position and moves along the view vector scaled by 0.2.
		assertEquals(xyz(k.m_20182_().m_82520_(0, k.m_20192_(), 0)), xyz(sword.m_20182_()));
		assertEquals(xyz(k.m_20252_(1).m_82490_(0.2f)), xyz(sword.m_20184_()));
	}

	@Test
	void breedingGivesABabyLeKoopa() {
		var w = TestWorld.level();
		koopa(w, 0).spawnChildFromBreeding(w, koopa(w, 1));
		// Index 2 is the child, after the two parents.
		assertTrue(TestWorld.all(w, LeKoopa.class).get(2).m_6162_());
	}

	@Test
	void neverDespawnsFarFromPlayers() {
		var w = TestWorld.level();
		// The player is 500 blocks away, far beyond the usual despawn range, yet the LeKoopa must
		// still be present after 3 ticks.
		player(w, 500);
		LeKoopa k = koopa(w, 0);
		TestWorld.tick(w, 3);
		assertFalse(k.m_213877_());
	}
}
