/*
 * Registers the alloying recipe type and its serializer, both under the same "alloying" id, when
 * the class initializes. The body of register() is empty; calling it triggers initialization.
 */
package com.alex.extendedoresoverworld.registry;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.recipe.AlloyingRecipe;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public final class ExtendedOresOverworldRecipes {
	/**
	 * An anonymous RecipeType whose toString returns the registry id, so logs and debug output
	 * show the id rather than an object reference.
	 */
	public static final RecipeType<AlloyingRecipe> ALLOYING_TYPE = Registry.register(
		BuiltInRegistries.RECIPE_TYPE,
		ExtendedOresOverworld.id("alloying"),
		new RecipeType<>() {
			@Override
			public String toString() {
				return ExtendedOresOverworld.id("alloying").toString();
			}
		}
	);

	/**
	 * The map codec reads and writes recipe data, and the stream codec encodes recipes sent over
	 * the network.
	 */
	public static final RecipeSerializer<AlloyingRecipe> ALLOYING_SERIALIZER = Registry.register(
		BuiltInRegistries.RECIPE_SERIALIZER,
		ExtendedOresOverworld.id("alloying"),
		new RecipeSerializer<>(AlloyingRecipe.MAP_CODEC, AlloyingRecipe.STREAM_CODEC)
	);

	private ExtendedOresOverworldRecipes() {
	}

	public static void register() {
	}
}
