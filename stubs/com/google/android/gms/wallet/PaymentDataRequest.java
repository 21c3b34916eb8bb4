// Stand-in for Google Pay (com.google.android.gms.wallet), a billing service that the registry does not serve.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDataRequest {
    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    /** The request from its JSON form, or null where the text is not a JSON object. */
    public static PaymentDataRequest fromJson(String json) {
        try {
            new JSONObject(json);
            return new PaymentDataRequest(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String toJson() {
        return mJson;
    }
}
