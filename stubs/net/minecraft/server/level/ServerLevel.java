// Stand-in for Minecraft's ServerLevel (not the real game): the server's world; sends to a client-side level when one runs.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	/** The client-side level that what the server sends reaches, or null when no client runs. */
	public Level client;
	private final ServerChunkCache chunkSource = new ServerChunkCache();

	public ServerLevel() {
		super(false);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		super.m_7967_(entity);
		if (entity instanceof ServerPlayer player) {
			entities.stream().filter(e -> e != player).forEach(e -> e.m_6457_(player));
			return true;
		}
		m_45976_(ServerPlayer.class, null).forEach(entity::m_6457_);
		if (client != null) {
			ClientboundAddEntityPacket packet = (ClientboundAddEntityPacket) entity.m_5654_();
			Entity copy = packet.type.m_20615_(client);
			copy.m_141965_(packet);
			client.m_7967_(copy);
		}
		return true;
	}

	@Override
	protected void removed(Entity entity) {
		m_45976_(ServerPlayer.class, null).forEach(entity::m_6452_);
		Entity copy = client == null ? null : client.getEntity(entity.m_19879_());
		if (copy != null) {
			copy.m_146870_();
		}
	}

	@Override
	public void m_7605_(Entity entity, byte event) {
		Entity copy = client == null ? null : client.getEntity(entity.m_19879_());
		if (copy != null) {
			copy.m_7822_(event);
		}
	}

	/**
	 * The position is ignored here; Minecraft's difficulty depends on the chunk's inhabited time
	 * and the day time.
	 */
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	/**
	 * Returns the particle count here, where Minecraft returns how many players the packet was
	 * sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(particle, count));
		return count;
	}

}
