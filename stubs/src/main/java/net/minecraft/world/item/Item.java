// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public Holder.Reference<Item> builtInRegistryHolder() {
		return BuiltInRegistries.ITEM.wrapAsHolder(this);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) this.properties.components.get(type);
	}

	public int getMaxStackSize() {
		// Derived from durability here; Minecraft reads the max stack size component, which
		// durability sets to 1 and other properties may set to any value.
		return this.get(DataComponents.MAX_DAMAGE) != null ? 1 : 64;
	}

	/** The repairable setting, as the anvil asks it. */
	public boolean isValidRepairItem(ItemStack repairItem) {
		return this.properties.repairable != null && this.properties.repairable.test(repairItem);
	}

	/** Called after this item, held by the attacker, hit the target in melee. */
	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		final Map<DataComponentType<?>, Object> components = new HashMap<>();
		Predicate<ItemStack> repairable;
		ResourceKey<Item> id;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			this.components.put(type, value);
			return this;
		}

		public Properties rarity(Rarity rarity) {
			return this.component(DataComponents.RARITY, rarity);
		}

		public Properties durability(int maxDamage) {
			return this.component(DataComponents.MAX_DAMAGE, maxDamage);
		}

		public Properties enchantable(int value) {
			return this.component(DataComponents.ENCHANTABLE, value);
		}

		public Properties attributes(ItemAttributeModifiers modifiers) {
			return this.component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
		}

		public Properties repairable(Item item) {
			this.repairable = stack -> stack.is(item);
			return this;
		}

		public Properties repairable(TagKey<Item> tag) {
			this.repairable = stack -> !stack.isEmpty() && stack.typeHolder().is(tag);
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			// Does nothing here; Minecraft bases the item's description key on its block's.
			return this;
		}

		public Properties trimMaterial(ResourceKey<TrimMaterial> material) {
			// The material is ignored here; Minecraft stores it as a component.
			return this;
		}

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			// Attributes, enchantability and the equip slot are not set here, unlike Minecraft.
			return this.durability(type.getDurability(material.durability())).repairable(material.repairIngredient());
		}

		public Properties horseArmor(ArmorMaterial material) {
			return this.repairable(material.repairIngredient());
		}

		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return material.applyToolProperties(this, attackDamage, attackSpeed);
		}

		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return material.applyToolProperties(this, attackDamage, attackSpeed);
		}

		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
			return material.applyToolProperties(this, attackDamage, attackSpeed);
		}

		public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return material.applyToolProperties(this, attackDamage, attackSpeed);
		}
	}
}
