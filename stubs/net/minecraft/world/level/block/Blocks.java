// Stand-in for Minecraft's Blocks (not the real game): the vanilla blocks the mod and the world use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = reg("air", new Block(Properties.m_284310_().noCollission(true, Fluids.EMPTY)));
	public static final Block STONE = reg("stone", new Block(Properties.m_284310_()));
	public static final Block f_49990_ = reg("water", new Block(Properties.m_284310_().noCollission(true, Fluids.f_76193_)));
	/**
	 * Sand is a plain Block here, while Minecraft's sand falls; no state has properties, so anvils
	 * lack a facing.
	 */
	public static final Block f_49992_ = reg("sand", new Block(Properties.m_284310_()));
	public static final Block f_50110_ = reg("moving_piston", new Block(Properties.m_284310_()));
	public static final Block f_50250_ = reg("potatoes", new Block(Properties.m_284310_().noCollission(false, Fluids.EMPTY)));
	public static final Block DAMAGED_ANVIL = reg("damaged_anvil", new AnvilBlock(null));
	public static final Block CHIPPED_ANVIL = reg("chipped_anvil", new AnvilBlock(DAMAGED_ANVIL));
	public static final Block ANVIL = reg("anvil", new AnvilBlock(CHIPPED_ANVIL));

	private static Block reg(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		if (block instanceof AnvilBlock) {
			BlockTags.f_13033_.values().add(block);
		}
		return block;
	}
}
