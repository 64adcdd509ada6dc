// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	private MenuScreens() {
	}

	private static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		if (SCREENS.put(type, constructor) != null) {
			throw new IllegalStateException("Duplicate registration for " + type);
		}
	}

	/** Host: the server opened a menu of this type; the client makes the menu and its screen. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> Screen create(MenuType<T> type, int containerId, Inventory inventory, Component title) {
		ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
		// A missing constructor throws here, whereas Minecraft's create only logs a warning and
		// opens no screen.
		if (constructor == null) {
			throw new IllegalStateException("No screen registered for menu type " + type);
		}
		return constructor.create(type.create(containerId, inventory), inventory, title);
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
