package com.selrovio.mobileapp.data;

import java.util.ArrayList;

/**
 * The participants of an event and the event's sign-up state: "full", "signUp" or "registered",
 * whether its wait list is "Available", whether a sign-up can be undone, and why signing up is
 * not possible when it is not.
 */
public class EventParticipants {

    private ArrayList<EventParticipant> participants;
    private String status;
    private String waitlist;
    private boolean canUnregister;
    private String cantSignupReason;

    public ArrayList<EventParticipant> getParticipants() {
        return participants;
    }

    public String getStatus() {
        return status;
    }

    public String getWaitlist() {
        return waitlist;
    }

    public boolean isCanUnregister() {
        return canUnregister;
    }

    public String getCantSignupReason() {
        return cantSignupReason;
    }
}
