/*
 * Holds the alloy_forge_ingots item tag key in this mod's own namespace, which code can test item
 * membership against.
 */
package com.alex.extendedoresoverworld;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ExtendedOresOverworldTags {
    public static final TagKey<Item> ALLOY_FORGE_INGOTS = TagKey.create(Registries.ITEM, ExtendedOresOverworld.id("alloy_forge_ingots"));

    private ExtendedOresOverworldTags() {
    }
}
