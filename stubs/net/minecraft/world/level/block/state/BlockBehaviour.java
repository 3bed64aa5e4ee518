// Stand-in for Minecraft's BlockBehaviour (not the real game): only the block properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BlockBehaviour {
	public static class Properties {
		public boolean solid = true, replaceable;
		public Fluid fluid = Fluids.EMPTY;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60999_() {
			return this;
		}

		/** Air, water and plants: entities pass through; with replaceable, a block may take its place. */
		public Properties noCollission(boolean replaceable, Fluid fluid) {
			solid = false;
			this.replaceable = replaceable;
			this.fluid = fluid;
			return this;
		}
	}
}
