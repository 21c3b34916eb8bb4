package com.selrovio.mobileapp.data.reservation;

/**
 * What cancelling a reservation would cost: whether it is still inside the cancellation period,
 * and the kind and amount of the fee.
 */
public class CancelReservationInfo {

    private boolean cancellationPeriod;
    private String feeType;
    private String feeValue;

    public boolean isCancellationPeriod() {
        return cancellationPeriod;
    }

    public String getFeeValue() {
        return feeValue;
    }

    /**
     * The fee type "noChanges": cancelling is free.
     */
    public boolean isNoChangesFeeType() {
        return "noChanges".equals(feeType);
    }

    /**
     * The fee type "cancelationFee": a late cancellation costs the fee value.
     */
    public boolean isFeeCancelationFeeType() {
        return "cancelationFee".equals(feeType);
    }
}
