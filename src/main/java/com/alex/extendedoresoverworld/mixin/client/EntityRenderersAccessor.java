package com.alex.extendedoresoverworld.mixin.client;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityRenderers.class)
public interface EntityRenderersAccessor {
	/**
	 * Accessor for the private provider map. Mixin replaces this body when the mixin is applied,
	 * so the AssertionError is only reached if it is not applied.
	 */
	@Accessor("PROVIDERS")
	static Map<EntityType<?>, EntityRendererProvider<?>> extended_ores_overworld$getProviders() {
		throw new AssertionError();
	}
}
