package com.selrovio.mobileapp.data.packages;

import java.util.List;

/**
 * How a package's price is split into instalments ("$" for amounts).
 */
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
