// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
}
