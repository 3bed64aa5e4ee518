/*
 * Defines a boss monster that fires explosives from two muzzles, now and then pulls nearby players
 * toward itself, regains health and drops loot when killed. performRangedAttack does the shooting:
 * a primary call fires a dynamite item chosen by rangedAttackTypeRight from the right arm muzzle,
 * and any other call lobs an entity or potatoes chosen by rangedAttackTypeLeft from the mortar
 * muzzle. The tick method m_8119_ runs the suck cycle through the shared suckTime counter. The
 * server starts that counter and mirrors it to the other side with entity event byte 5, which
 * m_7822_ handles along with the animation flags. Health feeds the bossEvent bar each tick, and
 * players join or leave that bar through m_6457_ and m_6452_.
 */
package lorvador.entity;

import java.util.List;
import java.util.Random;

import lorvador.client.ClientAccess;
import lorvador.client.KeyFramedAnimation;
import lorvador.entity.ai.LeKoopaGolemAttackGoal;
import lorvador.registry.LeKoopaEntityRegistry;
import lorvador.registry.LeKoopaItemRegistry;
import lorvador.registry.LeKoopaSoundRegistry;

import luckytnt.registry.EntityRegistry;
import luckytnt.registry.ItemRegistry;

import luckytntlib.entity.LivingPrimedLTNT;
import luckytntlib.entity.PrimedLTNT;
import luckytntlib.item.LDynamiteItem;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.joml.Vector3f;

public class LeKoopaGolem extends Monster{
	
	/**
	 * Chooses the dynamite item for primary shots; it starts as GUN, so a primary shot works
	 * before anything assigns it.
	 */
	public LeKoopaGolemAttackGoal.RangedAttackTypeRight rangedAttackTypeRight = LeKoopaGolemAttackGoal.RangedAttackTypeRight.GUN;
	/**
	 * Has no initializer, so it must be set before performRangedAttack is called with primary
	 * false: a switch on a null enum throws NullPointerException.
	 */
	public LeKoopaGolemAttackGoal.RangedAttackTypeLeft rangedAttackTypeLeft;
	/**
	 * These three flags are only ever set to true here, by event bytes 0, 1 and 4 in m_7822_.
	 */
	public boolean playHitAnimation = false;
	public boolean playArmAnimation = false;
	public boolean playMortarAnimation = false;
	
	/**
	 * Length 14: the arm rotates to -90 on X by key frame 2, holds there until 12, and returns to
	 * 0 at 14.
	 */
	public final KeyFramedAnimation rightArmUp = new KeyFramedAnimation(14.0F, KeyFramedAnimation.AnimationType.ROTATION,
			 new KeyFramedAnimation.KeyFrame(2.0F, KeyFramedAnimation.KeyFrame.angle(-90.0F, 0.0F, 0.0F)),
			 new KeyFramedAnimation.KeyFrame(12.0F, KeyFramedAnimation.KeyFrame.angle(-90.0F, 0.0F, 0.0F)),
			 new KeyFramedAnimation.KeyFrame(14.0F, KeyFramedAnimation.KeyFrame.angle(0.0F, 0.0F, 0.0F)));
	/**
	 * Length 0.5: a swing to -170 on X at the midpoint 0.25, then back to 0 at the end.
	 */
	public final KeyFramedAnimation leftArmHit = new KeyFramedAnimation(0.5F, KeyFramedAnimation.AnimationType.ROTATION,
			 new KeyFramedAnimation.KeyFrame(0.25F, KeyFramedAnimation.KeyFrame.angle(-170.0F, 0.0F, 0.0F)),
			 new KeyFramedAnimation.KeyFrame(0.5F, KeyFramedAnimation.KeyFrame.angle(0.0F, 0.0F, 0.0F)));
	/**
	 * A POSITION animation, so the key frames hold offsets rather than angles: (0,4,14) at 0.1
	 * settles to (0,2,12) at 0.5.
	 */
	public final KeyFramedAnimation mortarShoot = new KeyFramedAnimation(0.5F, KeyFramedAnimation.AnimationType.POSITION,
			new KeyFramedAnimation.KeyFrame(0.1F, new Vector3f(0.0F, 4.0F, 14.0F)),
			new KeyFramedAnimation.KeyFrame(0.5F, new Vector3f(0.0F, 2.0F, 12.0F)));
	
