// Stand-in for Minecraft's AbstractSoundInstance (not the real game): a sound's id, position, volume and looping.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
	public final ResourceLocation location;
	protected float f_119573_ = 1.0F;
	protected double f_119575_, f_119576_, f_119577_;
	protected boolean f_119578_;

	/**
	 * The source and random are ignored here; Minecraft keeps both on the instance.
	 */
	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		this.location = sound.location;
	}

	public double getX() {
		return f_119575_;
	}

	public double getY() {
		return f_119576_;
	}

	public double getZ() {
		return f_119577_;
	}

	public float getVolume() {
		return f_119573_;
	}

	public boolean isLooping() {
		return f_119578_;
	}
}
