// Replacement for the TNT library's LTNTBlock (written from the mod's calls): a TNT block that primes its own entity type when lit.
package luckytntlib.block;

import java.util.function.Supplier;

import luckytntlib.entity.PrimedLTNT;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LTNTBlock extends Block {
	private final Supplier<EntityType<PrimedLTNT>> type;

	public LTNTBlock(BlockBehaviour.Properties properties, Supplier<EntityType<PrimedLTNT>> type) {
		super(properties);
		this.type = type;
	}

	/** Lit by fire or a flint and steel: the block goes and its TNT is primed in its place. */
	public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) {
		level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
		PrimedLTNT tnt = type.get().m_20615_(level);
		tnt.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		tnt.setOwner(igniter);
		level.m_7967_(tnt);
	}
}
