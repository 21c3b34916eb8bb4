// Stand-in for the card tokenizer SDK (com.bolt.consumersdk), a payment service that the registry does not
// serve. It turns the card data it is given into a token locally, or answers an error for data it can't take.
package com.bolt.consumersdk;

public class CCConsumer {
    private static final CCConsumer INSTANCE = new CCConsumer();
    private final CCConsumerApi mApi = new CCConsumerApi();

    public static CCConsumer getInstance() {
        return INSTANCE;
    }

    public CCConsumerApi getApi() {
        return mApi;
    }
}
