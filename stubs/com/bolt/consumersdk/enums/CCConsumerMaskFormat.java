// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): how the card number field masks a number
// once it loses focus.
package com.bolt.consumersdk.enums;

public enum CCConsumerMaskFormat {
    /** The first and last four digits stay, the others show as '*'. */
    FIRST_LAST_FOUR
}
