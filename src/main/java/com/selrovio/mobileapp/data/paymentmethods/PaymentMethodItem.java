package com.selrovio.mobileapp.data.paymentmethods;

/**
 * One row of a payment method list. The type picks the row's view: 0 is a credit card, 1 a bank
 * account and 2 the "add new payment method" row.
 */
public interface PaymentMethodItem {

    int TYPE_CREDIT_CARD = 0;
    int TYPE_BANK_ACCOUNT = 1;
    int TYPE_ADD_NEW = 2;

    int getPaymentMethodType();
}
