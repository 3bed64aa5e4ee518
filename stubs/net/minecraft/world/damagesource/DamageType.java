// Stand-in for Minecraft's DamageType (not the real game): only a type.
package net.minecraft.world.damagesource;

public class DamageType {
}
