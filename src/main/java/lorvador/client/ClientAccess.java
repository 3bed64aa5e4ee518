/*
 * Client-side helper that plays a new music sound bound to the given golem.
 */
package lorvador.client;

import lorvador.entity.LeKoopaGolem;

import net.minecraft.client.Minecraft;

public class ClientAccess {

	public static void playLeKoopaGolemMusic(LeKoopaGolem golem) {
		Minecraft.m_91087_().m_91106_().m_120367_(new LeKoopaGolemMusicSoundInstance(golem));
	}
}
