// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonArray;

import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** A configured feature and its placement, as read from a placed_feature file. */
public record PlacedFeature(ConfiguredFeature<?, ?> feature, JsonArray placement) {
}
