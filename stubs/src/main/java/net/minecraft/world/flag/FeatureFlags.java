// Stand-in for Minecraft.
package net.minecraft.world.flag;

public final class FeatureFlags {
	/**
	 * A fixed mask here; Minecraft builds it from registered flags.
	 */
	public static final FeatureFlagSet VANILLA_SET = new FeatureFlagSet(1L);

	private FeatureFlags() {
	}
}
