package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * A childcare time slot: when it starts, which children (dependents) it is open to, and the rooms
 * each of them may use.
 */
public class EligibleRoomsAndTimeSlots {

    private String startTime;
    private List<Integer> dependents;
    private List<EligibleDependentsRooms> eligibleDependents;

    public String getStartTime() {
        return startTime;
    }

    public List<Integer> getDependents() {
        return dependents;
    }

    public List<EligibleDependentsRooms> getEligibleDependents() {
        return eligibleDependents;
    }
}
