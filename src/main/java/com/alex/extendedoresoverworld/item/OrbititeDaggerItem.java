/*
 * Adds no behaviour to Item; the constructor only forwards its properties.
 */
package com.alex.extendedoresoverworld.item;

import net.minecraft.world.item.Item;

public final class OrbititeDaggerItem extends Item {
    public OrbititeDaggerItem(Properties properties) {
        super(properties);
    }
}
