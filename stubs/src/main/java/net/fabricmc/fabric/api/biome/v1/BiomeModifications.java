// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** Keeps the features added to biomes; the host applies them when the server starts. */
public final class BiomeModifications {
	public static final List<Addition> ADDITIONS = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> placedFeatureKey) {
		ADDITIONS.add(new Addition(selector, step, placedFeatureKey));
	}

	public record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> placedFeature) {
	}
}
