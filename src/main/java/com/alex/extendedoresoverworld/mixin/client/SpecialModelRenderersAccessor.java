package com.alex.extendedoresoverworld.mixin.client;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpecialModelRenderers.class)
public interface SpecialModelRenderersAccessor {
	/**
	 * Accessor for the private id mapper of special model types. Mixin replaces this body when
	 * the mixin is applied, so the AssertionError is only reached if it is not applied.
	 */
	@Accessor("ID_MAPPER")
	static ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> extended_ores_overworld$getIdMapper() {
		throw new AssertionError();
	}
}
