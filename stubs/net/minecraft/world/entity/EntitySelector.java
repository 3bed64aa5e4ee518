// Stand-in for Minecraft's EntitySelector (not the real game): this stand-in has no spectators.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
	public static final Predicate<Entity> f_20408_ = entity -> true;
}
