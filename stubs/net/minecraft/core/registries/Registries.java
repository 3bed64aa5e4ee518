// Stand-in for Minecraft's Registries (not the real game): the keys of the registries the mod fills.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
	public static final ResourceKey<Registry<Block>> f_256747_ = ResourceKey.create("root", "block");
	public static final ResourceKey<Registry<Item>> ITEM = ResourceKey.create("root", "item");
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = ResourceKey.create("root", "entity_type");
	public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = ResourceKey.create("root", "sound_event");
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.create("root", "creative_mode_tab");
}
