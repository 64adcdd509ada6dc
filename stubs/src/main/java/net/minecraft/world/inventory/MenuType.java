// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> constructor;
	private final FeatureFlagSet requiredFeatures;

	private MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
		this.constructor = constructor;
		this.requiredFeatures = requiredFeatures;
	}

	/** The client side menu, made when the server says a menu of this type opened. */
	public T create(int containerId, Inventory inventory) {
		return this.constructor.create(containerId, inventory);
	}

	public FeatureFlagSet requiredFeatures() {
		return this.requiredFeatures;
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int containerId, Inventory inventory);
	}
}
