/*
 * Client-only animation definition for the part named "right_arm". Over 14 seconds it goes from
 * (0, 0, 0) to (90, 0, 0) by second 2, holds that value until second 12, and returns to (0, 0, 0)
 * at second 14.
 */
package lorvador.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LeKoopaGolemAnimation {
	/**
	 * The definition length of 14 matches the last key frame time, so the arm ends on its rest
	 * value.
	 */
	public static final AnimationDefinition RIGHT_ARM =
			AnimationDefinition.Builder.m_232275_(14.0F)
			.m_232279_("right_arm",
					new AnimationChannel(AnimationChannel.Targets.f_232251_,
							new Keyframe(0.0F, 
									KeyframeAnimations.m_253186_(0, 0, 0), 
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(2.0F, 
									KeyframeAnimations.m_253186_(90f, 0, 0), 
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(12.0F, 
									KeyframeAnimations.m_253186_(90f, 0, 0), 
									AnimationChannel.Interpolations.f_232229_),
							new Keyframe(14.0F, 
									KeyframeAnimations.m_253186_(0, 0, 0), 
									AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
