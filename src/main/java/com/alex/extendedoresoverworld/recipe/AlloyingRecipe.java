/*
 * Defines a recipe that combines two ingredients, where base and addition may sit in either input
 * slot. A match yields a new stack built from the result template. The MapCodec reads the base,
 * addition and result fields from recipe data. The StreamCodec sends the same three values in that
 * order over the network. The serializer and recipe type come from ExtendedOresOverworldRecipes.
 */
package com.alex.extendedoresoverworld.recipe;

import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldRecipes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public record AlloyingRecipe(Ingredient base, Ingredient addition, ItemStackTemplate result) implements Recipe<AlloyingRecipeInput> {
	public static final MapCodec<AlloyingRecipe> MAP_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		Ingredient.CODEC.fieldOf("base").forGetter(AlloyingRecipe::base),
		Ingredient.CODEC.fieldOf("addition").forGetter(AlloyingRecipe::addition),
		ItemStackTemplate.CODEC.fieldOf("result").forGetter(AlloyingRecipe::result)
	).apply(instance, AlloyingRecipe::new));
	public static final StreamCodec<RegistryFriendlyByteBuf, AlloyingRecipe> STREAM_CODEC = StreamCodec.composite(
		Ingredient.CONTENTS_STREAM_CODEC,
		AlloyingRecipe::base,
		Ingredient.CONTENTS_STREAM_CODEC,
		AlloyingRecipe::addition,
		ItemStackTemplate.STREAM_CODEC,
		AlloyingRecipe::result,
		AlloyingRecipe::new
	);

	@Override
	public boolean matches(AlloyingRecipeInput input, Level level) {
		ItemStack left = input.left();
		ItemStack right = input.right();
		// Empty stacks are rejected first, so an ingredient that would accept an empty stack
		// cannot match a half-filled input.
		if (left.isEmpty() || right.isEmpty()) {
			return false;
		}

		// The slot order is free. With base iron and addition gold, both (iron, gold) and (gold,
		// iron) match. If both ingredients accept the same item, two of that item also match.
		return (base.test(left) && addition.test(right)) || (base.test(right) && addition.test(left));
	}

	@Override
	public ItemStack assemble(AlloyingRecipeInput input) {
		// The input is ignored, so components on the input stacks do not carry over. Each call
		// creates a new stack from the template.
		return result.create();
	}

	@Override
	public boolean showNotification() {
		return true;
	}

	@Override
	public String group() {
		// Every alloying recipe reports the same group string, so they group together in the
		// recipe book.
		return "alloy_forge";
	}

	@Override
	public RecipeSerializer<? extends Recipe<AlloyingRecipeInput>> getSerializer() {
		return ExtendedOresOverworldRecipes.ALLOYING_SERIALIZER;
	}

	@Override
	public RecipeType<? extends Recipe<AlloyingRecipeInput>> getType() {
		return ExtendedOresOverworldRecipes.ALLOYING_TYPE;
	}

	@Override
	public PlacementInfo placementInfo() {
		// Base is listed before addition, in the same order as the left and right slots of the
		// input.
		return PlacementInfo.create(List.of(base, addition));
	}

	@Override
	public List<RecipeDisplay> display() {
		return List.of();
	}

	@Override
	public RecipeBookCategory recipeBookCategory() {
		return RecipeBookCategories.CRAFTING_MISC;
	}
}
