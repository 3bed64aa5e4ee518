// Replacement for the TNT library's RegistryHelper (written from the mod's calls): registers TNT blocks, TNT entities, projectiles and dynamite.
package luckytntlib.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import luckytntlib.block.LTNTBlock;
import luckytntlib.entity.LExplosiveProjectile;
import luckytntlib.entity.PrimedLTNT;
import luckytntlib.item.LDynamiteItem;
import luckytntlib.util.tnteffects.PrimedTNTEffect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegistryHelper {
	/** Per creative tab key, the items registered for it, in order. */
	public final HashMap<String, List<RegistryObject<? extends Item>>> creativeTabItemLists = new HashMap<>();
	private final DeferredRegister<Block> blocks;
	private final DeferredRegister<Item> items;
	private final DeferredRegister<EntityType<?>> entities;

	public RegistryHelper(DeferredRegister<Block> blocks, DeferredRegister<Item> items, DeferredRegister<EntityType<?>> entities) {
		this.blocks = blocks;
		this.items = items;
		this.entities = entities;
	}

	public RegistryObject<LTNTBlock> registerTNTBlock(String name, RegistryObject<EntityType<PrimedLTNT>> type, String tab) {
		RegistryObject<LTNTBlock> block = blocks.register(name, () -> new LTNTBlock(BlockBehaviour.Properties.m_284310_(), type));
		addToTab(tab, items.register(name, () -> new BlockItem(block.get(), new Item.Properties())));
		return block;
	}

	public RegistryObject<EntityType<PrimedLTNT>> registerTNTEntity(String name, PrimedTNTEffect effect) {
		return entities.register(name, () -> EntityType.Builder.<PrimedLTNT>m_20704_((type, level) -> new PrimedLTNT(type, level, effect), MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_(name));
	}

	public RegistryObject<EntityType<LExplosiveProjectile>> registerExplosiveProjectile(String name, PrimedTNTEffect effect) {
		return entities.register(name, () -> EntityType.Builder.<LExplosiveProjectile>m_20704_((type, level) -> new LExplosiveProjectile(type, level, effect), MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(name));
	}

	public RegistryObject<LDynamiteItem> registerDynamiteItem(String name, RegistryObject<EntityType<LExplosiveProjectile>> type, String tab) {
		RegistryObject<LDynamiteItem> item = items.register(name, () -> new LDynamiteItem(new Item.Properties(), type));
		addToTab(tab, item);
		return item;
	}

	private void addToTab(String tab, RegistryObject<? extends Item> item) {
		creativeTabItemLists.computeIfAbsent(tab, t -> new ArrayList<>()).add(item);
	}
}
