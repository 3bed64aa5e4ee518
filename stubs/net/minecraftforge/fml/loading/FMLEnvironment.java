// Stand-in for Forge's FMLEnvironment (not the real loader): the side, set by the launcher or a test.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static Dist dist = Dist.DEDICATED_SERVER;
}
