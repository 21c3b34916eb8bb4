/*
 * Holds one event to book again, both as parsed data and as a Room row with a getter and setter
 * per column; Room builds rows through the no-argument constructor and the setters.
 */
package com.selrovio.mobileapp.data.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An event the member can reserve again from the home screen. Stored in the reserve_again table.
 */
@Entity(tableName = "reserve_again")
public class ReserveAgainData {

    /**
     * A local key, not the event's: Room assigns a new id on insert when it is 0, so nothing here
     * stops the same event from being stored twice as two rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String eventType;

    private String name;

    private String eventDate;

    private String eventTime;

    /**
     * Both this and classId are kept as text, so comparing them with numeric ids needs a parse
     * first.
     */
    private String scheduleId;

    private String image;

    private String classId;

    public ReserveAgainData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
