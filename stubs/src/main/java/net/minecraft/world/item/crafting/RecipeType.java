// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
