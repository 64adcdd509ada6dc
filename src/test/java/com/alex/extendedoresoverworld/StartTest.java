package com.alex.extendedoresoverworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.alex.extendedoresoverworld.client.renderer.entity.EmberiteThrownTridentRenderer;
import com.alex.extendedoresoverworld.client.screen.AlloyForgeScreen;
import com.alex.extendedoresoverworld.item.EndToolItem;
import com.alex.extendedoresoverworld.item.IgnitingToolItem;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlockEntities;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldMenus;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldRecipes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/**
 * The launcher has run the main and client entrypoints before any test.
 */
class StartTest {
	@Test
	void entrypointsFillTheRegistriesAndHookTheClient() {
		assertNotNull(BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("tin_ingot")));
		assertInstanceOf(IgnitingToolItem.class, BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("ruby_sword")));
		assertInstanceOf(EndToolItem.class, BuiltInRegistries.ITEM.getValue(
			ExtendedOresOverworld.namespacedId(ExtendedOresOverworld.END_NAMESPACE, "chorite_pickaxe")));
		assertSame(ExtendedOresOverworldMenus.ALLOY_FORGE, BuiltInRegistries.MENU.getValue(ExtendedOresOverworld.id("alloy_forge")));
		assertSame(ExtendedOresOverworldBlockEntities.ALLOY_FORGE, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(ExtendedOresOverworld.id("alloy_forge")));
		assertSame(ExtendedOresOverworldRecipes.ALLOYING_TYPE, BuiltInRegistries.RECIPE_TYPE.getValue(ExtendedOresOverworld.id("alloying")));
		assertSame(ExtendedOresOverworldRecipes.ALLOYING_SERIALIZER, BuiltInRegistries.RECIPE_SERIALIZER.getValue(ExtendedOresOverworld.id("alloying")));
		assertEquals(3, BuiltInRegistries.CREATIVE_MODE_TAB.keySet().size());

		Player player = new Player(new ClientLevel(Level.OVERWORLD));
		assertInstanceOf(AlloyForgeScreen.class, MenuScreens.create(ExtendedOresOverworldMenus.ALLOY_FORGE, 1, player.getInventory(), Component.empty()));
		assertInstanceOf(EmberiteThrownTridentRenderer.class, EntityRenderers.createEntityRenderers(
			new EntityRendererProvider.Context(new EntityModelSet())).get(EntityType.TRIDENT));
	}
}
