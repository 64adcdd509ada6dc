// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.effect;

public final class MobEffect {
}
