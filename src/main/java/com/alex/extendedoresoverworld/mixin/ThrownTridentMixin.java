/*
 * Targets AbstractArrow because onHitBlock is handled there. After a block impact, the hook
 * narrows to thrown tridents on the server that carry an EmberiteTridentItem. It then passes the
 * block hit result and the trident's owner to igniteTarget.
 */
package com.alex.extendedoresoverworld.mixin;

import com.alex.extendedoresoverworld.item.EmberiteTridentItem;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractArrow.class)
public abstract class ThrownTridentMixin {
	@Inject(method = "onHitBlock", at = @At("TAIL"))
	private void extended_ores_overworld$igniteBlockOnImpact(BlockHitResult hitResult, CallbackInfo ci) {
		// Other arrow types and client-side copies return here. The ServerLevel is needed because
		// igniteTarget takes one.
		if (!((Object)this instanceof ThrownTrident trident) || !(trident.level() instanceof ServerLevel serverLevel)) {
			return;
		}

		if (!(trident.getWeaponItem().getItem() instanceof EmberiteTridentItem)) {
			return;
		}

		EmberiteTridentItem.igniteTarget(serverLevel, hitResult, trident.getOwner());
	}
}
