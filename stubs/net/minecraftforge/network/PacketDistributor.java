// Stand-in for Forge's PacketDistributor (not the real Forge): only the clients tracking an entity.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

	public PacketTarget with(T entity) {
		return new PacketTarget((Entity) entity);
	}

	public record PacketTarget(Entity entity) {
	}
}
