// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health = 20.0F;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		this.equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return this.getItemBySlot(EquipmentSlot.MAINHAND);
	}

	/** Replaces any instance of the same effect. */
	public boolean addEffect(MobEffectInstance effect) {
		// Minecraft instead merges with an existing instance, keeping the stronger or longer one,
		// and may refuse the effect.
		this.activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return this.activeEffects.get(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return this.activeEffects.remove(effect) != null;
	}

	/** Host: counts every effect down by one tick; one whose time runs out is gone. */
	public void tickEffects() {
		this.activeEffects.values().removeIf(effect -> !effect.tick());
	}

	public float getHealth() {
		return this.health;
	}

	public void hurt(float amount) {
		// No armor, invulnerability or death handling here, unlike Minecraft's hurt.
		this.health -= amount;
	}
}
