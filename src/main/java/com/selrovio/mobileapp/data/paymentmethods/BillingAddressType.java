package com.selrovio.mobileapp.data.paymentmethods;

/**
 * Where a card's billing address comes from: the member's contact address, or a separate address
 * typed in for the card.
 */
public enum BillingAddressType {
    AS_CONTACT,
    SEPARATE
}
