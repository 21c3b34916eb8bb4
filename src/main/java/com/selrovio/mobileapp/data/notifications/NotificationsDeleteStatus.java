/*
 * Records one locally deleted notification per row, keyed by the notification's id alone.
 */
package com.selrovio.mobileapp.data.notifications;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A notification deleted on this device and not yet reported to the server. Stored in the
 * notification_delete_status table.
 */
@Entity(tableName = "notification_delete_status")
public class NotificationsDeleteStatus {

    /**
     * The field name differs from both the column and the JSON key, which stay pushNotificationId;
     * the key covers only this id, so a second row for the same notification clashes even when it
     * is for another user.
     */
    @PrimaryKey
    @ColumnInfo(name = "pushNotificationId")
    @SerializedName("pushNotificationId")
    private Integer pushNotificationDeleteId;

    private Integer userId;

    public NotificationsDeleteStatus() {
    }

    public Integer getPushNotificationDeleteId() {
        return pushNotificationDeleteId;
    }

    public void setPushNotificationDeleteId(Integer pushNotificationDeleteId) {
        this.pushNotificationDeleteId = pushNotificationDeleteId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
