// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Name only; Minecraft's has volume, pitch and sounds.
 */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType ANVIL = new SoundType("anvil");
}
