package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * A guest without an account, known only by the name typed in. Guests have no id (-1), so two
 * guests are the same when their names are.
 */
public class ReservationGuestParticipant extends ReservationParticipant {

    public ReservationGuestParticipant(String name) {
        super(-1, name, null, null, null, null, null, null);
    }

    @Override
    public int getType() {
        return 2;
    }
}
