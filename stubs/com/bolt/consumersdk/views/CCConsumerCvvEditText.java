// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): the card security code field (3 or 4 digits).
package com.bolt.consumersdk.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;

public class CCConsumerCvvEditText extends CCConsumerFormattedEditText {

    public CCConsumerCvvEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }

    @Override
    String format(String digits) {
        return digits;
    }

    public void setCvvTextChangeListener(CCConsumerTextChangeListener listener) {
        setTextChangeListener(listener);
    }

    public boolean isCvvCodeValid() {
        return mDigits.matches("\\d{3,4}");
    }

    public void setCvvCodeOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setCvv(mDigits);
    }
}
