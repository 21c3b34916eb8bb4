/*
 * Saves, reads back and empties the childcare durations table.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;

/**
 * The childcare durations (childcare_filter_eligible_duration table).
 */
@Dao
public interface ChildcareFilterEligibleDurationDao {

    /**
     * Takes a single object; a row that clashes on its key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDurations(ChildcareFilterEligibleDuration childcareFilterEligibleDuration);

    /**
     * The latest stored durations, or null.
     */
    @Query("SELECT * FROM childcare_filter_eligible_duration ORDER BY id DESC LIMIT 1")
    ChildcareFilterEligibleDuration getAllSync();

    /**
     * Deletes every row, after which getAllSync returns null.
     */
    @Query("DELETE FROM childcare_filter_eligible_duration")
    void clearTable();
}
