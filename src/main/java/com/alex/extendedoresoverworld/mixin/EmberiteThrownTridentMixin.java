/*
 * Sets the struck entity on fire when a thrown trident whose weapon stack holds an
 * EmberiteTridentItem hits it. The hook runs at the tail of the entity-hit handling, so the normal
 * hit logic has already finished.
 */
package com.alex.extendedoresoverworld.mixin;

import com.alex.extendedoresoverworld.item.EmberiteTridentItem;

import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ThrownTrident.class)
public abstract class EmberiteThrownTridentMixin {
	@Inject(method = "onHitEntity", at = @At("TAIL"))
	private void extended_ores_overworld$igniteEntityOnImpact(EntityHitResult hitResult, CallbackInfo ci) {
		ThrownTrident trident = (ThrownTrident)(Object)this;
		// The mixin applies to every thrown trident, so this item check is what keeps ordinary
		// tridents unchanged.
		if (!(trident.getWeaponItem().getItem() instanceof EmberiteTridentItem)) {
			return;
		}

		EmberiteTridentItem.igniteEntity(hitResult.getEntity());
	}
}
