// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.item.equipment.trim;

public record TrimMaterial(String assetName) {
}
