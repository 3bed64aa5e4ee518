// Stand-in for Minecraft's Level (not the real game): a flat world of blocks and entities, recording sounds and particles.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Level implements LevelAccessor {
	public final boolean isClientSide, f_46443_;
	public final RandomSource random = RandomSource.m_216327_(), f_46441_ = random;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private long gameTime;

	public record Sound(ResourceLocation id, double x, double y, double z, float pitch) {
	}

	public record Particle(ParticleOptions type, int count) {
	}

	/** A client-side level when clientSide is true; a ServerLevel is the server's. */
	public Level(boolean clientSide) {
		isClientSide = f_46443_ = clientSide;
	}

	/** One world tick: each entity's old position, tickCount and tick(), then the removed ones leave. */
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.m_213877_()) {
				entity.xo = entity.f_19854_ = entity.m_20185_();
				entity.yo = entity.f_19855_ = entity.m_20186_();
				entity.zo = entity.f_19856_ = entity.m_20189_();
				entity.tickCount++;
				entity.tick();
			}
		}
		for (Entity entity : List.copyOf(entities)) {
			if (entity.m_213877_()) {
				entities.remove(entity);
				removed(entity);
			}
		}
	}

	protected void removed(Entity entity) {
	}

	public Entity getEntity(int id) {
		return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		entity.onAddedToWorld();
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public List<Player> players() {
		return m_45976_(Player.class, null);
	}

	public Player m_45930_(Entity from, double distance) {
		Player nearest = null;
		for (Player player : players()) {
			double d = player.m_20280_(from);
			if ((distance < 0 || d < distance * distance) && (nearest == null || d < nearest.m_20280_(from))) {
				nearest = player;
			}
		}
		return nearest;
	}

	/** The living entities of that class in the box (a null box: anywhere). */
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && !entity.m_213877_() && (box == null || box.intersects(entity.m_20191_()))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return m_45976_(type, box);
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
		List<Entity> found = m_45976_(Entity.class, box);
		found.removeIf(e -> e == except || !predicate.test(e));
		return found;
	}

	public BlockState m_8055_(BlockPos pos) {
		// An unset block is stone below y 0 and air elsewhere, even outside the build height,
		// where Minecraft gives void air.
		return blocks.getOrDefault(pos, (pos.y() < 0 ? Blocks.STONE : Blocks.AIR).m_49966_());
	}

	public FluidState m_6425_(BlockPos pos) {
		return new FluidState(m_8055_(pos).m_60734_().fluid);
	}

	public BlockEntity m_7702_(BlockPos pos) {
		// Always null here; Minecraft returns the block entity at that position, if any.
		return null;
	}

	/**
	 * Flags are ignored: the state is only stored, without the neighbour updates and client sync
	 * that Minecraft does.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (pos.y() < m_141937_() || pos.y() >= m_151558_()) {
			return false;
		}
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Drops the block's own item and leaves air; Minecraft drops by loot table and leaves the
	 * block's fluid.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_()) {
			return false;
		}
		Item item = state.m_60734_().m_5456_();
		if (drop && item != null && !isClientSide) {
			m_7967_(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(item)));
		}
		return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
	}

	/** Walks the line in quarter blocks to the first solid or fluid block. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from(), to = context.to();
		// Context modes are ignored and the line is sampled each quarter block, so a corner
		// between samples is missed; Minecraft checks every block crossed.
		int steps = (int) Math.ceil(Math.sqrt(to.m_82520_(-from.f_82479_, -from.f_82480_, -from.f_82481_).m_82556_()) * 4);
		for (int i = 0; i <= steps; i++) {
			double f = steps == 0 ? 1 : (double) i / steps;
			BlockPos pos = BlockPos.containing(from.f_82479_ + (to.f_82479_ - from.f_82479_) * f, from.f_82480_ + (to.f_82480_ - from.f_82480_) * f, from.f_82481_ + (to.f_82481_ - from.f_82481_) * f);
			if (m_8055_(pos).m_60734_().solid || !m_6425_(pos).m_76178_()) {
				return new BlockHitResult(HitResult.Type.BLOCK, pos);
			}
		}
		return new BlockHitResult(HitResult.Type.MISS, BlockPos.containing(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	/**
	 * Fixed for every level here; Minecraft reads these limits from the dimension type.
	 */
	public int m_141937_() {
		return -64;
	}

	public int m_151558_() {
		return 320;
	}

	public long m_46467_() {
		return gameTime;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public RegistryAccess registryAccess() {
		return m_9598_();
	}

	@SuppressWarnings("unchecked")
	public <T> HolderLookup<T> m_246945_(ResourceKey<? extends Registry<? extends T>> registry) {
		return id -> (T) ForgeRegistries.byKey(registry).getValue(id);
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	/** Sounds are heard from the server; a client-side level plays none for a null player. */
	private void sound(SoundEvent sound, double x, double y, double z, float pitch) {
		if (!isClientSide) {
			sounds.add(new Sound(sound.location, x, y, z, pitch));
		}
	}

	public void m_213890_(Player player, Entity entity, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
		sound(sound.value(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), pitch);
	}

	public void playSeededSound(Player player, Entity entity, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
		m_213890_(player, entity, sound, source, volume, pitch, seed);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sound(sound, x, y, z, pitch);
	}

	public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sound(sound, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), pitch);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sound(sound, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, pitch);
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	/**
	 * Recorded on either side, ignoring position and speed; on Minecraft's server this call shows
	 * nothing.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new Particle(particle, 1));
	}

	/** Entity events reach the clients; a client-side level sends none. */
	public void m_7605_(Entity entity, byte event) {
	}
}
