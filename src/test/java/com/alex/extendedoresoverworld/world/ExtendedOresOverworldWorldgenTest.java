/*
 * Checks that starting the server places each realm's ore features in its own biomes, and that the
 * tin feature's data matches the material's worldgen settings. ids builds the expected feature
 * ids, ores reads the added ids back for a biome, and name pulls a block name out of an ore
 * target. The second test drives BiomeModificationApplier directly with a key that has no placed
 * feature file and expects an IllegalStateException naming it.
 */
package com.alex.extendedoresoverworld.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.WorldgenSettings;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlocks;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModificationApplier;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.junit.jupiter.api.Test;

class ExtendedOresOverworldWorldgenTest {
	@Test
	void startAddsEachRealmsOresToItsBiomes() {
		MinecraftServer server = new MinecraftServer();
		server.start();
		// ores keeps the map's key order and List equality compares order, so the features must be
		// added in exactly this order, each list ending with ore_exp.
		assertEquals(ids("extended_ores_overworld", "tin nickel carbon sapphire ruby rutile silver bismuth peridot topaz onyx exp"), ores(server, Biomes.PLAINS));
		assertEquals(ids("extended_ores_nether", "emberite warpstone gloomcrystal blazite exp"), ores(server, Biomes.NETHER_WASTES));
		assertEquals(ids("extended_ores_end", "voidcrystal chorite orbitite exp"), ores(server, Biomes.END_HIGHLANDS));
		assertTrue(server.getBiomeFeatures(Biomes.THE_END).isEmpty());

		var tin = ExtendedOresOverworldMaterialDefinitions.TIN;
		WorldgenSettings settings = tin.worldgenSettings();
		// Looked up under the UNDERGROUND_ORES step by the same key the mod builds for tin.
		PlacedFeature feature = server.getBiomeFeatures(Biomes.PLAINS).get(Decoration.UNDERGROUND_ORES)
			.get(ExtendedOresOverworldWorldgen.getPlacedFeatureKey(tin).identifier());
		JsonObject config = feature.feature().config();
		assertEquals("minecraft:ore", feature.feature().type());
		assertEquals(settings.veinSize(), config.get("size").getAsInt());
		JsonArray targets = config.getAsJsonArray("targets");
		var blocks = ExtendedOresOverworldBlocks.get(tin);
		assertEquals(BuiltInRegistries.BLOCK.getKey(blocks.ore()).toString(), name(targets, 0));
		assertEquals(BuiltInRegistries.BLOCK.getKey(blocks.deepslateOre()).toString(), name(targets, 1));
		JsonArray placement = feature.placement();
		// Placement modifiers are read by position, the count at index 0 and the height range at
		// index 2, so reordering the placement list breaks these reads.
		assertEquals(settings.placementsPerChunk(), placement.get(0).getAsJsonObject().get("count").getAsInt());
		JsonObject height = placement.get(2).getAsJsonObject().getAsJsonObject("height");
		assertEquals(settings.minY(), height.getAsJsonObject("min_inclusive").get("absolute").getAsInt());
		assertEquals(settings.maxY(), height.getAsJsonObject("max_inclusive").get("absolute").getAsInt());
	}

	@Test
	void featureKeyWithoutFileStopsTheStartNamingIt() {
		ResourceKey<PlacedFeature> key = ResourceKey.create(Registries.PLACED_FEATURE,
			Identifier.fromNamespaceAndPath("extended_ores_overworld", "ore_unknown"));
		// find throws on the only addition before any biome is filled, because no placed feature
		// file has that id.
		Exception e = assertThrows(IllegalStateException.class, () -> BiomeModificationApplier.apply(List.of(
			new BiomeModifications.Addition(BiomeSelectors.foundInOverworld(), Decoration.UNDERGROUND_ORES, key))));
		assertTrue(e.getMessage().contains("extended_ores_overworld:ore_unknown"), e.getMessage());
	}

	private static List<String> ids(String namespace, String names) {
		// For example, ids("ns", "tin exp") gives ["ns:ore_tin", "ns:ore_exp"].
		return Arrays.stream(names.split(" ")).map(name -> namespace + ":ore_" + name).toList();
	}

	private static List<String> ores(MinecraftServer server, ResourceKey<Biome> biome) {
		return server.getBiomeFeatures(biome).get(Decoration.UNDERGROUND_ORES).keySet().stream().map(Identifier::toString).toList();
	}

	private static String name(JsonArray targets, int index) {
		// Reads state.Name, the block the target places; index 0 is expected to be the stone ore
		// and index 1 the deepslate ore.
		return targets.get(index).getAsJsonObject().getAsJsonObject("state").get("Name").getAsString();
	}
}
