/*
 * Injects mod items into vanilla chest loot tables as they load. A single modify listener checks
 * each built-in table key against fixed key sets. The early, treasure and late sets add
 * processed-item pools for overworld materials of the matching tier. Other sets add single-roll
 * pools holding a rare trident, greatbow or dagger. Every addition is a separate pool appended to
 * the table, so existing pools keep their odds and one chest can roll every pool added to it.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.LootTier;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public final class ExtendedOresOverworldLoot {
    /**
     * The three tier sets are tested in an else-if chain, so a key in more than one would only get
     * the first tier's loot; as listed they share no keys.
     */
    private static final Set<ResourceKey<LootTable>> EARLY_TABLES = Set.of(
            BuiltInLootTables.ABANDONED_MINESHAFT,
            BuiltInLootTables.VILLAGE_TOOLSMITH,
            BuiltInLootTables.VILLAGE_ARMORER,
            BuiltInLootTables.VILLAGE_WEAPONSMITH,
            BuiltInLootTables.VILLAGE_PLAINS_HOUSE,
            BuiltInLootTables.VILLAGE_DESERT_HOUSE,
            BuiltInLootTables.VILLAGE_TAIGA_HOUSE
    );
    private static final Set<ResourceKey<LootTable>> TREASURE_TABLES = Set.of(
            BuiltInLootTables.DESERT_PYRAMID,
            BuiltInLootTables.JUNGLE_TEMPLE,
            BuiltInLootTables.STRONGHOLD_CORRIDOR,
            BuiltInLootTables.STRONGHOLD_CROSSING,
            BuiltInLootTables.STRONGHOLD_LIBRARY
    );
    private static final Set<ResourceKey<LootTable>> LATE_TABLES = Set.of(
            BuiltInLootTables.ANCIENT_CITY,
            BuiltInLootTables.ANCIENT_CITY_ICE_BOX,
            BuiltInLootTables.TRIAL_CHAMBERS_ENTRANCE,
            BuiltInLootTables.TRIAL_CHAMBERS_CORRIDOR,
            BuiltInLootTables.TRIAL_CHAMBERS_INTERSECTION,
            BuiltInLootTables.TRIAL_CHAMBERS_INTERSECTION_BARREL
    );
    private static final Set<ResourceKey<LootTable>> BASTION_TABLES = Set.of(
            BuiltInLootTables.BASTION_TREASURE,
            BuiltInLootTables.BASTION_OTHER,
            BuiltInLootTables.BASTION_BRIDGE,
            BuiltInLootTables.BASTION_HOGLIN_STABLE
    );
    /**
     * ANCIENT_CITY is also in LATE_TABLES, so those chests get both the late tier pools and the
     * greatbow pool.
     */
    private static final Set<ResourceKey<LootTable>> ONYX_GREATBOW_PRIMARY_TABLES = Set.of(
            BuiltInLootTables.ANCIENT_CITY
    );
    private static final Set<ResourceKey<LootTable>> ONYX_GREATBOW_SECONDARY_TABLES = Set.of(
            BuiltInLootTables.STRONGHOLD_CORRIDOR,
            BuiltInLootTables.STRONGHOLD_CROSSING,
            BuiltInLootTables.STRONGHOLD_LIBRARY
    );
    private static final Set<ResourceKey<LootTable>> ORBITITE_DAGGER_TABLES = Set.of(
            BuiltInLootTables.END_CITY_TREASURE
    );

    private ExtendedOresOverworldLoot() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            // Tables replaced by data packs are skipped entirely.
            if (!source.isBuiltin()) {
                return;
            }

            if (EARLY_TABLES.contains(key)) {
                addTierLoot(builder, LootTier.EARLY);
            } else if (TREASURE_TABLES.contains(key)) {
                addTierLoot(builder, LootTier.TREASURE);
            } else if (LATE_TABLES.contains(key)) {
                addTierLoot(builder, LootTier.LATE);
            }

            // These checks are independent of the tier chain, so one table can receive tier loot
            // and item pools together.
            if (BASTION_TABLES.contains(key)) {
                addEmberiteTridentLoot(builder);
            }
            if (ONYX_GREATBOW_PRIMARY_TABLES.contains(key)) {
                // With one empty entry weighted against a greatbow of weight 1, the primary table
                // gives 1 in 21 (about 4.8%) and the secondary tables give 1 in 61 (about 1.6%).
                addOnyxGreatbowLoot(builder, 20);
            } else if (ONYX_GREATBOW_SECONDARY_TABLES.contains(key)) {
                addOnyxGreatbowLoot(builder, 60);
            }
            if (ORBITITE_DAGGER_TABLES.contains(key)) {
                addOrbititeDaggerLoot(builder);
            }
        });
    }

    /**
     * Walks every definition and skips non-overworld materials and those that use a smithing
     * upgrade. A remaining material gets one pool of its processed item when its loot tier equals
     * the requested tier.
     */
    private static void addTierLoot(LootTable.Builder builder, LootTier tier) {
        for (OreMaterialDefinition definition : ExtendedOresOverworldMaterialDefinitions.all()) {
            if (!definition.isOverworld() || definition.usesSmithingUpgrade()) {
                continue;
            }
            if (definition.lootStats().tier() != LootTier.NONE && definition.lootStats().tier() == tier) {
                // Each qualifying material adds its own pool, so a chest can yield several
                // materials at once.
                addLoot(builder, definition, ExtendedOresOverworldItems.get(definition).processedItem());
            }
        }
    }

    /**
     * The item is the pool's only entry under one roll, so it is always picked, and its weight
     * only matters relative to other entries. The count is drawn uniformly between minCount and
     * maxCount.
     */
    private static void addLoot(LootTable.Builder builder, OreMaterialDefinition definition, Item item) {
        builder.withPool(LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .add(LootItem.lootTableItem(item)
                        .setWeight(definition.lootStats().weight())
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(definition.lootStats().minCount(), definition.lootStats().maxCount())))
                )
        );
    }

    /**
     * Empty weight 30 against 1 gives a trident in 1 of 31 rolls, about 3.2% per bastion chest.
     */
    private static void addEmberiteTridentLoot(LootTable.Builder builder) {
        builder.withPool(LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .add(EmptyLootItem.emptyItem().setWeight(30))
                .add(LootItem.lootTableItem(ExtendedOresOverworldItems.EMBERITE_TRIDENT).setWeight(1))
        );
    }

    /**
     * The chance is 1 in emptyWeight + 1, so a larger emptyWeight makes the greatbow rarer.
     */
    private static void addOnyxGreatbowLoot(LootTable.Builder builder, int emptyWeight) {
        builder.withPool(LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .add(EmptyLootItem.emptyItem().setWeight(emptyWeight))
                .add(LootItem.lootTableItem(ExtendedOresOverworldItems.ONYX_GREATBOW).setWeight(1))
        );
    }

    /**
     * Empty weight 32 against 1 gives a dagger in 1 of 33 rolls, about 3.0% per end city chest.
     */
    private static void addOrbititeDaggerLoot(LootTable.Builder builder) {
        builder.withPool(LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F))
                .add(EmptyLootItem.emptyItem().setWeight(32))
                .add(LootItem.lootTableItem(ExtendedOresOverworldItems.ORBITITE_DAGGER).setWeight(1))
        );
    }
}
