/*
 * A Room entity for one upcoming event of a family member, shaped after the event as the server
 * sends it. Room generates the row's own id on insert, so the server's eventId and scheduleId are
 * kept as plain fields and the same event may be stored in more than one row. startTime, itemName
 * and eventType are @NonNull with "" defaults, which makes those columns NOT NULL. line1 is
 * @Ignore and lives only in memory. getDateWithTime joins the stored date and start time for
 * display.
 */
package com.selrovio.mobileapp.data.response;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One upcoming event of a family member. Stored in the family_upcoming_events table.
 */
@Entity(tableName = "family_upcoming_events")
public class FamilyUpcomingEvent {

    /**
     * With autoGenerate, an id left at 0 before insert gets the next row id from Room.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int eventId;

    private int scheduleId;

    private int userId;

    private String date;

    @NonNull
    private String startTime = "";

    private String department;

    private String entity;

    /**
     * Stored as text, unlike the Integer duration of SearchReservation; nothing here parses it.
     */
    private String duration;

    private String instructor;

    private String attendee;

    @NonNull
    private String itemName = "";

    private String lessonTerminology;

    @NonNull
    private String eventType = "";

    private String resourcesInfo;

    private boolean canBeCanceled;

    /**
     * Kept separately from canBeCanceled, next to the users listed in groupedUserIds.
     */
    private boolean canBeCanceledForGrouped;

    /**
     * A List<Integer> column, which Room can only store through a type converter registered on the
     * database.
     */
    private List<Integer> groupedUserIds;


    /**
     * The first line of the event's description as the server sends it; for a reservation, its
     * title. Not stored.
     */
    @Ignore
    private String line1;

    public FamilyUpcomingEvent() {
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

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getAttendee() {
        return attendee;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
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

    /**
     * Reads the same field as isCanBeCanceled, so both always agree.
     */
    public boolean canBeCancelled() {
        return canBeCanceled;
    }

    public boolean isCanBeCanceled() {
        return canBeCanceled;
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    public boolean isCanBeCanceledForGrouped() {
        return canBeCanceledForGrouped;
    }

    public void setCanBeCanceledForGrouped(boolean canBeCanceledForGrouped) {
        this.canBeCanceledForGrouped = canBeCanceledForGrouped;
    }

    public List<Integer> getGroupedUserIds() {
        return groupedUserIds;
    }

    public void setGroupedUserIds(List<Integer> groupedUserIds) {
        this.groupedUserIds = groupedUserIds;
    }

    public String getLine1() {
        return line1;
    }

    /**
     * The date and the start time joined by a space, e.g. "2024-05-02 09:30 AM".
     */
    public String getDateWithTime() {
        // Plain concatenation: a null date gives "null 09:30 AM", and the time keeps whatever
        // format it was stored in.
        return date + " " + startTime;
    }
}
