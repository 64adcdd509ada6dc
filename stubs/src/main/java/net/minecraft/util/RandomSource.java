// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random; Minecraft's is an interface.
 */
public final class RandomSource {
	private final Random random;

	private RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource create() {
		return new RandomSource(new Random());
	}

	public static RandomSource create(long seed) {
		return new RandomSource(new Random(seed));
	}

	public int nextInt(int bound) {
		return this.random.nextInt(bound);
	}

	public int nextIntBetweenInclusive(int min, int max) {
		return min + this.random.nextInt(max - min + 1);
	}
}
