/*
 * Holds a server answer whose data field lists UserUpcomingEvent rows; getData returns that list,
 * or null.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The member's upcoming events.
 */
public class UserUpcomingEventsResponse extends BaseResponse {

    private List<UserUpcomingEvent> data;

    public List<UserUpcomingEvent> getData() {
        return data;
    }
}
