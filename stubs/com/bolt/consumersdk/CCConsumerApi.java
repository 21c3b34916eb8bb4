// Stand-in for the card tokenizer SDK (com.bolt.consumersdk): the tokenizer. No card data leaves the device:
// the token is made from the card data it was given.
package com.bolt.consumersdk;

import android.os.Handler;
import android.os.Looper;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerCardInfo;
import com.bolt.consumersdk.domain.CCConsumerError;

public class CCConsumerApi {
    private String mEndPoint;

    public void setEndPoint(String endPoint) {
        mEndPoint = endPoint;
    }

    public void generateAccountForCard(CCConsumerCardInfo cardInfo, CCConsumerTokenCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (mEndPoint == null || mEndPoint.isEmpty()) {
            handler.post(() -> callback.onCCConsumerTokenResponseError(new CCConsumerError("No tokenizer end point is set")));
        } else if (cardInfo == null || !cardInfo.isCardValid()) {
            handler.post(() -> callback.onCCConsumerTokenResponseError(new CCConsumerError("The card data is not valid")));
        } else {
            String number = cardInfo.getCardNumber();
            // The token keeps the last four digits, as card tokens do, and hides the rest behind a hash.
            String token = "9" + String.format("%011d", Math.abs((long) number.hashCode()) % 100000000000L)
                    + number.substring(number.length() - 4);
            CCConsumerAccount account = new CCConsumerAccount(token, accountType(number),
                    number.substring(number.length() - 4), cardInfo.getExpirationDate());
            handler.post(() -> callback.onCCConsumerTokenResponse(account));
        }
    }

    private static String accountType(String number) {
        if (number.startsWith("34") || number.startsWith("37")) {
            return "AMEX";
        } else if (number.startsWith("4")) {
            return "VISA";
        } else if (number.startsWith("5") || number.startsWith("2")) {
            return "MC";
        } else if (number.startsWith("6")) {
            return "DISC";
        }
        return "UNKNOWN";
    }
}
