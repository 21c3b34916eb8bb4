package com.selrovio.mobileapp.data.response;

/**
 * The address of the gateway page on which a card or bank account is entered.
 */
public class CreditCardAddUrlResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
