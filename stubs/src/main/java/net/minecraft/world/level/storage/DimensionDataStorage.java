// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/** A level's saved data, read from and written to one JSON object by each type's codec. */
public class DimensionDataStorage {
	private final JsonObject saved;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(JsonObject saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) this.cache.computeIfAbsent(type, key -> {
			String id = type.id().toString();
			return this.saved.has(id) ? type.codec().decode(this.saved.get(id)) : type.constructor().get();
		});
	}

	/** Writes each dirty saved data through its type's codec. */
	@SuppressWarnings("unchecked")
	public JsonObject save() {
		this.cache.forEach((type, data) -> {
			if (data.isDirty()) {
				this.saved.add(type.id().toString(), ((SavedDataType<SavedData>) type).codec().encode(data));
				data.setDirty(false);
			}
		});
		return this.saved;
	}
}
