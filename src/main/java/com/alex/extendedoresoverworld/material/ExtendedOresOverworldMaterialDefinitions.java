/*
 * Declares the fixed catalogue of 26 ore material definitions as static constants. Each constant
 * is built from an id, a display name, a kind, a realm, an ore layout, a processing style, a
 * shared content preset and per-material stat records. The constants are gathered into three
 * per-realm lists and one combined list that keeps the same order, and the combined list feeds an
 * id-keyed map. Java runs the static initialisers top to bottom, so the constants exist before the
 * lists and the lists exist before the map. Callers only read through all(), byRealm() and byId(),
 * and each of these returns an immutable collection or an entry from one.
 */
package com.alex.extendedoresoverworld.material;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alex.extendedoresoverworld.material.OreMaterialDefinition.ArmorStats;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.BonusEffect;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.ContentSettings;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.LootStats;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.LootTier;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.MaterialRealm;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.OreLayout;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.Palette;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.ProcessingStyle;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.SetBonus;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.ToolStats;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.TrimStats;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.UtilityStats;
import com.alex.extendedoresoverworld.material.OreMaterialDefinition.WorldgenSettings;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffects;

/**
 * Pure static holder: the class is final and its only constructor is private, so it is never
 * instantiated or subclassed, and every definition is created once when the class is initialised.
 */
public final class ExtendedOresOverworldMaterialDefinitions {
    /**
     * Six-flag content presets are shared by reference, and every definition below uses one of
     * these five, so editing a preset changes every material that uses it. FULL_METAL_CONTENT
     * covers all ore-bearing metals in both the Overworld and the Nether.
     */
    private static final ContentSettings FULL_METAL_CONTENT = new ContentSettings(true, true, true, true, true, false);
    /**
     * Used by every gem in all three realms, always together with ProcessingStyle.GEM_DROP.
     */
    private static final ContentSettings GEM_CONTENT = new ContentSettings(true, false, false, false, true, false);
    /**
     * Used by exactly the seven alloys from BRONZE to NITINOL, each of which also has
     * OreLayout.NONE and ProcessingStyle.ALLOY_FORGE.
     */
    private static final ContentSettings ALLOY_CONTENT = new ContentSettings(false, false, true, false, true, false);
    /**
     * Used only by TITANIUM.
     */
    private static final ContentSettings TITANIUM_UPGRADE_CONTENT = new ContentSettings(false, false, true, false, false, true);
    /**
     * Used only by BLAZITE, and it differs from the titanium preset only in its first flag.
     */
    private static final ContentSettings BLAZITE_UPGRADE_CONTENT = new ContentSettings(true, false, true, false, false, true);
    /**
     * Zero-count NONE loot is shared by all alloys and all Nether and End materials; only the
     * ore-bearing Overworld materials carry their own LootStats.
     */
    private static final LootStats NO_LOOT = new LootStats(LootTier.NONE, 0, 0, 0);

