/*
 * Checks the loot pools the mod adds to vanilla chest tables by rendering each pool as one line of
 * "item*weight" text, so a whole table compares in a single assertion. Tables come two ways. A
 * started server gives the stored tables, and its corridor table is also rolled into chests.
 * modify runs every MODIFY handler on an empty builder, so only the added pools show.
 */
package com.alex.extendedoresoverworld.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

import org.junit.jupiter.api.Test;

class ExtendedOresOverworldLootTest {
	/** Each pool as "item*weight" entries, "empty" for an empty entry. */
	private static List<String> pools(LootTable table) {
		// Entries join with spaces inside a pool and each pool is one list item, so "empty*30
		// emberite_trident*1" is a single pool whose trident wins 1 roll in 31.
		return table.pools().stream().map(pool -> pool.entries().stream()
			.map(e -> (e instanceof LootItem item ? BuiltInRegistries.ITEM.getKey(item.item).getPath() : "empty") + "*" + e.weight)
			.collect(Collectors.joining(" "))).toList();
	}

	private static List<String> modify(ResourceKey<LootTable> key, LootTableSource source) {
		LootTable.Builder builder = LootTable.lootTable();
		// The new server is used only for its registry access; the invoker passes the one builder
		// to every registered handler in turn.
		LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, new MinecraftServer().registryAccess());
		return pools(builder.build());
	}

	@Test
	void startedServerTablesHoldAndRollOnlyTheModsPools() {
		MinecraftServer server = new MinecraftServer();
		server.start();
		assertEquals(List.of("empty*30 emberite_trident*1"), pools(server.getLootTable(BuiltInLootTables.BASTION_TREASURE)));
		assertEquals(List.of("empty*12 blazite_upgrade_smithing_template*1"), pools(server.getLootTable(BuiltInLootTables.NETHER_BRIDGE)));
		assertEquals(List.of("empty*32 orbitite_dagger*1"), pools(server.getLootTable(BuiltInLootTables.END_CITY_TREASURE)));

		// Largest stack allowed per item; an item missing from this map fails the assertion, so
		// the corridor table must roll nothing but these seven items.
		Map<String, Integer> maxCounts = Map.of("sapphire", 2, "ruby", 2, "rutile_ingot", 2, "peridot", 2, "topaz", 2, "onyx", 2, "onyx_greatbow", 1);
		LootTable corridor = server.getLootTable(BuiltInLootTables.STRONGHOLD_CORRIDOR);
		// A fixed seed makes the 200 fills the same on every run.
		RandomSource random = RandomSource.create(4);
		for (int i = 0; i < 200; i++) {
			SimpleContainer chest = new SimpleContainer(27);
			corridor.fill(chest, random);
			for (int slot = 0; slot < 27; slot++) {
				ItemStack stack = chest.getItem(slot);
				if (!stack.isEmpty()) {
					Integer max = maxCounts.get(BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath());
					assertTrue(max != null && stack.getCount() >= 1 && stack.getCount() <= max, stack.toString());
				}
			}
		}
	}

	@Test
	void replacedTableGetsNothing() {
		// REPLACED is not a built-in source, and the empty list expects the handlers to add no
		// pool for it.
		assertEquals(List.of(), modify(BuiltInLootTables.ANCIENT_CITY, LootTableSource.REPLACED));
	}

	@Test
	void eachTableGetsOneTierOnly() {
		assertEquals(List.of("tin_ingot*6", "nickel_ingot*4", "carbon_ingot*4", "silver_ingot*4", "bismuth_ingot*3"),
			modify(BuiltInLootTables.ABANDONED_MINESHAFT, LootTableSource.VANILLA));
		assertEquals(List.of("sapphire*4", "ruby*5", "rutile_ingot*3", "peridot*4", "topaz*3", "onyx*3", "empty*60 onyx_greatbow*1"),
			modify(BuiltInLootTables.STRONGHOLD_CORRIDOR, LootTableSource.VANILLA));
	}

	@Test
	void ancientCityGetsLateTierGreatbowAndTemplatePools() {
		// Titanium, the only LATE material, comes by smithing, so the LATE tier adds no pool here
		assertEquals(List.of("empty*20 onyx_greatbow*1", "empty*18 titanium_upgrade_smithing_template*1"),
			modify(BuiltInLootTables.ANCIENT_CITY, LootTableSource.VANILLA));
	}
}
