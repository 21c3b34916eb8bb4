package com.selrovio.mobileapp.data.response.notifications;

/**
 * Kinds of notifications, by the number the server gives them.
 */
public enum NotificationType {
    ROSTER_SEND_PUSH_NOTIFICATION_CONFIRMATION(1);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }
}
