/*
 * Tests the falling LeHK block entity on a fresh server level per test. It covers how the block
 * falls and lands as a block or an item, and how it homes on and explodes near one named player.
 * It also checks saving and loading its fields, recreation from its spawn packet on a client
 * level, and landing damage to entities below.
 */
package lorvador;

import static lorvador.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import lorvador.entity.FallingLeHKBlock;
import lorvador.registry.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;

class FallingLeHKBlockTest {
	/**
	 * JUnit creates an instance per test method, so every test starts on a new level; the homing
	 * test also reassigns it on each run.
	 */
	private ServerLevel l = level();

	private FallingLeHKBlock drop(double x, double y) {
		return spawn(l, LeKoopaEntityRegistry.FALLING_LEHK_BLOCK.get(), x, y, 0);
	}

	private Block at(int x, int y) {
		return l.m_8055_(new BlockPos(x, y, 0)).m_60734_();
	}

	private long items() {
		return all(l, ItemEntity.class).stream().filter(i -> i.m_32055_().m_41720_() == LeKoopaItemRegistry.LEHK_BLOCK.get()).count();
	}

	private ServerPlayer join(String name, double x) {
		ServerPlayer p = new ServerPlayer(l, name);
		p.m_6034_(x, 0, 0);
		l.m_7967_(p);
		return p;
	}

	@Test
	void fallsThenPlacesItsBlockOrDropsItsItem() {
		FallingLeHKBlock b = drop(0, 10);
		tick(l, 1);
		// One tick of gravity takes the block from y 10 to 9.96.
		assertEquals(9.96, b.m_20186_(), 1e-9);
		assertTrue(tickUntil(l, 60, b::m_213877_));
		assertSame(LeKoopaBlockRegistry.LEHK_BLOCK.get(), at(0, 0));
		// At x 2 and 4 the landing spot is already occupied, so the block is not placed and an
		// item drops instead. The first drop makes one item; then the game rule is switched off,
		// and the second drop adds none, keeping the count at 1.
		for (int x = 2; x < 6; x += 2) {
			l.m_7731_(new BlockPos(x, 0, 0), Blocks.f_50250_.m_49966_(), 3);
			FallingLeHKBlock c = drop(x, 10);
			assertTrue(tickUntil(l, 60, c::m_213877_));
			assertSame(Blocks.f_50250_, at(x, 0));
			assertEquals(1, items());
			l.m_46469_().values.put(GameRules.f_46137_, false);
		}
		// With the rule back on, both blocks start at time 99. The one at y 400 is gone after the
		// second tick while the one at y 100 is not. Setting the second one's time to 600 removes
		// it on the next tick. Each adds an item, making 3 in total.
		l.m_46469_().values.put(GameRules.f_46137_, true);
		FallingLeHKBlock high = drop(6, 400), mid = drop(8, 100);
		high.time = mid.time = 99;
		tick(l, 1);
		assertFalse(high.m_213877_());
		tick(l, 1);
		assertTrue(high.m_213877_() && !mid.m_213877_());
		mid.time = 600;
		tick(l, 1);
		assertTrue(mid.m_213877_());
		assertEquals(3, items());
	}

	@Test
	void homesOnSampleGamer77AloneAndExplodesNearHim() {
		LivingEntity steve = join("Steve", 0);
		// An ordinary player is ignored: the block lands normally at (0, 0) and does him no harm.
		assertTrue(tickUntil(l, 100, drop(0, 30)::m_213877_));
		assertSame(LeKoopaBlockRegistry.LEHK_BLOCK.get(), at(0, 0));
		assertEquals(20, steve.m_21223_());
		boolean heard = false;
		// The brenn_und_stirb sound plays only on some runs, so up to 200 fresh levels are tried.
		// Every run must still pass the homing and explosion checks.
		for (int run = 0; run < 200 && !heard; run++) {
			l = level();
			LivingEntity p = join("SampleGamer77", 20);
			FallingLeHKBlock b = drop(0, 30);
			tick(l, 30);
			Vec3 v = b.m_20184_(), to = p.m_20182_().m_82520_(-b.m_20185_(), -b.m_20186_(), -b.m_20189_()).normalize();
			// After 30 ticks the velocity equals the unit vector toward the player divided by 5, a
			// speed of 0.2 aimed at him.
			assertEquals(0, v.m_82520_(-to.f_82479_ / 5, -to.f_82480_ / 5, -to.f_82481_ / 5).m_82556_(), 1e-12);
			assertTrue(tickUntil(l, 300, b::m_213877_));
			assertTrue(sounds(l).contains("minecraft:entity.generic.explode"));
			assertTrue(p.m_21223_() < 20 && p.m_20184_().m_82556_() > 0);
			// The explosion hurts and pushes the player and leaves air at y -1 under the block's
			// last x.
			assertTrue(l.m_8055_(BlockPos.containing(b.m_20185_(), -1, 0)).m_60795_());
			heard = sounds(l).contains("lorvador:brenn_und_stirb");
		}
		assertTrue(heard);
	}

