package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.reservation.details.PreReservationDetails;
import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The preview of a reservation before it is made: times, fees and participants.
 */
public class ReservationDetailsResponse extends BaseResponse {

    private PreReservationDetails data;

    public PreReservationDetails getData() {
        return data;
    }
}
