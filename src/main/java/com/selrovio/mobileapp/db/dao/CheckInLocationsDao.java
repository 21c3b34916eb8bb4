package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.CheckInLocation;

import java.util.List;

/**
 * The locations offered by the check-in history filter (check_in_location table).
 */
@Dao
public interface CheckInLocationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLocations(List<CheckInLocation> checkInLocations);

    /**
     * Every stored location. The LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM check_in_location")
    LiveData<List<CheckInLocation>> getAllLocations();
}
