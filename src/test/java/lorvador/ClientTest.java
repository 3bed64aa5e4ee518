/*
 * Exercises the client side of the mod against the test launcher. It covers golem music instances
 * that track their golem, the golem model's head, limb and event-driven animations, and the
 * key-framed animation interpolator. It also checks each renderer's texture choice and the built
 * right-arm animation. Renderers and model layers come from a launcher created per test instance,
 * and entities are built on levels constructed with true, which the music test treats as client
 * levels.
 */
package lorvador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import lorvador.client.KeyFramedAnimation;
import lorvador.client.KeyFramedAnimation.AnimationType;
import lorvador.client.KeyFramedAnimation.KeyFrame;
import lorvador.client.LeKoopaGolemMusicSoundInstance;
import lorvador.client.animation.LeKoopaGolemAnimation;
import lorvador.client.model.LeKoopaGolemModel;
import lorvador.client.renderer.LeKoopaRenderer;
import lorvador.entity.LeKoopa;
import lorvador.entity.LeKoopaGolem;
import lorvador.registry.LeKoopaEntityRegistry;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

class ClientTest {
	/**
	 * Degrees-to-radians factor, because model part rotations are compared in radians.
	 */
	private static final float DEG = (float) Math.PI / 180;
	private final host.Launcher launcher = TestWorld.launcher();

	@SuppressWarnings("unchecked")
	private <T extends Entity> String texture(T entity) {
		// The renderer map is keyed by entity type, so the cast to the entity's own renderer type
		// holds for any entity that has one. Only the path of the texture location is returned,
		// without the namespace.
		return ((EntityRenderer<T>) launcher.renderers.get(entity.getType())).m_5478_(entity).path();
	}

	@Test
	void golemMusicFollowsTheGolemOnAClientAndStopsWhenItIsGone() {
		SoundManager sounds = Minecraft.m_91087_().m_91106_();
		// Clears sound instances left by earlier tests, so the counts and index 0 below refer only
		// to this test's golems.
		sounds.playing.clear();
		Level client = new Level(true);
		LeKoopaGolem golem = TestWorld.spawn(client, LeKoopaEntityRegistry.LEKOOPA_GOLEM.get(), 1, 2, 3);
		TestWorld.spawn(client, LeKoopaEntityRegistry.LEKOOPA_GOLEM.get(), 0, 0, 0);
		// Two golems give two distinct music instances, and index 0 belongs to the first one
		// spawned.
		assertEquals(2, sounds.playing.stream().distinct().count());
		var music = (LeKoopaGolemMusicSoundInstance) sounds.playing.get(0);
		assertEquals("lorvador:lekoopa_golem_music", music.location.toString());
		assertTrue(music.isLooping());
		assertEquals(2, music.getVolume());
		// Moving the golem and ticking the sound manager makes the instance follow it. x and z
		// match the golem, and y is 6 + 2.4 * 0.85 = 8.04, rounded to four decimals to absorb
		// float error.
		golem.m_6034_(5, 6, 7);
		sounds.tick();
		assertEquals(List.of(5.0, 6 + 2.4 * 0.85, 7.0), List.of(music.getX(), Math.round(music.getY() * 1e4) / 1e4, music.getZ()));
		// Once the first golem is removed, the next tick stops its music and leaves the second
		// golem's instance playing.
		golem.m_146870_();
		sounds.tick();
		assertEquals(1, sounds.playing.size());
		assertFalse(sounds.playing.contains(music));
		sounds.playing.clear();
		// No music starts for a golem spawned in a server level, nor on a client level while the
		// dist is set to dedicated server. The dist is restored before the assertion, so a failing
		// assertion cannot leave it changed for later tests.
		TestWorld.spawn(TestWorld.level(), LeKoopaEntityRegistry.LEKOOPA_GOLEM.get(), 0, 0, 0);
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		TestWorld.spawn(client, LeKoopaEntityRegistry.LEKOOPA_GOLEM.get(), 0, 0, 0);
		FMLEnvironment.dist = Dist.CLIENT;
		assertTrue(sounds.playing.isEmpty());
	}

