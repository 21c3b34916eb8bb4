/*
 * A plain holder for the reservation search the member has set up, with each choice resolved to
 * its object: service, chosen locations, service locations, resource types, specific resources,
 * duration, host, time interval, ball machine choice and participants. Nothing here computes or
 * checks anything. Each setter stores the reference it gets and each getter returns it, so lists
 * passed in stay shared with the caller.
 */
package com.selrovio.mobileapp.data.reservation;

import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved reservation search, resolved against the current filter choices: the service, the
 * locations and resources, the duration, the host, the time interval and the participants. A
 * null value means the search does not restrict that field.
 */
public class ReservationsFilterSettings {

    /**
     * The chosen service; its durations and per-resource player limits live on it, not on this
     * holder.
     */
    private ReservationService reservationService;
    private List<ReservationLocation> chosenLocations;
    /**
     * Kept apart from chosenLocations: these are service-location rows, which carry a serviceId, a
     * locationId and resource type ids.
     */
    private List<ReservationServiceLocation> serviceLocations;
    private List<ReservationResourceType> resourceTypes;
    /**
     * Specific resources narrow the search below resource types; each ReservationResource carries
     * its own resourceTypeId.
     */
    private List<ReservationResource> specificResources;
    private ReservationDuration duration;
    private ReservationHost host;
    /**
     * The interval bounds are stored as strings in whatever format they were given; nothing here
     * parses or orders them.
     */
    private String intervalStart;
    private String intervalEnd;
    /**
     * A boxed Boolean, so null can mean the search does not restrict on a ball machine, as
     * distinct from false.
     */
    private Boolean ballMachineSelected;
    /**
     * Declared as ArrayList rather than List, so setParticipants accepts only an ArrayList. Its
     * entries may include ReservationGuestParticipant objects, since that class extends
     * ReservationParticipant.
     */
    private ArrayList<ReservationParticipant> participants;

    public ReservationService getReservationService() {
        return reservationService;
    }

    public void setReservationService(ReservationService reservationService) {
        this.reservationService = reservationService;
    }

    public List<ReservationLocation> getChosenLocations() {
        return chosenLocations;
    }

    public void setChosenLocations(List<ReservationLocation> chosenLocations) {
        this.chosenLocations = chosenLocations;
    }

    public List<ReservationServiceLocation> getServiceLocations() {
        return serviceLocations;
    }

    public void setServiceLocations(List<ReservationServiceLocation> serviceLocations) {
        this.serviceLocations = serviceLocations;
    }

    public List<ReservationResourceType> getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(List<ReservationResourceType> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }

    public List<ReservationResource> getSpecificResources() {
        return specificResources;
    }

    public void setSpecificResources(List<ReservationResource> specificResources) {
        this.specificResources = specificResources;
    }

    public ReservationDuration getDuration() {
        return duration;
    }

    public void setDuration(ReservationDuration duration) {
        this.duration = duration;
    }

    public ReservationHost getHost() {
        return host;
    }

    public void setHost(ReservationHost host) {
        this.host = host;
    }

    public String getIntervalStart() {
        return intervalStart;
    }

    public void setIntervalStart(String intervalStart) {
        this.intervalStart = intervalStart;
    }

    public String getIntervalEnd() {
        return intervalEnd;
    }

    public void setIntervalEnd(String intervalEnd) {
        this.intervalEnd = intervalEnd;
    }

    public Boolean getBallMachineSelected() {
        return ballMachineSelected;
    }

    public void setBallMachineSelected(Boolean ballMachineSelected) {
        this.ballMachineSelected = ballMachineSelected;
    }

    public ArrayList<ReservationParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(ArrayList<ReservationParticipant> participants) {
        this.participants = participants;
    }
}
