/*
 * Adds an ancient-city reward to a loot container when it unpacks its loot table. The HEAD hook
 * asks TitaniumUpgradeHandler for a pending city id and stores it. The TAIL hook takes that id
 * back after the vanilla loot has been placed. Each HEAD call stores a value, even an empty one,
 * for its matching TAIL call to take.
 */
package com.alex.extendedoresoverworld.mixin;

import com.alex.extendedoresoverworld.world.TitaniumUpgradeHandler;

import java.util.OptionalLong;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RandomizableContainer.class)
public interface RandomizableContainerMixin {
	@Inject(method = "unpackLootTable", at = @At("HEAD"))
	default void extended_ores_overworld$captureAncientCityReward(Player player, CallbackInfo ci) {
		if (player instanceof ServerPlayer serverPlayer) {
			OptionalLong cityId = TitaniumUpgradeHandler.capturePendingAncientCityReward(
				(RandomizableContainer)this,
				serverPlayer
			);
			TitaniumUpgradeHandler.rememberPendingCityReward(cityId);
			return;
		}

		// An empty result is still stored, so the tail hook's take stays paired with this call
		// even when the opener is not a server player.
		TitaniumUpgradeHandler.rememberPendingCityReward(OptionalLong.empty());
	}

	@Inject(method = "unpackLootTable", at = @At("TAIL"))
	default void extended_ores_overworld$injectAncientCityReward(Player player, CallbackInfo ci) {
		long cityId = TitaniumUpgradeHandler.takePendingCityReward();
		// Long.MIN_VALUE is handled as the no-reward marker, so nothing is injected.
		if (cityId == Long.MIN_VALUE) {
			return;
		}

		if (player instanceof ServerPlayer serverPlayer) {
			TitaniumUpgradeHandler.injectAncientCityReward(
				(RandomizableContainer)this,
				serverPlayer,
				cityId
			);
		}
	}
}
