package com.selrovio.mobileapp.tools;

/**
 * Told when the member taps to save a new bank account.
 */
public interface CreateBankAccountListener {

    void onCreateBankAccountClicked();
}