	@Test
	void savesAndLoadsWhatItWrites() {
		EntityType<FallingLeHKBlock> type = LeKoopaEntityRegistry.FALLING_LEHK_BLOCK.get();
		FallingLeHKBlock b = drop(0, 5), c = type.m_20615_(l);
		b.time = b.fallDamageMax = 7;
		b.dropItem = false;
		b.hurtEntities = true;
		b.fallDamagePerDistance = 2.5F;
		b.blockData = new CompoundTag();
		b.blockData.putInt("x", 3);
		// saveWithoutId followed by load must carry over every field written, including the custom
		// block data tag.
		c.load(b.saveWithoutId(new CompoundTag()));
		assertSame(b.blockState, c.blockState);
		assertTrue(c.time == 7 && !c.dropItem && c.hurtEntities && c.fallDamagePerDistance == 2.5F && c.fallDamageMax == 7);
		assertEquals(3, c.blockData.getInt("x"));
		// An air state does not survive a round trip; it loads back as the default state of the
		// block the assertion names.
		b.blockState = Blocks.AIR.m_49966_();
		c.load(b.saveWithoutId(new CompoundTag()));
		assertSame(Blocks.f_49992_.m_49966_(), c.blockState);
		// When only BlockState is given, hurtEntities is derived from the block: true for an
		// anvil, false for stone.
		for (Block k : new Block[] { Blocks.ANVIL, Blocks.STONE }) {
			CompoundTag t = new CompoundTag();
			t.m_128365_("BlockState", NbtUtils.m_129202_(k.m_49966_()));
			c = type.m_20615_(l);
			c.load(t);
			assertEquals(k == Blocks.ANVIL, c.hurtEntities);
		}
	}

	@Test
	void spawnPacketRecreatesItOnTheClient() {
		l.client = new Level(true);
		FallingLeHKBlock b = new FallingLeHKBlock(l, 1.5, 7, 2.5);
		// The spawn packet's data carries the block state id. Adding the entity to the server
		// level mirrors it into the client level with the same state and position.
		assertEquals(Block.m_49956_(b.blockState), ((ClientboundAddEntityPacket) b.m_5654_()).m_131509_());
		l.m_7967_(b);
		FallingLeHKBlock c = (FallingLeHKBlock) l.client.entities.get(0);
		assertSame(b.blockState, c.blockState);
		assertEquals(b.m_20182_().toString(), c.m_20182_().toString());
	}

	private FallingLeHKBlock hurting(double y) {
		FallingLeHKBlock b = drop(0, y);
		b.hurtEntities = true;
		b.fallDamagePerDistance = 2;
		b.fallDamageMax = 9;
		return b;
	}

	@Test
	void landingHurtsByBlocksFallenUpToTheCapAndNotForAShortFall() {
		// Fall distance against expected damage, with 2 per block and a cap of 9. This matches
		// ceil(distance - 1) * 2 capped at 9: 3.5 gives 3 * 2 = 6, 30 gives 9, and 1 gives 0.
		for (float[] f : new float[][] { { 3.5F, 6 }, { 30, 9 }, { 1, 0 } }) {
			LivingEntity v = spawn(l, EntityType.VILLAGER, 0, 0, 0);
			FallingLeHKBlock b = hurting(0);
			b.m_142535_(f[0], 1, null);
			assertEquals(20 - f[1], v.m_21223_());
			v.discard();
			b.discard();
		}
		// A hurting block from y 10 lands on the villager at x 0 for the capped 9, leaving 11
		// health. A plain block at x 5 does no damage.
		LivingEntity on = spawn(l, EntityType.VILLAGER, 0, 0, 0), off = spawn(l, EntityType.VILLAGER, 5, 0, 0);
		hurting(10);
		drop(5, 10);
		tick(l, 60);
		assertEquals(11, on.m_21223_());
		assertEquals(20, off.m_21223_());
	}
}
