package com.selrovio.mobileapp.data.response;

/**
 * What leaving a class costs a participant: the late fee kind ("no" when none) and a custom fee.
 */
public class ClassUnregistrationFee {

    private String userName;
    private String lateFee;
    private String customFee;

    public String getUserName() {
        return userName;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getCustomFee() {
        return customFee;
    }
}
