package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The infrastructure fees that a payment would add: the rates, the hash that the payment request
 * sends back to confirm them, and their total.
 */
public class InfrastructurePreview {

    private List<InfrastructurePreviewRate> rates;
    private String hash;
    private double totalRates;

    public List<InfrastructurePreviewRate> getRates() {
        return rates;
    }

    public void setRates(List<InfrastructurePreviewRate> rates) {
        this.rates = rates;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public double getTotalRates() {
        return totalRates;
    }

    public void setTotalRates(double totalRates) {
        this.totalRates = totalRates;
    }
}
