/*
 * Tests the alloying recipe on its own: matching the two inputs, loading it from data-pack JSON,
 * and a round trip through its network stream codec. BRONZE (copper plus tin giving one bronze
 * ingot) is built directly, so the other tests can compare against it with equals.
 */
package com.alex.extendedoresoverworld.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Test;

class AlloyingRecipeTest {
	private static final Item TIN = BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("tin_ingot"));
	private static final AlloyingRecipe BRONZE = new AlloyingRecipe(Ingredient.of(Items.COPPER_INGOT), Ingredient.of(TIN),
		new ItemStackTemplate(BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("bronze_ingot")), 1));

	@Test
	void matchesInEitherOrderButNeverWithAnEmptyInput() {
		ItemStack copper = new ItemStack(Items.COPPER_INGOT);
		ItemStack tin = new ItemStack(TIN);
		// matches gets a null level, so these checks depend only on the two input stacks.
		assertTrue(BRONZE.matches(new AlloyingRecipeInput(copper, tin), null));
		assertTrue(BRONZE.matches(new AlloyingRecipeInput(tin, copper), null));
		// Tin twice fails because neither stack is copper. The order of the inputs may swap, but
		// both ingredients must be there.
		assertFalse(BRONZE.matches(new AlloyingRecipeInput(tin, tin), null));
		// An empty stack never counts as an input, even next to a valid tin.
		assertFalse(BRONZE.matches(new AlloyingRecipeInput(ItemStack.EMPTY, tin), null));
	}

	@Test
	void dataPackRecipeMissingAKeyIsSkipped() {
		// Shared JSON prefix with type, base and addition but no closing brace; each entry below
		// either adds a result or just closes the object.
		String start = "{\"type\":\"extended_ores_overworld:alloying\",\"base\":\"minecraft:copper_ingot\",\"addition\":\"extended_ores_overworld:tin_ingot\"";
		RecipeManager recipes = new RecipeManager();
		recipes.load(Map.of(
			ExtendedOresOverworld.id("whole"), JsonParser.parseString(start + ",\"result\":{\"id\":\"extended_ores_overworld:bronze_ingot\"}}"),
			ExtendedOresOverworld.id("no_result"), JsonParser.parseString(start + "}")));
		// Only the complete recipe loads. The one without a result is dropped without failing the
		// whole load. The loaded recipe equals BRONZE, so a result given only by id gets a count
		// of 1.
		assertEquals(List.of(BRONZE), recipes.getRecipes().stream().map(RecipeHolder::value).toList());
	}

	@Test
	void streamCodecReadsBackTheRecipeItWrote() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		AlloyingRecipe.STREAM_CODEC.encode(buffer, BRONZE);
		// The decoded recipe equals the one written, so the codec carries every field that equals
		// compares.
		assertEquals(BRONZE, AlloyingRecipe.STREAM_CODEC.decode(buffer));
	}
}
