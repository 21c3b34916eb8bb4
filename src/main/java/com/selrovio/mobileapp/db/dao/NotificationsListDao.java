/*
 * Declares the notification list's storage: a batch save that replaces rows sharing a key, an
 * update of one row found by its key, reads of all rows, of undeleted rows up to a limit, or of
 * one by id, and a wipe of the table.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selrovio.mobileapp.data.response.notifications.Notifications;

import java.util.List;

/**
 * The member's notifications (notifications table), newest (highest id) first.
 */
@Dao
public interface NotificationsListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotificationListData(List<Notifications> notificationsList);

    @Update
    void updateNotificationStatus(Notifications notifications);

    @Query("SELECT * FROM notifications ORDER BY id DESC")
    List<Notifications> getAllNotificationList();

    /**
     * The first limit notifications not deleted, newest first.
     */
    @Query("SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY id DESC LIMIT :limit")
    List<Notifications> getNotifications(int limit);

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM notifications WHERE id = :id")
    Notifications getNotificationById(int id);

    @Query("DELETE FROM notifications")
    void clearNotificationListTable();
}
