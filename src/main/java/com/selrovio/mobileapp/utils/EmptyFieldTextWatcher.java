package com.selrovio.mobileapp.utils;

import android.text.TextWatcher;

/**
 * A TextWatcher that needs only afterTextChanged; the other two callbacks do nothing unless
 * overridden.
 */
public abstract class EmptyFieldTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
