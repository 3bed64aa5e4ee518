/*
 * Defines a hostile mob whose special abilities run only on the server and are paced by an integer
 * "cooldown" kept in the entity's persistent data. When it joins the world it plays one of two
 * spawn sounds and sets the first cooldown. Each later tick counts that value down, and at zero it
 * may pick one of seven actions: spawning villagers, killing nearby villagers, or spawning a
 * primed explosive from the luckytnt registry owned by this mob. Each action plays its own sound
 * and resets the cooldown.
 */
package lorvador.entity;

import java.util.List;
import java.util.Random;

import lorvador.registry.LeKoopaSoundRegistry;

import luckytnt.registry.EntityRegistry;

import luckytntlib.entity.LivingPrimedLTNT;
import luckytntlib.entity.PrimedLTNT;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class EvilLeKoopa extends Monster
{

	public EvilLeKoopa(EntityType<EvilLeKoopa> type, Level level) 
	{
		super(type, level);
	}
	
	@Override
	public void onAddedToWorld()
	{
		if(!this.level().isClientSide)
		{
			// A coin flip picks the spawn sound and the first delay, so the first ability can
			// start no sooner than 70 or 80 ticks after spawning.
			if(Math.random() < 0.5)
			{
				this.level().playSound(null, new BlockPos(Mth.floor(this.getX()), Mth.floor(this.getY()), Mth.floor(this.getZ())), LeKoopaSoundRegistry.EVIL_SPAWN1.get(), SoundSource.MASTER, 2.0F, 1.0F);
				// tick reads and decrements this same key, so any action only becomes possible
				// after this many server ticks, 80 ticks being 4 seconds at 20 ticks per second.
				this.getPersistentData().putInt("cooldown", 80);
			}
			else
			{
				this.level().playSound(null, new BlockPos(Mth.floor(this.getX()), Mth.floor(this.getY()), Mth.floor(this.getZ())), LeKoopaSoundRegistry.EVIL_SPAWN2.get(), SoundSource.MASTER, 2.0F, 1.0F);
				this.getPersistentData().putInt("cooldown", 70);
			}
		}
		super.onAddedToWorld();
	}
	
	@Override
	public void registerGoals() 
	{
		super.registerGoals();
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, false));
		// Passing this class as the ignored type means damage from another mob of this same type
		// does not make it retaliate.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this, getClass()));
		this.goalSelector.addGoal(4, new OpenDoorGoal(this, true));
		this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.8F));
		this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
		// Both booleans false mean it targets the nearest player without needing line of sight or
		// a reachable path.
		this.targetSelector.addGoal(7, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}
	
	@Override
	public void tick()
	{
		super.tick();
		if(this.level() instanceof ServerLevel)
		{
			// Actions fire only when the cooldown is exactly 0, and then with chance 0.005 per
			// tick, so an idle mob waits about 200 ticks (10 seconds) on average. The decrement
			// below runs after this block, so a cooldown set here already loses one tick this same
			// tick.
			if(this.getPersistentData().getInt("cooldown") == 0 && Math.random() < 0.005F)
			{
				// nextInt(7) gives 0 to 6, so each of the seven cases is equally likely.
				switch(new Random().nextInt(7))
				{
					case 0 -> 
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.SPAWN_VILLAGERS.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
						this.getPersistentData().putInt("cooldown", 70);
						// All 30 villagers are placed at the mob's exact position.
						for(int count = 0;count < 30;count++)
						{
							Entity ent = new Villager(EntityType.VILLAGER, this.level());
							ent.setPos(this.getX(), this.getY(), this.getZ());
							this.level().addFreshEntity(ent);
						}
					}
					case 1 -> 
					{
						// The box reaches 15 blocks from the mob on each axis, a 30-block cube
						// centred on it.
						List<Villager> villagers = this.level().getEntitiesOfClass(Villager.class, new AABB(this.getX() - 15, this.getY() - 15, this.getZ() - 15, this.getX() + 15, this.getY() + 15, this.getZ() + 15));
						if(villagers.size() > 0)
						{
							for(Entity ent : villagers)
							{
								// A radius of 0 with KEEP leaves blocks untouched. The explosion
								// mainly serves as the source for the damage below, and one is
								// built per villager.
								Explosion explosion = new Explosion(this.level(), this, null, null, this.getX(), this.getY(), this.getZ(), 0.0F, false, Explosion.BlockInteraction.KEEP);
								explosion.explode();
								explosion.finalizeExplosion(false);
								// Velocity is the raw offset from the mob, so farther villagers
								// fly faster: one 10 blocks east gets 10 blocks per tick east.
								ent.setDeltaMovement(ent.getX() - this.getX(), ent.getY() - this.getY(), ent.getZ() - this.getZ());
								DamageSources sources = new DamageSources(this.level().registryAccess());
								// 1000 damage is far above a villager's 20 health, so each one
								// dies.
								ent.hurt(sources.explosion(explosion), 1000.0F);
							}
							this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.KILL_VILLAGERS.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
							// Both branches set the same 50-tick cooldown, whether or not any
							// villager was found.
							this.getPersistentData().putInt("cooldown", 50);
						}
						else
						{
							this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.NOKILL.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
							this.getPersistentData().putInt("cooldown", 50);
						}
					}
					case 2 -> 
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.SPAWN_ATTACKING.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
						this.getPersistentData().putInt("cooldown", 40);
						LivingPrimedLTNT attacking_tnt = EntityRegistry.ATTACKING_TNT.get().create(this.level());
						// Setting the owner to this mob ties the spawned explosive's effects back
						// to it. getPosition(1.0F) below is its current position.
						attacking_tnt.setOwner(this);
						attacking_tnt.setPos(this.getPosition(1.0F));
						this.level().addFreshEntity(attacking_tnt);
					}
					case 3 -> 
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.SPAWN_ZOMBIE.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
						this.getPersistentData().putInt("cooldown", 70);
						PrimedLTNT zombies = EntityRegistry.ZOMBIE_APOCALYPSE.get().create(this.level());
						zombies.setOwner(this);
						zombies.setPos(this.getPosition(1.0F));
						this.level().addFreshEntity(zombies);
					}
					case 4 -> 
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.SPAWN_FLAT.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
						this.getPersistentData().putInt("cooldown", 60);
						PrimedLTNT flat_tnt = EntityRegistry.FLAT_TNT.get().create(this.level());
						flat_tnt.setOwner(this);
						flat_tnt.setPos(this.getPosition(1.0F));
						this.level().addFreshEntity(flat_tnt);
					}
					case 5 -> 
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.SPAWN_TNT.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
						this.getPersistentData().putInt("cooldown", 80);
						PrimedLTNT tnt = EntityRegistry.TNT.get().create(this.level());
						tnt.setOwner(this);
						tnt.setPos(this.getPosition(1.0F));
						this.level().addFreshEntity(tnt);
					}
					case 6 -> 
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.SPAWN_TNT_FIREWORK.get()), SoundSource.MASTER, 2.0F, 1.0F, 1L);
						this.getPersistentData().putInt("cooldown", 60);
						PrimedLTNT firework = EntityRegistry.TNT_FIREWORK.get().create(this.level());
						firework.setOwner(this);
						firework.setPos(this.getPosition(1.0F));
						this.level().addFreshEntity(firework);
					}
				}
			}
			// The counter stops at 0 and never goes negative, which keeps the == 0 test above
			// reachable.
			if(this.getPersistentData().getInt("cooldown") > 0)
			{
				this.getPersistentData().putInt("cooldown", this.getPersistentData().getInt("cooldown") - 1);
			}
		}
	}

	@Override
	public boolean removeWhenFarAway(double distance)
	{
		// Returning false means the mob is never despawned for being far from players.
		return false;
	}
	
	/**
	 * These values must be attached to the entity type, or the mob has no health, speed or damage
	 * attributes.
	 */
	public static AttributeSupplier.Builder createAttributes() 
	{
		return Mob.createMobAttributes()
		.add(Attributes.MOVEMENT_SPEED, 0.4F)
		.add(Attributes.MAX_HEALTH, 500.0D)
		.add(Attributes.ATTACK_DAMAGE, 6.0D);
    }
}
