// Stand-in for Minecraft's ClientboundAddEntityPacket (not the real game): what a client needs to make an entity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	public final int id;
	public final EntityType<?> type;
	public final Vec3 motion;
	private final double x, y, z;
	private final int data;

	public ClientboundAddEntityPacket(Entity entity, int data) {
		id = entity.m_19879_();
		type = entity.getType();
		// Motion is kept exact here; Minecraft clamps each axis to 3.9 either way and sends it as
		// a scaled short.
		motion = entity.m_20184_();
		x = entity.m_20185_();
		y = entity.m_20186_();
		z = entity.m_20189_();
		this.data = data;
	}

	public ClientboundAddEntityPacket(Entity entity) {
		this(entity, 0);
	}

	public double m_131500_() {
		return x;
	}

	public double m_131501_() {
		return y;
	}

	public double m_131502_() {
		return z;
	}

	public int m_131509_() {
		return data;
	}
}
