package com.selrovio.mobileapp.data.response;

/**
 * Whether a childcare reservation can still be cancelled, and the fee ("$0.00" when free).
 */
public class CancelChildCareReservationInfo {

    private boolean canCancel;
    private String cancellationFee;

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getCancellationFee() {
        return cancellationFee;
    }
}
