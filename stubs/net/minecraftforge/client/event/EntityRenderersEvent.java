// Stand-in for Forge's EntityRenderersEvent (not the real loader): records the layer definitions and renderers registered.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

/**
 * Both events only record into their maps; nothing reaches a renderer registry, as it does in
 * Forge.
 */
public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public final LinkedHashMap<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation loc, Supplier<LayerDefinition> def) {
			layers.put(loc, def);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		public final LinkedHashMap<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			renderers.put(type, provider);
		}
	}
}
