// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return this.players;
	}

	/** Host: a player joins in the given level. */
	public ServerPlayer placeNewPlayer(ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level);
		this.players.add(player);
		return player;
	}

	/** Host: a new player object with the same UUID takes the old one's place. */
	public ServerPlayer respawn(ServerPlayer oldPlayer, boolean alive) {
		ServerPlayer newPlayer = new ServerPlayer(this.server.overworld());
		newPlayer.setUUID(oldPlayer.getUUID());
		this.players.set(this.players.indexOf(oldPlayer), newPlayer);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, newPlayer, alive);
		return newPlayer;
	}

	/** Host: the player's connection closes. */
	public void disconnect(ServerPlayer player) {
		this.players.remove(player);
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new ServerGamePacketListenerImpl(player), this.server);
	}
}
