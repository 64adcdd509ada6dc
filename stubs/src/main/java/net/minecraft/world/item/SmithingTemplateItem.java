// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class SmithingTemplateItem extends Item {
	public SmithingTemplateItem(
		Component appliesTo,
		Component ingredients,
		Component baseSlotDescription,
		Component additionsSlotDescription,
		List<Identifier> baseSlotEmptyIcons,
		List<Identifier> additionalSlotEmptyIcons,
		Properties properties
	) {
		// Every argument but properties is dropped here, while Minecraft keeps them.
		super(properties);
	}
}
