/*
 * Shows a web account-creation page inside the toolbar fragment and hands control back to the
 * app's home tab when the page navigates to the site root. Before the page loads, any existing
 * WebView cookies, cache, history and form data are cleared. Every request the WebView makes is
 * checked, and a request for exactly the base URL triggers tab navigation on the main thread. The
 * bottom navigation is hidden while the fragment is resumed and shown again when it is destroyed,
 * and a back press here takes no action.
 */
package com.selrovio.mobileapp.ui.fragments.registration;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.databinding.FragmentRegisterAccountBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;

import java.util.Objects;

public class AccountRegistrationFragment extends BaseToolbarFragment<FragmentRegisterAccountBinding> implements OnBackPressed {
    private Window mWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_account;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_account_registration);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mWindow is assigned here but not read again in this class.
        mWindow = getActivity().getWindow();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);

        CookieManager cookieManager = CookieManager.getInstance();
        // The clearing runs only when cookies exist, so a fresh WebView keeps its cache and
        // history untouched.
        if (cookieManager.hasCookies()) {
            // removeAllCookies completes asynchronously, so the callback only receives the result
            // and flush writes the cookie store to disk.
            cookieManager.removeAllCookies(value -> getBaseActivity());
            cookieManager.flush();
            mBinding.registrationWebView.clearCache(true);
            mBinding.registrationWebView.clearHistory();
            mBinding.registrationWebView.clearFormData();
        }
        //Move the webview upward if keyboard open
        if (getBaseActivity() != null) {
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mBinding.registrationWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.registrationWebView.getSettings().setDomStorageEnabled(true);
        mBinding.registrationWebView.setVerticalScrollBarEnabled(true);
        mBinding.registrationWebView.setHorizontalScrollBarEnabled(true);

        // shouldInterceptRequest sees every resource request, including subresources, not just
        // page navigations.
        mBinding.registrationWebView.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();

                Log.d("CreateAccountURL", "***** URL : " + request.getUrl().toString());
                // The comparison is exact apart from letter case, so the loaded create-account
                // page never matches and only a request for the bare base URL does.
                if (url.equalsIgnoreCase(ApiCredentials.getBaseUrl())) {
                    // WebView calls shouldInterceptRequest off the UI thread, so the fragment and
                    // tab changes are posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Clears the current tab's fragment stack first, so switching to home does
                        // not leave this page underneath.
                        mActivity.removeAllFrag(mActivity.mCurrentTab);
                        mActivity.tabsClickHandler(MenuItem.HOME.getId());
                        mActivity.updateNavigationCheckedItem(MenuItem.HOME.getId());
                    });
                }
                // The default response is returned, so the request itself still loads normally
                // even when navigation was triggered.
                return super.shouldInterceptRequest(view, request);
            }
        });
        mBinding.registrationWebView.loadUrl(ApiCredentials.getBaseUrl() + "member-portal/create-account/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // if activity is not null, change bottom navigation
        if (mActivity != null) mActivity.changeBottomNavigationVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the title on every resume so it shows again after returning from another
        // screen.
        getToolbarBinding().textViewTitle.setText(getTitle());
        // if activity is not null, change bottom navigation
        if (mActivity != null) mActivity.changeBottomNavigationVisibility(false);
    }


    @Override
    public void onBackPressed() {
    }
}
