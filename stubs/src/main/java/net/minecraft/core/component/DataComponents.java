// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.Weapon;

public final class DataComponents {
	public static final DataComponentType<Tool> TOOL = new DataComponentType<>("tool");
	public static final DataComponentType<Weapon> WEAPON = new DataComponentType<>("weapon");
	public static final DataComponentType<Rarity> RARITY = new DataComponentType<>("rarity");
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("max_damage");
	/**
	 * A plain Integer here; Minecraft types this component as an Enchantable record.
	 */
	public static final DataComponentType<Integer> ENCHANTABLE = new DataComponentType<>("enchantable");
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>("attribute_modifiers");

	private DataComponents() {
	}
}
