// Stand-in for Minecraft: plain, only what the mod calls.
package net.minecraft.world.item;

public class BowItem extends Item {
	public BowItem(Properties properties) {
		super(properties);
	}
}
