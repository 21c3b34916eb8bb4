package com.selrovio.mobileapp.data.reservation.adptermodel;

/**
 * The search input row of the participant list. Bound is set once its input has been cleared for
 * a new search, so a recycled view restores the typed text instead of clearing it again.
 */
public class ReservationSearchItem extends ParticipantListItem {

    private boolean addGuestVisible;
    private boolean bound;

    public ReservationSearchItem(boolean addGuestVisible) {
        this.addGuestVisible = addGuestVisible;
    }

    public boolean isAddGuestVisible() {
        return addGuestVisible;
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    @Override
    public int getType() {
        return 4;
    }
}
