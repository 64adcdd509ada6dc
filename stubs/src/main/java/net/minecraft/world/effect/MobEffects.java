// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Only these four of Minecraft's effects exist here.
 */
public final class MobEffects {
	public static final Holder<MobEffect> RESISTANCE = register("resistance");
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance");
	public static final Holder<MobEffect> LEVITATION = register("levitation");
	public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling");

	private MobEffects() {
	}

	private static Holder<MobEffect> register(String name) {
		return BuiltInRegistries.MOB_EFFECT.registerForHolder(Identifier.withDefaultNamespace(name), new MobEffect());
	}
}
