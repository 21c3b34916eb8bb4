/*
 * A Room entity for one service location of the reservation search, holding its service id, its
 * location id and the resource types offered there. Room builds it with the no-argument
 * constructor and fills it through the setters.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;

import java.util.List;

/**
 * A service location of the reservation search. Stored in the reservation_search_service_location
 * table.
 */
@Entity(tableName = "reservation_search_service_location")
public class ReservationServiceLocation extends BaseReservationItem {

    private int serviceId;

    private int locationId;

    /**
     * A List<Integer> column, which Room can only store through a type converter. The getter
     * returns the stored list itself, so a change to that list changes this object.
     */
    private List<Integer> resourceTypeIds;

    public ReservationServiceLocation() {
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

    public List<Integer> getResourceTypeIds() {
        return resourceTypeIds;
    }

    public void setResourceTypeIds(List<Integer> resourceTypeIds) {
        this.resourceTypeIds = resourceTypeIds;
    }
}
