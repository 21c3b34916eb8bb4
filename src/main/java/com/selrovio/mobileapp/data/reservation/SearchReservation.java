/*
 * Holds one free slot that the reservation search returns and turns its fields into display text.
 * Times arrive as 24-hour "HH:mm" strings, and toClientTime rewrites them as 12-hour text for
 * getTimeInterval. The name getters return "" when the related object is missing. compareTo orders
 * slots by start time, then location name, then resource type name, with nulls first, so a list of
 * slots can be sorted for display.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * One free slot that a reservation search finds: where and when, on which resource, and the
 * search values it was found with, which the details and reserve requests send back. Slots sort
 * by start time, then by location and resource name.
 */
public class SearchReservation implements Comparable<SearchReservation> {

    /**
     * SERVER_TIME is the 24-hour pattern the slot times arrive in; CLIENT_TIME is the 12-hour
     * pattern with AM/PM that the member sees.
     */
    private static final String SERVER_TIME = "HH:mm";
    private static final String CLIENT_TIME = "h:mm a";

    private String date;
    private String startTime;
    private String endTime;
    /**
     * Boxed, so a slot without a duration reads null.
     */
    private Integer duration;
    private boolean ballMachine;
    private ReservationLocation location;
    private ReservationServiceLocation serviceLocation;
    private ReservationResourceType resourceType;
    private ReservationResource resource;
    private ReservationHost host;
    private List<Integer> participantsIds;
    private List<String> guestPlaceholders;

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public boolean isBallMachine() {
        return ballMachine;
    }

    public ReservationLocation getLocation() {
        return location;
    }

    public ReservationServiceLocation getServiceLocation() {
        return serviceLocation;
    }

    public ReservationResourceType getResourceType() {
        return resourceType;
    }

    public ReservationResource getResource() {
        return resource;
    }

    public ReservationHost getHost() {
        return host;
    }

    public List<Integer> getParticipantsIds() {
        return participantsIds;
    }

    public List<String> getGuestPlaceholders() {
        return guestPlaceholders;
    }

    public String getLocationName() {
        return location != null ? location.getName() : "";
    }

    public String getServiceLocationName() {
        return serviceLocation != null ? serviceLocation.getName() : "";
    }

    /**
     * The slot's resource type (shown under the service's resource type label), e.g. "Clay court".
     */
    public String getRoomTypeName() {
        // Both the type and its name are checked, so this never returns null.
        return resourceType != null && resourceType.getName() != null ? resourceType.getName() : "";
    }

    /**
     * The slot's times as the list shows them, e.g. "9:00 AM - 10:00 AM".
     */
    public String getTimeInterval() {
        return toClientTime(startTime) + " - " + toClientTime(endTime);
    }

    /**
     * Parses with HH:mm and formats with h:mm a, both in Locale.ENGLISH so AM/PM stay English
     * whatever the device language: "13:05" becomes "1:05 PM" and "00:30" becomes "12:30 AM". A
     * null time gives "".
     */
    private static String toClientTime(String serverTime) {
        if (serverTime == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(CLIENT_TIME, Locale.ENGLISH)
                    .format(new SimpleDateFormat(SERVER_TIME, Locale.ENGLISH).parse(serverTime));
        } catch (ParseException e) {
            // Text that HH:mm cannot parse is shown as it came, not dropped.
            return serverTime;
        }
    }

    @Override
    public int compareTo(@NonNull SearchReservation other) {
        // String order matches time order only for zero-padded HH:mm, as in "09:00" before
        // "10:00".
        int result = compareStrings(startTime, other.startTime);
        if (result == 0) {
            // Ties on start time fall back to location name, then to resource type name. Two slots
            // equal on all three compare as 0 even when their other fields differ.
            result = compareStrings(getLocationName(), other.getLocationName());
        }
        if (result == 0) {
            result = compareStrings(getRoomTypeName(), other.getRoomTypeName());
        }
        return result;
    }

    /**
     * Null sorts before any string and two nulls are equal. Otherwise this is String.compareTo,
     * which is case-sensitive, so "Zeta" sorts before "alpha".
     */
    private static int compareStrings(String left, String right) {
        if (left == null) {
            return right == null ? 0 : -1;
        }
        return right == null ? 1 : left.compareTo(right);
    }
}
