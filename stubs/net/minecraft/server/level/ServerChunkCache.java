// Stand-in for Minecraft's ServerChunkCache (not the real game): only what the mod calls.
package net.minecraft.server.level;

public class ServerChunkCache {
	public final ChunkMap f_8325_ = new ChunkMap();
}
