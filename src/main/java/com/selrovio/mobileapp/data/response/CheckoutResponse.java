package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Checkout;

/**
 * The price of signing people up for a class or a program.
 */
public class CheckoutResponse extends BaseResponse {

    private Checkout data;

    public Checkout getData() {
        return data;
    }
}
