/*
 * Exercises the fire weapons in a server overworld. A thrown emberite trident sets the entity it
 * hits alight and puts fire in front of the block face it hits, and the ruby sword ignites on a
 * melee hit. Vanilla tridents, plain arrows, client levels and blocked faces get no fire. thrown
 * gives each trident a player owner. hitTopOfStone places stone, hits its top face and returns the
 * block above it.
 */
package com.alex.extendedoresoverworld.item;

import static org.junit.jupiter.api.Assertions.*;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.alex.extendedoresoverworld.material.ExtendedOresOverworldMaterialDefinitions;
import com.alex.extendedoresoverworld.registry.ExtendedOresOverworldItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.Test;

class FireWeaponsTest {
	/**
	 * Any fire from a hit on this block's top face lands in STONE.above(), at y 65.
	 */
	private static final BlockPos STONE = new BlockPos(0, 64, 0);
	private static final Item EMBERITE = ExtendedOresOverworldItems.EMBERITE_TRIDENT;
	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh server, level
	 * and mob, and fire or placed blocks do not carry over.
	 */
	private final Level level = new MinecraftServer().overworld();
	private final LivingEntity mob = new LivingEntity(EntityType.ZOMBIE, level);

	private static ThrownTrident thrown(Level level, Item trident) {
		ThrownTrident projectile = new ThrownTrident(level, new ItemStack(trident));
		projectile.setOwner(new Player(level));
		return projectile;
	}

	/** The block above the stone block after the arrow hits the stone's top face. */
	private static Block hitTopOfStone(AbstractArrow arrow) {
		// The stone is set before every hit, so the struck face always has a block behind it, even
		// in a fresh level.
		arrow.level().setBlock(STONE, Blocks.STONE.defaultBlockState(), 3);
		arrow.onHit(new BlockHitResult(STONE, Direction.UP));
		return arrow.level().getBlockState(STONE.above()).getBlock();
	}

	@Test
	void emberiteTridentSetsAStruckMobAlight() {
		thrown(level, EMBERITE).onHit(new EntityHitResult(mob));
		// igniteForSeconds(5.0F) at 20 ticks per second gives 5 x 20 = 100 remaining fire ticks.
		assertEquals(100, mob.getRemainingFireTicks());
	}

	@Test
	void emberiteTridentPutsFireOnTheFaceItHits() {
		assertSame(Blocks.FIRE, hitTopOfStone(thrown(level, EMBERITE)));
	}

	@Test
	void rubySwordIgnitesWhatItHitsAndTinDoesNot() {
		Player player = new Player(level);
		LivingEntity other = new LivingEntity(EntityType.ZOMBIE, level);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ExtendedOresOverworldItems.get(ExtendedOresOverworldMaterialDefinitions.RUBY).sword()));
		// The same player and hand attack twice with only the sword changed, so the different
		// results come from the item alone: the ruby sword ignites and the tin sword does not.
		player.attack(mob);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ExtendedOresOverworldItems.get(ExtendedOresOverworldMaterialDefinitions.TIN).sword()));
		player.attack(other);
		assertTrue(mob.isOnFire());
		assertFalse(other.isOnFire());
		// The onyx greatbow is only checked to be a BowItem, which OnyxGreatbowItem extends
		// without changes.
		assertInstanceOf(BowItem.class, BuiltInRegistries.ITEM.getValue(ExtendedOresOverworld.id("onyx_greatbow")));
	}

	@Test
	void vanillaTridentAndPlainArrowLeaveThingsAsTheyWere() {
		// A vanilla trident starts no fire, either on an entity hit or on a block hit.
		thrown(level, Items.TRIDENT).onHit(new EntityHitResult(mob));
		assertFalse(mob.isOnFire());
		assertSame(Blocks.AIR, hitTopOfStone(thrown(level, Items.TRIDENT)));
		// Its weapon stack is the emberite trident, so only "not a trident" keeps the fire away
		assertSame(Blocks.AIR, hitTopOfStone(new AbstractArrow(EntityType.ARROW, level, new ItemStack(EMBERITE))));
	}

	@Test
	void clientLevelGetsNoFire() {
		// On a client level the emberite trident leaves air above the stone, so block fire comes
		// only from the server path that igniteTarget's ServerLevel parameter implies.
		assertSame(Blocks.AIR, hitTopOfStone(thrown(new ClientLevel(Level.OVERWORLD), EMBERITE)));
	}

	@Test
	void faceWithABlockInFrontGetsNoFire() {
		// Stone already fills the block above, so isEmptyBlock fails in igniteTarget and that
		// stone is not replaced by fire.
		level.setBlock(STONE.above(), Blocks.STONE.defaultBlockState(), 3);
		assertSame(Blocks.STONE, hitTopOfStone(thrown(level, EMBERITE)));
	}
}
