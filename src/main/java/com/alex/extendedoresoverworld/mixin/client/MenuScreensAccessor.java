/*
 * Exposes the register method of MenuScreens to client code as a static Mixin invoker. Through it,
 * a menu type can be bound to the constructor of its screen.
 */
package com.alex.extendedoresoverworld.mixin.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(MenuScreens.class)
public interface MenuScreensAccessor {
	@Invoker("register")
	static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void extended_ores_overworld$register(
		MenuType<? extends M> type,
		MenuScreens.ScreenConstructor<M, U> constructor
	) {
		// Mixin replaces this body when it applies the invoker, so the error is only reached if
		// the invoker was not applied.
		throw new AssertionError();
	}
}
