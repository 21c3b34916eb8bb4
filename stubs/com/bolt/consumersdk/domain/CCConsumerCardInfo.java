// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): the card data that the three fields fill in.
package com.bolt.consumersdk.domain;

import java.util.Calendar;

public class CCConsumerCardInfo {
    private String mCardNumber = "";
    private String mExpirationDate = "";
    private String mCvv = "";

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
    }

    /** MMYY. */
    public String getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        mExpirationDate = expirationDate == null ? "" : expirationDate.replaceAll("\\D", "");
    }

    public void setCvv(String cvv) {
        mCvv = cvv == null ? "" : cvv.trim();
    }

    public boolean isCardValid() {
        return isCardNumberValid(mCardNumber) && isExpirationDateValid(mExpirationDate)
                && mCvv.matches("\\d{3,4}");
    }

    /** 13 to 19 digits that pass the Luhn check. */
    public static boolean isCardNumberValid(String digits) {
        if (!digits.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** MMYY of this month or later. */
    public static boolean isExpirationDateValid(String mmyy) {
        if (!mmyy.matches("\\d{4}")) {
            return false;
        }
        int month = Integer.parseInt(mmyy.substring(0, 2));
        int year = 2000 + Integer.parseInt(mmyy.substring(2));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return month >= 1 && month <= 12
                && (year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1));
    }
}
