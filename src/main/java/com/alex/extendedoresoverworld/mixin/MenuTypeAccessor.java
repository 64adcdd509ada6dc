package com.alex.extendedoresoverworld.mixin;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(MenuType.class)
public interface MenuTypeAccessor {
	/**
	 * Invoker for MenuType's private constructor. Mixin replaces this body when the mixin is
	 * applied, so the AssertionError is only reached if it is not applied.
	 */
	@Invoker("<init>")
	static <T extends AbstractContainerMenu> MenuType<T> extended_ores_overworld$create(MenuType.MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
		throw new AssertionError();
	}
}
