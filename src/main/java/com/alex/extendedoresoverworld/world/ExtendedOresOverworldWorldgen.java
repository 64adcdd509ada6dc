/*
 * Maps each material that has ore blocks to configured- and placed-feature registry keys, then
 * adds the placed features to biomes through Fabric biome modifications. The static block fills
 * both maps once at class load from the material definitions. register walks the same definitions
 * and chooses overworld, nether or a fixed list of End biomes for each material. It also adds one
 * shared exp ore feature per dimension. Only keys are built here; the features they name are
 * looked up by these ids.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ExtendedOresOverworldWorldgen {
    /**
     * LinkedHashMap keeps the definitions' iteration order, and the getters return null for a
     * material without ore blocks.
     */
    private static final Map<OreMaterialDefinition, ResourceKey<ConfiguredFeature<?, ?>>> CONFIGURED_FEATURES = new LinkedHashMap<>();
    private static final Map<OreMaterialDefinition, ResourceKey<PlacedFeature>> PLACED_FEATURES = new LinkedHashMap<>();

    /**
     * One key pair per dimension, each with the path "ore_exp" under a different namespace, so the
     * ids differ only by namespace.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_EXP_ORE_CONFIGURED =
            configuredFeatureKey(ExtendedOresOverworld.MOD_ID, "ore_exp");
    public static final ResourceKey<PlacedFeature> OVERWORLD_EXP_ORE_PLACED =
            placedFeatureKey(ExtendedOresOverworld.MOD_ID, "ore_exp");
    public static final ResourceKey<ConfiguredFeature<?, ?>> NETHER_EXP_ORE_CONFIGURED =
            configuredFeatureKey(ExtendedOresOverworld.NETHER_NAMESPACE, "ore_exp");
    public static final ResourceKey<PlacedFeature> NETHER_EXP_ORE_PLACED =
            placedFeatureKey(ExtendedOresOverworld.NETHER_NAMESPACE, "ore_exp");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_EXP_ORE_CONFIGURED =
            configuredFeatureKey(ExtendedOresOverworld.END_NAMESPACE, "ore_exp");
    public static final ResourceKey<PlacedFeature> END_EXP_ORE_PLACED =
            placedFeatureKey(ExtendedOresOverworld.END_NAMESPACE, "ore_exp");

    /**
     * Lists the outer End island biomes only, so the main End island biome gets neither End
     * materials nor the End exp ore.
     */
    private static final ResourceKey<Biome>[] END_ORE_BIOMES = new ResourceKey[]{
            Biomes.END_HIGHLANDS,
            Biomes.END_MIDLANDS,
            Biomes.SMALL_END_ISLANDS,
            Biomes.END_BARRENS
    };

    static {
        for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
            if (!definition.hasOreBlocks()) {
                continue;
            }
            // The id comes from the definition's resourceId with path "ore_" plus the material id.
            // Configured and placed keys share that id but live in different registries.
            CONFIGURED_FEATURES.put(definition, ResourceKey.create(Registries.CONFIGURED_FEATURE, definition.resourceId("ore_" + definition.id())));
            PLACED_FEATURES.put(definition, ResourceKey.create(Registries.PLACED_FEATURE, definition.resourceId("ore_" + definition.id())));
        }
    }

    private ExtendedOresOverworldWorldgen() {
    }

    public static void register() {
        for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
            // Uses the same filter as the static block, so getPlacedFeatureKey always finds a key
            // here.
            if (!definition.hasOreBlocks()) {
                continue;
            }
            // Each feature is placed during the underground ores step, alongside vanilla ores.
            BiomeModifications.addFeature(
                    selectorFor(definition),
                    GenerationStep.Decoration.UNDERGROUND_ORES,
                    getPlacedFeatureKey(definition)
            );
        }

        // The exp ores are added for every dimension regardless of which materials exist.
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                OVERWORLD_EXP_ORE_PLACED
        );
        BiomeModifications.addFeature(
                BiomeSelectors.foundInTheNether(),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                NETHER_EXP_ORE_PLACED
        );
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(END_ORE_BIOMES),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                END_EXP_ORE_PLACED
        );
    }

    /**
     * Overworld is checked first, then nether, and any material that is neither falls through to
     * the End biome list.
     */
    private static Predicate<BiomeSelectionContext> selectorFor(OreMaterialDefinition definition) {
        if (definition.isOverworld()) {
            return BiomeSelectors.foundInOverworld();
        }
        if (definition.isNether()) {
            return BiomeSelectors.foundInTheNether();
        }
        return BiomeSelectors.includeByKey(END_ORE_BIOMES);
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> getConfiguredFeatureKey(OreMaterialDefinition definition) {
        return CONFIGURED_FEATURES.get(definition);
    }

    public static ResourceKey<PlacedFeature> getPlacedFeatureKey(OreMaterialDefinition definition) {
        return PLACED_FEATURES.get(definition);
    }

    /**
     * Both helpers build ids through namespacedId, so the dimension namespaces above produce
     * distinct keys.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey(String namespace, String path) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ExtendedOresOverworld.namespacedId(namespace, path));
    }

    private static ResourceKey<PlacedFeature> placedFeatureKey(String namespace, String path) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ExtendedOresOverworld.namespacedId(namespace, path));
    }
}
