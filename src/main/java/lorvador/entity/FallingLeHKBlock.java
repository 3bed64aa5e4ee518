/*
 * Defines a falling entity that shows the LEHK block and, after one second, steers toward the
 * player whose display name equals a fixed string, exploding once it is within 2 blocks. The
 * parent's tick runs first, and this class then overrides its velocity.
 */
package lorvador.entity;

import lorvador.registry.LeKoopaBlockRegistry;
import lorvador.registry.LeKoopaEntityRegistry;
import lorvador.registry.LeKoopaSoundRegistry;

import luckytntlib.util.explosions.ImprovedExplosion;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FallingLeHKBlock extends CustomFallingBlock
{

	public FallingLeHKBlock(EntityType<FallingLeHKBlock> type, Level level) 
	{
		super(type, level);
		this.blockState = LeKoopaBlockRegistry.LEHK_BLOCK.get().defaultBlockState();
	}
	
	public FallingLeHKBlock(Level level, double x, double y, double z)
	{
		this(LeKoopaEntityRegistry.FALLING_LEHK_BLOCK.get(), level);
		// Like a vanilla falling block, it starts with zero velocity, its previous position equal
		// to its spawn point, and a start position for rendering.
		this.blockState = LeKoopaBlockRegistry.LEHK_BLOCK.get().defaultBlockState();
		this.blocksBuilding = true;
		this.setPos(x, y, z);
		this.setDeltaMovement(Vec3.ZERO);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.setStartPos(this.blockPosition());
	}
	
	@Override
	public void tick() 
	{
		super.tick();
		// The first 20 ticks use only the parent's falling motion.
		if(this.tickCount > 20)
		{
			for(Player player : this.level().players())
			{
				// Homes in on one specific player and explodes when close
				if(player.getDisplayName().getString().equals("SampleGamer77"))
				{
					// The offset is divided by its length and then by 5, giving 0.2 blocks per
					// tick at any range: an offset of (6, 0, 8) has distance 10 and becomes (0.12,
					// 0, 0.16).
					double x = player.getX() - this.getX();
					double y = player.getY() - this.getY();
					double z = player.getZ() - this.getZ();
					double distance = Math.sqrt(x * x + y * y + z * z);
					this.setDeltaMovement(x / distance / 5.0D, y / distance / 5.0D, z / distance / 5.0D);
					// With a 0.25% chance per tick, a taunt plays at a pitch between 0.9 and 1.1.
					if(Math.random() < 0.0025F)
					{
						this.level().playSeededSound(null, this, Holder.direct(LeKoopaSoundRegistry.BRENN_UND_STIRB.get()), SoundSource.MASTER, 3.0F, 0.9F + (float)Math.random() * 0.2F, 1L);
					}
					if(distance < 2)
					{
						this.level().playSound(null, new BlockPos(Mth.floor(this.xo), Mth.floor(this.yo), Mth.floor(this.zo)), SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4.0F, (1.0F + (this.level().random.nextFloat() - this.level().random.nextFloat()) * 0.2F) * 0.7F);
						// A radius-4 explosion at the current position damages entities before
						// blocks, and discard removes the entity so it cannot explode again.
						ImprovedExplosion explosion = new ImprovedExplosion(this.level(), this, this.getPosition(1.0F), 4);
						explosion.doEntityExplosion(1.0F, true);
						explosion.doBlockExplosion();
						this.discard();
					}
				}
			}
		}
	}
}
