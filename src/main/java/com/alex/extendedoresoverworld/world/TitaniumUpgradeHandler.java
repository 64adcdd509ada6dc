/*
 * Adds a titanium smithing template roll to the two ancient city chest loot tables and hands out a
 * single titanium ingot per ancient city. capturePendingAncientCityReward maps a container to the
 * id of its city's start chunk when the city is still unclaimed. rememberPendingCityReward and
 * takePendingCityReward carry that id on a per-thread slot, with Long.MIN_VALUE meaning none, and
 * take clears the slot. injectAncientCityReward then places the ingot in the first empty slot and
 * records the city in TitaniumAncientCityRewardData so no other chest of that city pays out. The
 * class also exposes fixed icon lists for the template.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;

import java.util.List;
import java.util.OptionalLong;
import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class TitaniumUpgradeHandler {
    private static final Set<ResourceKey<LootTable>> TEMPLATE_LOOT_TABLES = Set.of(
            BuiltInLootTables.ANCIENT_CITY,
            BuiltInLootTables.ANCIENT_CITY_ICE_BOX
    );
    /**
     * Per-thread slot for the pending city id, so parallel server threads cannot read each other's
     * value; Long.MIN_VALUE stands for no pending reward.
     */
    private static final ThreadLocal<Long> PENDING_CITY_REWARD = ThreadLocal.withInitial(() -> Long.MIN_VALUE);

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

    private static final List<Identifier> TEMPLATE_ADDITION_ICONS = List.of(
            minecraftId("container/slot/ingot")
    );

    private TitaniumUpgradeHandler() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            // Loot tables from non-built-in sources and every table outside the two ancient city
            // tables are left untouched.
            if (!source.isBuiltin() || !TEMPLATE_LOOT_TABLES.contains(key)) {
                return;
            }

            // Adds a separate pool next to the table's existing pools, with one roll per chest:
            // empty weight 18 against template weight 1 gives a 1 in 19 chance, about 5.3%.
            builder.withPool(LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1.0F))
                    .add(EmptyLootItem.emptyItem().setWeight(18))
                    .add(LootItem.lootTableItem(ExtendedOresOverworldItems.TITANIUM_UPGRADE_SMITHING_TEMPLATE)
                            .setWeight(1))
            );
        });
    }

    public static OptionalLong capturePendingAncientCityReward(RandomizableContainer container, ServerPlayer player) {
        ResourceKey<LootTable> lootTable = container.getLootTable();
        // A container with no loot table set, or with any other table, gets no city reward.
        if (lootTable == null || !TEMPLATE_LOOT_TABLES.contains(lootTable)) {
            return OptionalLong.empty();
        }

        if (!(container.getLevel() instanceof ServerLevel serverLevel)) {
            return OptionalLong.empty();
        }

        Structure ancientCity = serverLevel.registryAccess()
                .lookupOrThrow(Registries.STRUCTURE)
                .getOrThrow(BuiltinStructures.ANCIENT_CITY)
                .value();
        // Finds the ancient city start whose pieces cover the container's position; an invalid
        // start means the container is not inside a city.
        StructureStart cityStart = serverLevel.structureManager().getStructureWithPieceAt(container.getBlockPos(), ancientCity);
        if (!cityStart.isValid()) {
            return OptionalLong.empty();
        }

        // Example: start chunk x=2, z=-1 gives (2 << 32) ^ 0xFFFFFFFF = 0x00000002FFFFFFFF;
        // without the mask, the sign extension of a negative z would overwrite x's bits.
        ChunkPos chunkPos = cityStart.getChunkPos();
        // Pack the city's start chunk coordinates into a single id: x in the high 32 bits, z in the low 32 bits
        long cityId = ((long) chunkPos.x() << 32) ^ ((long) chunkPos.z() & 0xFFFFFFFFL);
        TitaniumAncientCityRewardData rewardData = TitaniumAncientCityRewardData.get(serverLevel);
        return rewardData.isClaimed(cityId) ? OptionalLong.empty() : OptionalLong.of(cityId);
    }

    public static void rememberPendingCityReward(OptionalLong cityId) {
        // An empty id is stored as the Long.MIN_VALUE sentinel.
        PENDING_CITY_REWARD.set(cityId.orElse(Long.MIN_VALUE));
    }

    public static long takePendingCityReward() {
        long cityId = PENDING_CITY_REWARD.get();
        // Clearing the slot makes a later take without a fresh remember return Long.MIN_VALUE
        // rather than a stale city.
        PENDING_CITY_REWARD.remove();
        return cityId;
    }

    public static void injectAncientCityReward(RandomizableContainer container, ServerPlayer player, long cityId) {
        if (!(container.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }

        TitaniumAncientCityRewardData rewardData = TitaniumAncientCityRewardData.get(serverLevel);
        // The claim is checked again, so a city claimed after capture is not rewarded twice.
        if (rewardData.isClaimed(cityId)) {
            return;
        }

        ItemStack reward = new ItemStack(titaniumIngot());
        // When every slot is full, no ingot is placed and the city stays unclaimed, so another of
        // its chests can still give the reward.
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            if (container.getItem(slot).isEmpty()) {
                container.setItem(slot, reward);
                rewardData.markClaimed(cityId);
                return;
            }
        }
    }

    /**
     * Returns the fixed immutable list of base-item slot icons, nine entries for armor pieces and
     * tools.
     */
    public static List<Identifier> templateBaseIcons() {
        return TEMPLATE_BASE_ICONS;
    }

    public static List<Identifier> templateAdditionIcons() {
        return TEMPLATE_ADDITION_ICONS;
    }

    private static ItemLike titaniumIngot() {
        // The reward is the processed item registered for the titanium material definition.
        return ExtendedOresOverworldItems.get(ExtendedOresOverworldMaterialDefinitions.TITANIUM).processedItem();
    }

    private static Identifier minecraftId(String path) {
        return Identifier.fromNamespaceAndPath("minecraft", path);
    }
}
