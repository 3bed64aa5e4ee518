// Replacement for the base TNT mod's ItemRegistry (written from the mod's calls): its dynamites and two plain items.
package luckytnt.registry;

import luckytnt.LuckyTNTMod;

import luckytntlib.item.LDynamiteItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry {
	public static final RegistryObject<LDynamiteItem> DYNAMITE = LuckyTNTMod.RH.registerDynamiteItem("dynamite", EntityRegistry.DYNAMITE, "dynamite");
	public static final RegistryObject<LDynamiteItem> DYNAMITE_X20 = LuckyTNTMod.RH.registerDynamiteItem("dynamite_x20", EntityRegistry.DYNAMITE_X20, "dynamite");
	public static final RegistryObject<LDynamiteItem> PULSE_DYNAMITE = LuckyTNTMod.RH.registerDynamiteItem("pulse_dynamite", EntityRegistry.PULSE_DYNAMITE, "dynamite");
	public static final RegistryObject<LDynamiteItem> TIMER_DYNAMITE = LuckyTNTMod.RH.registerDynamiteItem("timer_dynamite", EntityRegistry.TIMER_DYNAMITE, "dynamite");
	public static final RegistryObject<Item> ANTIMATTER = LuckyTNTMod.itemRegistry.register("antimatter", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DEATH_RAY_RAY = LuckyTNTMod.itemRegistry.register("death_ray_ray", () -> new Item(new Item.Properties()));
}
