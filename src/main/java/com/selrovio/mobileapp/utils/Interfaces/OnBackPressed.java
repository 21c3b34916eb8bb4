package com.selrovio.mobileapp.utils.Interfaces;

/**
 * A screen that handles the back button itself.
 */
public interface OnBackPressed {

    void onBackPressed();
}
