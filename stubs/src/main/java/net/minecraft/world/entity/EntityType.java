// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;

public final class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player");
	/**
	 * Typed as LivingEntity here; in Minecraft this type is for the Zombie class.
	 */
	public static final EntityType<LivingEntity> ZOMBIE = register("zombie");
	public static final EntityType<AbstractArrow> ARROW = register("arrow");
	public static final EntityType<ThrownTrident> TRIDENT = register("trident");

	private static <T extends Entity> EntityType<T> register(String name) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(name), new EntityType<>());
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this));
	}
}
