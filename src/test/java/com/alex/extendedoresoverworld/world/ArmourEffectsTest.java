/*
 * Ticks a server while a player wears full armour sets and reads back the effects the player gets.
 * wear puts one material's four pieces in the four armour slots. orbititeInEndAt moves the player
 * to the End in orbitite at a given height. tick runs whole server ticks, and effect gives an
 * effect as duration, amplifier and ambient flag.
 */
package com.alex.extendedoresoverworld.world;

import static com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alex.extendedoresoverworld.material.OreMaterialDefinition;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ArmourEffectsTest {
	private final MinecraftServer server = new MinecraftServer();
	/**
	 * Not final, because respawnStartsTheCycleAfresh replaces it with the respawned player.
	 */
	private ServerPlayer player = server.getPlayerList().placeNewPlayer(server.overworld());

	private void wear(OreMaterialDefinition material) {
		ExtendedOresOverworldItems.MaterialItemSet set = ExtendedOresOverworldItems.get(material);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(set.helmet()));
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(set.chestplate()));
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(set.leggings()));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(set.boots()));
	}

	private void orbititeInEndAt(double y) {
		player.setLevel(server.getLevel(Level.END));
		wear(ORBITITE);
		player.setPos(0, y, 0);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
		}
	}

	/** "duration amplifier ambient", or null. */
	private String effect(Holder<MobEffect> effect) {
		MobEffectInstance e = player.getEffect(effect);
		return e == null ? null : e.getDuration() + " " + e.getAmplifier() + " " + e.isAmbient();
	}

	@Test
	void fullSetBonusLastsWhileTheSetIsWorn() {
		wear(TITANIUM);
		tick(3);
		// After three ticks, resistance still reads 80 ticks, so the bonus is topped up every tick
		// rather than counting down from when it was first applied.
		assertEquals("80 0 true", effect(RESISTANCE));
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		tick(1);
		// Taking off one piece removes the bonus within a single tick.
		assertNull(effect(RESISTANCE));
	}

	@Test
	void longerResistanceFromElsewhereIsLeftAlone() {
		wear(TITANIUM);
		tick(1);
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		// ambient and amplifier 0 like the bonus, as a beacon's
		player.addEffect(new MobEffectInstance(RESISTANCE, 600, 0, true, true, true));
		tick(1);
		// A 600-tick ambient resistance from another source is left alone when the set breaks; one
		// tick later it reads 599.
		assertEquals("599 0 true", effect(RESISTANCE));
	}

	@Test
	void swapToBlaziteKeepsResistanceAndTracksTheNewSet() {
		wear(TITANIUM);
		tick(1);
		wear(BLAZITE);
		tick(1);
		// Blazite gives both resistance and fire resistance, and swapping straight from titanium
		// keeps resistance at a full 80.
		assertEquals("80 0 true", effect(RESISTANCE));
		assertEquals("80 0 true", effect(FIRE_RESISTANCE));
		player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		tick(1);
		// Taking off the boots removes fire resistance on the next tick.
		assertNull(effect(FIRE_RESISTANCE));
	}

	@Test
	void orbititeSetRunsLevitationThenSlowFallingBelowYZeroInTheEnd() {
		orbititeInEndAt(10);
		tick(1);
		// At y 10 nothing happens; the cycle starts only when the player is below y 0.
		assertNull(effect(LEVITATION));
		player.setPos(0, -5, 0);
		tick(1);
		// Below y 0: levitation for 300 ticks at amplifier 4, then slow falling for 200 ticks at
		// amplifier 1, then nothing.
		assertEquals("300 4 true", effect(LEVITATION));
		tick(300);
		assertNull(effect(LEVITATION));
		assertEquals("200 1 true", effect(SLOW_FALLING));
		tick(200);
		assertNull(effect(SLOW_FALLING));
	}

	@Test
	void newCycleOnlyAfterReachingYZeroAgain() {
		orbititeInEndAt(-5);
		// 502 ticks covers 300 of levitation and 200 of slow falling with ticks to spare. Staying
		// below y 0 does not start the cycle again.
		tick(502);
		assertNull(effect(LEVITATION));
		// Reaching y 0 arms the cycle again, and the next tick below 0 starts levitation.
		player.setPos(0, 0, 0);
		tick(1);
		player.setPos(0, -5, 0);
		tick(1);
		assertEquals("300 4 true", effect(LEVITATION));
	}

	@Test
	void respawnStartsTheCycleAfresh() {
		orbititeInEndAt(-5);
		tick(100);
		// respawn returns a new player, so the armour and the move to the End are redone on it.
		// Levitation then starts at once, even though the old player was in the middle of a cycle.
		player = server.getPlayerList().respawn(player, false);
		orbititeInEndAt(-5);
		tick(1);
		assertEquals("300 4 true", effect(LEVITATION));
	}
}
