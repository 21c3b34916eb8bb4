package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.List;

/**
 * The favourite club locations of each member (favorite_locations table).
 */
@Dao
public interface FavoriteLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFavoriteLocations(List<FavoriteLocation> favoriteLocations);

    /**
     * The member's favourite locations. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM favorite_locations WHERE user_id = :userId")
    LiveData<List<FavoriteLocation>> getFavoriteLocations(int userId);

    /**
     * The member's favourite locations, read once.
     */
    @Query("SELECT * FROM favorite_locations WHERE user_id = :userId")
    List<FavoriteLocation> getFavoriteLocation(int userId);

    /**
     * The location ids of the member's favourites. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT location_id FROM favorite_locations WHERE user_id = :userId")
    LiveData<List<Integer>> getFavoriteLocationsIds(int userId);

    @Query("SELECT location_id FROM favorite_locations WHERE user_id = :userId")
    List<Integer> getFavoriteLocationsIdsSync(int userId);

    /**
     * Deletes the member's favourites.
     */
    @Query("DELETE FROM favorite_locations WHERE user_id = :userId")
    void clearTable(int userId);
}
