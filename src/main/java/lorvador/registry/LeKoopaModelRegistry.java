/*
 * Runs only on the client and registers the golem model's layer definition under LAYER_LOCATION,
 * with createBodyLayer supplying the geometry.
 */
package lorvador.registry;

import lorvador.client.model.LeKoopaGolemModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeKoopaModelRegistry {

	@SubscribeEvent
	public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {

		event.registerLayerDefinition(LeKoopaGolemModel.LAYER_LOCATION, LeKoopaGolemModel::createBodyLayer);

	}

}
