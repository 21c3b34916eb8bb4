// Stand-in for Google Pay (com.google.android.gms.wallet), a billing service that the registry does not serve.
package com.google.android.gms.wallet;

import android.content.Intent;

public class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";
    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    /** The payment data that a result Intent carries, or null where it carries none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return mJson;
    }
}
