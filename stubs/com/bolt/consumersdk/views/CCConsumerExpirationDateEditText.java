// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): the expiration date field, shown as MM/YY.
package com.bolt.consumersdk.views;

import android.content.Context;
import android.util.AttributeSet;

import com.bolt.consumersdk.domain.CCConsumerCardInfo;

public class CCConsumerExpirationDateEditText extends CCConsumerFormattedEditText {

    public CCConsumerExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }

    @Override
    String format(String digits) {
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }

    public void setExpirationDateTextChangeListener(CCConsumerTextChangeListener listener) {
        setTextChangeListener(listener);
    }

    public boolean isExpirationDateValid() {
        return CCConsumerCardInfo.isExpirationDateValid(mDigits);
    }

    public void setExpirationDateOnCardInfo(CCConsumerCardInfo cardInfo) {
        cardInfo.setExpirationDate(mDigits);
    }
}
