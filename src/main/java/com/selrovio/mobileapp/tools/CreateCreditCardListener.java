package com.selrovio.mobileapp.tools;

/**
 * Told when the member taps to save a new credit card.
 */
public interface CreateCreditCardListener {

    void onCreateCardClicked();
}
