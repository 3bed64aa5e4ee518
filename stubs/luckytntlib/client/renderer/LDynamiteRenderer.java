// Replacement for the TNT library's thrown-dynamite renderer, written from the mod's calls: draws nothing.
package luckytntlib.client.renderer;

import luckytntlib.entity.LExplosiveProjectile;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LDynamiteRenderer extends EntityRenderer<LExplosiveProjectile> {
	private static final ResourceLocation BLOCKS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

	public LDynamiteRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(LExplosiveProjectile entity) {
		return BLOCKS;
	}
}
