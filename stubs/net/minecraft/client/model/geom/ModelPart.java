// Stand-in for Minecraft's ModelPart (not the real game): only what the mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
	public record Cube() {}

	public float x, y, z;
	public float f_104203_, f_104204_, f_104205_;
	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void m_104227_(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public ModelPart m_171324_(String name) {
		ModelPart p = children.get(name);
		if (p == null) throw new NoSuchElementException("Can't find part " + name);
		return p;
	}

	// Draws nothing: tells the consumer of each own cube, then renders the children.
	public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
		for (Cube c : cubes) out.cube(this, c);
		for (ModelPart child : children.values()) child.m_104306_(pose, out, light, overlay, r, g, b, a);
	}
}
