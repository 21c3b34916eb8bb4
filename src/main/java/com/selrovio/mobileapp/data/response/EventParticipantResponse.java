package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventParticipants;

/**
 * The family members that may take part in an event, with their status in it.
 */
public class EventParticipantResponse extends BaseResponse {

    private EventParticipants data;

    public EventParticipants getData() {
        return data;
    }
}
