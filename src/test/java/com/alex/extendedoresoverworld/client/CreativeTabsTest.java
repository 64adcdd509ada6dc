/*
 * Builds each of the three creative tabs and compares the displayed items with orderedEntries for
 * the matching realm. contents looks the tab up by the key's identifier and builds its contents
 * with ItemDisplayParameters(false). It then maps the displayed stacks to their items, so stack
 * counts play no part in the comparisons.
 */
package com.alex.extendedoresoverworld.client;

import static com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.MaterialRealm;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldBlocks;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.Test;

class CreativeTabsTest {
	private static List<Item> contents(ResourceKey<CreativeModeTab> key) {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.identifier());
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void eachTabListsItsRealmInOrder() {
		// Two spot checks come first so that a failure names the rule that broke. The alloy forge
		// and the overworld exp ore must open the overworld tab. In the nether tab, the emberite
		// trident must come right after the emberite boots.
		assertEquals(List.of(ExtendedOresOverworldBlocks.ALLOY_FORGE.asItem(), ExtendedOresOverworldBlocks.OVERWORLD_EXP_ORE.asItem()),
			contents(OVERWORLD_ITEM_GROUP_KEY).subList(0, 2));
		List<Item> nether = contents(NETHER_ITEM_GROUP_KEY);
		assertEquals(EMBERITE_TRIDENT, nether.get(nether.indexOf(get(ExtendedOresOverworldMaterialDefinitions.EMBERITE).boots()) + 1));
		// After that, each tab must equal its realm's orderedEntries item for item, so the order
		// of orderedEntries is the order players see.
		Map.of(OVERWORLD_ITEM_GROUP_KEY, MaterialRealm.OVERWORLD, NETHER_ITEM_GROUP_KEY, MaterialRealm.NETHER, END_ITEM_GROUP_KEY, MaterialRealm.END)
			.forEach((key, realm) -> assertEquals(orderedEntries(realm).stream().map(ItemLike::asItem).toList(), contents(key)));
	}
}
