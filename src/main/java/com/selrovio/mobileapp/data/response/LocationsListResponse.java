/*
 * Holds a server answer whose data field lists Location items; getData returns that list, or null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

/**
 * The club's locations.
 */
public class LocationsListResponse extends BaseResponse {

    private List<Location> data;

    public List<Location> getData() {
        return data;
    }
}
