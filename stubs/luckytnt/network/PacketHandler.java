// Replacement for the base TNT mod's PacketHandler (written from the mod's calls): its channel to the clients.
package luckytnt.network;

import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
	public static final SimpleChannel CHANNEL = new SimpleChannel();

	static {
		CHANNEL.registerMessage(ClientboundIntNBTPacket.class, ClientboundIntNBTPacket::handle);
	}
}
