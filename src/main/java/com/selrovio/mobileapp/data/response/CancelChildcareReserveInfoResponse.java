package com.selrovio.mobileapp.data.response;

/**
 * Whether a childcare reservation can be cancelled and what it would cost.
 */
public class CancelChildcareReserveInfoResponse extends BaseResponse {

    private CancelChildCareReservationInfo data;

    public CancelChildCareReservationInfo getData() {
        return data;
    }
}
