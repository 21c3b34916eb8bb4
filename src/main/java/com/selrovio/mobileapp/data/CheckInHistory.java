package com.selrovio.mobileapp.data;

/**
 * One check-in of the member: when and at which location.
 */
public class CheckInHistory {

    private String date;
    private String location;

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }
}
