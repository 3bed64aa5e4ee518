// Stand-in for Forge's SimpleChannel (not the real Forge): a message reaches the client-side level of the tracked entity's server, when one runs.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, Level>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <M> void registerMessage(Class<M> type, BiConsumer<M, Level> clientHandler) {
		handlers.put(type, (BiConsumer<Object, Level>) clientHandler);
	}

	public <M> void send(M message, PacketDistributor.PacketTarget target) {
		if (target.entity().m_9236_() instanceof ServerLevel server && server.client != null) {
			handlers.get(message.getClass()).accept(message, server.client);
		}
	}
}
