package com.selrovio.mobileapp.data.location;

/**
 * A location's opening hours on one day, e.g. "Monday" and "6:00 AM - 10:00 PM".
 */
public class LocationWorktime {

    private String day;
    private String hours;

    public String getDay() {
        return day;
    }

    public String getHours() {
        return hours;
    }
}
