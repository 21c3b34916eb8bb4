/*
 * Holds a reservation's details as received in server string form and turns them into display
 * text. Date and time getters parse with a server pattern and reformat with an English client
 * pattern; when the value is null or fails to parse they return an empty string, after printing
 * the stack trace for a parse failure. Fee getters add a dollar sign and fix two decimals, and the
 * host getters fall back to empty text when no host is set.
 */
package com.selrovio.mobileapp.data.reservation.details;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PreReservationDetails {

    private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * Instance fields, so each details object owns its own formatters. SimpleDateFormat keeps
     * mutable state, so one object's getters should not run on several threads at once.
     */
    private final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
    /**
     * KK is the 0 to 11 hour field and this pattern has no AM/PM marker, so a time part of
     * 09:30:00 parses as morning and prints as 9:30 AM.
     */
    private final SimpleDateFormat SERVER_FULL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss", Locale.ENGLISH);
    private final SimpleDateFormat CLIENT_TIME_FORMAT = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    private String date;
    private String startDate;
    private String endDate;
    private String resourceName;
    private Double totalFee;
    private List<PreReservationParticipant> participants;
    private List<String> guestPlaceholders;
    private String locationName;
    private PreReservationParticipant host;
    private String departmentName;

    /**
     * For a yyyy-MM-dd string, returns the abbreviated English month, the day without padding and
     * the year, in MMM d, yyyy order.
     */
    public String getFormattedDate() {
        if (date != null) {
            try {
                Date serverDate = SERVER_DATE_FORMAT.parse(date);
                return CLIENT_DATE_FORMAT.format(serverDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Always joins with " - ", so when both times are missing or fail to parse the result is " - "
     * rather than empty.
     */
    public String getTimeRange() {
        return getStartTime() + " - " + getEndTime();
    }

    public String getStartTime() {
        if (startDate != null) {
            try {
                Date time = SERVER_FULL_DATE_FORMAT.parse(startDate);
                return CLIENT_TIME_FORMAT.format(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getEndTime() {
        if (endDate != null) {
            try {
                Date time = SERVER_FULL_DATE_FORMAT.parse(endDate);
                return CLIENT_TIME_FORMAT.format(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getHostName() {
        if (host != null) {
            return host.getName();
        }
        return "";
    }

    public String getHostTotalFee() {
        if (host != null) {
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale, so a
            // host fee of 12.5 shows as "$12.50".
            return "$" + String.format(Locale.ENGLISH, "%.2f", host.getTotalFee());
        }
        return "";
    }

    public String getTotalFeeString() {
        // A null totalFee gives empty text rather than "$0.00".
        if (totalFee != null) {
            return "$" + String.format(Locale.ENGLISH, "%.2f", totalFee);
        }
        return "";
    }

    public PreReservationParticipant getHost() {
        return host;
    }

    public void setHost(PreReservationParticipant host) {
        this.host = host;
    }

    public List<String> getGuestPlaceholders() {
        return guestPlaceholders;
    }

    public void setGuestPlaceholders(List<String> guestPlaceholders) {
        this.guestPlaceholders = guestPlaceholders;
    }

    public List<PreReservationParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<PreReservationParticipant> participants) {
        this.participants = participants;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
