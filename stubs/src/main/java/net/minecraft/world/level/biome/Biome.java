// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.level.biome;

public final class Biome {
}
