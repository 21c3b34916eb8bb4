/*
 * Describes one notification, used both as a Gson target for server lists and as a Room row in the
 * notifications table. It holds a title, a UTC date string, lock-screen and full text, read and
 * deleted flags, a numeric type and custom data. The read and deleted flags keep the "is" prefix
 * in the JSON key and the column name, while the fields and accessors drop it.
 */
package com.selrovio.mobileapp.data.response.notifications;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A push notification of the member. Stored in the notifications table.
 */
@Entity(tableName = "notifications")
public class Notifications {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String title;

    private String utcDate;

    private String lockScreenContent;

    private String fullContent;

    @ColumnInfo(name = "isRead")
    @SerializedName("isRead")
    private boolean read;

    @ColumnInfo(name = "isDeleted")
    @SerializedName("isDeleted")
    private boolean deleted;

    /**
     * Kept as a raw int. NotificationType.toInt gives the matching number, for example 1 for
     * ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION.
     */
    private int notificationType;

    private CustomNotificationData customData;


    /**
     * Marks the placeholder row that the list shows when there are no notifications. Not stored.
     */
    @Ignore
    private boolean empty;

    /**
     * No-argument constructor that Room and Gson use before they fill the fields through setters
     * or reflection.
     */
    public Notifications() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUtcDate() {
        return utcDate;
    }

    public void setUtcDate(String utcDate) {
        this.utcDate = utcDate;
    }

    public String getLockScreenContent() {
        return lockScreenContent;
    }

    public void setLockScreenContent(String lockScreenContent) {
        this.lockScreenContent = lockScreenContent;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public CustomNotificationData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomNotificationData customData) {
        this.customData = customData;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
