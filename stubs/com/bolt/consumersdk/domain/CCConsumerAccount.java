// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): a tokenized card.
package com.bolt.consumersdk.domain;

public class CCConsumerAccount {
    private final String mToken;
    private final String mAccountType;
    private final String mLast4;
    private final String mExpirationDate;

    public CCConsumerAccount(String token, String accountType, String last4, String expirationDate) {
        mToken = token;
        mAccountType = accountType;
        mLast4 = last4;
        mExpirationDate = expirationDate;
    }

    public String getToken() {
        return mToken;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public String getLast4() {
        return mLast4;
    }

    /** MMYY. */
    public String getExpirationDate() {
        return mExpirationDate;
    }
}
