// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean visible;
	private final boolean showIcon;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true, true);
	}

	public Holder<MobEffect> getEffect() {
		return this.effect;
	}

	public int getDuration() {
		return this.duration;
	}

	public int getAmplifier() {
		return this.amplifier;
	}

	public boolean isAmbient() {
		return this.ambient;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean showIcon() {
		return this.showIcon;
	}

	/** Counts down one tick; false once the time has run out. */
	public boolean tick() {
		// An infinite duration of -1 counts down and ends here, unlike Minecraft, which keeps it.
		return --this.duration > 0;
	}
}
