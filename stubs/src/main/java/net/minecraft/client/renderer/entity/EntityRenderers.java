// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public final class EntityRenderers {
	/**
	 * Holds no vanilla providers, unlike Minecraft's, which registers one for each vanilla entity
	 * type.
	 */
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

	private EntityRenderers() {
	}

	/** Host: one renderer per registered provider. */
	public static Map<EntityType<?>, EntityRenderer<?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return renderers;
	}
}
