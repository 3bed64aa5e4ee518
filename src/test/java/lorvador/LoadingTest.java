/*
 * Checks what the lorvador mod has registered once the launcher has loaded the mods for the
 * client. It covers registry ids, the creative tab's icon, order and placement, the attributes its
 * three mobs spawn with, the spawn eggs, and the client's golem layer and renderers. Launcher.load
 * loads only on its first call, so all tests read the same registries.
 */
package lorvador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Launcher;
import lorvador.client.model.LeKoopaGolemModel;
import lorvador.client.renderer.LeKoopaGolemRenderer;
import lorvador.registry.LeKoopaEntityRegistry;
import lorvador.registry.LeKoopaItemRegistry;
import lorvador.registry.LeKoopaTabs;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	/**
	 * Building each test instance goes through Launcher.load, so registries and renderers are
	 * filled before any test body reads them.
	 */
	private final Launcher launcher = TestWorld.launcher();

	private static void assertIds(IForgeRegistry<?> registry, String... paths) {
		for (String path : paths) {
			// Each path is looked up under the lorvador namespace in the registry's entries map.
			// The path is also the failure message, so a missing id is named.
			assertTrue(registry.entries.containsKey(new ResourceLocation("lorvador", path)), path);
		}
	}

	@Test
	void registersTheModsBlocksItemsEntitiesSoundsAndTab() {
		assertIds(ForgeRegistries.BLOCKS, "annoying_tnt", "evil_lekoopa_tnt", "lekoopa_golem_tnt", "lehk_firework", "lehk_block");
		assertIds(ForgeRegistries.ITEMS, "annoying_tnt", "evil_lekoopa_tnt", "lekoopa_golem_tnt", "lehk_firework", "lehk_block",
				"annoying_dynamite", "lekoopa_spawn_egg", "evil_lekoopa_spawn_egg", "lekoopa_golem_spawn_egg");
		assertIds(ForgeRegistries.ENTITY_TYPES, "annoying_tnt", "evil_lekoopa_tnt", "lekoopa_golem_tnt", "lehk_firework",
				"annoying_dynamite", "lekoopa", "evil_lekoopa", "falling_lehk_block", "lekoopa_golem");
		// Counts every sound id in the namespace, so adding or removing a sound must change 36;
		// the next line only spot-checks three of them.
		assertEquals(36, ForgeRegistries.SOUND_EVENTS.entries.keySet().stream().filter(id -> id.namespace().equals("lorvador")).count());
		assertIds(ForgeRegistries.SOUND_EVENTS, "spawn1", "lekoopa_golem_music", "brenn_und_stirb");
		assertIds(ForgeRegistries.CREATIVE_MODE_TABS, "lekoopa");
	}

	@Test
	void creativeTabShowsTheTntsAndDynamiteThenTheEggs() {
		assertEquals(LeKoopaTabs.LEKOOPA_TAB, ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("lorvador", "lekoopa")));
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lorvador", "annoying_tnt")), LeKoopaTabs.LEKOOPA_TAB.icon.get().m_41720_());
		// lehk_block is registered as an item but left out of the tab, and the List comparison
		// below fails on any other order of the eight items.
		List<String> ids = LeKoopaTabs.LEKOOPA_TAB.items().stream().map((Item i) -> ForgeRegistries.ITEMS.getKey(i).path()).toList();
		assertEquals(List.of("annoying_tnt", "evil_lekoopa_tnt", "lekoopa_golem_tnt", "lehk_firework", "annoying_dynamite",
				"lekoopa_spawn_egg", "evil_lekoopa_spawn_egg", "lekoopa_golem_spawn_egg"), ids);
		assertEquals(List.of(new ResourceLocation("luckytntmod", "other")), LeKoopaTabs.LEKOOPA_TAB.tabsBefore);
	}

	@Test
	void mobsSpawnWithTheirAttributesAtFullHealth() {
		var level = TestWorld.level();
		// Row i belongs to mob i of the list below: max health, then the values of f_22279_ and
		// f_22281_. For example, the golem row is 1000, 0.2, 12.
		double[][] expected = { { 200, 0.4, 2 }, { 500, 0.4, 6 }, { 1000, 0.2, 12 } };
		List<? extends LivingEntity> mobs = List.of(LeKoopaEntityRegistry.LEKOOPA.get().m_20615_(level),
				LeKoopaEntityRegistry.EVIL_LEKOOPA.get().m_20615_(level), LeKoopaEntityRegistry.LEKOOPA_GOLEM.get().m_20615_(level));
		for (int i = 0; i < 3; i++) {
			LivingEntity mob = mobs.get(i);
			assertEquals(expected[i][0], mob.m_21233_());
			assertEquals(expected[i][0], mob.m_21223_());
			// Only this column has a tolerance, since 0.4 and 0.2 need not come out exact in
			// double arithmetic.
			assertEquals(expected[i][1], mob.getAttributeValue(Attributes.f_22279_), 1e-6);
			assertEquals(expected[i][2], mob.getAttributeValue(Attributes.f_22281_));
		}
		assertEquals(200, mobs.get(0).getAttributeValue(Attributes.f_22277_));
		assertEquals(64, mobs.get(2).getAttributeValue(Attributes.f_22277_));
		assertEquals(10, mobs.get(2).getAttributeValue(Attributes.f_22278_));
	}

	@Test
	void spawnEggsHoldTheirMobAndColours() {
		ForgeSpawnEggItem[] eggs = { LeKoopaItemRegistry.LEKOOPA_SPAWN_EGG.get(), LeKoopaItemRegistry.EVIL_LEKOOPA_SPAWN_EGG.get(),
				LeKoopaItemRegistry.LEKOOPA_GOLEM_SPAWN_EGG.get() };
		Object[] types = { LeKoopaEntityRegistry.LEKOOPA.get(), LeKoopaEntityRegistry.EVIL_LEKOOPA.get(), LeKoopaEntityRegistry.LEKOOPA_GOLEM.get() };
		int[] second = { 0x1F32DE, 0xFD7D7D, 0x555555 };
		for (int i = 0; i < 3; i++) {
			assertEquals(types[i], eggs[i].type.get());
			assertEquals(0xFCE100, eggs[i].backgroundColor);
			assertEquals(second[i], eggs[i].highlightColor);
		}
	}

	@Test
	void clientGetsTheGolemLayerAndARendererPerEntityType() {
		// Bakes the layer the client collected from RegisterLayerDefinitions. A Set is compared,
		// so the root needs exactly these seven parts in any order.
		var root = launcher.layers.get(LeKoopaGolemModel.LAYER_LOCATION).bakeRoot();
		assertEquals(java.util.Set.of("left_leg", "right_leg", "body", "head", "left_arm", "right_arm", "mortar"), root.children.keySet());
		// Nine lorvador renderers, one for each of the nine entity ids checked in the first test.
		assertEquals(9, launcher.renderers.keySet().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).namespace().equals("lorvador")).count());
		assertInstanceOf(LeKoopaGolemRenderer.class, launcher.renderers.get(LeKoopaEntityRegistry.LEKOOPA_GOLEM.get()));
	}
}
