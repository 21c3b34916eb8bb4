package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * A row of the participant list. The type tells the adapter which view the row needs: 0 a
 * section header, 1 a recent participant, 2 a guest, 3 a participant, 4 the search input.
 */
public abstract class ParticipantListItem {

    public abstract int getType();
}
