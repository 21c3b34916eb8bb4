package com.selrovio.mobileapp.data;

import java.util.List;

/**
 * The price of signing people up for a class or a program: one row per registrant, the totals,
 * and whether payment is needed at all. Amounts are formatted, e.g. "$12.00".
 */
public class Checkout {

    private List<EventRegistrant> registrants;
    private String subTotal;
    private String tax;
    private String total;
    private String packagePayment;
    private boolean requiredPayment;

    public List<EventRegistrant> getRegistrants() {
        return registrants;
    }

    public void setRegistrants(List<EventRegistrant> registrants) {
        this.registrants = registrants;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }

    public String getPackagePayment() {
        return packagePayment;
    }

    public boolean isRequiredPayment() {
        return requiredPayment;
    }
}
