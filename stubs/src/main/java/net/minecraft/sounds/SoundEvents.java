// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_CHAIN = sound("item.armor.equip_chain");
	public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = sound("item.armor.equip_iron");
	public static final Holder<SoundEvent> ARMOR_EQUIP_GOLD = sound("item.armor.equip_gold");
	public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = sound("item.armor.equip_diamond");
	public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = sound("item.armor.equip_netherite");

	private SoundEvents() {
	}

	/**
	 * These are direct holders, not registered references as in Minecraft, so they have no key or
	 * tags.
	 */
	private static Holder<SoundEvent> sound(String path) {
		return Holder.direct(new SoundEvent(Identifier.withDefaultNamespace(path)));
	}
}
