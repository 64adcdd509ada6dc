// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Only nine biome keys exist here, while Minecraft's Biomes names every vanilla biome.
 */
public final class Biomes {
	public static final ResourceKey<Biome> PLAINS = create("plains");
	public static final ResourceKey<Biome> DESERT = create("desert");
	public static final ResourceKey<Biome> NETHER_WASTES = create("nether_wastes");
	public static final ResourceKey<Biome> BASALT_DELTAS = create("basalt_deltas");
	public static final ResourceKey<Biome> THE_END = create("the_end");
	public static final ResourceKey<Biome> END_HIGHLANDS = create("end_highlands");
	public static final ResourceKey<Biome> END_MIDLANDS = create("end_midlands");
	public static final ResourceKey<Biome> SMALL_END_ISLANDS = create("small_end_islands");
	public static final ResourceKey<Biome> END_BARRENS = create("end_barrens");

	private Biomes() {
	}

	private static ResourceKey<Biome> create(String name) {
		return ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
	}
}
