// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class AbstractArrow extends Entity {
	private final ItemStack weapon;
	private Entity owner;

	public AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, ItemStack weapon) {
		super(type, level);
		this.weapon = weapon;
	}

	public ItemStack getWeaponItem() {
		return this.weapon;
	}

	public Entity getOwner() {
		return this.owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	/** Host: delivers a hit the way the projectile tick does. */
	public void onHit(HitResult hitResult) {
		if (hitResult instanceof EntityHitResult entityHit) {
			this.onHitEntity(entityHit);
		} else if (hitResult instanceof BlockHitResult blockHit) {
			this.onHitBlock(blockHit);
		}
	}

	protected void onHitEntity(EntityHitResult hitResult) {
		if (hitResult.getEntity() instanceof LivingEntity living) {
			// Fixed damage here; Minecraft scales the base damage by the arrow's speed and
			// critical hits.
			living.hurt(2.0F);
		}
	}

	protected void onHitBlock(BlockHitResult hitResult) {
	}
}
