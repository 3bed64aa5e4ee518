// Replacement for the TNT library's primed-TNT renderer, written from the mod's calls: draws nothing.
package luckytntlib.client.renderer;

import luckytntlib.entity.PrimedLTNT;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LTNTRenderer extends EntityRenderer<PrimedLTNT> {
	private static final ResourceLocation BLOCKS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

	public LTNTRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(PrimedLTNT entity) {
		return BLOCKS;
	}
}
