// Stand-in for Minecraft's EntityRendererProvider (not the real game): makes a renderer from a context that bakes layers.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final Map<ModelLayerLocation, LayerDefinition> layers;
		/**
		 * Each context here makes its own ModelManager, whereas Minecraft's context is handed the
		 * game's shared one.
		 */
		private final ModelManager modelManager = new ModelManager();

		public Context(Map<ModelLayerLocation, LayerDefinition> layers) {
			this.layers = layers;
		}

		public ModelPart m_174023_(ModelLayerLocation loc) {
			LayerDefinition layer = layers.get(loc);
			if (layer == null) throw new IllegalArgumentException("No model for layer " + loc);
			return layer.bakeRoot();
		}

		public ModelManager m_266367_() {
			return modelManager;
		}
	}
}
