/*
 * Runs the golem's combat once per call of m_8037_. Each call first turns toward the stored
 * target. It then tries melee and random close-range moves, then the two ranged weapon cycles and
 * the smash phases, and finally lowers every timer by one. State is kept in the int timer fields,
 * lastMeleeHit and the two weapon-type fields on the mob. Because the countdown runs last, a timer
 * set during a call is read at its full value by the later checks in that same call. m_8036_ must
 * have stored a target before m_8037_ reads it.
 */
package lorvador.entity.ai;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import lorvador.entity.LeKoopaGolem;
import lorvador.registry.LeKoopaSoundRegistry;

import luckytnt.registry.EntityRegistry;

import luckytntlib.entity.PrimedLTNT;
import luckytntlib.util.explosions.ImprovedExplosion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.npc.Villager;

public class LeKoopaGolemAttackGoal extends Goal {

	private final LeKoopaGolem mob;
	
	@Nullable
	private LivingEntity target;
	
	/**
	 * Countdowns measured in calls of m_8037_: tickDownTimers lowers each by one per call and
	 * stops it at 0, and 0 means idle or ready.
	 */
	private int rightReloadTime = 0;
	private int rightAttackTime = 0;
	private int mortarReloadTime = 0;
	private int mortarAttackTime = 0;
	private int smashAttackTime = 0;
	private int cloudAttackTime = 0;
	/**
	 * Holds the m_46467_ value of the last melee hit. Because it starts at 0, the first hit only
	 * needs that value to be above 20.
	 */
	private long lastMeleeHit = 0;
	
	/**
	 * speedModifier goes to m_5624_ when the target is 15 or more away, and meleeSpeedModifier
	 * when it is closer.
	 */
	private final double speedModifier;
	private final double meleeSpeedModifier;

	public LeKoopaGolemAttackGoal(LeKoopaGolem mob, double speed, double meleeSpeed) {
		this.mob = mob;
		speedModifier = speed;
		meleeSpeedModifier = meleeSpeed;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}
	
    /**
     * Copies the mob's m_5448_ result into target and returns true only when it is non-null and
     * passes m_6084_; otherwise the stored target keeps its old value.
     */
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();

