package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.reservation.ReservationFilter;

/**
 * The choices of the reservation search: services, locations, resources and their types.
 */
public class ReservationFilterResponse extends BaseResponse {

    private ReservationFilter data;

    public ReservationFilter getData() {
        return data;
    }
}
