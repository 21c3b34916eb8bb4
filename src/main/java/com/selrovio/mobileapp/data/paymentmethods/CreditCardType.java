package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Card brands as the server and the card tokenizers name them. The names are lowercase without
 * spaces, the form in which the club's accepted card types are compared.
 */
public enum CreditCardType {
    VISA("visa"),
    MASTER_CARD("mastercard"),
    MC("mc"),
    AMERICAN_EXPRESS("amex"),
    AMERICAN_EXPRESS_CC("americanexpress"),
    DISCOVER("discover"),
    DISC("disc");

    private final String name;

    CreditCardType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
