// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks the mod copies or names. */
public final class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block FIRE = register("fire");
	public static final Block NETHERRACK = register("netherrack");
	public static final Block END_STONE = register("end_stone");
	public static final Block ANVIL = register("anvil");
	public static final Block IRON_ORE = register("iron_ore");
	public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore");
	public static final Block DIAMOND_ORE = register("diamond_ore");
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore");
	public static final Block NETHER_GOLD_ORE = register("nether_gold_ore");
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore");
	public static final Block ANCIENT_DEBRIS = register("ancient_debris");
	public static final Block IRON_BLOCK = register("iron_block");
	public static final Block DIAMOND_BLOCK = register("diamond_block");
	public static final Block NETHERITE_BLOCK = register("netherite_block");
	public static final Block RAW_IRON_BLOCK = register("raw_iron_block");

	private Blocks() {
	}

	/**
	 * Every block here is a plain Block with default properties, not Minecraft's own block
	 * classes, sounds and strengths, so a copy of one gets only stone sound and no light.
	 */
	private static Block register(String name) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of()));
	}
}
