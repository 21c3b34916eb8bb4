/*
 * Holds a repository reference plus twelve filter values so that a later saveReservationsFilter
 * call can be queued as a Runnable, for instance on an executor. The constructor only stores
 * references, and run passes them back in declaration order, so the call happens on whichever
 * thread runs this object.
 */
package com.selrovio.mobileapp.repository;

import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationService;

import java.util.List;

// Forwards the captured values to ReservationsRepository.saveReservationsFilter when run.
public final class ReservationsRepositorySaveFilterRunnable implements Runnable {
    /**
     * Target of the deferred call; run uses no other object.
     */
    public final ReservationsRepository reservationsRepository;
    public final ReservationService service;
    public final ReservationDuration duration;
    public final ReservationHost host;
    /**
     * The four lists and participants are kept by reference, not copied, so any change a caller
     * makes to them before run executes is what saveReservationsFilter receives.
     */
    public final List chosenLocations;
    public final List resourceType;
    public final List serviceLocation;
    public final List specificResource;
    public final Boolean ballMachine;
    public final String intervalStart;
    public final String intervalEnd;
    public final List participants;
    /**
     * Passed through unchanged as the last argument; this class never reads or sets it.
     */
    public final MutableLiveData data;

    public ReservationsRepositorySaveFilterRunnable(ReservationsRepository reservationsRepository, ReservationService service, ReservationDuration duration, ReservationHost host, List chosenLocations, List resourceType, List serviceLocation, List specificResource, Boolean ballMachine, String intervalStart, String intervalEnd, List participants, MutableLiveData data) {
        this.reservationsRepository = reservationsRepository;
        this.service = service;
        this.duration = duration;
        this.host = host;
        this.chosenLocations = chosenLocations;
        this.resourceType = resourceType;
        this.serviceLocation = serviceLocation;
        this.specificResource = specificResource;
        this.ballMachine = ballMachine;
        this.intervalStart = intervalStart;
        this.intervalEnd = intervalEnd;
        this.participants = participants;
        this.data = data;
    }

    @Override
    public final void run() {
        // Argument order here must match saveReservationsFilter's parameter list; several
        // neighbours share a type (List, String), so a swap would still compile.
        this.reservationsRepository.saveReservationsFilter(this.service, this.duration, this.host, this.chosenLocations, this.resourceType, this.serviceLocation, this.specificResource, this.ballMachine, this.intervalStart, this.intervalEnd, this.participants, this.data);
    }
}
