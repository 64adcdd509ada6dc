// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;

/** The recipes a server loaded from data/<namespace>/recipe/ on the class path. */
public class RecipeManager {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	/** Decodes each file through the serializer its type names; a file that does not decode is reported and skipped. */
	public void load(Map<Identifier, JsonElement> files) {
		this.recipes.clear();
		files.forEach((id, json) -> {
			try {
				JsonObject object = json.getAsJsonObject();
				RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.byNameCodec().fieldOf("type").decode(object);
				this.recipes.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), serializer.codec().decode(object)));
			} catch (JsonParseException | IllegalStateException e) {
				ResourceManager.LOGGER.error("Couldn't parse data file '{}': {}", id, e.getMessage());
			}
		});
	}

	public List<RecipeHolder<?>> getRecipes() {
		return this.recipes;
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		// Scans every loaded recipe in load order and returns the first one of the type that
		// matches, while Minecraft indexes recipes by type.
		for (RecipeHolder<?> holder : this.recipes) {
			if (holder.value().getType() == type && ((T) holder.value()).matches(input, level)) {
				return Optional.of((RecipeHolder<T>) holder);
			}
		}
		return Optional.empty();
	}
}
