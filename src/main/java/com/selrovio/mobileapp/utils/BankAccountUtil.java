/*
 * Sets up a web view for the payment gateway's bank account form and passes the form's result back
 * to the screen. getBankAccountAddUrl first prepares the web view and registers the bridge object.
 * It then observes the checkout view model's form-address data, and only after that asks the view
 * model to fetch the address, using the bearer header and form colors that CreditCardUtil builds.
 * The observer loads the address on success or shows the error on failure, and detaches itself in
 * both cases. Later calls from the page reach the bridge, which forwards them to the fragment
 * through its Shift4Helper side.
 */
package com.selrovio.mobileapp.utils;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import timber.log.Timber;

/**
 * Loads the payment gateway's bank account form into a web view, like CreditCardUtil does for
 * cards. The form hands the tokenized account back through the JavaScript object "Android":
 * Android.saveBankInfo(token, accountType, accountNumber, routingNumber) (account type 1 is
 * checking, anything else savings) stores it and closes the form, Android.close() closes it.
 */
public class BankAccountUtil {

    private static final String JS_BRIDGE = "Android";

    private final Fragment mFragment;
    private final Shift4Helper mHelper;
    private final CheckoutViewModel mCheckoutViewModel;
    private final String mPaymentGatewayType;

    /**
     * The same object is kept twice: as a Fragment for the lifecycle and context, and as a
     * Shift4Helper for the form results. The bounded type makes the caller pass one object that is
     * both.
     */
    public <T extends Fragment & Shift4Helper> BankAccountUtil(T fragment, CheckoutViewModel checkoutViewModel,
                                                              String paymentGatewayType) {
        mFragment = fragment;
        mHelper = fragment;
        mCheckoutViewModel = checkoutViewModel;
        mPaymentGatewayType = paymentGatewayType;
    }

    /**
     * Asks the club server for the bank account form and loads it into the web view once it
     * arrives.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void getBankAccountAddUrl(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The bridge is registered again on every call, so the page's Android object is bound to a
        // bridge that holds this web view.
        webView.removeJavascriptInterface(JS_BRIDGE);
        webView.addJavascriptInterface(new BankFormBridge(webView), JS_BRIDGE);

        // Observers left from an earlier call are dropped first, so a single result is not handled
        // by several observers loading the form twice.
        mCheckoutViewModel.getBankAccountAddUrlData().removeObservers(mFragment);
        mCheckoutViewModel.getBankAccountAddUrlData().observe(mFragment, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    // The observer detaches on its first success or error, so a value the live
                    // data still holds is not handled again later. Other states fall to default
                    // and keep it attached.
                    mCheckoutViewModel.getBankAccountAddUrlData().removeObservers(mFragment);
                    if (resource.data != null && !TextUtil.isEmpty(resource.data.getData())) {
                        webView.loadUrl(resource.data.getData());
                    }
                    break;
                case ERROR:
                    mCheckoutViewModel.getBankAccountAddUrlData().removeObservers(mFragment);
                    if (mFragment.getContext() != null) {
                        Toast.makeText(mFragment.getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        });
        // The colors go to the server in the order formColors returns them: button text, button
        // background, input underline.
        String[] colors = CreditCardUtil.formColors();
        mCheckoutViewModel.getBankAccountAddUrl(CreditCardUtil.authorization(), colors[0], colors[1], colors[2]);
    }

    private class BankFormBridge {

        private final WebView mWebView;

        BankFormBridge(WebView webView) {
            mWebView = webView;
        }

        /**
         * The page calls this on a background thread of the web view. The work is posted to the
         * web view, so the screen is updated on the main thread.
         */
        @JavascriptInterface
        public void saveBankInfo(String token, int accountType, String accountNumber, String routingNumber) {
            Timber.d("%s bank account tokenized", mPaymentGatewayType);
            mWebView.post(() -> {
                mHelper.saveBankInfo(token, accountType, accountNumber, routingNumber);
                mHelper.showWebView(false);
            });
        }

        @JavascriptInterface
        public void close() {
            mWebView.post(() -> mHelper.showWebView(false));
        }
    }
}
