// Stand-in for Minecraft's Keyframe (not the real game): a time in seconds, a target vector and an interpolation.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {}
