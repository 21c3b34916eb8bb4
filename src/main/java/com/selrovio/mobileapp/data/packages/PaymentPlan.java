/*
 * Holds a split type and its instalments with setters only; the JsonAutoDetect setting lets
 * Jackson read the private fields even though the class has no getters.
 */
package com.selrovio.mobileapp.data.packages;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.List;

/**
 * How a package's price is split into instalments ("$" for amounts).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class PaymentPlan {

    private String splitType;
    private List<PaymentPlanPayment> payments;

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public void setPayments(List<PaymentPlanPayment> payments) {
        this.payments = payments;
    }
}
