package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.UserUpcomingEvent;

import java.util.List;

/**
 * The upcoming events of a member (user_upcoming_events table).
 */
@Dao
public interface UserUpcomingEventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUpcomingEvents(List<UserUpcomingEvent> userUpcomingEvents);

    /**
     * Deletes every upcoming event of the member.
     */
    @Query("DELETE FROM user_upcoming_events WHERE userId = :userId")
    void clearUpcomingEvents(String userId);
}
