/*
 * Separates metals, whose processed item is named with an _ingot suffix, from gems.
 */
package com.alex.extendedoresoverworld.material;

public enum MaterialKind {
    METAL,
    GEM
}
