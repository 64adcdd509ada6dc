// Stand-in for Minecraft.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;

/** The stand-in client's start: the integrated server, then the renderers, item models and creative tabs. */
public final class Main {
	private Main() {
	}

	/**
	 * The arguments are ignored here, unlike Minecraft's client main, which parses them as options
	 * and keeps a game window running rather than stopping the server once these start-up results
	 * are logged.
	 */
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		server.start();
		EntityModelSet modelSet = new EntityModelSet();
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(modelSet));
		renderers.forEach((type, renderer) -> ResourceManager.LOGGER.info("Entity renderer for {}: {}", type, renderer.getClass().getName()));
		loadSpecialItemModels(modelSet).forEach((id, model) -> ResourceManager.LOGGER.info("Item model {}: {}", id, model.getClass().getName()));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			ResourceManager.LOGGER.info("Creative tab {}: {}", BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab), tab.getDisplayItems());
		}
		server.stop();
	}

	/** Each item model definition under assets/<namespace>/items/ whose model is minecraft:special, decoded and baked. */
	public static Map<Identifier, SpecialModelRenderer<?>> loadSpecialItemModels(EntityModelSet modelSet) {
		Map<Identifier, SpecialModelRenderer<?>> models = new LinkedHashMap<>();
		for (Map.Entry<Identifier, JsonElement> entry : ResourceManager.listJson("assets", "items").entrySet()) {
			JsonObject model = entry.getValue().getAsJsonObject().getAsJsonObject("model");
			if (model != null && "minecraft:special".equals(model.get("type").getAsString())) {
				SpecialModelRenderer.Unbaked unbaked = SpecialModelRenderers.decode(model.getAsJsonObject("model"));
				models.put(entry.getKey(), unbaked.bake(new SpecialModelRenderer.BakingContext(modelSet)));
			}
		}
		return models;
	}
}
