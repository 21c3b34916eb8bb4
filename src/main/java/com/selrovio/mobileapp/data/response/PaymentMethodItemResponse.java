package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to adding a card or a bank account: the new payment method's id.
 */
public class PaymentMethodItemResponse extends BaseResponse {

    private PaymentMethodId data;

    public PaymentMethodId getData() {
        return data;
    }

    /**
     * The id of the payment method just added.
     */
    public static class PaymentMethodId {
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
