// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public OptionalInt openMenu(MenuProvider menu) {
		this.closeContainer();
		this.containerCounter = this.containerCounter % 100 + 1;
		// A null menu still gets a new id here, where Minecraft returns an empty result.
		this.containerMenu = menu.createMenu(this.containerCounter, this.getInventory(), this);
		return OptionalInt.of(this.containerCounter);
	}
}
