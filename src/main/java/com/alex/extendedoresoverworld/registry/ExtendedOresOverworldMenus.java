/*
 * Registers the alloy forge's menu type under the mod's "alloy_forge" id when the class
 * initializes. The body of register() is empty; calling it only triggers that initialization.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.menu.AlloyForgeMenu;
import com.alex.extendedoresoverworld.mixin.MenuTypeAccessor;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public final class ExtendedOresOverworldMenus {
	/**
	 * The menu type is created through the MenuTypeAccessor mixin factory, with the AlloyForgeMenu
	 * constructor reference and the vanilla feature flag set.
	 */
	public static final MenuType<AlloyForgeMenu> ALLOY_FORGE = Registry.register(
		BuiltInRegistries.MENU,
		ExtendedOresOverworld.id("alloy_forge"),
		MenuTypeAccessor.extended_ores_overworld$create(AlloyForgeMenu::new, FeatureFlags.VANILLA_SET)
	);

	private ExtendedOresOverworldMenus() {
	}

	public static void register() {
	}
}
