package com.selrovio.mobileapp.data;

/**
 * A childcare room that a child may be put in.
 */
public class EligibleRooms {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
