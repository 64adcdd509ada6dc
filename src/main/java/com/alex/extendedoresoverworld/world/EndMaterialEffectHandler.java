/*
 * Runs a repeating flight cycle for players wearing a full orbitite set in the End. Dropping below
 * Y 0 starts levitation, then slow falling follows, and afterwards the player must be at Y 0 or
 * above before another cycle can start. A server tick listener calls updateOrbititeFlight for
 * every online player. Cycle deadlines live in ACTIVE_ORBITITE_FLIGHTS and the re-arm flag in
 * ORBITITE_FLIGHT_REQUIRES_RESET, both keyed by UUID and cleared on respawn and disconnect.
 * Effects are added as ambient, and only ambient effects at this handler's amplifiers are removed.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

public final class EndMaterialEffectHandler {
    /**
     * 15 seconds at 20 ticks per second, so 300 ticks; slow falling below is 200 ticks.
     */
    private static final int LEVITATION_DURATION_TICKS = 15 * 20;
    /**
     * Amplifier 4 shows in game as level V.
     */
    private static final int LEVITATION_AMPLIFIER = 4;
    private static final int SLOW_FALLING_DURATION_TICKS = 10 * 20;
    private static final int SLOW_FALLING_AMPLIFIER = 1;

    /**
     * Holds absolute game-time deadlines, and an entry exists only while a cycle is running.
     */
    private static final Map<UUID, OrbititeFlightCycle> ACTIVE_ORBITITE_FLIGHTS = new HashMap<>();
    // Players whose cycle finished and who must leave the trigger zone before a new one can start
    private static final Set<UUID> ORBITITE_FLIGHT_REQUIRES_RESET = new HashSet<>();

    private EndMaterialEffectHandler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                updateOrbititeFlight(player);
            }
        });

        // The respawned player keeps the same UUID, so this drops any running cycle and the reset
        // flag.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> clearPlayerState(oldPlayer.getUUID()));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> clearPlayerState(handler.player.getUUID()));
    }

    private static void updateOrbititeFlight(ServerPlayer player) {
        UUID uuid = player.getUUID();
        // Leaving the End or losing any set piece ends the cycle immediately in the next branch.
        boolean canMaintainCycle = hasOrbititeFullSetInEnd(player);
        // Starting a cycle additionally requires the player to be below Y 0, under the End
        // islands.
        boolean canTriggerCycle = canMaintainCycle && player.getY() < 0.0D;

        if (!canMaintainCycle) {
            clearManagedEffects(player);
            ACTIVE_ORBITITE_FLIGHTS.remove(uuid);
            ORBITITE_FLIGHT_REQUIRES_RESET.remove(uuid);
            return;
        }

        // Being at Y 0 or above re-arms the trigger, which is the only way the flag set at cycle
        // end is cleared while the set stays worn.
        if (!canTriggerCycle) {
            ORBITITE_FLIGHT_REQUIRES_RESET.remove(uuid);
        }

        long gameTime = player.level().getGameTime();
        OrbititeFlightCycle cycle = ACTIVE_ORBITITE_FLIGHTS.get(uuid);
        if (cycle == null) {
            // Without a pending reset the cycle starts below Y 0, and the flag stops a player who
            // stays below 0 from looping cycles.
            if (!canTriggerCycle || ORBITITE_FLIGHT_REQUIRES_RESET.contains(uuid)) {
                return;
            }
            // Deadlines come from the current game time: a start at tick 1000 gives levitation
            // until 1300 and slow falling until 1500.
            cycle = new OrbititeFlightCycle(
                    gameTime + LEVITATION_DURATION_TICKS,
                    gameTime + LEVITATION_DURATION_TICKS + SLOW_FALLING_DURATION_TICKS
            );
            ACTIVE_ORBITITE_FLIGHTS.put(uuid, cycle);
        }

        // A started cycle keeps running even if the player rises above Y 0, and only losing the
        // set ends it early.
        if (gameTime < cycle.levitationEndsAt()) {
            removeManagedEffect(player, MobEffects.SLOW_FALLING, SLOW_FALLING_AMPLIFIER);
            // Duration is the time remaining, so at tick 1100 in the example it is 200 ticks.
            applyManagedEffect(player, MobEffects.LEVITATION, LEVITATION_AMPLIFIER, (int) (cycle.levitationEndsAt() - gameTime));
            return;
        }

        if (gameTime < cycle.slowFallingEndsAt()) {
            removeManagedEffect(player, MobEffects.LEVITATION, LEVITATION_AMPLIFIER);
            applyManagedEffect(player, MobEffects.SLOW_FALLING, SLOW_FALLING_AMPLIFIER, (int) (cycle.slowFallingEndsAt() - gameTime));
            return;
        }

        // When the cycle is over the effects are removed and the player must reach Y 0 or above
        // before the next one.
        clearManagedEffects(player);
        ACTIVE_ORBITITE_FLIGHTS.remove(uuid);
        ORBITITE_FLIGHT_REQUIRES_RESET.add(uuid);
    }

    private static boolean hasOrbititeFullSetInEnd(ServerPlayer player) {
        return player.level().dimension().equals(Level.END)
                && ExtendedOresOverworldMaterialDefinitions.ORBITITE.equals(ExtendedOresOverworldItems.getActiveFullSet(player));
    }

    private static void applyManagedEffect(ServerPlayer player, Holder<MobEffect> effect, int amplifier, int durationTicks) {
        MobEffectInstance current = player.getEffect(effect);
        // Skips re-adding while a matching ambient effect has at least the remaining time minus 5
        // ticks. Both count down together, so this avoids re-adding every tick, but a shorter
        // effect or one with a different amplifier is overwritten.
        if (current != null
                && current.getAmplifier() == amplifier
                && current.isAmbient()
                && current.getDuration() >= durationTicks - 5) {
            return;
        }

        // Arguments are ambient true, particles hidden, icon shown; the ambient flag is what the
        // removal check relies on.
        player.addEffect(new MobEffectInstance(effect, durationTicks, amplifier, true, false, true));
    }

    private static void clearManagedEffects(ServerPlayer player) {
        removeManagedEffect(player, MobEffects.LEVITATION, LEVITATION_AMPLIFIER);
        removeManagedEffect(player, MobEffects.SLOW_FALLING, SLOW_FALLING_AMPLIFIER);
    }

    // Only removes effects matching the ones this handler applies
    private static void removeManagedEffect(ServerPlayer player, Holder<MobEffect> effect, int amplifier) {
        MobEffectInstance current = player.getEffect(effect);
        if (current != null && current.getAmplifier() == amplifier && current.isAmbient()) {
            player.removeEffect(effect);
        }
    }

    private static void clearPlayerState(UUID uuid) {
        ACTIVE_ORBITITE_FLIGHTS.remove(uuid);
        ORBITITE_FLIGHT_REQUIRES_RESET.remove(uuid);
    }

    /**
     * Both fields are absolute game-time ticks, and slowFallingEndsAt is always 200 ticks after
     * levitationEndsAt.
     */
    private record OrbititeFlightCycle(long levitationEndsAt, long slowFallingEndsAt) {
    }
}
