// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
}
