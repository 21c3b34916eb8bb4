package com.selrovio.mobileapp.data;

/**
 * The member's balance, formatted like "$1,234.50": their own and the family's combined.
 */
public class UserBalance {

    private String individual;
    private String combined;

    public String getIndividual() {
        return individual;
    }

    public String getCombined() {
        return combined;
    }
}
