// Stand-in for Minecraft's CubeDeformation (not the real game): how much a cube grows.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
