package com.selrovio.mobileapp.utils.Interfaces;

import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;

/**
 * A tap on a row of a payment method list (a card, a bank account or the "new payment method"
 * row).
 */
public interface OnPaymentMethodClickListener {

    void onClick(PaymentMethodItem item);
}
