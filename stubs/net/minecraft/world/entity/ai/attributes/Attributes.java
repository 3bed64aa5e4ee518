// Stand-in for Minecraft's Attributes (not the real game): the attributes the mod gives its mobs.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("max_health", 20);
	public static final Attribute f_22277_ = new Attribute("follow_range", 32);
	public static final Attribute f_22278_ = new Attribute("knockback_resistance", 0);
	public static final Attribute f_22279_ = new Attribute("movement_speed", 0.7);
	public static final Attribute f_22281_ = new Attribute("attack_damage", 2);
	public static final Attribute MAX_HEALTH = f_22276_, MOVEMENT_SPEED = f_22279_, ATTACK_DAMAGE = f_22281_;
}
