/*
 * A Room entity for one reservable resource of the reservation search, with the fields it shares
 * coming from BaseReservationItem. Its int ids tie it to a resource type, a service, a location
 * and a service location. Room builds it with the no-argument constructor and fills it through the
 * setters.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.Entity;

/**
 * A specific room or court of the reservation search. Stored in the reservation_search_resource
 * table.
 */
@Entity(tableName = "reservation_search_resource")
public class ReservationResource extends BaseReservationItem {

    /**
     * The ResourceType id of this resource; an int, so an unset value reads as 0, never null.
     */
    private int resourceTypeId;

    /**
     * Primitive boolean, so a row without this value reads false rather than unknown.
     */
    private boolean ballMachine;

    private int serviceId;

    private int locationId;

    private int serviceLocationId;

    public ReservationResource() {
    }

    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public boolean isBallMachine() {
        return ballMachine;
    }

    public void setBallMachine(boolean ballMachine) {
        this.ballMachine = ballMachine;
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
