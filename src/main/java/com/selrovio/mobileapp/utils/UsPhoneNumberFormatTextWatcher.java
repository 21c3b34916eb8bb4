/*
 * Runs after every edit of the phone field: it strips the text to its digits, caps them at ten,
 * rebuilds the masked text with format and writes it back only when it differs from what is shown.
 * The mIsFormatting flag guards that write-back, and the cursor then moves to the end of the new
 * text.
 */
package com.selrovio.mobileapp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Formats a phone field as a US number while it is typed: "(555) 123-4567", 14 characters when
 * complete. Anything but the first ten digits is dropped.
 */
public class UsPhoneNumberFormatTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 10;

    private final CaTextField mTextField;
    /**
     * True only while afterTextChanged rewrites the editable, so the nested afterTextChanged call
     * that the replace triggers returns at once instead of formatting again.
     */
    private boolean mIsFormatting;

    public UsPhoneNumberFormatTextWatcher(CaTextField textField) {
        mTextField = textField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mIsFormatting) {
            return;
        }
        String digits = TextUtil.removeNonDigits(editable.toString());
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        String formatted = format(digits);
        // Text that is already formatted is left untouched, so the cursor stays where the user put
        // it.
        if (formatted.equals(editable.toString())) {
            return;
        }
        mIsFormatting = true;
        editable.replace(0, editable.length(), formatted);
        EditText editText = mTextField.getEditText();
        // The cursor moves only when this editable is the field's current text; a null EditText
        // leaves the selection alone.
        if (editText != null && editText.getText() == editable) {
            editText.setSelection(editable.length());
        }
        mIsFormatting = false;
    }

    /**
     * "5" gives "(5", "5551" gives "(555) 1", "5551234567" gives "(555) 123-4567".
     */
    private static String format(String digits) {
        if (digits.isEmpty()) {
            return "";
        }
        // Seven digits "5551234" give "(555", then ") 123", then "-4": "(555) 123-4".
        StringBuilder builder = new StringBuilder("(");
        builder.append(digits, 0, Math.min(3, digits.length()));
        if (digits.length() > 3) {
            builder.append(") ").append(digits, 3, Math.min(6, digits.length()));
        }
        if (digits.length() > 6) {
            builder.append('-').append(digits, 6, digits.length());
        }
        return builder.toString();
    }
}
