// Stand-in for Minecraft's AnimationChannel (not the real game): what a channel moves and its keyframes.
package net.minecraft.client.animation;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {}

	public interface Interpolation {}

	public static class Targets {
		public static final Target f_232251_ = new Target() {};
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = new Interpolation() {};
	}
}
