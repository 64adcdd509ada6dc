// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public record UniformGenerator(float min, float max) implements NumberProvider {
	public static UniformGenerator between(float min, float max) {
		return new UniformGenerator(min, max);
	}

	@Override
	public float getFloat(RandomSource random) {
		// Whole numbers only; vanilla draws any float in range.
		return this.getInt(random);
	}

	/** Uniform between min and max, both inclusive. */
	@Override
	public int getInt(RandomSource random) {
		return random.nextIntBetweenInclusive(Math.round(this.min), Math.round(this.max));
	}
}
