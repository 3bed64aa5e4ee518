/*
 * Runs only on the client and binds a renderer factory to every entity type in
 * LeKoopaEntityRegistry. The four TNT types share LTNTRenderer, the dynamite uses
 * LDynamiteRenderer, the falling block uses FallingBlockRenderer, and each mob gets its own
 * renderer.
 */
package lorvador.registry;

import lorvador.client.renderer.EvilLeKoopaRenderer;
import lorvador.client.renderer.LeKoopaGolemRenderer;
import lorvador.client.renderer.LeKoopaRenderer;

import luckytntlib.client.renderer.LDynamiteRenderer;
import luckytntlib.client.renderer.LTNTRenderer;

import net.minecraft.client.renderer.entity.FallingBlockRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LeKoopaRendererRegistry {

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {

		// Each .get() needs the matching entity type to be registered by the time this event
		// fires.
		event.registerEntityRenderer(LeKoopaEntityRegistry.ANNOYING_TNT.get(), LTNTRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.EVIL_LEKOOPA_TNT.get(), LTNTRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.LEKOOPA_GOLEM_TNT.get(), LTNTRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.LEHK_FIREWORK.get(), LTNTRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.ANNOYING_DYNAMITE.get(), LDynamiteRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.LEKOOPA.get(), LeKoopaRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.EVIL_LEKOOPA.get(), EvilLeKoopaRenderer::new);
		event.registerEntityRenderer(LeKoopaEntityRegistry.FALLING_LEHK_BLOCK.get(), FallingBlockRenderer::new);
		// LeKoopaGolemRenderer relies on the layer definition registered in LeKoopaModelRegistry
		// under LAYER_LOCATION.
		event.registerEntityRenderer(LeKoopaEntityRegistry.LEKOOPA_GOLEM.get(), LeKoopaGolemRenderer::new);

	}

}
