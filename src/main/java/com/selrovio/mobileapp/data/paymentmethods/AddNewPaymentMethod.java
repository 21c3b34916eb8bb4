package com.selrovio.mobileapp.data.paymentmethods;

/**
 * The "add new payment method" row that the lists show after the saved cards and accounts.
 */
public class AddNewPaymentMethod implements PaymentMethodItem {

    @Override
    public int getPaymentMethodType() {
        return TYPE_ADD_NEW;
    }
}
