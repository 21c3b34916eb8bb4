/*
 * A Gson-mapped answer holding the slots found. SearchReservation is Comparable, so callers can
 * sort the list by start time, location and resource type.
 */
package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The free slots that a reservation search finds.
 */
public class SearchReservationsResponse extends BaseResponse {

    private List<SearchReservation> data;

    public List<SearchReservation> getData() {
        return data;
    }
}
