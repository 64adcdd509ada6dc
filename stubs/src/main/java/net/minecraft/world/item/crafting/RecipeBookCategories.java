// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.item.crafting;

public final class RecipeBookCategories {
	public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory();

	private RecipeBookCategories() {
	}
}
