/*
 * Client entrypoint that hooks this mod into three client registries through mixin accessors. It
 * links the alloy forge menu type to its screen, adds the emberite trident special model renderer
 * under the id emberite_trident, and puts a custom renderer in place for the TRIDENT entity type.
 */
package com.alex.extendedoresoverworld.client;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.client.renderer.entity.EmberiteThrownTridentRenderer;
import com.alex.extendedoresoverworld.client.renderer.special.EmberiteTridentSpecialRenderer;
import com.alex.extendedoresoverworld.client.screen.AlloyForgeScreen;
import com.alex.extendedoresoverworld.mixin.client.EntityRenderersAccessor;
import com.alex.extendedoresoverworld.mixin.client.MenuScreensAccessor;
import com.alex.extendedoresoverworld.mixin.client.SpecialModelRenderersAccessor;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldMenus;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public final class ExtendedOresOverworldClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MenuScreensAccessor.extended_ores_overworld$register(ExtendedOresOverworldMenus.ALLOY_FORGE, AlloyForgeScreen::new);

        // Maps extended_ores_overworld:emberite_trident to the Unbaked codec, so item model data
        // naming that special type decodes to the Unbaked form, which is later baked into the
        // renderer.
        SpecialModelRenderersAccessor.extended_ores_overworld$getIdMapper().put(
            ExtendedOresOverworld.id("emberite_trident"),
            EmberiteTridentSpecialRenderer.Unbaked.MAP_CODEC
        );
        // Replaces the vanilla trident renderer so thrown emberite tridents use their own texture
        EntityRenderersAccessor.extended_ores_overworld$getProviders().put(
            EntityType.TRIDENT,
            (EntityRendererProvider) EmberiteThrownTridentRenderer::new
        );
    }
}
