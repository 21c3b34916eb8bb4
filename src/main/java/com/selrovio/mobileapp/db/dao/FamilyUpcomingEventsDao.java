/*
 * Declares the Room operations on the family_upcoming_events table: bulk insert-or-replace, a
 * blocking read of every row, and deleting every row.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;

import java.util.List;

/**
 * The upcoming events of the family members (family_upcoming_events table).
 */
@Dao
public interface FamilyUpcomingEventsDao {

    /**
     * An event whose id is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFamilyUpcomingEvents(List<FamilyUpcomingEvent> familyUpcomingEvents);

    @Query("SELECT * FROM family_upcoming_events")
    List<FamilyUpcomingEvent> getAllFamilyUpcomingEvents();

    @Query("DELETE FROM family_upcoming_events")
    void clearFamilyUpcomingEvents();
}
