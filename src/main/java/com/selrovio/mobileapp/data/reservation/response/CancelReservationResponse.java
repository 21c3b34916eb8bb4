package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The server's answer to a reservation cancellation.
 */
public class CancelReservationResponse extends BaseResponse {
}
