/*
 * Carries one member's notification figures (total, read, unread and new counts and the last
 * notification id) in one object that Gson fills from a server reply and Room stores as a row of
 * notification_data keyed by userId. Two booleans hold the read-status and delete-status
 * sync-required flags. Their JSON key and column name keep the "is" prefix, while the fields and
 * accessors drop it. Every member is a plain field behind a getter and setter, with no checks and
 * nothing derived.
 */
package com.selrovio.mobileapp.data.response.notifications;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The notification counts of one member. Stored in the notification_data table.
 */
@Entity(tableName = "notification_data")
public class NotificationCountInfo {

    /**
     * Primary key, so the table keeps at most one row per userId.
     */
    @PrimaryKey
    private Integer userId;

    /**
     * The counts are boxed Integers, so a key the server omits leaves the field null rather than
     * 0, and code that unboxes them needs a null check first.
     */
    private Integer totalNotifications;

    private Integer readNotifications;

    private Integer unreadNotifications;

    private Integer newNotifications;

    private Integer lastNotificationId;

    /**
     * The column and the JSON key both keep the "is" prefix, so the stored column and the server's
     * field name match even though the Java field has no prefix.
     */
    @ColumnInfo(name = "isNotificationReadStatusSyncRequired")
    @SerializedName("isNotificationReadStatusSyncRequired")
    private boolean notificationReadStatusSyncRequired;

    @ColumnInfo(name = "isNotificationDeleteStatusSyncRequired")
    @SerializedName("isNotificationDeleteStatusSyncRequired")
    private boolean notificationDeleteStatusSyncRequired;

    public NotificationCountInfo() {
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTotalNotifications() {
        return totalNotifications;
    }

    public void setTotalNotifications(Integer totalNotifications) {
        this.totalNotifications = totalNotifications;
    }

    public Integer getReadNotifications() {
        return readNotifications;
    }

    public void setReadNotifications(Integer readNotifications) {
        this.readNotifications = readNotifications;
    }

    public Integer getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(Integer unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }

    public Integer getNewNotifications() {
        return newNotifications;
    }

    public void setNewNotifications(Integer newNotifications) {
        this.newNotifications = newNotifications;
    }

    public Integer getLastNotificationId() {
        return lastNotificationId;
    }

    public void setLastNotificationId(Integer lastNotificationId) {
        this.lastNotificationId = lastNotificationId;
    }

    public boolean isNotificationReadStatusSyncRequired() {
        return notificationReadStatusSyncRequired;
    }

    public void setNotificationReadStatusSyncRequired(boolean notificationReadStatusSyncRequired) {
        this.notificationReadStatusSyncRequired = notificationReadStatusSyncRequired;
    }

    public boolean isNotificationDeleteStatusSyncRequired() {
        return notificationDeleteStatusSyncRequired;
    }

    public void setNotificationDeleteStatusSyncRequired(boolean notificationDeleteStatusSyncRequired) {
        this.notificationDeleteStatusSyncRequired = notificationDeleteStatusSyncRequired;
    }
}
