/*
 * Holds one credit card for the payment method lists and turns its raw fields into what a card row
 * shows. Data comes in through the setters or the eight-argument constructor. Several fields have
 * no setter in this class: the billing address, the EFT and contact-address flags, the gateway
 * tokens and the last four digits. The formatting methods only read lastFourDigits,
 * maskedCardNumber, expiration and type and change nothing, so they can be called in any order.
 */
package com.selrovio.mobileapp.data.paymentmethods;

import android.graphics.drawable.Drawable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

/**
 * A member's saved credit card as the server lists it, or a card just entered through a gateway's
 * card form. Each gateway hands back its own token: Shift4 a unique id, CardConnect a token and
 * CashFlow a token, and only the one of the active gateway is set.
 */
public class CreditCard implements PaymentMethodItem {

    /**
     * Boxed, so it can be null; the no-argument constructor leaves it null.
     */
    private Integer id;
    private String cardHolderName;
    private String cardNickName;
    /**
     * Has no setter here, so the constructor is the only place in this class that fills it;
     * getFormattedCardNumber prints nothing after the hidden groups when it is null.
     */
    private String lastFourDigits;
    /**
     * Read only by getFormattedCardNumberCashFlow, which prefers it over the last four digits
     * whenever it is non-empty.
     */
    private String maskedCardNumber;
    /**
     * Expected as "month/year" text; getSplittedExpirations parses it again on each call and keeps
     * no parsed value.
     */
    private String expiration;
    /**
     * Compared against the CreditCardType names after spaces are removed and letters lowercased,
     * so "American Express" and "americanexpress" pick the same icon.
     */
    private String type;
    private boolean primary;
    private boolean expired;
    private boolean eft;
    private boolean availableOnPos;
    private boolean useContactAddress;
    private String billingAddress1;
    private String billingAddress2;
    private String billingCity;
    private String billingState;
    private String billingZip;
    private String shift4UniqueId;
    private String cardConnectToken;
    private String cashFlowToken;

    public CreditCard() {
    }

    /**
     * Sets eight fields only; nickname, masked number, type, the expired, EFT and POS flags and
     * the billing fields keep null or false.
     */
    public CreditCard(Integer id, String cardHolderName, String lastFourDigits, String expiration,
                      String shift4UniqueId, boolean primary, String cardConnectToken, String cashFlowToken) {
        this.id = id;
        this.cardHolderName = cardHolderName;
        this.lastFourDigits = lastFourDigits;
        this.expiration = expiration;
        this.shift4UniqueId = shift4UniqueId;
        this.primary = primary;
        this.cardConnectToken = cardConnectToken;
        this.cashFlowToken = cashFlowToken;
    }

    @Override
    public int getPaymentMethodType() {
        return TYPE_CREDIT_CARD;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isEFT() {
        return eft;
    }

    public boolean isAvailableOnPos() {
        return availableOnPos;
    }

    public void setAvailableOnPos(boolean availableOnPos) {
        this.availableOnPos = availableOnPos;
    }

    public boolean isUseContactAddress() {
        return useContactAddress;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public String getShift4UniqueId() {
        return shift4UniqueId;
    }

    public String getCardConnectToken() {
        return cardConnectToken;
    }

    public String getCashFlowToken() {
        return cashFlowToken;
    }

    /**
     * The number as the card rows show it: hidden digits, then the last four.
     */
    public String getFormattedCardNumber() {
        // Always four groups whatever the card's length: "1234" gives "**** **** **** 1234", and a
        // null value gives "**** **** **** " with the trailing space kept.
        return "**** **** **** " + (lastFourDigits != null ? lastFourDigits : "");
    }

    /**
     * CashFlow hands back the masked number itself; it is shown in groups of four. Without one,
     * the usual form is used.
     */
    public String getFormattedCardNumberCashFlow() {
        // An empty masked number counts as absent, so the card falls back to the last-four form.
        if (maskedCardNumber == null || maskedCardNumber.isEmpty()) {
            return getFormattedCardNumber();
        }
        // Spaces are dropped first so the server's own grouping can't mix with the new one.
        String digits = maskedCardNumber.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth character counted from the left, so a 15-character
            // "***********1234" becomes "**** **** ***1 234", while 16 characters give four even
            // groups.
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    /**
     * The expiration "month/year" as {month, year}; a part that is missing or not a number is
     * null.
     */
    public Integer[] getSplittedExpirations() {
        // Both slots start null; a null expiration returns {null, null}.
        Integer[] result = new Integer[2];
        if (expiration != null) {
            String[] parts = expiration.split("/");
            // Only the first two parts are read: "1/2/3" gives {1, 2}, and "12" leaves the year
            // null.
            for (int i = 0; i < parts.length && i < 2; i++) {
                try {
                    result[i] = Integer.valueOf(parts[i].trim());
                } catch (NumberFormatException e) {
                    // A bad part nulls only its own slot: "ab/27" gives {null, 27}, and "/27"
                    // splits into an empty month that also becomes null.
                    result[i] = null;
                }
            }
        }
        return result;
    }

    /**
     * The brand's icon, or null for a type without one (house charge, unknown brands).
     */
    public Drawable getPaymentMethodIcon() {
        if (type == null) {
            return null;
        }
        // Written the way CreditCardType names are: "Master Card" becomes "mastercard" and "MC"
        // becomes "mc".
        String cardType = type.replace(" ", "").toLowerCase();
        if (cardType.equals(CreditCardType.VISA.toString())) {
            return AppAdapter.resources().getDrawable(R.drawable.icon_visa);
        } else if (cardType.equals(CreditCardType.MASTER_CARD.toString())
                || cardType.equals(CreditCardType.MC.toString())) {
            return AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
        } else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())
                || cardType.equals(CreditCardType.AMERICAN_EXPRESS_CC.toString())) {
            return AppAdapter.resources().getDrawable(R.drawable.icon_amex);
        } else if (cardType.equals(CreditCardType.DISCOVER.toString())
                || cardType.equals(CreditCardType.DISC.toString())) {
            return AppAdapter.resources().getDrawable(R.drawable.icon_discover);
        }
        // Any other brand name ends here with null, so callers must handle a missing icon.
        return null;
    }
}
