// Stand-in for Minecraft.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * Minecraft's IntProvider is an abstract class.
 */
public interface IntProvider {
	int sample(RandomSource random);
}
