/*
 * Implements a tamable mob that, on the server, sometimes runs one of ten randomly chosen actions:
 * playing a registered sound, spawning a primed TNT entity, breaking nearby blocks of one kind,
 * throwing an item, or starting a 400-count item-pulling phase. Two integer entries in the
 * entity's persistent data coordinate this. "cooldown" holds off new actions until it reaches
 * zero, while "sucktime" both holds them off and drives the pulling loop in m_8119_.
 * onAddedToWorld sets the pitch and a first cooldown, and m_8099_ registers movement goals.
 */
package lorvador.entity;

import java.util.List;
import java.util.Random;

import lorvador.registry.LeKoopaEntityRegistry;
import lorvador.registry.LeKoopaSoundRegistry;

import luckytnt.network.ClientboundIntNBTPacket;
import luckytnt.network.PacketHandler;
import luckytnt.registry.EntityRegistry;

import luckytntlib.entity.PrimedLTNT;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.PacketDistributor;

@SuppressWarnings("deprecation")
public class LeKoopa extends TamableAnimal {

	/**
	 * Pitch for every sound this entity plays except the VACUUM_CLEANER_FULL sound. It is raised
	 * to 1.25 when m_6162_ is true on entering the level and set back to 1 in m_8119_ once m_6162_
	 * is false.
	 */
	private float pitch = 1.0f;

	public LeKoopa(EntityType<LeKoopa> type, Level level) {
		super(type, level);
	}

	/**
	 * Sets pitch before choosing a sound so the spawn sound uses it. A coin flip picks SPAWN1 with
	 * cooldown 80 or SPAWN2 with cooldown 70, only on the server, and that cooldown stops ambient
	 * actions from starting straight after the spawn sound.
	 */
	public void onAddedToWorld() {
		if (m_6162_()) {
			pitch = 1.25f;
		}
		if (m_9236_() instanceof ServerLevel) {
			if (Math.random() < 0.5) {
				m_9236_().m_213890_(null, this,
						Holder.m_205709_(LeKoopaSoundRegistry.SPAWN1.get()), SoundSource.MASTER, 2, pitch, 1);
				this.getPersistentData().m_128405_("cooldown", 80);
			} else {
				m_9236_().m_213890_(null, this,
						Holder.m_205709_(LeKoopaSoundRegistry.SPAWN2.get()), SoundSource.MASTER, 2, pitch, 1);
				this.getPersistentData().m_128405_("cooldown", 70);
			}
		}
		super.onAddedToWorld();
	}