	@Test
	void golemModelTurnsTheHeadSwingsLimbsAndPlaysTheEventsAnimations() {
		ModelPart root = launcher.layers.get(LeKoopaGolemModel.LAYER_LOCATION).bakeRoot();
		LeKoopaGolemModel<LeKoopaGolem> model = new LeKoopaGolemModel<>(root);
		LeKoopaGolem golem = LeKoopaEntityRegistry.LEKOOPA_GOLEM.get().m_20615_(new Level(true));
		// Entity events 0 and 4 raise the flags that the next m_6973_ call turns into the left-arm
		// hit and mortar animations; that call clears the flags as it starts the animations.
		golem.m_7822_((byte) 0);
		golem.m_7822_((byte) 4);
		model.m_6973_(golem, 2, 0.5F, 100, 45, -30);
		assertEquals(45 * DEG, root.m_171324_("head").f_104204_, 1e-6);
		assertEquals(-30 * DEG, root.m_171324_("head").f_104203_, 1e-6);
		// Leg swing for limb swing 2 and amount 0.5: 2 % 13 = 2, |2 - 6.5| - 3.25 = 1.25, 1.25 /
		// 3.25 = 0.385, then * 0.5 = 0.192, and * -1.5 gives about -0.288 radians.
		assertEquals(-1.5F * (Math.abs(2 % 13F - 6.5F) - 3.25F) / 3.25F * 0.5F, root.m_171324_("right_leg").f_104203_, 1e-6);
		assertFalse(golem.playHitAnimation || golem.playMortarAnimation);
		assertTrue(golem.leftArmHit.isPlaying && golem.mortarShoot.isPlaying && !golem.rightArmUp.isPlaying);
		// Five ticks after the animations started at 100, the left arm is at -170 degrees. The
		// mortar has moved from (0, 4, 14) by 2 * 3 / 8.1 ≈ 0.74 toward smaller y and z.
		model.m_6973_(golem, 0, 0, 105, 0, 0);
		assertEquals(-170 * DEG, root.m_171324_("left_arm").f_104203_, 1e-5);
		assertEquals(List.of(0F, 4 - 2 * 3 / 8.1F, 14 - 2 * 3 / 8.1F), List.of(root.m_171324_("mortar").x, root.m_171324_("mortar").y, root.m_171324_("mortar").z));
		int[] cubes = { 0 };
		// The callback runs once per cube drawn, so 30 is the cube count of the baked golem.
		model.m_7695_(new PoseStack(), (part, cube) -> cubes[0]++, 0, 0, 1, 1, 1, 1);
		assertEquals(30, cubes[0]);
	}

	@Test
	void keyFramedAnimationInterpolatesFromStartThenHoldsAndStopsOrLoops() {
		ModelPart part = new ModelPart(List.of(), new java.util.HashMap<>());
		// A 2-second rotation with a keyframe at 1 second. Started at tick 10, tick 20 is 10 ticks
		// in, giving 10 / 20.1 of 90 degrees. By tick 60 it is past its length, so the last frame
		// is held and playback stops.
		KeyFramedAnimation once = new KeyFramedAnimation(2, AnimationType.ROTATION, new KeyFrame(1, KeyFrame.angle(90, 0, 0)));
		once.start(part, 10);
		once.animate(20);
		assertEquals(90 * DEG * 10 / 20.1F, part.f_104203_, 1e-6);
		once.animate(60);
		assertEquals(90 * DEG, part.f_104203_, 1e-6);
		assertFalse(once.isPlaying);
		// A looping position animation from y 2 to a keyframe of y 4 at 0.5 seconds. At tick 20 it
		// has reached its 1-second length but keeps playing. At tick 25, 5 ticks into the next
		// loop, y is 2 + 2 * 5 / 10.1.
		KeyFramedAnimation loop = new KeyFramedAnimation(1, true, AnimationType.POSITION, new KeyFrame(0.5F, new Vector3f(0, 4, 0)));
		loop.start(part, 0, new Vector3f(0, 2, 0));
		loop.animate(20);
		assertTrue(loop.isPlaying);
		loop.animate(25);
		assertEquals(2 + 2 * 5 / 10.1F, part.y, 1e-6);
	}

	@Test
	void renderersPickTheSkinFromTheSuckingState() {
		Level client = new Level(true);
		LeKoopa lekoopa = LeKoopaEntityRegistry.LEKOOPA.get().m_20615_(client);
		assertEquals("textures/lekoopa.png", texture(lekoopa));
		// A positive sucktime in persistent data switches the LeKoopa to its sucking skin.
		lekoopa.getPersistentData().m_128405_("sucktime", 1);
		assertEquals("textures/lekoopa_sucking.png", texture(lekoopa));
		LeKoopaGolem golem = LeKoopaEntityRegistry.LEKOOPA_GOLEM.get().m_20615_(client);
		// Golem boundaries: 0 and anything above 400 use the normal skin, while 1 through 400 use
		// the sucking one.
		for (int suckTime : new int[] { 0, 1, 400, 401 }) {
			golem.suckTime = suckTime;
			assertEquals(suckTime == 0 || suckTime > 400 ? "textures/lekoopa_golem.png" : "textures/lekoopa_golem_sucking.png", texture(golem));
		}
		assertEquals("textures/evil_lekoopa.png", texture(LeKoopaEntityRegistry.EVIL_LEKOOPA.get().m_20615_(client)));
		LeKoopaRenderer renderer = (LeKoopaRenderer) launcher.renderers.get(LeKoopaEntityRegistry.LEKOOPA.get());
		assertInstanceOf(HumanoidModel.class, renderer.model);
		assertInstanceOf(HumanoidArmorLayer.class, renderer.layers.get(0));
	}

	@Test
	void rightArmAnimationBuilds() {
		var channels = LeKoopaGolemAnimation.RIGHT_ARM.boneAnimations;
		// The right-arm animation has length 14 and animates only the right_arm bone. That bone's
		// first channel has four keyframes, the second at 90 degrees on x.
		assertEquals(14, LeKoopaGolemAnimation.RIGHT_ARM.length);
		assertEquals(List.of("right_arm"), List.copyOf(channels.keySet()));
		AnimationChannel channel = channels.get("right_arm").get(0);
		assertEquals(AnimationChannel.Targets.f_232251_, channel.target());
		assertEquals(4, channel.keyframes().length);
		assertEquals(90 * DEG, channel.keyframes()[1].target().x, 1e-6);
	}
}
