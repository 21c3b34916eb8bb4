package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

/**
 * The events of a member's schedule (user_activities table).
 */
@Dao
public interface UserActivityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveActivities(List<UserActivity> userActivitys);

    /**
     * Deletes the member's events of the date.
     */
    @Query("DELETE FROM user_activities WHERE date = :date AND userId = :userId")
    void clearActivities(String date, String userId);
}
