// Stand-in for Minecraft.
package net.minecraft.world.item.crafting.display;

public interface RecipeDisplay {
}
