/*
 * Holds the two stacks tested by an alloying recipe, with left at index 0 and right at index 1.
 * Any other index reads as an empty stack.
 */
package com.alex.extendedoresoverworld.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record AlloyingRecipeInput(ItemStack left, ItemStack right) implements RecipeInput {
	@Override
	public ItemStack getItem(int index) {
		return switch (index) {
			case 0 -> left;
			case 1 -> right;
			default -> ItemStack.EMPTY;
		};
	}

	@Override
	public int size() {
		return 2;
	}
}
