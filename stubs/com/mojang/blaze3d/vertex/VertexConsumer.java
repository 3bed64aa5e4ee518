// Stand-in for Minecraft's VertexConsumer (not the real game): told of each cube a ModelPart draws, so a test can record them.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void cube(ModelPart part, ModelPart.Cube cube);
}
