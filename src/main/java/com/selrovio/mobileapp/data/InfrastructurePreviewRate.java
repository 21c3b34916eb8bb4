package com.selrovio.mobileapp.data;

/**
 * One infrastructure fee rate of a payment preview.
 */
public class InfrastructurePreviewRate {

    private double totalApplicableFee;

    public double getTotalApplicableFee() {
        return totalApplicableFee;
    }
}
