// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * Removing splits off the asked amount here, where Minecraft's result container takes the whole
 * stack.
 */
public class ResultContainer extends SimpleContainer {
	private RecipeHolder<?> recipeUsed;

	public ResultContainer() {
		super(1);
	}

	public void setRecipeUsed(RecipeHolder<?> recipe) {
		this.recipeUsed = recipe;
	}

	public RecipeHolder<?> getRecipeUsed() {
		return this.recipeUsed;
	}
}