	/**
	 * Countdown for the suck cycle: 0 means idle, 440 down to 401 is a 40-tick wind-up, and 400
	 * down to 1 is the active pull.
	 */
	public int suckTime = 0;
	
	/**
	 * Uses the m_5446_() value at construction time as the bar's title; m_8119_ updates its
	 * progress and m_6457_/m_6452_ control who sees it.
	 */
	private final ServerBossEvent bossEvent = new ServerBossEvent(m_5446_(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.PROGRESS);
	
	public LeKoopaGolem(EntityType<LeKoopaGolem> type, Level level) {
		super(type, level);
	}
	
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor accessor, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
		// Plays the spawn sound at the block position with volume 2 and pitch 1 before the normal
		// spawn setup runs.
		accessor.m_5594_(null, m_20183_(), LeKoopaSoundRegistry.LEKOOPA_GOLEM_SPAWN.get(), SoundSource.MASTER, 2, 1);
		return super.m_6518_(accessor, difficulty, type, data, tag);
	}
	
	@Override
	public void onAddedToWorld() {
		// The DistExecutor wrapper keeps the ClientAccess call from running on a dedicated server,
		// even when this branch is reached.
		if(m_9236_().m_5776_()) {
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientAccess.playLeKoopaGolemMusic(this));
		}
		super.onAddedToWorld();
	}
	
	@Override
	public void m_8099_() {
		super.m_8099_();
		f_21345_.m_25352_(1, new FloatGoal(this));
		// The attack goal gets the two speed arguments 1.0 and 1.4; it sits below FloatGoal (1)
		// and above strolling (5) and looking around (6).
		this.f_21345_.m_25352_(2, new LeKoopaGolemAttackGoal(this, 1.0D, 1.4D));
		// Both target goals share priority 4: retaliation against attackers, and picking the
		// nearest Player.
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this, this.getClass()));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any of these six damage types is rejected outright without reaching super, so it deals
		// no damage and triggers no hurt handling.
		if(source.m_276093_(DamageTypes.f_268565_) || source.m_276093_(DamageTypes.f_268671_) || source.m_276093_(DamageTypes.f_268468_) || source.m_276093_(DamageTypes.f_268631_)
				|| source.m_276093_(DamageTypes.f_268515_) || source.m_276093_(DamageTypes.f_268530_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}
	
	public void performRangedAttack(LivingEntity target, boolean primary) {
		// Runs on both sides, before the side check below.
		m_5618_(m_6080_());
		// Spawning only happens in this branch; the ServerLevel cast at the particle call depends
		// on this check.
		if(!m_9236_().f_46443_) {
			if(primary) {
				// xVel and zVel are the horizontal offsets from the muzzle's world position to the
				// target, since the muzzle offset is relative to the golem.
				double xVel = target.m_20185_() - getRightArmMuzzle().f_82479_ - m_20185_();
				double yVel = target.m_20186_() - getRightArmMuzzle().f_82480_;
				double zVel = target.m_20189_() - getRightArmMuzzle().f_82481_ - m_20189_();
				switch(rangedAttackTypeRight) {
				// The upward term adds 0.2 per block of horizontal distance to compensate for
				// drop: a target 10 blocks away horizontally, level with the aim point, gets a Y
				// component of 0 + 2.0. All six cases share this vector and power 2F, and GUN and
				// GATLING_GUN fire the same DYNAMITE item.
				case GUN -> ((LDynamiteItem)ItemRegistry.DYNAMITE.get()).shoot(m_9236_(), m_20185_() + getRightArmMuzzle().f_82479_, m_20186_() + getRightArmMuzzle().f_82480_, m_20189_() + getRightArmMuzzle().f_82481_,
						new Vec3(xVel, yVel - m_20186_() - m_20192_() + Math.sqrt(xVel * xVel + zVel * zVel) * 0.2F, zVel), 2F, this);
				case GATLING_GUN -> ((LDynamiteItem)ItemRegistry.DYNAMITE.get()).shoot(m_9236_(), m_20185_() + getRightArmMuzzle().f_82479_, m_20186_() + getRightArmMuzzle().f_82480_, m_20189_() + getRightArmMuzzle().f_82481_,
						new Vec3(xVel, yVel - m_20186_() - m_20192_() + Math.sqrt(xVel * xVel + zVel * zVel) * 0.2F, zVel), 2F, this);
				case HEAVY_GUN -> ((LDynamiteItem)ItemRegistry.DYNAMITE_X20.get()).shoot(m_9236_(), m_20185_() + getRightArmMuzzle().f_82479_, m_20186_() + getRightArmMuzzle().f_82480_, m_20189_() + getRightArmMuzzle().f_82481_,
						new Vec3(xVel, yVel - m_20186_() - m_20192_() + Math.sqrt(xVel * xVel + zVel * zVel) * 0.2F, zVel), 2F, this);
				case PULSE_GUN -> ((LDynamiteItem)ItemRegistry.PULSE_DYNAMITE.get()).shoot(m_9236_(), m_20185_() + getRightArmMuzzle().f_82479_, m_20186_() + getRightArmMuzzle().f_82480_, m_20189_() + getRightArmMuzzle().f_82481_,
						new Vec3(xVel, yVel - m_20186_() - m_20192_() + Math.sqrt(xVel * xVel + zVel * zVel) * 0.2F, zVel), 2F, this);
				case TIMER_GUN -> ((LDynamiteItem)ItemRegistry.TIMER_DYNAMITE.get()).shoot(m_9236_(), m_20185_() + getRightArmMuzzle().f_82479_, m_20186_() + getRightArmMuzzle().f_82480_, m_20189_() + getRightArmMuzzle().f_82481_,
					new Vec3(xVel, yVel - m_20186_() - m_20192_() + Math.sqrt(xVel * xVel + zVel * zVel) * 0.2F, zVel), 2F, this);
				case ANNOYING_GUN -> ((LDynamiteItem)LeKoopaItemRegistry.ANNOYING_DYNAMITE.get()).shoot(m_9236_(), m_20185_() + getRightArmMuzzle().f_82479_, m_20186_() + getRightArmMuzzle().f_82480_, m_20189_() + getRightArmMuzzle().f_82481_,
						new Vec3(xVel, yVel - m_20186_() - m_20192_() + Math.sqrt(xVel * xVel + zVel * zVel) * 0.2F, zVel), 2F, this);
				}
			}
			else {
				// Muzzle sound, a sound on the golem and 15 particles jittered by up to ±0.5 per
				// axis mark the mortar shot before any projectile exists.
				m_9236_().m_6263_(null, m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_, SoundEvents.f_11913_, SoundSource.MASTER, 2, 1);
				m_9236_().m_6269_(null, this, SoundEvents.f_12512_, SoundSource.MASTER, 1, 1);
				((ServerLevel)m_9236_()).m_8767_(ParticleTypes.f_123755_, m_20185_() + getMortarMuzzle().f_82479_ + Math.random() - 0.5D, m_20186_() + getMortarMuzzle().f_82480_ + Math.random() - 0.5D, m_20189_() + getMortarMuzzle().f_82481_ + Math.random() - 0.5D, 15, 0, 0, 0, 0);
				
				double xVel = target.m_20185_() - getMortarMuzzle().f_82479_ - m_20185_();
				double zVel = target.m_20189_() - getMortarMuzzle().f_82481_ - m_20189_();
				// The +1 keeps the divisor above zero when the target is straight above the
				// muzzle, and it caps the horizontal speed: a target 9 blocks away on X gives vel
				// 10, so X speed is 0.9 plus jitter in [-0.5, 0.5).
				double vel = Math.sqrt(xVel * xVel + zVel * zVel) + 1.0D;
				
				switch(rangedAttackTypeLeft) {
				case ATTACKING_GUN -> {
					LivingPrimedLTNT attacking_tnt = EntityRegistry.ATTACKING_TNT.get().m_20615_(m_9236_());
					attacking_tnt.setOwner(this);
					attacking_tnt.m_6034_(m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_);
					// Every mortar case uses this lob: small horizontal speed aimed at the target
					// and a fixed upward 2.0 to 2.5, so the arc is steep rather than flat.
					attacking_tnt.m_20256_(new Vec3(xVel / vel + Math.random() - 0.5D, 2.0D + Math.random() * 0.5D, zVel / vel + Math.random() - 0.5D));
					m_9236_().m_7967_(attacking_tnt);
				}
				case EVIL_GUN -> {
					PrimedLTNT evil_lekoopa_tnt = LeKoopaEntityRegistry.EVIL_LEKOOPA_TNT.get().m_20615_(m_9236_());
					evil_lekoopa_tnt.setOwner(this);
					evil_lekoopa_tnt.m_6034_(m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_);
					evil_lekoopa_tnt.m_20256_(new Vec3(xVel / vel + Math.random() - 0.5D, 2.0D + Math.random() * 0.5D, zVel / vel + Math.random() - 0.5D));
					m_9236_().m_7967_(evil_lekoopa_tnt);
				}
				case ERUPTING_GUN -> {
					PrimedLTNT erupting_tnt = EntityRegistry.ERUPTING_TNT.get().m_20615_(m_9236_());
					erupting_tnt.setOwner(this);
					erupting_tnt.m_6034_(m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_);
					erupting_tnt.m_20256_(new Vec3(xVel / vel + Math.random() - 0.5D, 2.0D + Math.random() * 0.5D, zVel / vel + Math.random() - 0.5D));
					m_9236_().m_7967_(erupting_tnt);
				}
				case FIREWORK_GUN -> {
					PrimedLTNT tnt_firework = LeKoopaEntityRegistry.LEHK_FIREWORK.get().m_20615_(m_9236_());
					tnt_firework.setOwner(this);
					tnt_firework.m_6034_(m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_);
					tnt_firework.m_20256_(new Vec3(xVel / vel + Math.random() - 0.5D, 2.0D + Math.random() * 0.5D, zVel / vel + Math.random() - 0.5D));
					m_9236_().m_7967_(tnt_firework);
				}
				case TURRET_GUN -> {
					PrimedLTNT turret_tnt = EntityRegistry.TURRET_TNT.get().m_20615_(m_9236_());
					turret_tnt.setOwner(this);
					turret_tnt.m_6034_(m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_);
					turret_tnt.m_20256_(new Vec3(xVel / vel + Math.random() - 0.5D, 2.0D + Math.random() * 0.5D, zVel / vel + Math.random() - 0.5D));
					m_9236_().m_7967_(turret_tnt);
				}
				case POTATO_GUN -> {
					// Five separate potato items, each with its own random jitter, so they scatter
					// instead of stacking.
					for(int count = 0; count < 5; count++) {
						ItemEntity potato = new ItemEntity(m_9236_(), m_20185_() + getMortarMuzzle().f_82479_, m_20186_() + getMortarMuzzle().f_82480_, m_20189_() + getMortarMuzzle().f_82481_, new ItemStack(Items.f_42620_));
						potato.m_20256_(new Vec3(xVel / vel + Math.random() - 0.5D, 2.0D + Math.random() * 0.5D, zVel / vel + Math.random() - 0.5D));
						m_9236_().m_7967_(potato);
					}
				}
				}
			}
		}
	}
	
	private Vec3 getRightArmMuzzle() {
		Vec3 offset = new Vec3(1.25D, 1.5D, 0.5D);
		// Rotates the fixed body-relative offset by the golem's m_146908_() in radians, shifted by
		// π/2; at m_146908_() = 0 the angle is about -1.5708.
		return offset.m_82524_(-this.m_146908_() * (float)Math.PI / 180F - 1.5707964F);
	}
	
	private Vec3 getMortarMuzzle() {
		// Same rotation as the arm muzzle, applied to an offset on the other side and two blocks
		// up.
		Vec3 offset = new Vec3(-0.75D, 2D, 0.0D);
		return offset.m_82524_(-this.m_146908_() * (float)Math.PI / 180F - 1.5707964F);
	}
	
	@Override
	public void m_8119_() {
		super.m_8119_();
		if(!m_9236_().f_46443_) {
			if (m_5448_() != null) {
				double distanceSqr = m_20280_(m_5448_());
				// Triggers only when a target is closer than 30 blocks, no cycle is running, and a
				// 0.25% roll succeeds; that averages about 400 ticks of waiting while in range.
				if(Math.sqrt(distanceSqr) < 30.0D && Math.random() < 0.0025F && suckTime == 0) {
					// Set to 440 rather than 400 so the cycle starts with a 40-tick wind-up; the
					// decrement below runs in the same tick, so the next tick sees 439.
					suckTime = 440;
					m_9236_().m_213890_(null, this, Holder.m_205709_(LeKoopaSoundRegistry.LEKOOPA_GOLEM_VACUUMING.get()), SoundSource.MASTER, 2, 1, 1L);
					// Byte 5 makes the receiving side set suckTime to 440 in m_7822_, so both
					// sides count down in step and show the particles and pull.
					m_9236_().m_7605_(this, (byte)5);
				}
			}
			// A 0.125% roll per tick, only when the m_6425_ check at the golem's block position is
			// not m_76178_; the spawned TNT is owned by the golem and placed at m_20318_(1.0F).
			if(!m_9236_().m_6425_(m_20183_()).m_76178_() && Math.random() < 0.00125F) {
				m_9236_().m_213890_(null, this, Holder.m_205709_(LeKoopaSoundRegistry.LEKOOPA_GOLEM_SPAWN_VAPORIZE.get()), SoundSource.MASTER, 2, 1, 1L);
				PrimedLTNT vaporize_tnt = EntityRegistry.VAPORIZE_TNT.get().m_20615_(m_9236_());
				vaporize_tnt.setOwner(this);
				vaporize_tnt.m_146884_(m_20318_(1.0F));
				m_9236_().m_7967_(vaporize_tnt);
			}
			if(f_20889_ == 0 && !m_21224_()) {
				// Regains 0.125 health per tick when f_20889_ is 0, so 8 ticks make one point;
				// refilling 1000 health from empty takes 8000 ticks.
				m_21153_(m_21223_() + 0.125F);
			}
			// The bar shows the health fraction, e.g. 250 of 1000 gives 0.25.
			bossEvent.m_142711_(m_21223_() / m_21233_());
		}
		// Runs on both sides, so the vacuum sound starts exactly when the active pull begins.
		if(suckTime == 400) {
			m_9236_().m_213890_(null, this, Holder.m_205709_(LeKoopaSoundRegistry.LEKOOPA_GOLEM_VACUUM_CLEANER.get()), SoundSource.MASTER, 2, 1, 1L);
		}
		if(suckTime > 0 && suckTime <= 400) {
			for(int count = 0; count < 5; count++) {
				m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_() + m_20192_(), m_20189_(), 0.0D, 0.0D, 0.0D);
			}
			// Pull nearby players towards the golem's eyes, weaker with distance
			List<Player> players = m_9236_().m_45976_(Player.class, new AABB(m_20185_() - 15.0D, m_20186_() - 15.0D, m_20189_() - 15.0D, m_20185_() + 15.0D, m_20186_() + 15.0D, m_20189_() + 15.0D));
			for(Player player : players) {
				double x = m_20185_() - player.m_20185_();
				double y = m_20186_() + m_20192_() - player.m_20186_();
				double z = m_20189_() - player.m_20189_();
				// The pull has size d/(d+1)²: 0 at the eyes, strongest at d = 1 (0.25), then 0.16
				// at 4 and 0.09 at 9. The search box is a 30-block cube, so its corners reach
				// players about 26 blocks away.
				double vel = Math.pow(Math.sqrt(x * x + y * y + z * z) + 1.0D, 2.0D);
				player.m_20256_(player.m_20184_().m_82520_(x / vel, y / vel, z / vel));
			}
		}
		// Counting down on both sides ends the cycle at 0, which lets the next trigger in the
		// check above fire.
		if(suckTime > 0) {
			suckTime--;
		}
	}
	
	@Override
	public boolean m_7327_(Entity target) {
		boolean ret = super.m_7327_(target);
		if(ret) {
			// Only after a hit that super reports as landed, the target gets 1.0 added to its
			// vertical motion on top of any knockback.
			target.m_20256_(target.m_20184_().m_82520_(0.0D, 1.0D, 0.0D));
		}
		return ret;
	}
	
	@Override
	public void m_7822_(byte event) {
		// Bytes 0, 1 and 4 only raise animation flags, byte 5 mirrors the server's start of the
		// suck cycle, and every other byte goes to super.
		if(event == 0) {
			playHitAnimation = true;
		}
		else if(event == 1) {
			playArmAnimation = true;
		}
		else if(event == 4) {
			playMortarAnimation = true;
		}
		else if(event == 5) {
			suckTime = 440;
		}
		else {
			super.m_7822_(event);
		}
	}
	
	@Override
	public void m_6667_(DamageSource source) {
		// Plays the death sound at volume 2 in the m_5720_() source, before the normal death
		// handling.
		m_9236_().m_5594_(null, m_20183_(), LeKoopaSoundRegistry.LEKOOPA_GOLEM_DIE.get(), m_5720_(), 2, 1);
		super.m_6667_(source);
	}
	
	@Override
	public void m_142687_(Entity.RemovalReason reason) {
		// Loot comes only from removal with reason KILLED, and it spawns before super completes
		// the removal.
		if(reason == Entity.RemovalReason.KILLED) {
			dropLoot();
		}
		super.m_142687_(reason);
	}
	
	public void dropLoot() {
		// Stack size is 32 + nextInt(33), so 32 to 64. This anonymous ItemEntity rejects damage of
		// the type f_268565_, one of the types the golem itself ignores.
		ItemEntity antimatter = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), new ItemStack(ItemRegistry.ANTIMATTER.get(), 32 + new Random().nextInt(33))) {
			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				if(source.m_276093_(DamageTypes.f_268565_)) {
					return false;
				}
				return super.m_6469_(source, amount);
			}			
		};
		antimatter.m_20334_(Math.random() * 0.5D - 0.25D, Math.random() * 0.25D, Math.random() * 0.5D - 0.25D);
		
		// Same count range and the same single damage-type refusal as the antimatter stack.
		ItemEntity deathRayRay = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), new ItemStack(ItemRegistry.DEATH_RAY_RAY.get(), 32 + new Random().nextInt(33))) {
			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				if(source.m_276093_(DamageTypes.f_268565_)) {
					return false;
				}
				return super.m_6469_(source, amount);
			}			
		};
		for(int count = 0; count < 5; count++) {
			deathRayRay.m_20334_(Math.random() * 0.25D - 0.125D, Math.random() * 0.25D, Math.random() * 0.25D - 0.125D);
			// Five orbs of 18 + nextInt(36) each, so 18 to 53 per orb and 90 to 265 in total.
			ExperienceOrb xp = new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), 18 + new Random().nextInt(36));
			xp.m_20334_(Math.random() * 0.5D - 0.25D, Math.random() * 0.25D, Math.random() * 0.5D - 0.25D);
			m_9236_().m_7967_(xp);
		}
		// Both item stacks are added after the orbs, each once.
		m_9236_().m_7967_(antimatter);
		m_9236_().m_7967_(deathRayRay);
	}
	
	@Override
	public boolean m_6785_(double distance) {
		// Returns false for every distance.
		return false;
	}
	
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Adds the player to the bar after super, so the progress set each tick in m_8119_ reaches
		// them; m_6452_ reverses this.
		bossEvent.m_6543_(player);
	}
	
	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		bossEvent.m_6539_(player);
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		// Extends the Mob base builder with five attribute values; the 1000.0 entry matches the
		// health scale used in the regen example above.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22279_, 0.2F)
				.m_22268_(Attributes.f_22276_, 1000.0D)
				.m_22268_(Attributes.f_22281_, 12.0D)
				.m_22268_(Attributes.f_22278_, 10.0D)
				.m_22268_(Attributes.f_22277_, 64.0D);
	}
}
