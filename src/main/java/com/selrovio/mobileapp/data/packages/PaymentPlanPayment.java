package com.selrovio.mobileapp.data.packages;

/**
 * One instalment of a package payment plan: its date and amount.
 */
public class PaymentPlanPayment {

    private String date;
    private Double amount;

    public void setDate(String date) {
        this.date = date;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
