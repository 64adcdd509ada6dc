// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public interface IntProvider {
	int sample(RandomSource random);
}
