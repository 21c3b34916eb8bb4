/*
 * Groups the family's upcoming events under one date and start time for the family schedule; it is
 * a plain holder with no Room or parcel mapping, filled through its setters.
 */
package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;

import java.util.List;

/**
 * The family's upcoming events of one day, for the family schedule list.
 */
public class FamilyGroupedList {

    private String date;
    private String startTime;
    /**
     * The events of this group; null until setData is called.
     */
    private List<FamilyUpcomingEvent> data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<FamilyUpcomingEvent> getData() {
        return data;
    }

    public void setData(List<FamilyUpcomingEvent> data) {
        this.data = data;
    }
}
