/*
 * A Gson-mapped answer holding the event calendars in data, with success and error inherited from
 * BaseResponse.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventCalendars;

import java.util.List;

/**
 * The event calendars (package categories).
 */
public class EventCalendarResponse extends BaseResponse {

    private List<EventCalendars> data;

    public List<EventCalendars> getData() {
        return data;
    }
}
