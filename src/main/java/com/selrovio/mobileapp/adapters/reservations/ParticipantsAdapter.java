package com.selrovio.mobileapp.adapters.reservations;

import com.selrovio.mobileapp.data.reservation.adptermodel.ParticipantListItem;

/**
 * Participant list of a reservation. Its rows report taps through OnParticipantClickListener.
 */
public class ParticipantsAdapter {

    public interface OnParticipantClickListener {
        /**
         * type is the item's ParticipantListItem.getType(), e.g. 2 for a guest typed into the
         * search row.
         */
        void onClick(ParticipantListItem item, int position, int type);
    }
}
