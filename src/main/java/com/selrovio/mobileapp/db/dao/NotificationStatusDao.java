/*
 * Room builds the SQL behind each method from its annotation; every query and delete filters on
 * userId, so each user's rows are read and cleared apart from other users' rows.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;

import java.util.List;

/**
 * The notifications read or deleted on this device and not yet reported to the server
 * (notification_read_status and notification_delete_status tables).
 */
@Dao
public interface NotificationStatusDao {

    /**
     * REPLACE removes any stored row that conflicts with an incoming one on a unique or primary
     * key, then inserts the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotificationReadStatusData(List<NotificationsReadStatus> notificationsReadStatusList);

    @Query("SELECT * FROM notification_read_status WHERE userId = :userId")
    List<NotificationsReadStatus> getNotificationByUserId(int userId);

    @Query("SELECT * FROM notification_delete_status WHERE userId = :userId")
    List<NotificationsDeleteStatus> getDeletedNotificationByUserId(int userId);

    /**
     * Removes only the given user's rows; rows of other users and the delete-status table stay.
     */
    @Query("DELETE FROM notification_read_status WHERE userId = :userId")
    void clearReadNotificationTable(int userId);

    @Query("DELETE FROM notification_delete_status WHERE userId = :userId")
    void clearDeleteNotificationTable(int userId);
}
