/*
 * Blends one model part's rotation or position between key frames over time. start binds the part,
 * a start tick and a start pose and sets isPlaying; animate does nothing until then. On each call,
 * animate takes the elapsed ticks, finds the key frames on either side of that time and
 * interpolates between them. Both the length and the key frame times are converted from seconds to
 * ticks (×20).
 */
package lorvador.client;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class KeyFramedAnimation {
	public boolean isPlaying = false;
	private boolean looping = false;
	private float startTime = 0;
	private float length;
	private ModelPart part;
	private Vector3f startVec;
	private KeyFrame[] keyFrames;
	public AnimationType type;
	

	public KeyFramedAnimation(float lengthInSeconds, AnimationType type, KeyFrame...keys) {
		length = lengthInSeconds * 20f;
		this.type = type;
		keyFrames = keys;
	}
	
	public KeyFramedAnimation(float lengthInSeconds,boolean looping, AnimationType type, KeyFrame...keys) {
		length = lengthInSeconds * 20f;
		this.looping = looping;
		this.type = type;
		keyFrames = keys;
	}
	
	public void start(ModelPart part, float startTime, Vector3f startVec) {
		this.part = part;
		this.startTime = startTime;
		this.startVec = startVec;
		isPlaying = true;
	}
	public void start(ModelPart part, float startTime) {
		this.part = part;
		this.startTime = startTime;
		this.startVec = new Vector3f(0,0,0);
		isPlaying = true;
	}
	
	private void loop(float startTime) {
		this.startTime = startTime;
	}
	
	public void animate(float ageInTicks) {
		if(isPlaying) {
			// Elapsed ticks, limited to 0..length. Reaching length either stops a one-shot
			// animation or resets the start tick of a looping one, but the pose for this call is
			// still applied.
			float currentTime = Mth.m_14036_(ageInTicks - startTime, 0, length);
			if(currentTime == length) {
				if(!looping)	stop();
				else	loop(ageInTicks);
			}
			KeyFrame lastKeyFrame = getLastFrame(currentTime);
			KeyFrame nextKeyFrame = getNextFrame(currentTime);
			// The extra 0.1 tick keeps the divisor non-zero when both frames are the same, such as
			// exactly on a key frame or after the last one. With frames at 0 and 40 ticks and
			// currentTime 20, the fraction is 20 / 40.1 ≈ 0.499.
			float interFrameTime = (nextKeyFrame.startTime - lastKeyFrame.startTime) + 0.1f;
			if(type == AnimationType.ROTATION) {
				part.f_104203_ = Mth.m_14179_(((currentTime - lastKeyFrame.startTime) / (interFrameTime)), lastKeyFrame.wantedVector.x, nextKeyFrame.wantedVector.x);
				part.f_104204_ = Mth.m_14179_(((currentTime - lastKeyFrame.startTime) / (interFrameTime)), lastKeyFrame.wantedVector.y, nextKeyFrame.wantedVector.y);
				part.f_104205_ = Mth.m_14179_(((currentTime - lastKeyFrame.startTime) / (interFrameTime)), lastKeyFrame.wantedVector.z, nextKeyFrame.wantedVector.z);
			}
			else {
				part.m_104227_(
						Mth.m_14179_(((currentTime - lastKeyFrame.startTime) / (interFrameTime)), lastKeyFrame.wantedVector.x, nextKeyFrame.wantedVector.x), 
						Mth.m_14179_(((currentTime - lastKeyFrame.startTime) / (interFrameTime)), lastKeyFrame.wantedVector.y, nextKeyFrame.wantedVector.y),  
						Mth.m_14179_(((currentTime - lastKeyFrame.startTime) / (interFrameTime)), lastKeyFrame.wantedVector.z, nextKeyFrame.wantedVector.z));
			}
		}
	}
	
	public void stop() {
		isPlaying = false;
	}
	
	/**
	 * Returns the latest key frame at or before currentTime. If none qualifies, it returns a frame
	 * at tick 0 holding startVec, so the blend begins from the pose given to start.
	 */
	private KeyFrame getLastFrame(float currentTime) {
		float highestKeyFrameTime = 0;
		KeyFrame lastFrame = new KeyFrame(0, startVec);
		for(KeyFrame frame : keyFrames) {
			if(frame.startTime <= currentTime && frame.startTime >= highestKeyFrameTime) {
				highestKeyFrameTime = frame.startTime;
				lastFrame = frame;
			}
		}
		return lastFrame;
	}
	/**
	 * Returns the earliest key frame at or after currentTime and not past length. If there is
	 * none, it falls back to the last frame, so the pose holds steady.
	 */
	private KeyFrame getNextFrame(float currentTime) {
		float lowestKeyFrameTime = length;
		KeyFrame nextFrame = getLastFrame(currentTime);
		for(KeyFrame frame : keyFrames) {
			if(frame.startTime >= currentTime && frame.startTime <= lowestKeyFrameTime) {
				lowestKeyFrameTime = frame.startTime;
				nextFrame = frame;
			}
		}
		return nextFrame;
	}
	
	public static class KeyFrame {
		public float startTime;
		public Vector3f wantedVector;
		public KeyFrame(float startTime, Vector3f destination) {
			this.startTime = startTime * 20f;
			this.wantedVector = destination;
		}
		/**
		 * Converts degrees to radians; for example, angle(90, 0, 0) gives (π/2, 0, 0).
		 */
		public static Vector3f angle(float x, float y, float z) {
			return new Vector3f(
					x * (float)Math.PI / 180f, 
					y * (float)Math.PI / 180f, 
					z * (float)Math.PI / 180f);
		}
	}
	
	public static enum AnimationType {
		ROTATION, POSITION
	}
}
