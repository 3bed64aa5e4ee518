/*
 * Entity model for the golem. createBodyLayer defines seven top-level parts and their cubes, the
 * constructor looks those parts up by name, and the per-frame setup poses them before render draws
 * them. Setup first applies head turning and the walking swing. It then checks one-shot flags on
 * the entity to restart the arm, hit and mortar KeyFramedAnimation objects that the entity holds,
 * and finally advances any animation that is playing, so its values replace what the swing wrote
 * for that part.
 */
package lorvador.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import lorvador.LorvaDor;
import lorvador.entity.LeKoopaGolem;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class LeKoopaGolemModel<T extends LeKoopaGolem> extends EntityModel<T> {
	/**
	 * The renderer and the layer registration must use this same location,
	 * "lorvador:lekoopagolem" with layer "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(LorvaDor.MODID, "lekoopagolem"), "main");

	private final ModelPart left_leg;
	private final ModelPart right_leg;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart left_arm;
	private final ModelPart right_arm;
	private final ModelPart mortar;

	/**
	 * Each name here must match a part created at the root of createBodyLayer.
	 */
	public LeKoopaGolemModel(ModelPart root) {
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.mortar = root.m_171324_("mortar");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Legs and body are turned by 3.1416 rad, a half turn about Y. Their cube_r children are
		// tilted by -0.2182 rad about X, so each child's cube coordinates are read in its parent's
		// turned frame.
		PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(44, 23).m_171488_(-2.0F, 8.0F, -4.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 8.0F, 2.0F, 0.0F, 3.1416F, 0.0F));

		left_leg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(44, 23).m_171488_(-1.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 8.0F, -2.0F, -0.2182F, 0.0F, 0.0F));

		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(44, 23).m_171488_(-2.0F, 8.0F, -4.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 8.0F, 2.0F, 0.0F, 3.1416F, 0.0F));

		right_leg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 23).m_171488_(-3.0F, -8.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 8.0F, -2.0F, -0.2182F, 0.0F, 0.0F));

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(50, 35).m_171488_(1.0F, -4.0656F, -1.51F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 35).m_171488_(-3.0F, -4.0656F, -1.51F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.4449F, 6.9531F, 0.0F, 3.1416F, 0.0F));

		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(23, 47).m_171488_(-5.0F, -1.0F, -10.5F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(23, 47).m_171488_(-1.0F, -1.0F, -10.5F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 3.9344F, -0.01F, -0.2182F, 0.0F, 0.0F));

		body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -21.0F, -0.25F, 12.0F, 13.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 13.5551F, 0.027F, -0.2182F, 0.0F, 0.0F));

		// Head holds no cubes itself; its child carries the cube, so the yaw and pitch set on head
		// during setup move that child with it.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -3.8879F, -0.3105F, 0.2182F, 0.0F, 0.0F));

		head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-4.0F, -3.925F, -4.55F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0963F, 0.5453F, 0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(26, 29).m_171488_(-6.0F, -3.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 8).m_171488_(-5.0F, 9.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 0).m_171488_(-6.0F, 19.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 0).m_171488_(-2.0F, 21.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 0).m_171488_(-5.0F, 21.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, 21.0F, 1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, 21.0F, -2.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(26, 29).m_171488_(0.0F, -3.0F, -3.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 8).m_171488_(1.0F, 9.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 29).m_171488_(0.0F, 19.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The mortar rests at offset (0, 2, 12). The start vector passed to mortarShoot.start in
		// setup uses the same values, so an animation with no key frame at tick 0 blends from this
		// rest offset.
		PartDefinition mortar = partdefinition.m_171599_("mortar", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 2.0F, 12.0F));

		mortar.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(18, 35).m_171488_(-1.0F, -1.0F, 3.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 35).m_171488_(-5.0F, -1.0F, 3.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 35).m_171488_(-5.0F, -1.0F, -2.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 35).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 1.0F, -1.0F, 0.2182F, 0.0F, 0.0F));

		mortar.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(64, 33).m_171488_(-4.0F, -3.0F, -3.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 18).m_171488_(-6.0F, -14.0F, -4.0F, 1.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 18).m_171488_(5.0F, -14.0F, -4.0F, 1.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 27).m_171488_(-5.0F, -14.0F, -5.0F, 10.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 27).m_171488_(-5.0F, -14.0F, 6.0F, 10.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 0).m_171488_(-5.0F, -11.0F, -4.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -1.0F, 0.2182F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Incoming head angles are in degrees and parts take radians, so 90 becomes about 1.571.
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

		// Legs swing opposite each other at 1.5 times the arm amplitude, and each arm moves
		// against the leg on its side. A limbSwingAmount of 0, as when standing still, zeroes all
		// four.
		this.right_leg.f_104203_ = (-1.5F * Mth.m_14156_(limbSwing, 13.0F) * limbSwingAmount);
		this.left_leg.f_104203_ = (1.5F * Mth.m_14156_(limbSwing, 13.0F) * limbSwingAmount);
		this.right_arm.f_104203_ = (Mth.m_14156_(limbSwing, 13.0F) * limbSwingAmount);
		this.left_arm.f_104203_ = (-Mth.m_14156_(limbSwing, 13.0F) * limbSwingAmount);

		// Each flag is a one-shot request set on the entity. The animation restarts with the
		// current age as its start tick, even if it is already playing, and the flag is then
		// cleared so later frames don't restart it again.
		if(entity.playArmAnimation) {
			entity.rightArmUp.stop();
			entity.rightArmUp.start(this.right_arm, ageInTicks);
			entity.playArmAnimation = false;
		}

		if(entity.playHitAnimation) {
			entity.leftArmHit.stop();
			entity.leftArmHit.start(this.left_arm, ageInTicks);
			entity.playHitAnimation = false;
		}

		if(entity.playMortarAnimation) {
			entity.mortarShoot.stop();
			// (0, 2, 12) equals the mortar's rest offset from createBodyLayer and serves as the
			// pose before the first key frame.
			entity.mortarShoot.start(this.mortar, ageInTicks, new Vector3f(0, 2, 12));
			entity.playMortarAnimation = false;
		}
		// Animations advance after the swing assignments, so while one plays, its key-framed
		// values overwrite whatever was set above for the same fields of that part.
		if(entity.rightArmUp.isPlaying) {
			entity.rightArmUp.animate(ageInTicks);
		}
		if(entity.leftArmHit.isPlaying) {
			entity.leftArmHit.animate(ageInTicks);
		}
		if(entity.mortarShoot.isPlaying) {
			entity.mortarShoot.animate(ageInTicks);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the seven root parts are drawn here; their child cubes are drawn through them with
		// the parent's pose applied.
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		mortar.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
