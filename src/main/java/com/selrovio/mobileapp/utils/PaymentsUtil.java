/*
 * Builds the JSON request for a Google Pay payment and the client that sends it. The request
 * combines the API version, one card method and the transaction. The card method takes its card
 * networks from the club's card types and has its token made for the payment gateway. The
 * transaction takes the total in cents and the club's country, and the merchant name is the app's
 * name. A JSON error is logged and gives an empty result instead of a request.
 */
package com.selrovio.mobileapp.utils;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import timber.log.Timber;

/**
 * Google Pay requests (API version 2.0): card payments tokenized for the payment gateway, in the
 * test environment. Amounts are given in cents.
 */
public class PaymentsUtil {

    /** Cents in one dollar: amounts are scaled by this to be given in cents. */
    public static final BigDecimal CENTS_IN_A_UNIT = new BigDecimal(100);

    /** Google Pay's test gateway and merchant, valid in the test environment. */
    private static final String GATEWAY = "example";
    private static final String GATEWAY_MERCHANT_ID = "exampleGatewayMerchantId";

    /**
     * These are Google Pay's card network names, and the fallback list keeps this order.
     */
    private static final String[] SUPPORTED_NETWORKS = {"AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"};

    private PaymentsUtil() {
    }

    public static PaymentsClient createPaymentsClient(Activity activity) {
        // The client's test environment has to match the test gateway and merchant used in the
        // request.
        return Wallet.getPaymentsClient(activity,
                new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build());
    }

    /**
     * The request JSON for a final total of priceCents cents in the club's country and currency;
     * empty when it can't be built.
     */
    public static Optional<JSONObject> getPaymentDataRequest(long priceCents) {
        try {
            JSONObject request = baseRequest();
            // The request allows exactly one payment method, the card method.
            request.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod()));
            request.put("transactionInfo", transactionInfo(priceCents));
            request.put("merchantInfo", new JSONObject()
                    .put("merchantName", AppAdapter.resources().getString(R.string.app_name)));
            return Optional.of(request);
        } catch (JSONException e) {
            Timber.e(e);
            return Optional.empty();
        }
    }

    private static JSONObject baseRequest() throws JSONException {
        return new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
    }

    private static JSONObject cardPaymentMethod() throws JSONException {
        // Both plain card numbers and device tokens are allowed, and a full billing address is
        // asked for.
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", new JSONArray(allowedCardNetworks()))
                .put("billingAddressRequired", true)
                .put("billingAddressParameters", new JSONObject().put("format", "FULL"));
        // The payment token is made for the gateway named by GATEWAY and the merchant id it holds.
        JSONObject tokenization = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", GATEWAY)
                        .put("gatewayMerchantId", GATEWAY_MERCHANT_ID));
        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters)
                .put("tokenizationSpecification", tokenization);
    }

    /**
     * The networks of the club's accepted card types; all supported networks when the club names
     * none.
     */
    private static List<String> allowedCardNetworks() {
        List<String> networks = new ArrayList<>();
        // The preferences may hold no list, or null entries, and both are skipped.
        List<String> cardTypes = AppAdapter.prefs().getAvailableCardTypes();
        if (cardTypes != null) {
            for (String cardType : cardTypes) {
                if (cardType == null) {
                    continue;
                }
                // The name is uppercased and stripped to letters: "American Express" becomes
                // AMERICANEXPRESS and then AMEX, and "mc" becomes MC and then MASTERCARD. Names
                // outside the supported networks, such as "Diners", are dropped.
                String name = cardType.toUpperCase(Locale.ENGLISH).replaceAll("[^A-Z]", "");
                if (name.startsWith("AMERICANEXPRESS")) {
                    name = "AMEX";
                } else if (name.equals("MC")) {
                    name = "MASTERCARD";
                } else if (name.equals("DISC")) {
                    name = "DISCOVER";
                }
                for (String network : SUPPORTED_NETWORKS) {
                    // The contains check stops a network from being added twice, for example when
                    // both "MC" and "MasterCard" are listed.
                    if (network.equals(name) && !networks.contains(network)) {
                        networks.add(network);
                    }
                }
            }
        }
        // When the club lists no card types, or none of them match, every supported network is
        // allowed.
        if (networks.isEmpty()) {
            for (String network : SUPPORTED_NETWORKS) {
                networks.add(network);
            }
        }
        return networks;
    }

    private static JSONObject transactionInfo(long priceCents) throws JSONException {
        String country = AppAdapter.prefs().getClubsCountry();
        // A missing country defaults to US; a saved country is trimmed and uppercased.
        String countryCode = TextUtil.isEmpty(country) ? "US" : country.trim().toUpperCase(Locale.ENGLISH);
        // For example, 1999 cents gives "19.99" and 5 cents gives "0.05". Dividing whole cents by
        // 100 at scale 2 is exact, so the rounding mode never applies, and toPlainString keeps
        // exponent notation out of the total.
        String totalPrice = new BigDecimal(priceCents)
                .divide(CENTS_IN_A_UNIT, 2, RoundingMode.HALF_EVEN)
                .toPlainString();
        // Only a Canadian club pays in CAD; every other country is charged in USD.
        return new JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", countryCode)
                .put("currencyCode", "CA".equals(countryCode) ? "CAD" : "USD");
    }
}
