// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

/** A feature type and its settings, as read from a configured_feature file. */
public record ConfiguredFeature<FC, F>(String type, JsonObject config) {
}
