package com.selrovio.mobileapp.data.billing;

import java.util.List;

/**
 * A statement of the member's account: its rows, the months that have statements, and the
 * balance figures (formatted amounts).
 */
public class Statement {

    private List<StatementItem> rows;
    private List<String> monthList;
    private String previousBalance;
    private String newBalance;
    private String payments;
    private String charges;
    private String credits;

    public List<StatementItem> getRows() {
        return rows;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public String getNewBalance() {
        return newBalance;
    }

    public String getPayments() {
        return payments;
    }

    public String getCharges() {
        return charges;
    }

    public String getCredits() {
        return credits;
    }
}
