// Replacement for the base TNT mod's main class (written from the mod's calls): its registers on its own mod bus.
package luckytnt;

import luckytntlib.registry.RegistryHelper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("luckytntmod")
public class LuckyTNTMod {
	public static final DeferredRegister<Block> blockRegistry = DeferredRegister.create(ForgeRegistries.BLOCKS, "luckytntmod");
	public static final DeferredRegister<Item> itemRegistry = DeferredRegister.create(ForgeRegistries.ITEMS, "luckytntmod");
	public static final DeferredRegister<EntityType<?>> entityRegistry = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "luckytntmod");
	public static final RegistryHelper RH = new RegistryHelper(blockRegistry, itemRegistry, entityRegistry);

	public LuckyTNTMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		blockRegistry.register(bus);
		itemRegistry.register(bus);
		entityRegistry.register(bus);
	}
}
