/*
 * Carries one statement row with every value kept as server-formatted text, so no amount or date
 * is parsed here. Only type and status can be changed after creation; the other fields have
 * getters alone.
 */
package com.selrovio.mobileapp.data.billing;

/**
 * One row of a statement: a charge, payment or credit with its amount and the running balance.
 */
public class StatementItem {

    private String dateTime;
    private String type;
    private String extendedType;
    private String description;
    private String userName;
    /**
     * Text rather than a number, so any sum or comparison needs the value parsed first.
     */
    private String itemValue;
    private String runningBalance;
    private String status;
    private String transNo;

    public String getDateTime() {
        return dateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtendedType() {
        return extendedType;
    }

    public String getDescription() {
        return description;
    }

    public String getUserName() {
        return userName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getRunningBalance() {
        return runningBalance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransNo() {
        return transNo;
    }
}
