package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The request body of a childcare sign-up: the day, the drop-off time and duration, the location,
 * and the room chosen for each child.
 */
public class ScheduleChildrenReserveRequestBody {

    private String date;
    private String dropOffTime;
    private int duration;
    private int locationId;
    private List<SelectedChildrenRooms> children;

    public ScheduleChildrenReserveRequestBody(String date, String dropOffTime, int duration, int locationId,
                                              List<SelectedChildrenRooms> children) {
        this.date = date;
        this.dropOffTime = dropOffTime;
        this.duration = duration;
        this.locationId = locationId;
        this.children = children;
    }
}
