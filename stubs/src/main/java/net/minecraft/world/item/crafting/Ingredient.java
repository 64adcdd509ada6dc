// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** The items a slot accepts; read from an item id or a list of item ids. */
public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
	/**
	 * Only item ids and lists of them decode here, while Minecraft's codec also reads item tags
	 * and rejects empty ingredients.
	 */
	public static final Codec<Ingredient> CODEC = Codec.of(json -> new Ingredient(json.isJsonArray()
		? BuiltInRegistries.ITEM.byNameCodec().listOf().decode(json)
		: List.of(BuiltInRegistries.ITEM.byNameCodec().decode(json))
	), ingredient -> BuiltInRegistries.ITEM.byNameCodec().listOf().encode(ingredient.items));
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
		(buf, ingredient) -> {
			buf.writeVarInt(ingredient.items.size());
			ingredient.items.forEach(item -> buf.writeUtf(BuiltInRegistries.ITEM.getKey(item).toString()));
		},
		buf -> {
			List<Item> items = new ArrayList<>();
			for (int i = buf.readVarInt(); i > 0; i--) {
				items.add(BuiltInRegistries.ITEM.getValue(Identifier.parse(buf.readUtf())));
			}
			return new Ingredient(items);
		}
	);

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
	}

	@Override
	public boolean test(ItemStack stack) {
		return !stack.isEmpty() && this.items.contains(stack.getItem());
	}
}
