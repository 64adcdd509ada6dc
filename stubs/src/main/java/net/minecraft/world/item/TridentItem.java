// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;

public class TridentItem extends Item {
	public TridentItem(Properties properties) {
		super(properties);
	}

	/**
	 * Only two numbers here, not Minecraft's list of modifier entries.
	 */
	public static ItemAttributeModifiers createAttributes() {
		return new ItemAttributeModifiers(8.0, -2.9F);
	}

	public static Tool createToolProperties() {
		return new Tool(1.0F, 2);
	}
}
