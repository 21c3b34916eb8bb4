package com.selrovio.mobileapp.data.reservation;

/**
 * A team (host) that a reservation of a service can be made for. The primary and secondary flags
 * put the member's own teams first.
 */
public class ReservationHost extends BaseReservationItem {

    private int serviceId;
    private boolean primary;
    private boolean secondary;

    public int getServiceId() {
        return serviceId;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isSecondary() {
        return secondary;
    }
}
