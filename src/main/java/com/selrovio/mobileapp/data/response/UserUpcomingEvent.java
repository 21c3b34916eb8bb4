/*
 * Holds one upcoming event both as a Room row of user_upcoming_events and as an item of the
 * member's upcoming events answer. startTime, itemName and eventType are declared non-null and
 * start as empty strings, while the other fields may be null. userId is a plain column and is not
 * part of the key.
 */
package com.selrovio.mobileapp.data.response;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One upcoming event of a member. Stored in the user_upcoming_events table.
 */
@Entity(tableName = "user_upcoming_events")
public class UserUpcomingEvent {

    /**
     * The key is generated, so the table can hold several rows with the same eventId, for example
     * one event stored once for each of two userId values.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * This is a primitive, so an event without an id reads as 0.
     */
    private int eventId;

    private String date;

    @NonNull
    private String startTime = "";

    private String department;

    private String entity;

    private String duration;

    private String instructor;

    @NonNull
    private String itemName = "";

    private String lessonTerminology;

    @NonNull
    private String eventType = "";

    private String resourcesInfo;

    private String userId;

    public UserUpcomingEvent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @NonNull
    public String getStartTime() {
        return startTime;
    }

    /**
     * Only lint checks this annotation. A null passed here, or to setItemName or setEventType, is
     * accepted at runtime and then fails the NOT NULL constraint when Room inserts the row.
     */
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

    public String getResourcesInfo() {
        return resourcesInfo;
    }

    public void setResourcesInfo(String resourcesInfo) {
        this.resourcesInfo = resourcesInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
