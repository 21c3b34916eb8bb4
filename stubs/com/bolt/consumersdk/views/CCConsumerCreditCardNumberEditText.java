// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): the card number field. Digits show in groups
// of four; with a mask format set, the number is masked while the field does not have focus.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.enums.CCConsumerMaskFormat;

public class CCConsumerCreditCardNumberEditText extends CCConsumerFormattedEditText {
    private CCConsumerMaskFormat mMaskFormat;

    public CCConsumerCreditCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 19);
    }

    @Override
    String format(String digits) {
        return digits.replaceAll("([\\d*]{4})(?=[\\d*])", "$1 ");
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (mMaskFormat == CCConsumerMaskFormat.FIRST_LAST_FOUR && mDigits.length() > 8) {
            show(format(focused ? mDigits : mDigits.substring(0, 4)
                    + mDigits.substring(4, mDigits.length() - 4).replaceAll("\\d", "*")
                    + mDigits.substring(mDigits.length() - 4)));
        }
    }

    public void setCCConsumerMaskFormat(CCConsumerMaskFormat maskFormat) {
        mMaskFormat = maskFormat;
    }

    public void setCreditCardTextChangeListener(CCConsumerTextChangeListener listener) {
        setTextChangeListener(listener);
    }

    public boolean isCardNumberValid() {
        return CCConsumerCardInfo.isCardNumberValid(mDigits);
    }

    public void setCardNumberOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setCardNumber(mDigits);
    }
}
