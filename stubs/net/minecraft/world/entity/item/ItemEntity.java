// Stand-in for Minecraft's ItemEntity (not the real game): a dropped stack that falls and can be destroyed.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.f_41583_;
	private float health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() {
		return stack;
	}

	/**
	 * Only moves here; unlike Minecraft, the item never merges, gets picked up or despawns with
	 * age.
	 */
	@Override
	public void m_8119_() {
		physics(0.04, 0.98, 0.588);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		health -= amount;
		if (health <= 0) {
			m_146870_();
		}
		return true;
	}
}