    /**
     * In each definition, the id, the TrimStats name and the key later used by byId are the same
     * string. The TrimStats colour is the first Palette entry written as "#RRGGBB", so tin pairs
     * 0x9FB0BC with "#9FB0BC" and both must be edited together.
     */
    public static final OreMaterialDefinition TIN = new OreMaterialDefinition(
            "tin",
            "Tin",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0x9FB0BC, 0xC8D6DD, 0xE8F0F4, 0x5B6871),
            new ToolStats(BlockTags.INCORRECT_FOR_STONE_TOOL, 220, 6.0F, 1.5F, 18),
            new ArmorStats(12, 1, 3, 4, 2, 18, SoundEvents.ARMOR_EQUIP_CHAIN, 0.0F, 0.0F),
            new UtilityStats(168),
            new TrimStats("tin", "#9FB0BC"),
            new LootStats(LootTier.EARLY, 6, 1, 3),
            SetBonus.none(),
            new WorldgenSettings(9, 14, 16, 112, 0.0F, 0, 2)
    );

    /**
     * Nickel matches tin in layout, processing and content, but it swaps to the iron-tool tag and
     * the iron equip sound and uses its own stat and worldgen numbers.
     */
    public static final OreMaterialDefinition NICKEL = new OreMaterialDefinition(
            "nickel",
            "Nickel",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0xB5BF8D, 0xD5DEAB, 0xF3F5CB, 0x72794F),
            new ToolStats(BlockTags.INCORRECT_FOR_IRON_TOOL, 560, 7.0F, 2.5F, 12),
            new ArmorStats(18, 2, 5, 6, 2, 12, SoundEvents.ARMOR_EQUIP_IRON, 0.0F, 0.0F),
            new UtilityStats(284),
            new TrimStats("nickel", "#B5BF8D"),
            new LootStats(LootTier.EARLY, 4, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(7, 9, -24, 64, 0.0F, 1, 3)
    );

    /**
     * Carbon is declared as MaterialKind.METAL and is smelted from raw drops like the other
     * Overworld metals, not dropped as a gem.
     */
    public static final OreMaterialDefinition CARBON = new OreMaterialDefinition(
            "carbon",
            "Carbon",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0x535C64, 0x818A93, 0xE3E8EB, 0x15191D),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 920, 8.0F, 3.1F, 10),
            new ArmorStats(22, 2, 5, 7, 3, 10, SoundEvents.ARMOR_EQUIP_IRON, 1.0F, 0.0F),
            new UtilityStats(480),
            new TrimStats("carbon", "#535C64"),
            new LootStats(LootTier.EARLY, 4, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(9, 11, 24, 128, 0.0F, 0, 2)
    );

    /**
     * First of the Overworld gems. Gems pair MaterialKind.GEM with GEM_DROP and GEM_CONTENT, and
     * all five Overworld gems use LootTier.TREASURE and a nonzero float in WorldgenSettings. The
     * metals above all pass 0.0F in that slot.
     */
    public static final OreMaterialDefinition SAPPHIRE = new OreMaterialDefinition(
            "sapphire",
            "Sapphire",
            MaterialKind.GEM,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0x3C63E3, 0x7EA0FF, 0xD8E3FF, 0x1F3477),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1450, 8.5F, 3.0F, 20),
            new ArmorStats(28, 3, 6, 8, 3, 20, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0F, 0.0F),
            new UtilityStats(672),
            new TrimStats("sapphire", "#3C63E3"),
            new LootStats(LootTier.TREASURE, 4, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(4, 4, -64, -8, 0.2F, 3, 7)
    );

    /**
     * Ruby and topaz share the same first four WorldgenSettings values (5, 4, -48, 16) and differ
     * only in the last argument, 7 against 6.
     */
    public static final OreMaterialDefinition RUBY = new OreMaterialDefinition(
            "ruby",
            "Ruby",
            MaterialKind.GEM,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0xCC4047, 0xFF7A7A, 0xFFD5D8, 0x6F1D2A),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1320, 8.0F, 4.0F, 16),
            new ArmorStats(24, 3, 5, 7, 3, 16, SoundEvents.ARMOR_EQUIP_DIAMOND, 1.5F, 0.0F),
            new UtilityStats(624),
            new TrimStats("ruby", "#CC4047"),
            new LootStats(LootTier.TREASURE, 5, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(5, 4, -48, 16, 0.15F, 3, 7)
    );

    /**
     * Rutile is an Overworld metal with a diamond-tier tool tag and TREASURE loot, which sets it
     * apart from the EARLY-tier metals tin, nickel, carbon, silver and bismuth.
     */
    public static final OreMaterialDefinition RUTILE = new OreMaterialDefinition(
            "rutile",
            "Rutile",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0xC79A49, 0xE0C17B, 0xFFF1BE, 0x6B4420),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1520, 8.3F, 3.3F, 16),
            new ArmorStats(30, 3, 6, 8, 3, 16, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0F, 0.0F),
            new UtilityStats(672),
            new TrimStats("rutile", "#C79A49"),
            new LootStats(LootTier.TREASURE, 3, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(6, 5, -24, 56, 0.0F, 1, 4)
    );

    /**
     * Silver shares the chain equip sound with tin, while the other Overworld metals here use the
     * iron sound.
     */
    public static final OreMaterialDefinition SILVER = new OreMaterialDefinition(
            "silver",
            "Silver",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0xD3D8E0, 0xEEF2F7, 0xFFFFFF, 0x7E8790),
            new ToolStats(BlockTags.INCORRECT_FOR_IRON_TOOL, 620, 7.2F, 2.3F, 19),
            new ArmorStats(19, 2, 5, 6, 2, 19, SoundEvents.ARMOR_EQUIP_CHAIN, 0.0F, 0.0F),
            new UtilityStats(332),
            new TrimStats("silver", "#D3D8E0"),
            new LootStats(LootTier.EARLY, 4, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(8, 10, -8, 96, 0.0F, 1, 3)
    );

    /**
     * Bismuth is the ore-bearing base metal, and BISMUTH_ALLOY further down is a separate
     * definition with its own id "bismuth_alloy".
     */
    public static final OreMaterialDefinition BISMUTH = new OreMaterialDefinition(
            "bismuth",
            "Bismuth",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0xB98AA8, 0xD7B6C7, 0xF6E5ED, 0x6F5368),
            new ToolStats(BlockTags.INCORRECT_FOR_IRON_TOOL, 820, 7.6F, 2.8F, 15),
            new ArmorStats(21, 2, 5, 7, 3, 15, SoundEvents.ARMOR_EQUIP_IRON, 1.0F, 0.0F),
            new UtilityStats(448),
            new TrimStats("bismuth", "#B98AA8"),
            new LootStats(LootTier.EARLY, 3, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(7, 8, -32, 48, 0.0F, 1, 4)
    );

    /**
     * Peridot is the only Overworld gem whose tool tag and stats sit below sapphire, ruby, topaz
     * and onyx in durability.
     */
    public static final OreMaterialDefinition PERIDOT = new OreMaterialDefinition(
            "peridot",
            "Peridot",
            MaterialKind.GEM,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0x86C84A, 0xB7E46E, 0xE9F9B7, 0x436722),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1080, 8.0F, 2.9F, 18),
            new ArmorStats(23, 2, 6, 7, 3, 18, SoundEvents.ARMOR_EQUIP_DIAMOND, 1.0F, 0.0F),
            new UtilityStats(540),
            new TrimStats("peridot", "#86C84A"),
            new LootStats(LootTier.TREASURE, 4, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(5, 5, -24, 32, 0.1F, 2, 5)
    );

    /**
     * Topaz differs from ruby here only in its palette, stats, loot weight and final worldgen
     * value.
     */
    public static final OreMaterialDefinition TOPAZ = new OreMaterialDefinition(
            "topaz",
            "Topaz",
            MaterialKind.GEM,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0xD99A36, 0xF1C15F, 0xFFF0B0, 0x7B4C1B),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1220, 8.2F, 3.0F, 20),
            new ArmorStats(25, 3, 6, 7, 3, 20, SoundEvents.ARMOR_EQUIP_DIAMOND, 1.5F, 0.0F),
            new UtilityStats(608),
            new TrimStats("topaz", "#D99A36"),
            new LootStats(LootTier.TREASURE, 3, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(5, 4, -48, 16, 0.15F, 3, 6)
    );

    /**
     * Onyx, like sapphire, uses a worldgen height range that lies wholly below zero.
     */
    public static final OreMaterialDefinition ONYX = new OreMaterialDefinition(
            "onyx",
            "Onyx",
            MaterialKind.GEM,
            MaterialRealm.OVERWORLD,
            OreLayout.OVERWORLD_PAIR,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0x4A4D55, 0x7A7E88, 0xD6DBE0, 0x16181C),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1380, 8.1F, 3.2F, 12),
            new ArmorStats(27, 3, 6, 8, 3, 12, SoundEvents.ARMOR_EQUIP_DIAMOND, 1.5F, 0.0F),
            new UtilityStats(690),
            new TrimStats("onyx", "#4A4D55"),
            new LootStats(LootTier.TREASURE, 3, 1, 2),
            SetBonus.none(),
            new WorldgenSettings(4, 3, -64, -24, 0.2F, 3, 7)
    );

    /**
     * First of the alloys. Every alloy uses OreLayout.NONE, ALLOY_FORGE, ALLOY_CONTENT and
     * NO_LOOT, and passes all zeros to WorldgenSettings, so each worldgen value is zero for these
     * materials.
     */
    public static final OreMaterialDefinition BRONZE = new OreMaterialDefinition(
            "bronze",
            "Bronze",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0xB87333, 0xD9954A, 0xF0C07A, 0x5E3519),
            new ToolStats(BlockTags.INCORRECT_FOR_IRON_TOOL, 300, 6.2F, 1.8F, 14),
            new ArmorStats(15, 2, 4, 5, 2, 14, SoundEvents.ARMOR_EQUIP_IRON, 0.0F, 0.0F),
            new UtilityStats(260),
            new TrimStats("bronze", "#B87333"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Rose gold is the only alloy given the gold equip sound apart from electrum.
     */
    public static final OreMaterialDefinition ROSE_GOLD = new OreMaterialDefinition(
            "rose_gold",
            "Rose Gold",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0xD89C83, 0xEFC0AE, 0xFFE7DA, 0x845548),
            new ToolStats(BlockTags.INCORRECT_FOR_IRON_TOOL, 420, 7.0F, 2.0F, 20),
            new ArmorStats(17, 2, 4, 5, 2, 20, SoundEvents.ARMOR_EQUIP_GOLD, 0.5F, 0.0F),
            new UtilityStats(300),
            new TrimStats("rose_gold", "#D89C83"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Electrum keeps the alloy pattern but uses a diamond-tier tool tag, unlike bronze and rose
     * gold, which use the iron tier.
     */
    public static final OreMaterialDefinition ELECTRUM = new OreMaterialDefinition(
            "electrum",
            "Electrum",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0xE2C75B, 0xF1DD88, 0xFFF3BA, 0x8B7530),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 960, 9.1F, 2.8F, 24),
            new ArmorStats(23, 2, 5, 7, 2, 24, SoundEvents.ARMOR_EQUIP_GOLD, 1.5F, 0.0F),
            new UtilityStats(500),
            new TrimStats("electrum", "#E2C75B"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Steel and nickel steel both use the iron equip sound. Nickel steel has higher durability and
     * armour values than steel in every numeric slot except the final zero.
     */
    public static final OreMaterialDefinition STEEL = new OreMaterialDefinition(
            "steel",
            "Steel",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0x58616A, 0x838C96, 0xCCD3D8, 0x24292F),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1050, 8.0F, 3.0F, 12),
            new ArmorStats(24, 3, 5, 7, 3, 12, SoundEvents.ARMOR_EQUIP_IRON, 1.5F, 0.0F),
            new UtilityStats(560),
            new TrimStats("steel", "#58616A"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Nickel steel is keyed as "nickel_steel", so byId("nickel steel") or byId("Nickel Steel")
     * returns null.
     */
    public static final OreMaterialDefinition NICKEL_STEEL = new OreMaterialDefinition(
            "nickel_steel",
            "Nickel Steel",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0x6C7F8C, 0xA4B5C0, 0xE0ECF2, 0x2D3A43),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1250, 8.2F, 3.1F, 13),
            new ArmorStats(27, 3, 6, 8, 3, 13, SoundEvents.ARMOR_EQUIP_IRON, 2.0F, 0.0F),
            new UtilityStats(640),
            new TrimStats("nickel_steel", "#6C7F8C"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Bismuth alloy is the only alloy whose first two palette colours differ strongly in hue, and
     * it uses the diamond equip sound.
     */
    public static final OreMaterialDefinition BISMUTH_ALLOY = new OreMaterialDefinition(
            "bismuth_alloy",
            "Bismuth Alloy",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0xB65CC8, 0x55C7B4, 0xF0A4D8, 0x3B284E),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1150, 7.8F, 3.0F, 18),
            new ArmorStats(26, 3, 6, 7, 3, 18, SoundEvents.ARMOR_EQUIP_DIAMOND, 1.5F, 0.0F),
            new UtilityStats(620),
            new TrimStats("bismuth_alloy", "#B65CC8"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Nitinol has the highest tool durability of all the alloys, at 1750.
     */
    public static final OreMaterialDefinition NITINOL = new OreMaterialDefinition(
            "nitinol",
            "Nitinol",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.ALLOY_FORGE,
            ALLOY_CONTENT,
            new Palette(0x3B6FB6, 0xD6A94B, 0xF6E2A0, 0x1E314D),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1750, 8.8F, 3.4F, 17),
            new ArmorStats(33, 3, 6, 8, 3, 17, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.75F, 0.0F),
            new UtilityStats(800),
            new TrimStats("nitinol", "#3B6FB6"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(0, 0, 0, 0, 0.0F, 0, 0)
    );

    /**
     * Titanium is declared in the Overworld realm with OreLayout.NONE, yet, unlike the alloys, it
     * keeps nonzero WorldgenSettings and LATE loot. It uses the single-effect SetBonus.of(effect,
     * int) overload, the netherite equip sound and a nonzero final ArmorStats float, which
     * otherwise only blazite and orbitite have.
     */
    public static final OreMaterialDefinition TITANIUM = new OreMaterialDefinition(
            "titanium",
            "Titanium",
            MaterialKind.METAL,
            MaterialRealm.OVERWORLD,
            OreLayout.NONE,
            ProcessingStyle.RAW_SMELT,
            TITANIUM_UPGRADE_CONTENT,
            new Palette(0x89CBDD, 0xC0F0F5, 0xF1FEFF, 0x4F6F77),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1860, 9.0F, 3.5F, 14),
            new ArmorStats(34, 3, 6, 8, 3, 14, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0F, 0.15F),
            new UtilityStats(812),
            new TrimStats("titanium", "#89CBDD"),
            new LootStats(LootTier.LATE, 3, 1, 2),
            SetBonus.of(MobEffects.RESISTANCE, 0),
            new WorldgenSettings(3, 2, -64, -40, 0.0F, 2, 5)
    );

    /**
     * First Nether material. All four Nether definitions use NETHER_SINGLE and NO_LOOT, and the
     * two metals among them reuse FULL_METAL_CONTENT with RAW_SMELT.
     */
    public static final OreMaterialDefinition EMBERITE = new OreMaterialDefinition(
            "emberite",
            "Emberite",
            MaterialKind.METAL,
            MaterialRealm.NETHER,
            OreLayout.NETHER_SINGLE,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0xE24A1D, 0xFF7B2F, 0xFFC26B, 0x6E1607),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 980, 7.9F, 2.9F, 18),
            new ArmorStats(22, 3, 5, 7, 3, 18, SoundEvents.ARMOR_EQUIP_GOLD, 1.0F, 0.0F),
            new UtilityStats(520),
            new TrimStats("emberite", "#E24A1D"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(8, 10, 48, 116, 0.0F, 0, 2)
    );

    /**
     * Warpstone follows the same pattern as emberite, with diamond-tier stats and its own palette
     * and worldgen numbers.
     */
    public static final OreMaterialDefinition WARPSTONE = new OreMaterialDefinition(
            "warpstone",
            "Warpstone",
            MaterialKind.METAL,
            MaterialRealm.NETHER,
            OreLayout.NETHER_SINGLE,
            ProcessingStyle.RAW_SMELT,
            FULL_METAL_CONTENT,
            new Palette(0x33A96B, 0x67D99E, 0xD9FFE5, 0x164D31),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1450, 8.4F, 3.3F, 14),
            new ArmorStats(29, 3, 6, 8, 3, 14, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0F, 0.0F),
            new UtilityStats(720),
            new TrimStats("warpstone", "#33A96B"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(6, 6, 12, 76, 0.0F, 1, 4)
    );

    /**
     * Gloomcrystal is the Nether gem and follows the Overworld gem pattern of GEM_DROP and
     * GEM_CONTENT, but with NETHER_SINGLE layout and no loot entry.
     */
    public static final OreMaterialDefinition GLOOMCRYSTAL = new OreMaterialDefinition(
            "gloomcrystal",
            "Gloomcrystal",
            MaterialKind.GEM,
            MaterialRealm.NETHER,
            OreLayout.NETHER_SINGLE,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0x5C53C8, 0x8A7DF0, 0xDCCFFF, 0x24204D),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1320, 8.2F, 3.1F, 20),
            new ArmorStats(27, 3, 6, 7, 3, 20, SoundEvents.ARMOR_EQUIP_DIAMOND, 1.5F, 0.0F),
            new UtilityStats(680),
            new TrimStats("gloomcrystal", "#5C53C8"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(5, 4, 24, 92, 0.0F, 3, 6)
    );

    /**
     * Blazite is the only definition with SCRAP_SMELT_AND_COMBINE and BLAZITE_UPGRADE_CONTENT. It
     * is also the only one whose set bonus takes the varargs BonusEffect form, which grants two
     * effects at amplifier 0.
     */
    public static final OreMaterialDefinition BLAZITE = new OreMaterialDefinition(
            "blazite",
            "Blazite",
            MaterialKind.METAL,
            MaterialRealm.NETHER,
            OreLayout.NETHER_SINGLE,
            ProcessingStyle.SCRAP_SMELT_AND_COMBINE,
            BLAZITE_UPGRADE_CONTENT,
            new Palette(0x4A9BEF, 0x82C8FF, 0xE5F6FF, 0x173963),
            new ToolStats(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2080, 9.2F, 4.1F, 16),
            new ArmorStats(38, 3, 6, 8, 3, 16, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.2F, 0.12F),
            new UtilityStats(920),
            new TrimStats("blazite", "#4A9BEF"),
            NO_LOOT,
            SetBonus.of(new BonusEffect(MobEffects.RESISTANCE, 0),
                    new BonusEffect(MobEffects.FIRE_RESISTANCE, 0)),
            new WorldgenSettings(2, 2, 8, 22, 1.0F, 0, 0)
    );

    /**
     * First End material. All three End definitions are gems using END_SINGLE, GEM_DROP,
     * GEM_CONTENT and NO_LOOT.
     */
    public static final OreMaterialDefinition VOIDCRYSTAL = new OreMaterialDefinition(
            "voidcrystal",
            "Voidcrystal",
            MaterialKind.GEM,
            MaterialRealm.END,
            OreLayout.END_SINGLE,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0x242129, 0x51505F, 0xDDD8EA, 0x08070B),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 9.0F, 4.0F, 18),
            new ArmorStats(30, 3, 6, 8, 3, 18, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.5F, 0.0F),
            new UtilityStats(840),
            new TrimStats("voidcrystal", "#242129"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(5, 5, 48, 96, 0.0F, 3, 6)
    );

    /**
     * Chorite has the highest final ToolStats value in the catalogue, at 22.
     */
    public static final OreMaterialDefinition CHORITE = new OreMaterialDefinition(
            "chorite",
            "Chorite",
            MaterialKind.GEM,
            MaterialRealm.END,
            OreLayout.END_SINGLE,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0xCFA2FF, 0xE5C9FF, 0xFAF0FF, 0x815DAA),
            new ToolStats(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1400, 8.0F, 3.0F, 22),
            new ArmorStats(26, 3, 5, 7, 3, 22, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0F, 0.0F),
            new UtilityStats(740),
            new TrimStats("chorite", "#CFA2FF"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(6, 6, 44, 96, 0.0F, 3, 6)
    );

    /**
     * Orbitite has the highest tool durability (2200) and armour base value (36) of all 26
     * definitions. It shares the netherite-tier tool tag only with blazite, and like blazite it
     * passes 1.0F in the worldgen float slot.
     */
    public static final OreMaterialDefinition ORBITITE = new OreMaterialDefinition(
            "orbitite",
            "Orbitite",
            MaterialKind.GEM,
            MaterialRealm.END,
            OreLayout.END_SINGLE,
            ProcessingStyle.GEM_DROP,
            GEM_CONTENT,
            new Palette(0xE1B22D, 0xF2D45C, 0xFFF0A8, 0x8C6716),
            new ToolStats(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2200, 10.0F, 5.0F, 15),
            new ArmorStats(36, 3, 6, 8, 3, 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.5F, 0.1F),
            new UtilityStats(980),
            new TrimStats("orbitite", "#E1B22D"),
            NO_LOOT,
            SetBonus.none(),
            new WorldgenSettings(3, 2, 32, 88, 1.0F, 5, 8)
    );

    /**
     * Lists the 19 definitions whose realm argument is OVERWORLD, in declaration order. A new
     * Overworld definition must be added both here and to DEFINITIONS, or it will be missing from
     * byRealm or from all() and byId. List.of also rejects null elements, so a constant declared
     * below this line would be read as null and would fail class initialisation.
     */
    private static final List<OreMaterialDefinition> OVERWORLD_DEFINITIONS = List.of(
            TIN, NICKEL, CARBON, SAPPHIRE, RUBY, RUTILE, SILVER, BISMUTH, PERIDOT, TOPAZ, ONYX,
            BRONZE, ROSE_GOLD, ELECTRUM, STEEL, NICKEL_STEEL, BISMUTH_ALLOY, NITINOL, TITANIUM
    );
    /**
     * Lists the four definitions declared with MaterialRealm.NETHER.
     */
    private static final List<OreMaterialDefinition> NETHER_DEFINITIONS = List.of(
            EMBERITE, WARPSTONE, GLOOMCRYSTAL, BLAZITE
    );
    /**
     * Lists the three definitions declared with MaterialRealm.END.
     */
    private static final List<OreMaterialDefinition> END_DEFINITIONS = List.of(
            VOIDCRYSTAL, CHORITE, ORBITITE
    );
    /**
     * Concatenates the Overworld, Nether and End lists in that order, 19 + 4 + 3 = 26 entries.
     * Nothing checks that this list agrees with the realm lists; only declaration order keeps them
     * in step.
     */
    private static final List<OreMaterialDefinition> DEFINITIONS = List.of(
            TIN, NICKEL, CARBON, SAPPHIRE, RUBY, RUTILE, SILVER, BISMUTH, PERIDOT, TOPAZ, ONYX,
            BRONZE, ROSE_GOLD, ELECTRUM, STEEL, NICKEL_STEEL, BISMUTH_ALLOY, NITINOL, TITANIUM,
            EMBERITE, WARPSTONE, GLOOMCRYSTAL, BLAZITE, VOIDCRYSTAL, CHORITE, ORBITITE
    );
    /**
     * This must stay below DEFINITIONS. createLookup reads that field during static
     * initialisation, and if this line moved above it, DEFINITIONS would still be null and the
     * loop would throw.
     */
    private static final Map<String, OreMaterialDefinition> BY_ID = createLookup();

    /**
     * Blocks instantiation; every member is static.
     */
    private ExtendedOresOverworldMaterialDefinitions() {
    }

    /**
     * Returns the same shared immutable list on each call, so callers can iterate it in
     * declaration order but get UnsupportedOperationException if they try to add or remove
     * entries.
     */
    public static List<OreMaterialDefinition> all() {
        return DEFINITIONS;
    }

    /**
     * The switch expression has no default, so it compiles only while every MaterialRealm constant
     * has a case; adding a realm forces a new branch here. A null realm throws
     * NullPointerException. For example, byRealm(NETHER) returns the four-entry list from EMBERITE
     * to BLAZITE.
     */
    public static List<OreMaterialDefinition> byRealm(MaterialRealm realm) {
        return switch (realm) {
            case OVERWORLD -> OVERWORLD_DEFINITIONS;
            case NETHER -> NETHER_DEFINITIONS;
            case END -> END_DEFINITIONS;
        };
    }

    /**
     * The lookup is exact and case-sensitive on the id string, so byId("rose_gold") returns
     * ROSE_GOLD, while byId("Rose Gold") or an unknown id returns null. Because the map comes from
     * Map.copyOf, byId(null) throws NullPointerException instead of returning null.
     */
    public static OreMaterialDefinition byId(String id) {
        return BY_ID.get(id);
    }

    /**
     * Builds the id-to-definition map once, during class initialisation, from the combined list.
     */
    private static Map<String, OreMaterialDefinition> createLookup() {
        // A mutable staging map is filled first because Map.copyOf needs a finished map to copy.
        Map<String, OreMaterialDefinition> lookup = new LinkedHashMap<>();
        for (OreMaterialDefinition definition : DEFINITIONS) {
            // If two definitions share an id, put overwrites the earlier one and the later
            // definition in DEFINITIONS wins silently. The map then holds fewer than 26 entries,
            // while all() still returns both definitions.
            lookup.put(definition.id(), definition);
        }
        // Map.copyOf returns an unmodifiable map and throws if any id or definition is null, so a
        // null id fails class loading. Its iteration order is unspecified, so the map is for keyed
        // access only, and ordered iteration goes through all().
        return Map.copyOf(lookup);
    }
}
