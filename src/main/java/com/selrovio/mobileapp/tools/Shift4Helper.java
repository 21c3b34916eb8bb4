package com.selrovio.mobileapp.tools;

/**
 * A payment screen that collects card or bank details in the payment processor's web form. The
 * activity asks it whether the form is open (so back closes the form first), and the form hands
 * back the tokenized card or account. The toolbar progress shows while the form works.
 */
public interface Shift4Helper {

    boolean isWebViewShown();

    void showWebView(boolean visible);

    void saveCardInfo(String token, String expirationMonth, String expirationYear, String cardNumber, String cardHolderName);

    void saveBankInfo(String token, int accountType, String accountNumber, String routingNumber);

    void hideToolbarProgress();

    void showToolbarProgress();
}
