/*
 * Drives the alloy forge menu with clicks the way a player would. Slots 0 and 1 take the two
 * inputs, slot 2 shows the result on the server, and taking the result uses up one of each input.
 * startedServerPlayer starts a server and places a player in its overworld. menu builds a
 * server-side menu for that player, bound to BlockPos.ZERO. at shows a slot as its stack's
 * toString, "count id".
 */
package com.alex.extendedoresoverworld.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlocks;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

class AlloyForgeMenuTest {
	private static final Item TIN = BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("tin_ingot"));
	private static final Item BRONZE = BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("bronze_ingot"));

	private static ServerPlayer startedServerPlayer() {
		MinecraftServer server = new MinecraftServer();
		server.start();
		return server.getPlayerList().placeNewPlayer(server.overworld());
	}

	private static AlloyForgeMenu menu(ServerPlayer player) {
		return new AlloyForgeMenu(1, player.getInventory(), ContainerLevelAccess.create(player.level(), BlockPos.ZERO));
	}

	private static String at(AlloyForgeMenu menu, int slot) {
		return menu.getSlot(slot).getItem().toString();
	}

	@Test
	void usingTheForgeForgesBronze() {
		ServerPlayer player = startedServerPlayer();
		Level level = player.level();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlockAndUpdate(pos, ExtendedOresOverworldBlocks.ALLOY_FORGE.defaultBlockState());
		// The player is placed next to the forge block, so stillValid below holds.
		player.setPos(0.5, 65, 2);
		// Using the block runs AlloyForgeBlock's server branch, which opens the block entity's
		// menu and makes it the player's containerMenu.
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos, Direction.UP));
		AlloyForgeMenu menu = assertInstanceOf(AlloyForgeMenu.class, player.containerMenu);
		assertTrue(menu.stillValid(player));

		menu.setCarried(new ItemStack(TIN, 3));
		// PICKUP with button 0 drops the whole carried stack into the slot: 3 tin into slot 0,
		// then 2 copper into slot 1. Once both inputs are in, the result slot fills.
		menu.clicked(0, 0, ClickType.PICKUP, player);
		menu.setCarried(new ItemStack(Items.COPPER_INGOT, 2));
		menu.clicked(1, 0, ClickType.PICKUP, player);
		assertEquals("1 extended_ores_overworld:bronze_ingot", at(menu, 2));
		// Taking the result uses one of each input, so 3 tin becomes 2 and 2 copper becomes 1.
		// Both inputs still have stock, so the result slot shows one bronze again.
		menu.clicked(2, 0, ClickType.PICKUP, player);
		assertEquals("1 extended_ores_overworld:bronze_ingot", menu.getCarried().toString());
		assertEquals("2 extended_ores_overworld:tin_ingot", at(menu, 0));
		assertEquals("1 minecraft:copper_ingot", at(menu, 1));
		assertEquals("1 extended_ores_overworld:bronze_ingot", at(menu, 2));
		assertEquals(1044, level.levelEvents.get(0)[0]);
	}

	@Test
	void onlyForgeIngotsGoInAndShiftClickForgesUntilAnInputRunsOut() {
		ServerPlayer player = startedServerPlayer();
		AlloyForgeMenu menu = menu(player);
		Inventory inventory = player.getInventory();
		inventory.setItem(0, new ItemStack(Items.STICK, 5));
		inventory.setItem(1, new ItemStack(TIN, 3));
		inventory.setItem(2, new ItemStack(Items.COPPER_INGOT, 2));
		// The input slots refuse items that are not alloying ingredients, such as a stick.
		assertFalse(menu.getSlot(0).mayPlace(new ItemStack(Items.STICK)));
		// The three forge slots come first, then the 27 main inventory slots as menu slots 3 to
		// 29, then the hotbar. That puts inventory slots 0 to 2 at menu slots 30 to 32. The
		// shift-clicked stick has no forge slot to go to and stays at 30.
		menu.clicked(30, 0, ClickType.QUICK_MOVE, player);
		assertEquals("5 minecraft:stick", at(menu, 30));
		menu.clicked(31, 0, ClickType.QUICK_MOVE, player);
		menu.clicked(32, 0, ClickType.QUICK_MOVE, player);
		assertEquals("3 extended_ores_overworld:tin_ingot", at(menu, 0));
		assertEquals("2 minecraft:copper_ingot", at(menu, 1));

		// Shift-clicking the result forges again and again until an input runs out. With 3 tin and
		// 2 copper that means two crafts: 2 bronze go to the inventory, 1 tin stays, the copper is
		// used up and the result slot clears.
		menu.clicked(2, 0, ClickType.QUICK_MOVE, player);
		assertEquals(2, inventory.countItem(BRONZE));
		assertEquals("1 extended_ores_overworld:tin_ingot", at(menu, 0));
		assertTrue(menu.getSlot(1).getItem().isEmpty() && menu.getSlot(2).getItem().isEmpty());
		// Closing the menu returns the leftover tin in slot 0 to the player's inventory and leaves
		// the slot empty.
		menu.removed(player);
		assertEquals(1, inventory.countItem(TIN));
		assertTrue(menu.getSlot(0).getItem().isEmpty());
	}

	@Test
	void unmatchedPairGivesNothingToTake() {
		ServerPlayer player = startedServerPlayer();
		AlloyForgeMenu menu = menu(player);
		// Slot.set bypasses mayPlace. Tin with tin matches no recipe, so no result appears.
		menu.getSlot(0).set(new ItemStack(TIN));
		menu.getSlot(1).set(new ItemStack(TIN));
		assertTrue(menu.getSlot(2).getItem().isEmpty());
		// Even with bronze forced into the result slot, picking it up leaves the cursor empty
		// while the inputs match no recipe.
		menu.getSlot(2).set(new ItemStack(BRONZE));
		menu.clicked(2, 0, ClickType.PICKUP, player);
		assertTrue(menu.getCarried().isEmpty());
	}

	@Test
	void clientMenuShowsNoResult() {
		// The two-argument constructor builds the menu without level access. On the client the
		// result slot stays empty even for a matching copper and tin pair.
		AlloyForgeMenu menu = new AlloyForgeMenu(1, new Player(new ClientLevel(Level.OVERWORLD)).getInventory());
		menu.getSlot(0).set(new ItemStack(Items.COPPER_INGOT));
		menu.getSlot(1).set(new ItemStack(TIN));
		assertTrue(menu.getSlot(2).getItem().isEmpty());
	}
}
