package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The rooms of a childcare time slot that one child (dependent) may be put in.
 */
public class EligibleDependentsRooms {

    private Integer dependentId;
    private List<EligibleRooms> rooms;

    public Integer getDependentId() {
        return dependentId;
    }

    public List<EligibleRooms> getRooms() {
        return rooms;
    }
}
