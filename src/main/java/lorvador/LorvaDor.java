/*
 * Entry point of the "lorvador" mod: it creates deferred registries for blocks, items, entity
 * types and sound events, and on construction attaches each one to the mod event bus so their
 * entries get created. The shared RegistryHelper receives only the block, item and entity
 * registries, so sounds are added through soundRegistry directly.
 */
package lorvador;

import luckytntlib.registry.RegistryHelper;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("lorvador")
public class LorvaDor
{
	public static final String MODID = "lorvador";
	public static final DeferredRegister<Block> blockRegistry = DeferredRegister.create(ForgeRegistries.BLOCKS, "lorvador");
	public static final DeferredRegister<Item> itemRegistry = DeferredRegister.create(ForgeRegistries.ITEMS, "lorvador");
	public static final DeferredRegister<EntityType<?>> entityRegistry = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lorvador");
	public static final DeferredRegister<SoundEvent> soundRegistry = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lorvador");
	public static final RegistryHelper RH = new RegistryHelper(blockRegistry, itemRegistry, entityRegistry);

    public LorvaDor()
    {
        // Registries are attached here, during construction, so that the bus receives them before
        // it fills the game registries.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        entityRegistry.register(bus);
        blockRegistry.register(bus);
        itemRegistry.register(bus);
        soundRegistry.register(bus);
        MinecraftForge.EVENT_BUS.register(this);
    }
}
