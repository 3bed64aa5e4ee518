// Stand-in for Minecraft's ChunkMap (not the real game): block updates reach no client here.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ChunkMap {
	public void m_140201_(Entity entity, Packet<?> packet) {
	}
}
