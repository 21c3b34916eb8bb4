package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;

/**
 * The notification counts of each member (notification_data table).
 */
@Dao
public interface NotificationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotificationData(NotificationCountInfo notificationCountInfo);

    /**
     * Stores the counts in place of the member's stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateNotificationData(NotificationCountInfo notificationCountInfo);

    /**
     * The member's counts, or null when none are stored.
     */
    @Query("SELECT * FROM notification_data WHERE userId = :userId")
    NotificationCountInfo getNotificationCountData(int userId);

    @Query("DELETE FROM notification_data")
    void deleteNotificationTable();
}
