// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** Host: applies biome additions to the vanilla biomes of each dimension, reading the features from data. */
public final class BiomeModificationApplier {
	/**
	 * Only these listed biomes are ever tested; Fabric API applies additions to every biome in the
	 * loaded registry.
	 */
	private static final Map<ResourceKey<Level>, List<ResourceKey<Biome>>> BIOMES = Map.of(
		Level.OVERWORLD, List.of(Biomes.PLAINS, Biomes.DESERT),
		Level.NETHER, List.of(Biomes.NETHER_WASTES, Biomes.BASALT_DELTAS),
		Level.END, List.of(Biomes.THE_END, Biomes.END_HIGHLANDS, Biomes.END_MIDLANDS, Biomes.SMALL_END_ISLANDS, Biomes.END_BARRENS));

	private BiomeModificationApplier() {
	}

	/** Per biome and step, the placed features added, by id in order. A key with no file throws, naming it. */
	public static Map<ResourceKey<Biome>, Map<GenerationStep.Decoration, Map<Identifier, PlacedFeature>>> apply(List<BiomeModifications.Addition> additions) {
		Map<Identifier, JsonElement> placed = ResourceManager.listJson("data", "worldgen/placed_feature");
		Map<Identifier, JsonElement> configured = ResourceManager.listJson("data", "worldgen/configured_feature");
		Map<ResourceKey<Biome>, Map<GenerationStep.Decoration, Map<Identifier, PlacedFeature>>> result = new LinkedHashMap<>();
		for (BiomeModifications.Addition addition : additions) {
			Identifier id = addition.placedFeature().identifier();
			JsonObject placedJson = find(placed, id, "placed");
			JsonObject configuredJson = find(configured, Identifier.parse(placedJson.get("feature").getAsString()), "configured");
			JsonObject config = configuredJson.getAsJsonObject("config");
			for (JsonElement target : config.getAsJsonArray("targets")) {
				checkBlock(id, target.getAsJsonObject().getAsJsonObject("state").get("Name"));
				checkBlock(id, target.getAsJsonObject().getAsJsonObject("target").get("block"));
			}
			PlacedFeature feature = new PlacedFeature(new ConfiguredFeature<>(configuredJson.get("type").getAsString(), config), placedJson.getAsJsonArray("placement"));
			BIOMES.forEach((dimension, biomes) -> biomes.stream()
				.filter(biome -> addition.selector().test(new BiomeSelectionContext(biome, dimension)))
				.forEach(biome -> result.computeIfAbsent(biome, key -> new EnumMap<>(GenerationStep.Decoration.class))
					.computeIfAbsent(addition.step(), key -> new LinkedHashMap<>()).put(id, feature)));
		}
		ResourceManager.LOGGER.info("Applied {} biome additions to {} biomes", additions.size(), result.size());
		return result;
	}

	private static JsonObject find(Map<Identifier, JsonElement> files, Identifier id, String kind) {
		if (!files.containsKey(id)) {
			throw new IllegalStateException("Missing " + kind + " feature: " + id);
		}
		return files.get(id).getAsJsonObject();
	}

	/**
	 * An unknown block is only logged here; in Minecraft the block state codec rejects it and the
	 * feature fails to load.
	 */
	private static void checkBlock(Identifier feature, JsonElement block) {
		if (block != null && !BuiltInRegistries.BLOCK.containsKey(Identifier.parse(block.getAsString()))) {
			ResourceManager.LOGGER.error("Unknown block {} in feature {}", block.getAsString(), feature);
		}
	}
}
