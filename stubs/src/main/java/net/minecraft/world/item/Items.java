// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** The vanilla items the mod's data and scenarios name. */
public final class Items {
	/**
	 * Only these seven items exist here, while Minecraft's Items holds every vanilla item.
	 */
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));
	public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
	public static final Item TRIDENT = register("trident", new TridentItem(new Item.Properties().durability(250)));

	private Items() {
	}

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item);
	}
}
