package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * Someone the member reserved with recently, as the server lists them.
 */
public class ReservationRecentParticipant extends ReservationParticipant {

    public ReservationRecentParticipant() {
    }

    @Override
    public int getType() {
        return 1;
    }
}
