package com.selrovio.mobileapp.repository;

import androidx.lifecycle.MutableLiveData;

import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationHost;
import com.selrovio.mobileapp.data.reservation.ReservationService;

import java.util.List;

// Forwards the captured values to ReservationsRepository.saveReservationsFilter when run.
public final class ReservationsRepositorySaveFilterRunnable implements Runnable {
    /**
     * Every field holds a reference, not a copy. Changes made to the lists or the LiveData before
     * run() are what saveReservationsFilter receives.
     */
    public final ReservationsRepository reservationsRepository;
    public final ReservationService service;
    public final ReservationDuration duration;
    public final ReservationHost host;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final Boolean flag;
    public final String firstString;
    public final String secondString;
    public final List fifthList;
    public final MutableLiveData liveData;

    public ReservationsRepositorySaveFilterRunnable(ReservationsRepository reservationsRepository, ReservationService service, ReservationDuration duration, ReservationHost host, List firstList, List secondList, List thirdList, List fourthList, Boolean flag, String firstString, String secondString, List fifthList, MutableLiveData liveData) {
        this.reservationsRepository = reservationsRepository;
        this.service = service;
        this.duration = duration;
        this.host = host;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.flag = flag;
        this.firstString = firstString;
        this.secondString = secondString;
        this.fifthList = fifthList;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        // Arguments are passed in constructor order. With raw List types the compiler cannot catch
        // two lists being swapped, so the field order and the target's parameter order must stay
        // in step.
        this.reservationsRepository.saveReservationsFilter(this.service, this.duration, this.host, this.firstList, this.secondList, this.thirdList, this.fourthList, this.flag, this.firstString, this.secondString, this.fifthList, this.liveData);
    }
}
