package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.PaymentOptions;

/**
 * The member's payment methods and the club's payment settings.
 */
public class PaymentOptionsResponse extends BaseResponse {

    private PaymentOptions data;

    public PaymentOptions getData() {
        return data;
    }
}