        if (target != null && target.m_6084_()) {
            this.target = target;
            return true;
        } else {
            return false;
        }
    }
    
    public boolean m_8045_() {
        // Keeps running while m_8036_ succeeds or, failing that, while the stored target still
        // passes m_6084_ and m_21573_().m_26571_() is false.
        return this.m_8036_() || this.target.m_6084_() && !this.mob.m_21573_().m_26571_();
    }
    
    public void m_8041_() {
        this.target = null;
    }
    
    public boolean m_183429_() {
        return true;
    }
	
    @Override
    public void m_8037_() {
    	
    	 this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
    	
    	// Order matters here: melee can set smashAttackTime to 20, checkSpecialAttacks acts on
    	// that 20 in this same call, and only then does tickDownTimers lower it.
    	checkMeleeAttacks();
    	checkSpecialAttacks();
    	tickDownTimers();
    	
    }
    
	private void checkMeleeAttacks() {
		
		double distanceSqr = this.mob.m_20280_(this.target);
		
		long gameTime = this.mob.m_9236_().m_46467_();
		
		if(Math.sqrt(distanceSqr) < 15.0D) {//short range

			this.mob.m_21573_().m_5624_(this.target, this.meleeSpeedModifier);

			// A hit needs m_217066_ to pass, more than 20 units of m_46467_ since lastMeleeHit,
			// and no smash in progress.
			if(this.mob.m_217066_(this.target) && gameTime - this.lastMeleeHit > 20 && this.smashAttackTime == 0) {
				
				this.mob.m_7327_(this.target);
				this.lastMeleeHit = gameTime;
				this.mob.m_9236_().m_7605_(this.mob, (byte)0);
				
				this.mob.m_9236_().m_6263_(null, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), SoundEvents.f_12057_, SoundSource.MASTER, 1F, 1F);
				
			}
			
			// About one chance in 400 per call. The value 20 drives the phases in
			// checkSpecialAttacks: 20 to 11 rise, 10 to 2 dive, and 1 explodes.
			if(Math.random() < 0.0025F && this.smashAttackTime == 0) {
				this.smashAttackTime = 20;
				this.mob.m_9236_().m_6263_(null, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), SoundEvents.f_11932_, SoundSource.MASTER, 2F, 1F);
			}
			
			//toxic cloud
			if(Math.random() < 0.0025F && this.cloudAttackTime == 0) {
				
				// Blocks another cloud for 60 calls; the follow-up sound plays in
				// checkSpecialAttacks when the count reaches 1, which is 59 calls later.
				this.cloudAttackTime = 60;
				
				PrimedLTNT cloud = EntityRegistry.TOXIC_CLOUD.get().m_20615_(this.mob.m_9236_());
				cloud.m_146884_(this.mob.m_20318_(1F));
				cloud.setOwner(this.mob);
				this.mob.m_9236_().m_7967_(cloud);
				
				this.mob.m_9236_().m_6263_(null, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), LeKoopaSoundRegistry.WET_FART.get(), SoundSource.MASTER, 2F, 1F);
				
			}
			
			//villagers!
			if(Math.random() < 0.00125F) {
				
				// One chance in 800 per call with no cooldown timer, so it can trigger again on
				// any later call; each trigger adds 50 villagers at m_20318_(1F).
				for(int count = 0; count < 50; count++) {
					Villager villager = EntityType.f_20492_.m_20615_(this.mob.m_9236_());
					villager.m_146884_(this.mob.m_20318_(1F));
					this.mob.m_9236_().m_7967_(villager);
				}
				
				this.mob.m_9236_().m_6263_(null, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), LeKoopaSoundRegistry.LEKOOPA_GOLEM_SPAWN_VILLAGERS.get(), SoundSource.MASTER, 2F, 1F);
				
			}
			
		}
		else {//long range
			
			this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
			
		}
		
	}
	
	private void checkSpecialAttacks() {
		
		// A new right weapon is picked only once the previous cycle has run down to 0, at 2.5% per
		// call; nextInt(6) maps one-to-one onto the six constants.
		if(this.rightAttackTime == 0 && Math.random() < 0.025F) {
			
			switch(new Random().nextInt(6)) {
			
			case 0:
				this.mob.rangedAttackTypeRight = RangedAttackTypeRight.GUN;
				break;
			case 1:
				this.mob.rangedAttackTypeRight = RangedAttackTypeRight.GATLING_GUN;
				break;
			case 2:
				this.mob.rangedAttackTypeRight = RangedAttackTypeRight.HEAVY_GUN;
				break;
			case 3:
				this.mob.rangedAttackTypeRight = RangedAttackTypeRight.PULSE_GUN;
				break;
			case 4:
				this.mob.rangedAttackTypeRight = RangedAttackTypeRight.TIMER_GUN;
				break;
			case 5:
				this.mob.rangedAttackTypeRight = RangedAttackTypeRight.ANNOYING_GUN;
				break;
			
			}
			
			// This gives a 280-call cycle. With reload 40, firing starts at rightAttackTime 240
			// and stops after 41, so there are 200 calls of fire, then 40 idle calls before the
			// next pick.
			this.rightAttackTime = 160 + 120;
			this.rightReloadTime = 40;
			this.mob.m_9236_().m_7605_(this.mob, (byte)1);
			
		}
		
		// Same cycle as the right weapon, except no m_7605_ event is sent on selection;
		// tryAttackMortar sends byte 4 with each shot instead.
		if(this.mortarAttackTime == 0 && Math.random() < 0.025F) {
			
			switch(new Random().nextInt(6)) {
			
			case 0:
				this.mob.rangedAttackTypeLeft = RangedAttackTypeLeft.ATTACKING_GUN;
				break;
			case 1:
				this.mob.rangedAttackTypeLeft = RangedAttackTypeLeft.EVIL_GUN;
				break;
			case 2:
				this.mob.rangedAttackTypeLeft = RangedAttackTypeLeft.ERUPTING_GUN;
				break;
			case 3:
				this.mob.rangedAttackTypeLeft = RangedAttackTypeLeft.FIREWORK_GUN;
				break;
			case 4:
				this.mob.rangedAttackTypeLeft = RangedAttackTypeLeft.TURRET_GUN;
				break;
			case 5:
				this.mob.rangedAttackTypeLeft = RangedAttackTypeLeft.POTATO_GUN;
				break;
			
			}
			
			this.mortarAttackTime = 160 + 120;
			this.mortarReloadTime = 40;
			
		}
		
		this.tryAttackRight();
		this.tryAttackMortar();
		
		// After a trigger at 20, ten calls (20 to 11) set an upward velocity of 3, nine calls (10
		// to 2) aim at the target, and the call at 1 explodes. The particle calls require m_9236_
		// to be a ServerLevel.
		if(this.smashAttackTime > 10) {
			//jumping up
			this.mob.m_20334_(0, 3, 0);
			((ServerLevel)this.mob.m_9236_()).m_8767_(ParticleTypes.f_123744_, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), 5, 0, 0, 0, 0);
			
		}
		else if(this.smashAttackTime > 1) {
			//rushing down
			double xVel = this.target.m_20185_() - this.mob.m_20185_();
			// The aim point is the target's m_20186_ raised by its m_20192_.
			double yVel = this.target.m_20186_() + this.target.m_20192_() - this.mob.m_20186_();
			double zVel = this.target.m_20189_() - this.mob.m_20189_();
			// Dividing by half the distance plus 1 keeps the speed below 2. For an offset of (6,
			// 0, 8), the distance 10 gives vel 6 and a velocity of about (1, 0, 1.33), magnitude
			// 1.67.
			double vel = Math.sqrt(xVel * xVel + yVel * yVel + zVel * zVel) * 0.5D + 1D;
			this.mob.m_20334_(xVel/vel, yVel/vel, zVel/vel);
			((ServerLevel)this.mob.m_9236_()).m_8767_(ParticleTypes.f_123744_, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), 5, 0, 0, 0, 0);
			
		}
		else if(this.smashAttackTime == 1) {
			
			this.mob.m_9236_().m_6269_(null, this.mob, SoundEvents.f_11913_, SoundSource.MASTER, 4F, (1.0F + (mob.m_9236_().f_46441_.m_188501_() - mob.m_9236_().f_46441_.m_188501_()) * 0.2F) * 0.7F);
			
			//boom
			ImprovedExplosion explosion = new ImprovedExplosion(this.mob.m_9236_(), this.mob, this.mob.m_20318_(1F), 40);
			explosion.doEntityExplosion(3F, true);
			explosion.doBlockExplosion(1, 1.3F, 1, 1F, false, false);
			
		}
		
		// Plays once per cloud, because cloudAttackTime passes 1 only once on its way down.
		if(this.cloudAttackTime == 1) {
			this.mob.m_9236_().m_6263_(null, this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), LeKoopaSoundRegistry.LEKOOPA_GOLEM_FART.get(), SoundSource.MASTER, 2F, 1F);
		}
		
	}
	
	private void tryAttackRight() {
		
		// Fires while reloaded and more than 40 calls are left in the cycle. A reload of R gives
		// one shot every R calls, so in the 200-call window GATLING_GUN fires 40 times and
		// PULSE_GUN twice.
		if(this.rightReloadTime == 0 && this.rightAttackTime > 40) {
			
			this.mob.m_5618_(this.mob.m_6080_());
			
			switch(this.mob.rangedAttackTypeRight) {
			
			case GUN:
				this.rightReloadTime = 20;
				break;
			case GATLING_GUN:
				this.rightReloadTime = 5;
				break;
			case HEAVY_GUN:
				this.rightReloadTime = 50;
				break;
			case PULSE_GUN:
				this.rightReloadTime = 100;
				break;
			case TIMER_GUN:
				this.rightReloadTime = 40;
				break;
			case ANNOYING_GUN:
				this.rightReloadTime = 20;
				break;
			
			}
			
			this.mob.performRangedAttack(this.target, true);
			
		}
		
	}
	
	private void tryAttackMortar() {
		
		// Same rule as tryAttackRight: POTATO_GUN at 10 fires 20 times per window, while EVIL_GUN
		// at 200 fires once, because its second shot would fall at 40.
		if(this.mortarReloadTime == 0 && this.mortarAttackTime > 40) {
			
			this.mob.m_5618_(this.mob.m_6080_());
			
			switch(this.mob.rangedAttackTypeLeft) {
			
			case ATTACKING_GUN:
				this.mortarReloadTime = 40;
				break;
			case EVIL_GUN:
				this.mortarReloadTime = 200;
				break;
			case ERUPTING_GUN:
				this.mortarReloadTime = 100;
				break;
			case FIREWORK_GUN:
				this.mortarReloadTime = 100;
				break;
			case TURRET_GUN:
				this.mortarReloadTime = 100;
				break;
			case POTATO_GUN:
				this.mortarReloadTime = 10;
				break;
			
			}
			
			this.mob.performRangedAttack(this.target, false);
			this.mob.m_9236_().m_7605_(this.mob, (byte)4);
			
		}
		
	}
	
	private void tickDownTimers() {
		
		// Stopping each counter at 0 means the == 0 and == 1 checks elsewhere see each value
		// exactly once per countdown.
		if(this.rightAttackTime > 0)
			this.rightAttackTime--;
		
		if(this.rightReloadTime > 0)
			this.rightReloadTime--;
		
		if(this.mortarAttackTime > 0)
			this.mortarAttackTime--;
		
		if(this.mortarReloadTime > 0)
			this.mortarReloadTime--;
		
		if(this.smashAttackTime > 0) {
			this.smashAttackTime--;
		}
		
		if(this.cloudAttackTime > 0) {
			this.cloudAttackTime--;
		}
		
	}
	
	/**
	 * Constants are picked by index 0 to 5 in checkSpecialAttacks and given reloads in
	 * tryAttackRight. Adding one means changing both switches and the nextInt(6) bound; a constant
	 * missing from the reload switch would leave the reload at 0 and fire on every call.
	 */
	public enum RangedAttackTypeRight {
		GUN,
		GATLING_GUN,
		HEAVY_GUN,
		PULSE_GUN,
		TIMER_GUN,
		ANNOYING_GUN,
		;
	}
	
	/**
	 * Follows the same rules as the right-hand set, with tryAttackMortar's switch setting the
	 * reloads.
	 */
	public enum RangedAttackTypeLeft {
		ATTACKING_GUN,
		EVIL_GUN,
		ERUPTING_GUN,
		FIREWORK_GUN,
		TURRET_GUN,
		POTATO_GUN,
		;
	}
	
}
