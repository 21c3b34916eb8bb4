package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The club locations (locations table).
 */
@Dao
public interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLocations(List<Location> locations);

    /**
     * Every stored location. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM locations")
    LiveData<List<Location>> getAll();

    @Query("SELECT * FROM locations")
    List<Location> getAllSync();

    /**
     * The location with this id, or null. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM locations WHERE id = :id")
    LiveData<Location> findLocationById(int id);

    /**
     * The location with this id; null when none is stored or the id is null.
     */
    @Query("SELECT * FROM locations WHERE id = :id")
    Location findLocationByIdSync(Integer id);

    /**
     * The stored locations whose ids are in the array. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM locations WHERE id IN (:ids)")
    LiveData<List<Location>> findLocationsByIds(Integer[] ids);

    @Query("DELETE FROM locations")
    void clearTable();
}
