// Stand-in for Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** A plain id-to-value registry, in registration order. */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		registry.registerForHolder(id, value);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		return register(registry, key.identifier(), value);
	}

	public Holder.Reference<T> registerForHolder(Identifier id, T value) {
		if (this.byId.containsKey(id)) {
			throw new IllegalStateException("Duplicate registration of " + id + " in " + this.key.identifier());
		}
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(this.key, id), value);
		this.byId.put(id, holder);
		this.byValue.put(value, holder);
		return holder;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return this.key;
	}

	public T getValue(Identifier id) {
		Holder.Reference<T> holder = this.byId.get(id);
		return holder == null ? null : holder.value();
	}

	public Identifier getKey(T value) {
		Holder.Reference<T> holder = this.byValue.get(value);
		return holder == null ? null : holder.key().identifier();
	}

	public boolean containsKey(Identifier id) {
		return this.byId.containsKey(id);
	}

	public Set<Identifier> keySet() {
		return this.byId.keySet();
	}

	/**
	 * Gives null for a value that was never registered, where Minecraft wraps such a value in a
	 * direct holder instead.
	 */
	public Holder.Reference<T> wrapAsHolder(T value) {
		return this.byValue.get(value);
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		Holder.Reference<T> holder = this.byId.get(key.identifier());
		if (holder == null) {
			throw new IllegalStateException("Missing key in " + this.key.identifier() + ": " + key.identifier());
		}
		return holder;
	}

	/** Host: binds a loaded tag to its values, replacing what the tag held before. */
	public void bindTag(TagKey<T> tag, Collection<T> values) {
		this.byId.values().forEach(holder -> holder.tags.remove(tag));
		values.forEach(value -> this.byValue.get(value).tags.add(tag));
	}

	/** Reads and writes a value as its id. */
	public Codec<T> byNameCodec() {
		// Encoding a value that was never registered throws a NullPointerException from getKey
		// here, where Minecraft's codec returns an error result.
		return Codec.of(json -> {
			T value = this.getValue(Identifier.parse(json.getAsString()));
			if (value == null) {
				throw new JsonParseException("Unknown " + this.key.identifier().getPath() + ": " + json.getAsString());
			}
			return value;
		}, value -> new JsonPrimitive(this.getKey(value).toString()));
	}

	@Override
	public Iterator<T> iterator() {
		return this.byId.values().stream().map(Holder::value).iterator();
	}
}
