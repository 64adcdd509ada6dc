/*
 * Adds a blazite upgrade smithing template as a rare chest drop and supplies the slot icon
 * identifiers a smithing template displays. register hooks the loot table modify event once. Its
 * listener only acts on the built-in nether fortress chest table, where it appends its own
 * single-roll pool and leaves the table's existing pools untouched. The two icon lists are built
 * once at class load and handed out by the accessors as immutable lists.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class BlaziteUpgradeHandler {
    /**
     * Set lookup keeps the per-table check cheap, and adding keys here extends the template drop
     * to more built-in tables.
     */
    private static final Set<ResourceKey<LootTable>> TEMPLATE_LOOT_TABLES = Set.of(BuiltInLootTables.NETHER_BRIDGE);
    /**
     * All entries use the vanilla namespace through minecraftId, and the accessor returns them in
     * this order.
     */
    private static final List<Identifier> TEMPLATE_BASE_ICONS = List.of(
            minecraftId("container/slot/helmet"),
            minecraftId("container/slot/chestplate"),
            minecraftId("container/slot/leggings"),
            minecraftId("container/slot/boots"),
            minecraftId("container/slot/sword"),
            minecraftId("container/slot/pickaxe"),
            minecraftId("container/slot/axe"),
            minecraftId("container/slot/hoe"),
            minecraftId("container/slot/shovel")
    );
    private static final List<Identifier> TEMPLATE_ADDITION_ICONS = List.of(minecraftId("container/slot/ingot"));

    private BlaziteUpgradeHandler() {
    }

    public static void register() {
        // Runs for every loot table as it loads, and the early return leaves all other tables
        // unchanged.
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            // A table replaced by a data pack is not built-in and is skipped, so such a fortress
            // table gets no template.
            if (!source.isBuiltin() || !TEMPLATE_LOOT_TABLES.contains(key)) {
                return;
            }

            // One roll over a total weight of 13: nothing 12 times in 13, the template 1 time in
            // 13, about 7.7% per chest.
            builder.withPool(LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1.0F))
                    .add(EmptyLootItem.emptyItem().setWeight(12))
                    .add(LootItem.lootTableItem(ExtendedOresOverworldItems.BLAZITE_UPGRADE_SMITHING_TEMPLATE).setWeight(1))
            );
        });
    }

    public static List<Identifier> templateBaseIcons() {
        return TEMPLATE_BASE_ICONS;
    }

    public static List<Identifier> templateAdditionIcons() {
        return TEMPLATE_ADDITION_ICONS;
    }

    private static Identifier minecraftId(String path) {
        return Identifier.fromNamespaceAndPath("minecraft", path);
    }
}