	@Override
	public void m_8099_() {
		super.m_8099_();
		// Priorities 1 to 4 order these goals, with floating first, then following the owner,
		// wandering, and looking around.
		f_21345_.m_25352_(1, new FloatGoal(this));
		f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10, 2, false));
		f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1));
		f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Runs on both sides while m_21824_ is false. A player found by m_45930_ within range 30,
		// if any, is passed to m_21828_ and then m_7105_(true) is called.
		if (!m_21824_()) {
			Player player = m_9236_().m_45930_(this, 30);
			if (player != null) {
				m_21828_(player);
				m_7105_(true);
			}
		}

		if (m_9236_() instanceof ServerLevel) {
			// A new action can start only when both counters are zero, and then only with chance
			// 0.005 per call. On average that is about one in two hundred idle calls, each picking
			// one of the ten cases below with equal odds.
			if (getPersistentData().m_128451_("cooldown") == 0 && getPersistentData().m_128451_("sucktime") == 0
					&& Math.random() < 0.005f) {
				int rand = new Random().nextInt(10);
				switch (rand) {
				case (0): {
					// rand, the chosen case number, also fills the last argument of the sound call
					// in cases 0 to 7, while cases 8 and 9 pass 1.
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.AMBIENT1.get()), SoundSource.MASTER, 2, pitch, rand);
					this.getPersistentData().m_128405_("cooldown", 40);
					break;
				}
				case (1): {
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.AMBIENT2.get()), SoundSource.MASTER, 2, pitch, rand);
					this.getPersistentData().m_128405_("cooldown", 60);
					break;
				}
				case (2): {
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.AMBIENT3.get()), SoundSource.MASTER, 2, pitch, rand);
					this.getPersistentData().m_128405_("cooldown", 40);
					break;
				}
				case (3): {
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.AMBIENT4.get()), SoundSource.MASTER, 2, pitch, rand);
					this.getPersistentData().m_128405_("cooldown", 120);
					break;
				}
				case (4): {
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.AMBIENT5.get()), SoundSource.MASTER, 2, pitch, rand);
					this.getPersistentData().m_128405_("cooldown", 120);
					break;
				}
				case (5): {
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.AMBIENT6.get()), SoundSource.MASTER, 2, pitch, rand);
					this.getPersistentData().m_128405_("cooldown", 120);
					break;
				}
				case (6): {
					// Case 6 acts only when the block at the entity's floored position is
					// Blocks.f_49990_. Otherwise nothing happens and no cooldown is set, so the
					// next call may roll again.
					if (m_9236_().m_8055_(new BlockPos(Mth.m_14107_(this.m_20185_()),
							Mth.m_14107_(this.m_20186_()), Mth.m_14107_(this.m_20189_()))).m_60734_() == Blocks.f_49990_) {
						m_9236_().m_213890_(null, this,
								Holder.m_205709_(LeKoopaSoundRegistry.VAPORIZE_SPAWN.get()), SoundSource.MASTER, 2, pitch,
								rand);
						this.getPersistentData().m_128405_("cooldown", 80);

						// The primed entity is built from the VAPORIZE_TNT type, given this entity
						// as owner and placed at m_20318_(1) before it is added to the level.
						PrimedLTNT vaporize = EntityRegistry.VAPORIZE_TNT.get().m_20615_(m_9236_());
						vaporize.setOwner(this);
						vaporize.m_146884_(this.m_20318_(1));
						m_9236_().m_7967_(vaporize);
					}
					break;
				}
				case (7): {
					// Case 7 searches a 50-wide cube centred on the entity. Any item found starts
					// a 400-count pulling phase with an equal cooldown, while an empty result
					// leaves both counters at zero.
					List<ItemEntity> items = m_9236_().m_45976_(ItemEntity.class, new AABB(this.m_20185_() - 25,
							this.m_20186_() - 25, this.m_20189_() - 25, this.m_20185_() + 25, this.m_20186_() + 25, this.m_20189_() + 25));
					if (items.size() != 0) {
						this.getPersistentData().m_128405_("sucktime", 400);
						this.getPersistentData().m_128405_("cooldown", 400);

						m_9236_().m_213890_(null, this,
								Holder.m_205709_(LeKoopaSoundRegistry.ITEMS.get()), SoundSource.MASTER, 2, pitch, rand);
						m_9236_().m_213890_(null, this,
								Holder.m_205709_(LeKoopaSoundRegistry.VACUUM_CLEANER_FULL.get()), SoundSource.MASTER, 2,
								1, rand);
					}
					break;
				}
				case (8): {
					boolean potato = false;
					// Case 8 scans a 21 by 21 by 21 cube, 9261 positions, around the entity and
					// removes every Blocks.f_50250_ block with m_46961_(pos, true). The sound and
					// the cooldown of 50 follow only if at least one block was found.
					for (int offX = -10; offX <= 10; offX++) {
						for (int offY = -10; offY <= 10; offY++) {
							for (int offZ = -10; offZ <= 10; offZ++) {
								if (m_9236_().m_8055_(new BlockPos(Mth.m_14107_(this.m_20185_() + offX),
										Mth.m_14107_(this.m_20186_() + offY), Mth.m_14107_(this.m_20189_() + offZ)))
										.m_60734_() == Blocks.f_50250_) {
									m_9236_().m_46961_(
											new BlockPos(Mth.m_14107_(this.m_20185_() + offX),
													Mth.m_14107_(this.m_20186_() + offY),
													Mth.m_14107_(this.m_20189_() + offZ)),
											true);
									potato = true;
								}
							}
						}
					}
					if (potato) {
						m_9236_().m_213890_(null, this,
								Holder.m_205709_(LeKoopaSoundRegistry.BLOW_UP_POTATOS.get()), SoundSource.MASTER, 2, pitch,
								1);
						this.getPersistentData().m_128405_("cooldown", 50);
					}
					break;
				}
				case (9): {
					m_9236_().m_213890_(null, this,
							Holder.m_205709_(LeKoopaSoundRegistry.WOOD_SWORD.get()), SoundSource.MASTER, 2, pitch, 1);
					this.getPersistentData().m_128405_("cooldown", 40);
					// Case 9 always plays its sound and spawns a stack of Items.f_42420_ at y plus
					// m_20192_. The stack gets a velocity of 0.2 times the m_20252_(1) vector.
					ItemEntity sword = new ItemEntity(m_9236_(), this.m_20185_(), this.m_20186_() + this.m_20192_(),
							this.m_20189_(), new ItemStack(Items.f_42420_));
					sword.m_20256_(this.m_20252_(1).m_82490_(0.2f));
					m_9236_().m_7967_(sword);
					break;
				}
				}
			}
			// Both counters drop by one per server-side call and stop at zero. For example, a
			// cooldown of 40 set in one call is 39 by the end of that call and 0 again at the end
			// of the 39th call after it.
			if (getPersistentData().m_128451_("cooldown") > 0) {
				this.getPersistentData().m_128405_("cooldown", this.getPersistentData().m_128451_("cooldown") - 1);
			}
			if (getPersistentData().m_128451_("sucktime") > 0) {
				this.getPersistentData().m_128405_("sucktime", this.getPersistentData().m_128451_("sucktime") - 1);

				// Each decrement is sent through ClientboundIntNBTPacket to players tracking this
				// entity, keyed by the "sucktime" name and the id from m_19879_.
				PacketHandler.CHANNEL.send(
						new ClientboundIntNBTPacket("sucktime", this.getPersistentData().m_128451_("sucktime") - 1,
								this.m_19879_()),
						PacketDistributor.TRACKING_ENTITY.with(this));
			}
		}

		// Sits outside the server check, so it runs on whichever side reads a positive sucktime.
		// Every item in the 50-wide cube is handled on each call.
		if (getPersistentData().m_128451_("sucktime") > 0) {
			List<ItemEntity> items = m_9236_().m_45976_(ItemEntity.class, new AABB(this.m_20185_() - 25,
					this.m_20186_() - 25, this.m_20189_() - 25, this.m_20185_() + 25, this.m_20186_() + 25, this.m_20189_() + 25));
			for (ItemEntity item : items) {
				double x = this.m_20185_() - item.m_20185_();
				double y = this.m_20186_() + this.m_20192_() - item.m_20186_();
				double z = this.m_20189_() - item.m_20189_();
				double distance = Math.sqrt(x * x + y * y + z * z);
				// Items between 1 and 25 away get a unit-length velocity toward the point at y
				// plus m_20192_, plus 0.1 upward. For example, an item 10 straight below that
				// point moves at (0, 1.1, 0). Items farther than 25, which the cube's corners can
				// hold, are left alone.
				if (distance < 25 && distance > 1) {
					item.m_20334_(x / distance, (y / distance) + 0.1f, z / distance);
				}
				// An item closer than 1 is removed with m_146870_ on both sides, but sounds and
				// particles come only from the server. An item at exactly distance 1 is neither
				// pulled nor removed.
				if (distance < 1) {
					if (m_9236_() instanceof ServerLevel sLevel) {
						sLevel.m_213890_(null, this, Holder.m_205709_(SoundEvents.f_12321_),
								SoundSource.MASTER, 2, pitch, 1);

						// one sound per potato in the stack
						if (item.m_32055_().m_41720_() == Items.f_42620_) {
							for (int count = 0; count < item.m_32055_().m_41613_(); count++) {
								sLevel.m_213890_(null, this,
										Holder.m_205709_(LeKoopaSoundRegistry.POTATO.get()), SoundSource.MASTER, 2, pitch,
										1);
							}
						}

						// Five item particles of the removed stack appear at the same point the
						// items are pulled toward.
						sLevel.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, item.m_32055_()), this.m_20185_(),
								this.m_20186_() + this.m_20192_(), this.m_20189_(), 5, 0.1f, 0.1f, 0.1f, 0);
					}
					item.m_146870_();
				}
			}
			// One particle per call marks the active pulling phase.
			if (m_9236_() instanceof ServerLevel sLevel) {
				sLevel.m_8767_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_() + this.m_20192_(),
						this.m_20189_(), 1, 0.1f, 0.1f, 0.1f, 0);
			}
		}

		// Once m_6162_ is false, the raised pitch falls back to 1 for all later sounds.
		if (!m_6162_()) {
			if (pitch > 1) {
				pitch = 1;
			}
		}
	}

	/**
	 * Returns false whatever distance is given.
	 */
	public boolean m_6785_(double distance) {
		return false;
	}

	/**
	 * Starts from Mob.m_21552_() and sets f_22279_ to 0.4 and both f_22276_ and f_22277_ to 200.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.4f).m_22268_(Attributes.f_22276_, 200)
				.m_22268_(Attributes.f_22277_, 200);
	}

	/**
	 * Ignores the passed mob and returns a new entity of the registered LEKOOPA type, built by
	 * m_20615_ in the given level.
	 */
	public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
		return LeKoopaEntityRegistry.LEKOOPA.get().m_20615_(level);
	}
}
