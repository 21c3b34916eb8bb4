package com.selrovio.mobileapp.data.response;

/**
 * One reservation's details, for the member's home and family schedule.
 */
public class ReservationInfoResponseOnHome extends BaseResponse {

    private ReservationData data;

    public ReservationData getData() {
        return data;
    }
}
