// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return this.inventory;
	}

	/** Only a server player opens menus. */
	public OptionalInt openMenu(MenuProvider menu) {
		return OptionalInt.empty();
	}

	public void closeContainer() {
		if (this.containerMenu != null) {
			this.containerMenu.removed(this);
			this.containerMenu = null;
		}
	}

	/** Host: a melee hit on the target with the main hand item, as the game does after a hit lands. */
	public void attack(Entity target) {
		if (target instanceof LivingEntity living) {
			ItemStack weapon = this.getMainHandItem();
			living.hurt(1.0F);
			weapon.getItem().hurtEnemy(weapon, living, this);
		}
	}
}
