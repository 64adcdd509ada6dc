// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
	boolean matches(T input, Level level);

	ItemStack assemble(T input);

	boolean showNotification();

	String group();

	RecipeSerializer<? extends Recipe<T>> getSerializer();

	RecipeType<? extends Recipe<T>> getType();

	PlacementInfo placementInfo();

	List<RecipeDisplay> display();

	RecipeBookCategory recipeBookCategory();
}
