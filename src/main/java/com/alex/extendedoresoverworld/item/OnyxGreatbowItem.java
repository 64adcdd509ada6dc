package com.alex.extendedoresoverworld.item;

import net.minecraft.world.item.BowItem;

/**
 * Plain BowItem subclass whose behaviour comes entirely from the given Properties.
 */
public final class OnyxGreatbowItem extends BowItem {
    public OnyxGreatbowItem(Properties properties) {
        super(properties);
    }
}
