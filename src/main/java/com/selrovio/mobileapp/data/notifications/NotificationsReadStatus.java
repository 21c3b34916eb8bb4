package com.selrovio.mobileapp.data.notifications;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A notification read on this device and not yet reported to the server. Stored in the
 * notification_read_status table.
 */
@Entity(tableName = "notification_read_status")
public class NotificationsReadStatus {

    @PrimaryKey
    private Integer pushNotificationId;

    private Integer userId;

    public NotificationsReadStatus() {
    }

    public Integer getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(Integer pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
