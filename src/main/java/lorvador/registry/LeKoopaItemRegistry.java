/*
 * Declares the mod's items: one dynamite item tied to the ANNOYING_DYNAMITE entity, spawn eggs for
 * the three mobs, and the block item for LEHK_BLOCK.
 */
package lorvador.registry;

import lorvador.LorvaDor;

import luckytntlib.item.LDynamiteItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaItemRegistry {
	
	//dynamite
	public static final RegistryObject<LDynamiteItem> ANNOYING_DYNAMITE = LorvaDor.RH.registerDynamiteItem("annoying_dynamite", LeKoopaEntityRegistry.ANNOYING_DYNAMITE, "n");
	
	//spawn eggs
	public static final RegistryObject<ForgeSpawnEggItem> LEKOOPA_SPAWN_EGG = LorvaDor.itemRegistry.register("lekoopa_spawn_egg", () -> 
			new ForgeSpawnEggItem(LeKoopaEntityRegistry.LEKOOPA, 0xFCE100, 0x1F32DE, new Item.Properties()));
	/**
	 * All three eggs share 0xFCE100 as the first colour and differ only in the second.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> EVIL_LEKOOPA_SPAWN_EGG = LorvaDor.itemRegistry.register("evil_lekoopa_spawn_egg", () -> 
	new ForgeSpawnEggItem(LeKoopaEntityRegistry.EVIL_LEKOOPA, 0xFCE100, 0xFD7D7D, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> LEKOOPA_GOLEM_SPAWN_EGG = LorvaDor.itemRegistry.register("lekoopa_golem_spawn_egg", () -> 
			new ForgeSpawnEggItem(LeKoopaEntityRegistry.LEKOOPA_GOLEM, 0xFCE100, 0x555555, new Item.Properties()));
	
	/**
	 * Calling LEHK_BLOCK.get() inside the supplier delays it until the item is built, by which
	 * time the block registry object must already hold its block.
	 */
	public static final RegistryObject<BlockItem> LEHK_BLOCK = LorvaDor.itemRegistry.register("lehk_block", () -> 
	new BlockItem(LeKoopaBlockRegistry.LEHK_BLOCK.get(), new Item.Properties()));
	
}
