// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

/** An item and a count from which stacks are made: {"id": "ns:item", "count": n}, count 1 when left out. */
public record ItemStackTemplate(Item item, int count) {
	public static final Codec<ItemStackTemplate> CODEC = MapCodec.<ItemStackTemplate>of(
		object -> new ItemStackTemplate(
			BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").decode(object),
			object.has("count") ? Codec.INT.decode(object.get("count")) : 1
		),
		(template, object) -> {
			object.addProperty("id", BuiltInRegistries.ITEM.getKey(template.item).toString());
			object.addProperty("count", template.count);
		}
	).codec();
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = StreamCodec.of(
		(buf, template) -> {
			buf.writeUtf(BuiltInRegistries.ITEM.getKey(template.item).toString());
			buf.writeVarInt(template.count);
		},
		buf -> new ItemStackTemplate(BuiltInRegistries.ITEM.getValue(Identifier.parse(buf.readUtf())), buf.readVarInt())
	);

	public ItemStack create() {
		return new ItemStack(this.item, this.count);
	}
}
