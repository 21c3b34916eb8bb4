package com.selrovio.mobileapp.data;

/**
 * Week days with the short names the server uses ("Mon") and their full names.
 */
public enum DayOfWeek {
    MONDAY("Mon", "Monday"),
    TUESDAY("Tue", "Tuesday"),
    WEDNESDAY("Wed", "Wednesday"),
    THURSDAY("Thu", "Thursday"),
    FRIDAY("Fri", "Friday"),
    SATURDAY("Sat", "Saturday"),
    SUNDAY("Sun", "Sunday");

    private final String shortName;
    private final String fullName;

    DayOfWeek(String shortName, String fullName) {
        this.shortName = shortName;
        this.fullName = fullName;
    }

    /**
     * The full name for a short one (case is ignored); an unknown name is returned as it is.
     */
    public static String getFullNameByShort(String shortName) {
        for (DayOfWeek day : values()) {
            if (day.shortName.equalsIgnoreCase(shortName)) {
                return day.fullName;
            }
        }
        return shortName;
    }
}
