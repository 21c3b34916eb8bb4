/*
 * Describes one bookable location for the reservation search: the service it belongs to, what can
 * be booked there, and which durations and player counts it allows. The id and name, and equality
 * by id alone, come from BaseReservationItem. Two locations with the same id are therefore equal
 * even when their flags or service differ. Room stores it in its own table, and its list fields
 * need a type converter to fit in a column.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;

import java.util.List;

/**
 * A location of the reservation search with what it allows to book. Stored in the
 * reservation_search_location table.
 */
@Entity(tableName = "reservation_search_location")
public class ReservationLocation extends BaseReservationItem {

    /**
     * A plain int, so a location read without this key has 0.
     */
    private int serviceId;

    private boolean canBookBallMachine;

    /**
     * ReservationDuration equality checks both the value and the name, so a lookup in this list
     * needs both to match.
     */
    private List<ReservationDuration> durations;

    /**
     * Boxed so a missing default stays null rather than 0.
     */
    private Integer defaultDuration;

    /**
     * This and the other boolean flags read as false when unset.
     */
    private boolean canSearchByTimeInterval;

    private boolean canBookParticipants;

    private boolean canBookByServiceLocation;

    private boolean canBookByResourceType;

    private boolean canBookByResource;

    private boolean viewReservationTimesByResourceType;

    private boolean canAddGuestPlaceholder;

    /**
     * Null when unset; an empty list stays empty, and nothing here checks the counts it holds.
     */
    private List<Integer> allowedNumberOfPlayers;

    public ReservationLocation() {
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isCanBookBallMachine() {
        return canBookBallMachine;
    }

    public void setCanBookBallMachine(boolean canBookBallMachine) {
        this.canBookBallMachine = canBookBallMachine;
    }

    public List<ReservationDuration> getDurations() {
        return durations;
    }

    public void setDurations(List<ReservationDuration> durations) {
        this.durations = durations;
    }

    public Integer getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(Integer defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    public boolean isCanSearchByTimeInterval() {
        return canSearchByTimeInterval;
    }

    public void setCanSearchByTimeInterval(boolean canSearchByTimeInterval) {
        this.canSearchByTimeInterval = canSearchByTimeInterval;
    }

    public boolean isCanBookParticipants() {
        return canBookParticipants;
    }

    public void setCanBookParticipants(boolean canBookParticipants) {
        this.canBookParticipants = canBookParticipants;
    }

    public boolean isCanBookByServiceLocation() {
        return canBookByServiceLocation;
    }

    public void setCanBookByServiceLocation(boolean canBookByServiceLocation) {
        this.canBookByServiceLocation = canBookByServiceLocation;
    }

    public boolean isCanBookByResourceType() {
        return canBookByResourceType;
    }

    public void setCanBookByResourceType(boolean canBookByResourceType) {
        this.canBookByResourceType = canBookByResourceType;
    }

    public boolean isCanBookByResource() {
        return canBookByResource;
    }

    public void setCanBookByResource(boolean canBookByResource) {
        this.canBookByResource = canBookByResource;
    }

    public boolean isViewReservationTimesByResourceType() {
        return viewReservationTimesByResourceType;
    }

    public void setViewReservationTimesByResourceType(boolean viewReservationTimesByResourceType) {
        this.viewReservationTimesByResourceType = viewReservationTimesByResourceType;
    }

    public boolean isCanAddGuestPlaceholder() {
        return canAddGuestPlaceholder;
    }

    public void setCanAddGuestPlaceholder(boolean canAddGuestPlaceholder) {
        this.canAddGuestPlaceholder = canAddGuestPlaceholder;
    }

    public List<Integer> getAllowedNumberOfPlayers() {
        return allowedNumberOfPlayers;
    }

    public void setAllowedNumberOfPlayers(List<Integer> allowedNumberOfPlayers) {
        this.allowedNumberOfPlayers = allowedNumberOfPlayers;
    }
}
