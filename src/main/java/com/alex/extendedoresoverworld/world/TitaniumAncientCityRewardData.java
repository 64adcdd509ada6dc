/*
 * Keeps, for one server level, the set of ancient-city ids whose one-time reward has already been
 * given, and saves it with the level. The saved-data type stores the set as a plain list of longs,
 * converted each way by the codec mapping, and get loads it from the level's data storage or
 * creates an empty one. isClaimed only reads the set, while markClaimed flags the data dirty so
 * the change is written on the next save.
 */
package com.alex.extendedoresoverworld.world;

import com.alex.extendedoresoverworld.ExtendedOresOverworld;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class TitaniumAncientCityRewardData extends SavedData {
    /**
     * On load, fromList copies the stored list into the set, so duplicate ids collapse into one;
     * on save, toList copies the set back out, in the set's unspecified iteration order.
     */
    private static final SavedDataType<TitaniumAncientCityRewardData> TYPE = new SavedDataType<>(
            ExtendedOresOverworld.id("titanium_ancient_city_rewards"),
            TitaniumAncientCityRewardData::new,
            Codec.LONG.listOf().xmap(TitaniumAncientCityRewardData::fromList, TitaniumAncientCityRewardData::toList),
            DataFixTypes.LEVEL
    );

    private final Set<Long> claimedCities = new HashSet<>();

    public static TitaniumAncientCityRewardData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    private static TitaniumAncientCityRewardData fromList(List<Long> claimedCityIds) {
        TitaniumAncientCityRewardData data = new TitaniumAncientCityRewardData();
        data.claimedCities.addAll(claimedCityIds);
        return data;
    }

    private List<Long> toList() {
        return new ArrayList<>(this.claimedCities);
    }

    public boolean isClaimed(long cityId) {
        return this.claimedCities.contains(cityId);
    }

    public void markClaimed(long cityId) {
        // HashSet.add returns false for an id already present, so a repeated claim changes nothing
        // and does not force another save.
        if (this.claimedCities.add(cityId)) {
            this.setDirty();
        }
    }
}
