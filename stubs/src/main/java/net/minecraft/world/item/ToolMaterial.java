// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(
	TagKey<Block> incorrectBlocksForDrops,
	int durability,
	float speed,
	float attackDamageBonus,
	int enchantmentValue,
	TagKey<Item> repairItems
) {
	public Item.Properties applySwordProperties(Item.Properties properties, float attackDamage, float attackSpeed) {
		return this.applyToolProperties(properties, attackDamage, attackSpeed);
	}

	Item.Properties applyToolProperties(Item.Properties properties, float attackDamage, float attackSpeed) {
		// Speed and incorrectBlocksForDrops go unused here, while Minecraft also builds a tool
		// component from them.
		return properties.durability(this.durability)
			.repairable(this.repairItems)
			.enchantable(this.enchantmentValue)
			.attributes(new ItemAttributeModifiers(attackDamage + this.attackDamageBonus, attackSpeed));
	}
}
