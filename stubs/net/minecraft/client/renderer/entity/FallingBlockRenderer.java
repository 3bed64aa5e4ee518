// Stand-in for Minecraft's FallingBlockRenderer (not the real game): draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.FallingBlockEntity;

public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
	private static final ResourceLocation BLOCKS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

	/**
	 * Unlike Minecraft's constructor, this one sets no 0.5 shadow radius.
	 */
	public FallingBlockRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(FallingBlockEntity entity) {
		return BLOCKS;
	}
}
