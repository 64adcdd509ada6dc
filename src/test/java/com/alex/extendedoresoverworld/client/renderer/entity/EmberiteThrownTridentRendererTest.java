/*
 * Renders thrown tridents through the renderer that the client registers for the vanilla TRIDENT
 * type and checks what it submits. render builds the client's renderers and makes a client-side
 * ThrownTrident that carries the given weapon stack and foil flag. It turns the trident into a
 * render state at partial tick 0 and submits it into a fresh SubmitNodeStorage. Each submit
 * becomes one string of order, render type name and texture, so a test compares the whole draw
 * list at once.
 */
package com.alex.extendedoresoverworld.client.renderer.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeStorage;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class EmberiteThrownTridentRendererTest {
	/** Each submit as "order render-type-name texture", from the TRIDENT renderer the client builds. */
	@SuppressWarnings("unchecked")
	private static List<String> render(Item weapon, boolean foil) {
		// The unchecked cast is needed because the renderer map holds providers of unknown types.
		// The renderer registered for TRIDENT has to accept a ThrownTrident and its render state.
		EntityRenderer<ThrownTrident, EntityRenderState> renderer = (EntityRenderer<ThrownTrident, EntityRenderState>)
			EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet())).get(EntityType.TRIDENT);
		ThrownTrident trident = new ThrownTrident(new ClientLevel(Level.OVERWORLD), new ItemStack(weapon));
		trident.setFoil(foil);
		SubmitNodeStorage storage = new SubmitNodeStorage();
		// Only submit runs and nothing is drawn, so the storage's submits list is the whole
		// output.
		renderer.submit(renderer.createRenderState(trident, 0.0F), new PoseStack(), storage, new CameraRenderState());
		return storage.submits.stream().map(s -> s.order() + " " + s.renderType().name() + " " + s.renderType().texture()).toList();
	}

	@Test
	void foilEmberiteTridentDrawsEmberiteTextureThenGlint() {
		// A foiled emberite trident gives two submits with the same emberite texture from the
		// nether namespace, not the mod id: the solid body at order 0 and the glint at order 1.
		assertEquals(List.of("0 entity_solid extended_ores_nether:textures/entity/trident/emberite_trident.png",
			"1 glint extended_ores_nether:textures/entity/trident/emberite_trident.png"),
			render(ExtendedOresOverworldItems.EMBERITE_TRIDENT, true));
	}

	@Test
	void plainVanillaTridentDrawsVanillaTextureWithoutGlint() {
		// An unfoiled vanilla trident keeps the vanilla texture and gets no glint submit, so the
		// replacement renderer changes only emberite tridents.
		assertEquals(List.of("0 entity_solid minecraft:textures/entity/trident/trident.png"), render(Items.TRIDENT, false));
	}
}
