// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
	private final EntityType<?> type;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private int remainingFireTicks;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return this.type;
	}

	public Level level() {
		return this.level;
	}

	/** Host: moves the entity to another level, as a change of dimension does. */
	public void setLevel(Level level) {
		this.level = level;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double distanceToSqr(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/**
	 * Both rotation getters ignore the partial tick; Minecraft interpolates from the previous
	 * tick's rotation.
	 */
	public float getYRot(float partialTick) {
		return this.yRot;
	}

	public float getXRot(float partialTick) {
		return this.xRot;
	}

	public void igniteForSeconds(float seconds) {
		this.igniteForTicks((int) (seconds * 20.0F));
	}

	public void igniteForTicks(int ticks) {
		this.remainingFireTicks = Math.max(this.remainingFireTicks, ticks);
	}

	public int getRemainingFireTicks() {
		return this.remainingFireTicks;
	}

	/**
	 * Minecraft also checks fire immunity and, on the client, the synced flag.
	 */
	public boolean isOnFire() {
		return this.remainingFireTicks > 0;
	}
}
