/*
 * An immutable description of one ore material, bundling its realm, ore layout, processing style,
 * content flags, colours and stats for tools, armour, loot, set bonuses and world generation.
 * Every content name is built from id with a fixed prefix or suffix, and every Identifier is
 * placed in a namespace chosen by realm, so one definition yields a consistent set of names. The
 * has* queries read the ContentSettings flags, sometimes combined with the layout. The
 * constructors of the record and of SetBonus and BonusEffect reject nulls, so a built definition
 * never holds a null component.
 */
package com.alex.extendedoresoverworld.material;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.Block;

public record OreMaterialDefinition(
        String id,
        String displayName,
        MaterialKind kind,
        MaterialRealm realm,
        OreLayout oreLayout,
        ProcessingStyle processingStyle,
        ContentSettings contentSettings,
        Palette palette,
        ToolStats toolStats,
        ArmorStats armorStats,
        UtilityStats utilityStats,
        TrimStats trimStats,
        LootStats lootStats,
        SetBonus setBonus,
        WorldgenSettings worldgenSettings
) {
    /**
     * Any null component fails construction with a NullPointerException naming that component.
     * Values inside the nested records are not range-checked here.
     */
    public OreMaterialDefinition {
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(displayName, "displayName");
        Objects.requireNonNull(kind, "kind");
        Objects.requireNonNull(realm, "realm");
        Objects.requireNonNull(oreLayout, "oreLayout");
        Objects.requireNonNull(processingStyle, "processingStyle");
        Objects.requireNonNull(contentSettings, "contentSettings");
        Objects.requireNonNull(palette, "palette");
        Objects.requireNonNull(toolStats, "toolStats");
        Objects.requireNonNull(armorStats, "armorStats");
        Objects.requireNonNull(utilityStats, "utilityStats");
        Objects.requireNonNull(trimStats, "trimStats");
        Objects.requireNonNull(lootStats, "lootStats");
        Objects.requireNonNull(setBonus, "setBonus");
        Objects.requireNonNull(worldgenSettings, "worldgenSettings");
    }

    public boolean isOverworld() {
        return this.realm == MaterialRealm.OVERWORLD;
    }

    public boolean isNether() {
        return this.realm == MaterialRealm.NETHER;
    }

    public boolean isEnd() {
        return this.realm == MaterialRealm.END;
    }

    public boolean hasOreBlocks() {
        return this.contentSettings.hasOreBlocks();
    }

    public boolean hasSecondaryOreBlock() {
        // Both conditions must hold. For example, a NETHER_SINGLE layout gives false even when ore
        // blocks are enabled, so only the paired overworld layout gets the deepslate variant as
        // well.
        return this.hasOreBlocks() && this.oreLayout == OreLayout.OVERWORLD_PAIR;
    }

    public boolean hasRawItem() {
        return this.contentSettings.hasRawItem();
    }

    public boolean hasNugget() {
        return this.contentSettings.hasNugget();
    }

    public boolean hasRawBlock() {
        return this.contentSettings.hasRawBlock();
    }

    public boolean hasDirectEquipmentRecipes() {
        return this.contentSettings.hasDirectEquipmentRecipes();
    }

    public boolean usesSmithingUpgrade() {
        return this.contentSettings.usesSmithingUpgrade();
    }

    /**
     * With an id of tin, this and the following name methods give tin_ore, deepslate_tin_ore,
     * tin_block, raw_tin_block, raw_tin and tin_nugget.
     */
    public String oreName() {
        return this.id + "_ore";
    }

    public String deepslateOreName() {
        return "deepslate_" + this.id + "_ore";
    }

    public String storageBlockName() {
        return this.id + "_block";
    }

    public String rawBlockName() {
        return "raw_" + this.id + "_block";
    }

    public String rawItemName() {
        return "raw_" + this.id;
    }

    public String nuggetName() {
        return this.id + "_nugget";
    }

    public String processedItemName() {
        // A METAL with id tin gives tin_ingot. A GEM keeps its bare id, so the gem item shares the
        // material's id.
        return this.kind == MaterialKind.METAL ? this.id + "_ingot" : this.id;
    }

    public String smeltResultName() {
        // The scrap style always smelts to the fixed name blazite_scrap, whatever the id. Every
        // other style smelts straight to the processed item. hasIntermediateSmeltItem tests the
        // same condition, so the two stay in step.
        return this.processingStyle == ProcessingStyle.SCRAP_SMELT_AND_COMBINE ? "blazite_scrap" : this.processedItemName();
    }

    public boolean hasIntermediateSmeltItem() {
        return this.processingStyle == ProcessingStyle.SCRAP_SMELT_AND_COMBINE;
    }

    public String horseArmorName() {
        return this.id + "_horse_armor";
    }

    public String swordName() {
        return this.id + "_sword";
    }

    public String pickaxeName() {
        return this.id + "_pickaxe";
    }

    public String axeName() {
        return this.id + "_axe";
    }

    public String shovelName() {
        return this.id + "_shovel";
    }

    public String hoeName() {
        return this.id + "_hoe";
    }

    public String helmetName() {
        return this.id + "_helmet";
    }

    public String chestplateName() {
        return this.id + "_chestplate";
    }

    public String leggingsName() {
        return this.id + "_leggings";
    }

    public String bootsName() {
        return this.id + "_boots";
    }

    public String smithingTemplateName() {
        return this.id + "_upgrade_smithing_template";
    }

    public String namespace() {
        // NETHER and END each get their own namespace, and OVERWORLD falls through to MOD_ID. The
        // realms are exclusive, so the order of the checks does not change the result.
        if (this.isNether()) {
            return ExtendedOresOverworld.NETHER_NAMESPACE;
        }
        if (this.isEnd()) {
            return ExtendedOresOverworld.END_NAMESPACE;
        }
        return ExtendedOresOverworld.MOD_ID;
    }

    public Identifier resourceId(String path) {
        // Every Identifier helper below goes through this method, so a material's repair tag,
        // equipment asset and trim material all share its realm namespace. For tin, the repair tag
        // path is repairs_tin.
        return ExtendedOresOverworld.namespacedId(this.namespace(), path);
    }

    public Identifier repairTagId() {
        return this.resourceId("repairs_" + this.id);
    }

    public Identifier equipmentAssetId() {
        // This method and trimMaterialId build the same Identifier from the bare id.
        return this.resourceId(this.id);
    }

    public Identifier trimMaterialId() {
        return this.resourceId(this.id);
    }

    public String trimMaterialDescriptionKey() {
        // Uses the same namespace as resourceId, for example trim_material.<namespace>.tin.
        return "trim_material." + this.namespace() + "." + this.id;
    }

    public enum MaterialRealm {
        OVERWORLD,
        NETHER,
        END
    }

    /**
     * Of these values, only OVERWORLD_PAIR is tested in this record, by hasSecondaryOreBlock.
     */
    public enum OreLayout {
        OVERWORLD_PAIR,
        NETHER_SINGLE,
        END_SINGLE,
        NONE
    }

    /**
     * Of these values, only SCRAP_SMELT_AND_COMBINE changes anything in this record: the smelt
     * result name and the intermediate item flag.
     */
    public enum ProcessingStyle {
        RAW_SMELT,
        GEM_DROP,
        SCRAP_SMELT_AND_COMBINE,
        ALLOY_FORGE
    }

    public record Palette(int primaryColor, int secondaryColor, int highlightColor, int shadowColor) {
    }

    /**
     * Raw flags that the delegating has* and usesSmithingUpgrade methods expose. hasOreBlocks is
     * also combined with the layout for the secondary ore.
     */
    public record ContentSettings(
            boolean hasOreBlocks,
            boolean hasRawItem,
            boolean hasNugget,
            boolean hasRawBlock,
            boolean hasDirectEquipmentRecipes,
            boolean usesSmithingUpgrade
    ) {
    }

    public record ToolStats(
            TagKey<Block> incorrectBlocksTag,
            int durability,
            float miningSpeed,
            float attackDamageBonus,
            int enchantability
    ) {
    }

    public record ArmorStats(
            int durability,
            int bootsDefense,
            int leggingsDefense,
            int chestplateDefense,
            int helmetDefense,
            int enchantability,
            Holder<SoundEvent> equipSound,
            float toughness,
            float knockbackResistance
    ) {
    }

    public record UtilityStats(int shieldDurability) {
    }

    public record TrimStats(String assetName, String descriptionColor) {
    }

    /**
     * The minimum and maximum counts are not checked against each other or against zero here.
     */
    public record LootStats(LootTier tier, int weight, int minCount, int maxCount) {
    }

    public enum LootTier {
        NONE,
        EARLY,
        TREASURE,
        LATE
    }

    public record SetBonus(List<BonusEffect> effects) {
        /**
         * A null list or a null entry fails with a NullPointerException. The list is copied into
         * an unmodifiable one, so later changes to the caller's list cannot reach the record.
         */
        public SetBonus {
            Objects.requireNonNull(effects, "effects");
            effects = List.copyOf(effects);
            for (BonusEffect effect : effects) {
                Objects.requireNonNull(effect, "effect");
            }
        }

        /**
         * An empty effect list, for which isEmpty returns true.
         */
        public static SetBonus none() {
            return new SetBonus(List.of());
        }

        public static SetBonus of(Holder<MobEffect> effect, int amplifier) {
            return new SetBonus(List.of(new BonusEffect(effect, amplifier)));
        }

        /**
         * List.of rejects a null array or any null element before the constructor runs.
         */
        public static SetBonus of(BonusEffect... effects) {
            return new SetBonus(List.of(effects));
        }

        public boolean isEmpty() {
            return this.effects.isEmpty();
        }
    }

    public record BonusEffect(Holder<MobEffect> effect, int amplifier) {
        /**
         * Only the effect is required. The amplifier is stored without any range check.
         */
        public BonusEffect {
            Objects.requireNonNull(effect, "effect");
        }
    }

    /**
     * No range checks are made here; for example, a minY above maxY or an experienceMin above
     * experienceMax is accepted as given.
     */
    public record WorldgenSettings(
            int veinSize,
            int placementsPerChunk,
            int minY,
            int maxY,
            float discardChanceOnAirExposure,
            int experienceMin,
            int experienceMax
    ) {
    }
}
