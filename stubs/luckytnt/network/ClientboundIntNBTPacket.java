// Replacement for the base TNT mod's ClientboundIntNBTPacket (written from the mod's calls): puts an int into a client entity's persistent data.
package luckytnt.network;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public record ClientboundIntNBTPacket(String key, int value, int entityId) {
	public void handle(Level clientLevel) {
		Entity entity = clientLevel.getEntity(entityId);
		if (entity != null) {
			entity.getPersistentData().m_128405_(key, value);
		}
	}
}
