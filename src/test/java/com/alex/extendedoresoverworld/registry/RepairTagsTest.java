/*
 * Checks that tools and armour repair with their own material and not with another one. A server
 * is started first so that its data is in place. stack builds a one-item stack from a namespace
 * and a path.
 */
package com.alex.extendedoresoverworld.registry;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class RepairTagsTest {
	private static ItemStack stack(String namespace, String path) {
		return new ItemStack(BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.namespacedId(namespace, path)));
	}

	@Test
	void toolsAndArmourRepairWithTheirOwnMaterial() {
		new MinecraftServer().start();
		String overworld = ExtendedOresOverworld.MOD_ID;
		// The same pair of checks for a sword and a helmet: tin ingot repairs them and iron ingot
		// does not.
		for (String piece : new String[] {"tin_sword", "tin_helmet"}) {
			assertTrue(stack(overworld, piece).isValidRepairItem(stack(overworld, "tin_ingot")));
			assertFalse(stack(overworld, piece).isValidRepairItem(new ItemStack(Items.IRON_INGOT)));
		}
		String end = ExtendedOresOverworld.END_NAMESPACE;
		// Repair also works across namespaces: the End pickaxe takes chorite from the End
		// namespace, and the onyx greatbow takes onyx from the mod namespace.
		assertTrue(stack(end, "chorite_pickaxe").isValidRepairItem(stack(end, "chorite")));
		assertTrue(stack(overworld, "onyx_greatbow").isValidRepairItem(stack(overworld, "onyx")));
	}
}
