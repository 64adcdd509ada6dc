// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
