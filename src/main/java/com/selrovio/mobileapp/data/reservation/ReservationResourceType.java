/*
 * A Room entity for one resource type of the reservation search, linked by int ids to its service,
 * location and service location, with the shared fields of BaseReservationItem. Room creates it
 * with the no-argument constructor and fills it with the setters.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;

/**
 * A room type of the reservation search. Stored in the reservation_search_resource_type table.
 */
@Entity(tableName = "reservation_search_resource_type")
public class ReservationResourceType extends BaseReservationItem {

    /**
     * The three ids are ints, so a missing value reads as 0 rather than null.
     */
    private int serviceId;

    private int locationId;

    private int serviceLocationId;

    public ReservationResourceType() {
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getServiceLocationId() {
        return serviceLocationId;
    }

    public void setServiceLocationId(int serviceLocationId) {
        this.serviceLocationId = serviceLocationId;
    }
}
