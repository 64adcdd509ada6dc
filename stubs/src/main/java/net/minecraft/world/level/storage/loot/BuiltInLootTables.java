// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** The vanilla chest loot tables the mod names. */
public final class BuiltInLootTables {
	private static final Set<ResourceKey<LootTable>> LOCATIONS = new LinkedHashSet<>();
	public static final ResourceKey<LootTable> ABANDONED_MINESHAFT = register("chests/abandoned_mineshaft");
	public static final ResourceKey<LootTable> VILLAGE_TOOLSMITH = register("chests/village/village_toolsmith");
	public static final ResourceKey<LootTable> VILLAGE_ARMORER = register("chests/village/village_armorer");
	public static final ResourceKey<LootTable> VILLAGE_WEAPONSMITH = register("chests/village/village_weaponsmith");
	public static final ResourceKey<LootTable> VILLAGE_PLAINS_HOUSE = register("chests/village/village_plains_house");
	public static final ResourceKey<LootTable> VILLAGE_DESERT_HOUSE = register("chests/village/village_desert_house");
	public static final ResourceKey<LootTable> VILLAGE_TAIGA_HOUSE = register("chests/village/village_taiga_house");
	public static final ResourceKey<LootTable> DESERT_PYRAMID = register("chests/desert_pyramid");
	public static final ResourceKey<LootTable> JUNGLE_TEMPLE = register("chests/jungle_temple");
	public static final ResourceKey<LootTable> STRONGHOLD_CORRIDOR = register("chests/stronghold_corridor");
	public static final ResourceKey<LootTable> STRONGHOLD_CROSSING = register("chests/stronghold_crossing");
	public static final ResourceKey<LootTable> STRONGHOLD_LIBRARY = register("chests/stronghold_library");
	public static final ResourceKey<LootTable> ANCIENT_CITY = register("chests/ancient_city");
	public static final ResourceKey<LootTable> ANCIENT_CITY_ICE_BOX = register("chests/ancient_city_ice_box");
	public static final ResourceKey<LootTable> TRIAL_CHAMBERS_ENTRANCE = register("chests/trial_chambers/entrance");
	public static final ResourceKey<LootTable> TRIAL_CHAMBERS_CORRIDOR = register("chests/trial_chambers/corridor");
	public static final ResourceKey<LootTable> TRIAL_CHAMBERS_INTERSECTION = register("chests/trial_chambers/intersection");
	public static final ResourceKey<LootTable> TRIAL_CHAMBERS_INTERSECTION_BARREL = register("chests/trial_chambers/intersection_barrel");
	public static final ResourceKey<LootTable> BASTION_TREASURE = register("chests/bastion_treasure");
	public static final ResourceKey<LootTable> BASTION_OTHER = register("chests/bastion_other");
	public static final ResourceKey<LootTable> BASTION_BRIDGE = register("chests/bastion_bridge");
	public static final ResourceKey<LootTable> BASTION_HOGLIN_STABLE = register("chests/bastion_hoglin_stable");
	public static final ResourceKey<LootTable> NETHER_BRIDGE = register("chests/nether_bridge");
	public static final ResourceKey<LootTable> END_CITY_TREASURE = register("chests/end_city_treasure");

	private BuiltInLootTables() {
	}

	/**
	 * This returns the live set holding only the chest tables registered above, in registration
	 * order, unlike vanilla, which returns an unmodifiable view over every built-in table.
	 */
	public static Set<ResourceKey<LootTable>> all() {
		return LOCATIONS;
	}

	/**
	 * A repeated path is silently ignored here, while vanilla throws on a duplicate registration.
	 */
	private static ResourceKey<LootTable> register(String path) {
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(path));
		LOCATIONS.add(key);
		return key;
	}
}
