// Stand-in for Minecraft.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * A record here; Minecraft's UniformInt is a class.
 */
public record UniformInt(int minInclusive, int maxInclusive) implements IntProvider {
	public static UniformInt of(int minInclusive, int maxInclusive) {
		return new UniformInt(minInclusive, maxInclusive);
	}

	@Override
	public int sample(RandomSource random) {
		return random.nextIntBetweenInclusive(this.minInclusive, this.maxInclusive);
	}
}
