// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceKey;

public record RecipeHolder<T extends Recipe<?>>(ResourceKey<Recipe<?>> id, T value) {
}
