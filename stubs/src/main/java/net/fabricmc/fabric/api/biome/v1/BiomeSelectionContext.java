// Stand-in for Fabric API.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/** A biome and the dimension it generates in. */
public record BiomeSelectionContext(ResourceKey<Biome> getBiomeKey, ResourceKey<Level> dimension) {
}
