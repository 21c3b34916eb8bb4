package com.selrovio.mobileapp.data.notifications;

import java.util.List;

/**
 * The request body that marks notifications: status 3 is read, 4 is deleted. Push notifications
 * and mails are named by their ids.
 */
public class UpdateNotificationStatusBody {

    private int status;
    private List<Integer> pushNotificationIds;
    private List<Integer> mailIds;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPushNotificationIds(List<Integer> pushNotificationIds) {
        this.pushNotificationIds = pushNotificationIds;
    }

    public void setMailIds(List<Integer> mailIds) {
        this.mailIds = mailIds;
    }
}
