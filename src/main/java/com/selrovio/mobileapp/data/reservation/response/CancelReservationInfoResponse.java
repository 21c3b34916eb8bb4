/*
 * A Gson-mapped answer whose data holds the CancelReservationInfo, with success and error coming
 * from BaseResponse.
 */
package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * What cancelling a reservation would cost.
 */
public class CancelReservationInfoResponse extends BaseResponse {

    private CancelReservationInfo data;

    public CancelReservationInfo getData() {
        return data;
    }
}
