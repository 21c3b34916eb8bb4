// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): a failed token request.
package com.bolt.consumersdk.domain;

public class CCConsumerError {
    private final String mResponseMessage;

    public CCConsumerError(String responseMessage) {
        mResponseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }
}
