// Stand-in for Minecraft's PoseStack (not the real game): an empty token; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
