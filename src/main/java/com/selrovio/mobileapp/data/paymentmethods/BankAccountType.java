package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Bank account types: the label the screens show and the value the server takes.
 */
public enum BankAccountType {
    CHECKING("Checking", "checking"),
    SAVINGS("Savings", "savings");

    public final String label;
    public final String serverValue;

    BankAccountType(String label, String serverValue) {
        this.label = label;
        this.serverValue = serverValue;
    }

    /**
     * The server value for a shown label (case is ignored), or null when the label is no type's.
     */
    public static String getServerValue(String label) {
        for (BankAccountType type : values()) {
            if (type.label.equalsIgnoreCase(label) || type.serverValue.equalsIgnoreCase(label)) {
                return type.serverValue;
            }
        }
        return null;
    }
}
