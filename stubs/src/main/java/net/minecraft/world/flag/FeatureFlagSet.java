// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.flag;

public record FeatureFlagSet(long mask) {
}
