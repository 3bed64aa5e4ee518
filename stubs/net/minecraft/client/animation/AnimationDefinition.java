// Stand-in for Minecraft's AnimationDefinition (not the real game): a length and channels per bone.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Minecraft's AnimationDefinition, this stub has no looping flag.
 */
public class AnimationDefinition {
	public final float length;
	public final Map<String, List<AnimationChannel>> boneAnimations;

	private AnimationDefinition(float length, Map<String, List<AnimationChannel>> boneAnimations) {
		this.length = length;
		this.boneAnimations = boneAnimations;
	}

	public static class Builder {
		private final float length;
		private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();

		private Builder(float length) {
			this.length = length;
		}

		public static Builder m_232275_(float length) {
			return new Builder(length);
		}

		public Builder m_232279_(String bone, AnimationChannel channel) {
			bones.computeIfAbsent(bone, k -> new ArrayList<>()).add(channel);
			return this;
		}

		public AnimationDefinition m_232282_() {
			return new AnimationDefinition(length, bones);
		}
	}
}
