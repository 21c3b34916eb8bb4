/*
 * Holds the lists a reservation search filter offers, read from JSON by Gson and stored by Room as
 * one row of reservation_filter. Each list field is a single column, which Room persists only
 * through a type converter. Two of the lists use snake_case names for both their column and their
 * JSON key. areFieldsNull tells whether any list was filled at all.
 */
package com.selrovio.mobileapp.data.reservation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The options of the reservation search filter. Stored in the reservation_filter table.
 */
@Entity(tableName = "reservation_filter")
public class ReservationFilter {

    /**
     * Boxed so it can be null; Room treats a null id as unset and generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    private List<ReservationService> services;

    private List<ReservationLocation> locations;

    @ColumnInfo(name = "service_locations")
    @SerializedName("service_locations")
    private List<ReservationServiceLocation> serviceLocations;

    @ColumnInfo(name = "resource_types")
    @SerializedName("resource_types")
    private List<ReservationResourceType> resourceTypes;

    private List<ReservationResource> resources;

    private List<ReservationHost> hosts;

    public ReservationFilter() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<ReservationService> getServices() {
        return services;
    }

    public void setServices(List<ReservationService> services) {
        this.services = services;
    }

    public List<ReservationLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<ReservationLocation> locations) {
        this.locations = locations;
    }

    public List<ReservationServiceLocation> getServiceLocations() {
        return serviceLocations;
    }

    public void setServiceLocations(List<ReservationServiceLocation> serviceLocations) {
        this.serviceLocations = serviceLocations;
    }

    public List<ReservationResourceType> getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(List<ReservationResourceType> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }

    public List<ReservationResource> getResources() {
        return resources;
    }

    public void setResources(List<ReservationResource> resources) {
        this.resources = resources;
    }

    public List<ReservationHost> getHosts() {
        return hosts;
    }

    public void setHosts(List<ReservationHost> hosts) {
        this.hosts = hosts;
    }

    /**
     * True when the filter holds none of its lists.
     */
    public boolean areFieldsNull() {
        // Only null counts as missing, so a filter whose lists are all present but empty returns
        // false. Example: services is an empty list and the rest are null, which gives false.
        return services == null && locations == null && serviceLocations == null && resourceTypes == null
                && resources == null && hosts == null;
    }
}
