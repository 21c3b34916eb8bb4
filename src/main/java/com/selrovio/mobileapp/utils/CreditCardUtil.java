package com.selrovio.mobileapp.utils;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import timber.log.Timber;

/**
 * Loads the payment gateway's card form into a web view. The form's address comes from the club
 * server (styled with the club's colors); the form hands the tokenized card back through the
 * JavaScript object "Android": Android.saveCardInfo(token, month, year, maskedNumber,
 * cardHolder) stores it and closes the form, Android.close() closes the form without a card.
 */
public class CreditCardUtil {

    private static final String JS_BRIDGE = "Android";

    private final Fragment mFragment;
    private final Shift4Helper mHelper;
    private final CheckoutViewModel mCheckoutViewModel;
    private final String mPaymentGatewayType;

    public <T extends Fragment & Shift4Helper> CreditCardUtil(T fragment, CheckoutViewModel checkoutViewModel,
                                                             String paymentGatewayType) {
        mFragment = fragment;
        mHelper = fragment;
        mCheckoutViewModel = checkoutViewModel;
        mPaymentGatewayType = paymentGatewayType;
    }

    /**
     * Asks the club server for the card form and loads it into the web view once it arrives.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void getCreditCardAddUrl(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.removeJavascriptInterface(JS_BRIDGE);
        webView.addJavascriptInterface(new CardFormBridge(webView), JS_BRIDGE);

        mCheckoutViewModel.getCreditCardAddUrlData().removeObservers(mFragment);
        mCheckoutViewModel.getCreditCardAddUrlData().observe(mFragment, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    mCheckoutViewModel.getCreditCardAddUrlData().removeObservers(mFragment);
                    if (resource.data != null && !TextUtil.isEmpty(resource.data.getData())) {
                        webView.loadUrl(resource.data.getData());
                    }
                    break;
                case ERROR:
                    mCheckoutViewModel.getCreditCardAddUrlData().removeObservers(mFragment);
                    if (mFragment.getContext() != null) {
                        Toast.makeText(mFragment.getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        });
        String[] colors = formColors();
        mCheckoutViewModel.getCreditCardAddUrl(authorization(), colors[0], colors[1], colors[2]);
    }

    static String authorization() {
        return AppAdapter.prefs().getBearerData() != null
                ? "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token() : "";
    }

    /**
     * Button text, button background and input underline colors of the form, as #RRGGBB.
     */
    static String[] formColors() {
        String primary = String.format("#%06X", 0xFFFFFF & ResourceUtil.getColor(R.color.colorPrimary));
        String white = String.format("#%06X", 0xFFFFFF & ResourceUtil.getColor(R.color.white));
        return new String[]{white, primary, primary};
    }

    /**
     * Called by the form on a background thread; the answers go to the screen on the main
     * thread.
     */
    private class CardFormBridge {

        private final WebView mWebView;

        CardFormBridge(WebView webView) {
            mWebView = webView;
        }

        @JavascriptInterface
        public void saveCardInfo(String token, String month, String year, String cardNumber, String cardHolder) {
            Timber.d("%s card tokenized", mPaymentGatewayType);
            mWebView.post(() -> {
                mHelper.saveCardInfo(token, month, year, cardNumber, cardHolder);
                mHelper.showWebView(false);
            });
        }

        @JavascriptInterface
        public void close() {
            mWebView.post(() -> mHelper.showWebView(false));
        }
    }
}
