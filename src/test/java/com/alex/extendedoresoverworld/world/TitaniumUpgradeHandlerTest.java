/*
 * Checks that opening a loot chest inside an ancient city adds one titanium ingot, once per city.
 * levelWithTwoCities registers two city structure starts, chest places a chest with a loot table
 * at a chosen x, and open unpacks the loot for a newly placed player and counts the ingots. The
 * tests vary the chest's x, its table, its free space and a save and reload between openings.
 */
package com.alex.extendedoresoverworld.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.junit.jupiter.api.Test;

class TitaniumUpgradeHandlerTest {
	private static final Item INGOT = ExtendedOresOverworldItems.get(ExtendedOresOverworldMaterialDefinitions.TITANIUM).processedItem();
	private static final ResourceKey<LootTable> CITY_TABLE = BuiltInLootTables.ANCIENT_CITY;

	/** A level with ancient cities starting in chunks (0, 0) and (10, 0), each over x 0..99 of its chunk. */
	private static ServerLevel levelWithTwoCities(MinecraftServer server) {
		ServerLevel level = server.overworld();
		for (int chunkX : new int[]{0, 10}) {
			// The box runs x from chunkX*16 to chunkX*16+99, so 0..99 for chunk 0 and 160..259 for
			// chunk 10, with y -64..0 and z 0..99.
			level.structureManager().addStart(new StructureStart(
				level.registryAccess().lookupOrThrow(Registries.STRUCTURE).getOrThrow(BuiltinStructures.ANCIENT_CITY).value(),
				new ChunkPos(chunkX, 0), new BoundingBox(chunkX * 16, -64, 0, chunkX * 16 + 99, 0, 99)));
		}
		return level;
	}

	private static ChestBlockEntity chest(ServerLevel level, int x, ResourceKey<LootTable> table) {
		// Every chest sits at y -40 and z 20, inside both boxes' y and z ranges, so its x alone
		// decides which city holds it.
		ChestBlockEntity chest = new ChestBlockEntity(new BlockPos(x, -40, 20), Blocks.STONE.defaultBlockState());
		chest.setLootTable(table);
		level.setBlockEntity(chest);
		return chest;
	}

	/** Opens the chest as a server player and counts the titanium ingots in it. */
	private static int open(ChestBlockEntity chest) {
		ServerLevel level = (ServerLevel) chest.getLevel();
		chest.unpackLootTable(level.getServer().getPlayerList().placeNewPlayer(level));
		int ingots = 0;
		for (int slot = 0; slot < chest.getContainerSize(); slot++) {
			ingots += chest.getItem(slot).is(INGOT) ? chest.getItem(slot).getCount() : 0;
		}
		return ingots;
	}

	@Test
	void firstCityChestGetsOneIngotAfterItsLoot() {
		MinecraftServer server = new MinecraftServer();
		server.start();
		ChestBlockEntity chest = chest(levelWithTwoCities(server), 5, CITY_TABLE);
		assertEquals(1, open(chest));
		int used = 0;
		// Scans to the first empty slot; the ingot in the last filled one shows it went in after
		// the table's loot.
		while (!chest.getItem(used).isEmpty()) {
			used++;
		}
		assertEquals(INGOT, chest.getItem(used - 1).getItem());
	}

	@Test
	void noIngotOutsideACityOrFromAnotherTable() {
		ServerLevel level = levelWithTwoCities(new MinecraftServer());
		// x 120 lies between the boxes (0..99 and 160..259), so no city holds this chest.
		assertEquals(0, open(chest(level, 120, CITY_TABLE)));
		assertEquals(0, open(chest(level, 5, BuiltInLootTables.STRONGHOLD_CORRIDOR)));
	}

	@Test
	void eachCityRewardsOnce() {
		ServerLevel level = levelWithTwoCities(new MinecraftServer());
		assertEquals(1, open(chest(level, 5, CITY_TABLE)));
		// x 6 is in the city already rewarded at x 5; x 165 is in the second city, where the ice
		// box table also counts.
		assertEquals(0, open(chest(level, 6, CITY_TABLE)));
		assertEquals(1, open(chest(level, 165, BuiltInLootTables.ANCIENT_CITY_ICE_BOX)));
	}

	@Test
	void fullChestGetsNothingAndLeavesTheCityUnclaimed() {
		ServerLevel level = levelWithTwoCities(new MinecraftServer());
		ChestBlockEntity full = chest(level, 5, CITY_TABLE);
		for (int slot = 0; slot < full.getContainerSize(); slot++) {
			full.setItem(slot, new ItemStack(Items.STICK));
		}
		// The sticks leave no free slot for the ingot, and the next chest in that city still gets
		// one, so a failed add must not claim the city.
		assertEquals(0, open(full));
		assertEquals(1, open(chest(level, 6, CITY_TABLE)));
	}

	@Test
	void claimedCitySurvivesSavingAndLoadingTheLevelData() {
		ServerLevel level = levelWithTwoCities(new MinecraftServer());
		assertEquals(1, open(chest(level, 5, CITY_TABLE)));
		// The next chest in the same city gets nothing after the reload, so the claim has to live
		// in the level's saved data.
		level.saveAndReloadData();
		assertEquals(0, open(chest(level, 6, CITY_TABLE)));
	}
}
