// Stand-in for Minecraft's Entity (not the real game): position, plain movement on the block grid, removal, saving.
package net.minecraft.world.entity;

import net.minecraft.CrashReportCategory;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private static int nextId;
	private int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	private float fallDistance;
	protected float yRot, xRot;
	private RemovalReason removalReason;
	public double xo, yo, zo, f_19854_, f_19855_, f_19856_;
	public boolean blocksBuilding, f_19850_, horizontalCollision;
	public final RandomSource f_19796_ = RandomSource.m_216327_();
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return level;
	}

	public int m_19879_() {
		return id;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** Called by the level when the entity is added to it. */
	public void onAddedToWorld() {
	}

	public void tick() {
		m_8119_();
	}

	public void m_8119_() {
	}

	/** Gravity, the move, then drag; friction on the ground. */
	protected void physics(double gravity, double drag, double groundFriction) {
		if (!m_20068_()) {
			deltaMovement = deltaMovement.m_82520_(0, -gravity, 0);
		}
		m_6478_(MoverType.SELF, deltaMovement);
		double horizontal = onGround ? groundFriction : drag;
		deltaMovement = deltaMovement.m_82542_(horizontal, drag, horizontal);
	}

	/** Moves in steps of at most a quarter block per axis, stopping at solid blocks; landing calls m_142535_. */
	public void m_6478_(MoverType type, Vec3 delta) {
		// Blocks here are whole cubes or empty; Minecraft collides against each block's shape and
		// can step up low ledges.
		int steps = (int) Math.ceil(Math.max(Math.abs(delta.f_82479_), Math.max(Math.abs(delta.f_82480_), Math.abs(delta.f_82481_))) * 4);
		boolean landed = false, blockedY = false;
		horizontalCollision = false;
		for (int i = 0; i < steps; i++) {
			if (!blockedY && !collides(x, y + delta.f_82480_ / steps, z)) {
				y += delta.f_82480_ / steps;
			} else if (!blockedY) {
				blockedY = true;
				landed = delta.f_82480_ < 0;
				if (landed) {
					y = Math.floor(y + delta.f_82480_ / steps) + 1;
				}
			}
			if (!collides(x + delta.f_82479_ / steps, y, z)) {
				x += delta.f_82479_ / steps;
			} else {
				horizontalCollision = true;
			}
			if (!collides(x, y, z + delta.f_82481_ / steps)) {
				z += delta.f_82481_ / steps;
			} else {
				horizontalCollision = true;
			}
		}
		if (blockedY) {
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
		}
		onGround = landed || (delta.f_82480_ == 0 && onGround);
		if (landed && fallDistance > 0) {
			float fallen = fallDistance;
			fallDistance = 0;
			m_142535_(fallen, 1.0F, new DamageSources(level.m_9598_()).fall());
		} else if (!onGround && delta.f_82480_ < 0) {
			fallDistance -= delta.f_82480_;
		}
	}

	private boolean collides(double x, double y, double z) {
		AABB box = boxAt(x, y, z);
		for (int bx = Mth.floor(box.minX()); bx <= Mth.floor(box.maxX() - 1.0E-7); bx++) {
			for (int by = Mth.floor(box.minY()); by <= Mth.floor(box.maxY() - 1.0E-7); by++) {
				for (int bz = Mth.floor(box.minZ()); bz <= Mth.floor(box.maxZ() - 1.0E-7); bz++) {
					if (level.m_8055_(new BlockPos(bx, by, bz)).m_60734_().solid) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private AABB boxAt(double x, double y, double z) {
		double half = type.width / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public AABB m_20191_() {
		return boxAt(x, y, z);
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean m_20096_() {
		return onGround;
	}

	/**
	 * Always false here; Minecraft reads the entity's synched no-gravity flag.
	 */
	public boolean m_20068_() {
		return false;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void setPos(Vec3 pos) {
		m_146884_(pos);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20318_(float partialTick) {
		return new Vec3(xo + (x - xo) * partialTick, yo + (y - yo) * partialTick, zo + (z - zo) * partialTick);
	}

	public Vec3 getPosition(float partialTick) {
		return m_20318_(partialTick);
	}

	public BlockPos m_20183_() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 delta) {
		deltaMovement = delta;
	}

	public void setDeltaMovement(Vec3 delta) {
		m_20256_(delta);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void setDeltaMovement(double x, double y, double z) {
		m_20334_(x, y, z);
	}

	public float m_20192_() {
		return type.height * 0.85F;
	}

	public float m_146908_() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	/**
	 * The partial tick is ignored here; Minecraft blends the previous and current rotation unless
	 * it is 1.
	 */
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = -Math.toRadians(yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double m_20280_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	/**
	 * Here a later reason replaces an earlier one and nothing else happens; Minecraft keeps the
	 * first reason, dismounts riders and tells the level.
	 */
	public void m_142687_(RemovalReason reason) {
		removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	/**
	 * Gives the type's registry id here, where Minecraft gives the custom name or the type's
	 * translated name.
	 */
	public Component m_5446_() {
		return new Component(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type)));
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_7822_(byte event) {
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public ItemEntity m_19998_(ItemLike item) {
		// Here an empty stack or a client-side level still drops an item; Minecraft returns null
		// for both and also sets a pickup delay.
		ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item));
		level.m_7967_(drop);
		return drop;
	}

	/** Saving: the host's entity save and load go through the entity's own two methods. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only the subclass's data is written here; Minecraft also writes position, motion,
		// rotation and UUID first.
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		// Only the subclass reads the tag here; Minecraft restores position, motion and rotation
		// first.
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	public void m_7976_(CrashReportCategory category) {
		category.m_128159_("Entity Type", ForgeRegistries.ENTITY_TYPES.getKey(type));
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return new ClientboundAddEntityPacket(this);
	}

	public void m_141965_(ClientboundAddEntityPacket packet) {
		id = packet.id;
		m_6034_(packet.m_131500_(), packet.m_131501_(), packet.m_131502_());
		xo = f_19854_ = x;
		yo = f_19855_ = y;
		zo = f_19856_ = z;
		deltaMovement = packet.motion;
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
