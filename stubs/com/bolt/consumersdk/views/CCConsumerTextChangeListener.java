// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): told after each change of a card field.
package com.bolt.consumersdk.views;

public interface CCConsumerTextChangeListener {
    void onTextChanged();
}
