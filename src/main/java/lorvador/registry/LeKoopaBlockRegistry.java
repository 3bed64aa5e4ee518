/*
 * Declares the mod's blocks: four TNT blocks, each passed the entity type field of the same name
 * from LeKoopaEntityRegistry, plus a plain block.
 */
package lorvador.registry;

import lorvador.LorvaDor;

import luckytntlib.block.LTNTBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaBlockRegistry {

	//tnt
	public static final RegistryObject<LTNTBlock> ANNOYING_TNT = LorvaDor.RH.registerTNTBlock("annoying_tnt", LeKoopaEntityRegistry.ANNOYING_TNT, "n");
	/**
	 * The block name and the paired entity field must match the entries in LeKoopaEntityRegistry;
	 * the third argument "n" is passed as it stands.
	 */
	public static final RegistryObject<LTNTBlock> EVIL_LEKOOPA_TNT = LorvaDor.RH.registerTNTBlock("evil_lekoopa_tnt", LeKoopaEntityRegistry.EVIL_LEKOOPA_TNT, "n");
	public static final RegistryObject<LTNTBlock> LEKOOPA_GOLEM_TNT = LorvaDor.RH.registerTNTBlock("lekoopa_golem_tnt", LeKoopaEntityRegistry.LEKOOPA_GOLEM_TNT, "n");
	public static final RegistryObject<LTNTBlock> LEHK_FIREWORK = LorvaDor.RH.registerTNTBlock("lehk_firework", LeKoopaEntityRegistry.LEHK_FIREWORK, "n");
	/**
	 * The Block is built inside a supplier, so it is constructed only when the registry calls that
	 * lambda.
	 */
	public static final RegistryObject<Block> LEHK_BLOCK = LorvaDor.blockRegistry.register("lehk_block", () -> 
	new Block(BlockBehaviour.Properties.m_284310_().m_60999_()));
	
}
