// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): an EditText that keeps the digits typed into
// it, shows them in the field's own format, and tells a listener after each change.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

abstract class CCConsumerFormattedEditText extends AppCompatEditText {
    private CCConsumerTextChangeListener mListener;
    private boolean mFormatting;
    String mDigits = "";

    CCConsumerFormattedEditText(Context context, AttributeSet attrs, int maxDigits) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String digits = s.toString().replaceAll("\\D", "");
                mDigits = digits.length() > maxDigits ? digits.substring(0, maxDigits) : digits;
                show(format(mDigits));
                if (mListener != null) {
                    mListener.onTextChanged();
                }
            }
        });
    }

    /** How the digits show in the field. */
    abstract String format(String digits);

    void show(String text) {
        if (!text.contentEquals(getText() == null ? "" : getText())) {
            mFormatting = true;
            setText(text);
            setSelection(text.length());
            mFormatting = false;
        }
    }

    void setTextChangeListener(CCConsumerTextChangeListener listener) {
        mListener = listener;
    }
}
