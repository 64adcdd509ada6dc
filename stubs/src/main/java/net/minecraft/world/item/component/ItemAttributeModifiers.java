// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
