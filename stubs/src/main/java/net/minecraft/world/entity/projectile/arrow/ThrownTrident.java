// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ThrownTrident extends AbstractArrow {
	public ThrownTrident(Level level, ItemStack weapon) {
		super(EntityType.TRIDENT, level, weapon);
	}

	private boolean foil;

	public boolean isFoil() {
		return this.foil;
	}

	public void setFoil(boolean foil) {
		this.foil = foil;
	}

	@Override
	protected void onHitEntity(EntityHitResult hitResult) {
		if (hitResult.getEntity() instanceof LivingEntity living) {
			// Fixed 8 here; Minecraft adds enchantment damage bonuses to this base.
			living.hurt(8.0F);
		}
	}
}
