/*
 * Keeps a worn full armor set's bonus effects on each player by refreshing them every server tick,
 * and removes them when the set changes or comes off. ACTIVE_BONUSES remembers which set last
 * granted effects to each player, so removal knows which effects to strip. The map is cleared on
 * respawn and disconnect.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.material.OreMaterialDefinition;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

import org.jetbrains.annotations.Nullable;

public final class FullSetBonusHandler {
    /**
     * 80 ticks is 4 seconds; refreshing every tick keeps the effects from running out while the
     * set is worn.
     */
    private static final int BONUS_DURATION_TICKS = 80;

    private static final Map<UUID, OreMaterialDefinition> ACTIVE_BONUSES = new HashMap<>();

    private FullSetBonusHandler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                updatePlayerBonus(player);
            }
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> ACTIVE_BONUSES.remove(oldPlayer.getUUID()));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> ACTIVE_BONUSES.remove(handler.player.getUUID()));
    }

    private static void updatePlayerBonus(ServerPlayer player) {
        UUID uuid = player.getUUID();
        OreMaterialDefinition activeDefinition = ExtendedOresOverworldItems.getActiveFullSet(player);
        OreMaterialDefinition previousDefinition = ACTIVE_BONUSES.get(uuid);

        // With no set worn, the remembered set's effects are stripped, and a null previous set is
        // a no-op in removeManagedBonus.
        if (activeDefinition == null) {
            removeManagedBonus(player, previousDefinition);
            ACTIVE_BONUSES.remove(uuid);
            return;
        }

        // Switching from one full set to another strips the old set's effects before the new ones
        // are added.
        if (previousDefinition != null && !previousDefinition.equals(activeDefinition)) {
            removeManagedBonus(player, previousDefinition);
        }

        ACTIVE_BONUSES.put(uuid, activeDefinition);
        for (OreMaterialDefinition.BonusEffect bonusEffect : activeDefinition.setBonus().effects()) {
            // Ambient, no particles, icon shown; the ambient flag plus the amplifier is how
            // removal recognizes these effects later.
            player.addEffect(new MobEffectInstance(
                    bonusEffect.effect(),
                    BONUS_DURATION_TICKS,
                    bonusEffect.amplifier(),
                    true,
                    false,
                    true
            ));
        }
    }

    /**
     * Removes only effects that match the set bonus by amplifier, ambient flag and a short
     * remaining duration.
     */
    private static void removeManagedBonus(ServerPlayer player, @Nullable OreMaterialDefinition definition) {
        if (definition == null) {
            return;
        }

        for (OreMaterialDefinition.BonusEffect bonusEffect : definition.setBonus().effects()) {
            MobEffectInstance current = player.getEffect(bonusEffect.effect());
            // A missing effect, or one with another amplifier or not ambient, is skipped.
            if (current == null || current.getAmplifier() != bonusEffect.amplifier() || !current.isAmbient()) {
                continue;
            }

            // Longer effects did not come from the set bonus, so they are left alone
            if (current.getDuration() <= BONUS_DURATION_TICKS + 5) {
                player.removeEffect(bonusEffect.effect());
            }
        }
    }
}
