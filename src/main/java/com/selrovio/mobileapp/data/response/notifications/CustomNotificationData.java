/*
 * Holds a notification's event id, schedule id, date and its acceptButton and declineButton
 * strings as a Room row of CustomNotificationData, keyed by scheduleId, through plain getters and
 * setters.
 */
package com.selrovio.mobileapp.data.response.notifications;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The event that a notification offers to accept or decline. Stored in the CustomNotificationData
 * table.
 */
@Entity(tableName = "CustomNotificationData")
public class CustomNotificationData {

    /**
     * This is not a key, so the same eventId can appear in several rows.
     */
    private int eventId;

    @PrimaryKey
    private int scheduleId;

    private String date;

    private String acceptButton;

    private String declineButton;

    public CustomNotificationData() {
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAcceptButton() {
        return acceptButton;
    }

    public void setAcceptButton(String acceptButton) {
        this.acceptButton = acceptButton;
    }

    public String getDeclineButton() {
        return declineButton;
    }

    public void setDeclineButton(String declineButton) {
        this.declineButton = declineButton;
    }
}
