/*
 * Holds a server answer whose data field is a list of family upcoming events; getData returns that
 * list, or null when none was set.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The family's upcoming events.
 */
public class FamilyUpcomingEventsResponse extends BaseResponse {

    private List<FamilyUpcomingEvent> data;

    public List<FamilyUpcomingEvent> getData() {
        return data;
    }
}
