/*
 * Holds one schedule event both as a Room row and as a plain object, with a getter and setter for
 * each stored column. Room builds rows through the public no-argument constructor and then fills
 * them through the setters, so each stored field needs both. The three non-null text fields start
 * as empty strings, which keeps their NOT NULL columns satisfied on an instance whose setters were
 * never called. line1 is left out of the table and has only a getter here.
 */
package com.selrovio.mobileapp.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One event of a member's schedule. Stored in the user_activities table.
 */
@Entity(tableName = "user_activities")
public class UserActivity {

    @PrimaryKey
    private int eventId;

    @NonNull
    private String startTime = "";

    private String department;

    private String entity;

    private String duration;

    private String instructor;

    /**
     * Same rule as startTime: a NOT NULL column that starts empty.
     */
    @NonNull
    private String itemName = "";

    private String lessonTerminology;

    @NonNull
    private String eventType = "";

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean canBeCanceled;

    private String resourcesInfo;

    private String date;

    private String userId;

    private String attendee;

    /**
     * Primitive int, so an unset schedule id reads 0 rather than null.
     */
    private int scheduleId;


    /**
     * The first line of the event's description as the server sends it; for a reservation, its
     * title. Not stored.
     */
    @Ignore
    private String line1;

    /**
     * Room needs this no-argument constructor to create rows before filling them through the
     * setters.
     */
    public UserActivity() {
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    @NonNull
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(@NonNull String startTime) {
        this.startTime = startTime;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    @NonNull
    public String getItemName() {
        return itemName;
    }

    public void setItemName(@NonNull String itemName) {
        this.itemName = itemName;
    }

    public String getLessonTerminology() {
        return lessonTerminology;
    }

    public void setLessonTerminology(String lessonTerminology) {
        this.lessonTerminology = lessonTerminology;
    }

    @NonNull
    public String getEventType() {
        return eventType;
    }

    public void setEventType(@NonNull String eventType) {
        this.eventType = eventType;
    }

    public boolean isCanBeCanceled() {
        return canBeCanceled;
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    public String getResourcesInfo() {
        return resourcesInfo;
    }

    public void setResourcesInfo(String resourcesInfo) {
        this.resourcesInfo = resourcesInfo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttendee() {
        return attendee;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getLine1() {
        return line1;
    }
}
