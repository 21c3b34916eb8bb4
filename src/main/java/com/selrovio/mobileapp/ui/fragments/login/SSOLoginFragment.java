/*
 * Runs single sign-on inside a WebView and passes the result to the login view model. initViews
 * clears existing cookies and web data, enables JavaScript and DOM storage, and loads the SSO
 * start page. A WebViewClient then inspects each page start. A base-URL landing page is redirected
 * to the mobile-callback path. The callback's ssoUserId and ssoAuth parameters either start a
 * login or show an error dialog, and any other URL containing "error" shows the same dialog. On
 * login success, depending on the root class name in the arguments, the screen either resets the
 * tab to the dashboard or posts a sticky event and pops itself.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentSsoBinding;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.SSOErrorDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SSOLoginFragment extends BaseToolbarFragment<FragmentSsoBinding> implements OnBackPressed {
    /**
     * Taken from the callback query. It is parsed as an int for prefs and passed to login as a
     * string.
     */
    private String mSSOUserId;
    /**
     * Boolean.valueOf yields true only for the text "true", ignoring case. A missing parameter
     * gives false and leads to the error dialog.
     */
    private Boolean mSSOAuth;
    private LoginViewModel mLoginViewModel;
    /**
     * Compared with HomeUnauthorizedFragment's name on success to choose where to navigate.
     */
    private String navigatedClassName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sso;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_sso_login);
    }

    @Override
    protected void initViews() {

        super.initViews();

        if (getArguments() != null) {
            // Stays null without arguments. A missing key yields an empty name, which takes the
            // sticky-event branch.
            navigatedClassName = getArguments().getString("KEY_SSO_LOGIN_ROOT", "");
        }
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);
        mLoginViewModel = new ViewModelFactory(getBaseActivity(), this).create(LoginViewModel.class);

        // Cookies, cache, history and form data are cleared so the sign-on page does not start
        // from an earlier session.
        if (CookieManager.getInstance().hasCookies()) {
            // createInstance must come before the CookieSyncManager.getInstance() call below,
            // which throws without it.
            CookieSyncManager.createInstance(getBaseActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.flush();
            CookieSyncManager.getInstance().sync();
            mBinding.ssoWebView.clearCache(true);
            mBinding.ssoWebView.clearHistory();
            mBinding.ssoWebView.clearFormData();
        }

        mBinding.ssoWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.ssoWebView.getSettings().setDomStorageEnabled(true);
        mBinding.ssoWebView.setVerticalScrollBarEnabled(true);
        mBinding.ssoWebView.setHorizontalScrollBarEnabled(true);
        mBinding.ssoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                Log.d("onPageStarted", url);

                // Runs on every page start but returns early once an observer exists, so only one
                // is attached at a time.
                setLoginObserver();

                Uri uri = Uri.parse(url);

                // A URL ending in the base URL, or in its lower-cased form followed by "member",
                // is treated as the landing page. Loading stops and the callback URL is loaded
                // instead.
                if (url.endsWith(ApiCredentials.getBaseUrl()) || url.endsWith(ApiCredentials.getBaseUrl().toLowerCase() + "member")) {
                    view.stopLoading();
                    view.loadUrl(ApiCredentials.getBaseUrl() + "/login/mobile-callback");
                } else if (isBaseUrlHost(uri) && Objects.requireNonNull(uri.getPath()).endsWith("/login/mobile-callback")) {

                    // A callback without any query parameters is left to load normally.
                    if (uri.getQueryParameterNames().size() > 0) {
                        mSSOUserId = uri.getQueryParameter("ssoUserId");
                        mSSOAuth = Boolean.valueOf(uri.getQueryParameter("ssoAuth"));

                        view.stopLoading();
                        // The WebView is destroyed after stopping, so no more page events come
                        // from it.
                        view.destroy();
                        if (mSSOAuth) {
                            if (AppAdapter.prefs().isCapacityCounter()) {
                                AppAdapter.prefs().setClubCapacityModal(true);
                            }
                            // Integer.parseInt throws NumberFormatException if ssoUserId is
                            // missing or not numeric.
                            AppAdapter.prefs().saveSSOUserID(Integer.parseInt(mSSOUserId));
                            // An empty username and password plus the SSO id select the SSO form
                            // of the login call.
                            mLoginViewModel.login("", "", mSSOUserId);

                        } else {
                            SSOErrorDialogFragment errorDialog = new SSOErrorDialogFragment(getResources().getString(R.string.sso_error));
                            errorDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), null);
                        }
                    }
                } else if (url.contains("error")) {
                    // Reached only for URLs that are neither a landing page nor the callback but
                    // contain "error" anywhere, the query included.
                    view.stopLoading();
                    view.destroy();
                    SSOErrorDialogFragment errorDialog = new SSOErrorDialogFragment(getResources().getString(R.string.sso_error));
                    errorDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), null);

                }
            }
        });
        // The first load. Every later navigation is steered by onPageStarted above.
        mBinding.ssoWebView.loadUrl(ApiCredentials.getBaseUrl() + "login/sso?ssoMobileAction=true");


    }

    private boolean isBaseUrlHost(Uri uri) {
        // Hosts are compared ignoring case. The result is false if either URL has no host.
        String baseHost = Uri.parse(ApiCredentials.getBaseUrl()).getHost();
        String host = uri.getHost();
        return baseHost != null && host != null && baseHost.equalsIgnoreCase(host);
    }

    private void setLoginObserver() {
        // hasObservers counts every observer of this stream, not only those owned by this
        // fragment.
        if (mLoginViewModel.getLoginData().hasObservers()) {
            return;
        }
        mLoginViewModel.getLoginData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                Timber.e("SUCCESS");
                                AppAdapter.prefs().setPendoVisitor(true);
                                hideToolbarProgress();

                                // Detaching here also lets setLoginObserver attach a fresh
                                // observer on a later page start.
                                mLoginViewModel.getLoginData().removeObservers(this);

                                // When opened from the unauthorized home, the tab is cleared and
                                // the dashboard is pushed. Otherwise the caller gets a sticky
                                // UserSSOLoginEvent and this screen is popped.
                                if (HomeUnauthorizedFragment.class.getName().equals(navigatedClassName)) {
                                    mActivity.removeAllFrag(mActivity.mCurrentTab);
                                    mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, true, "dashboardFragmentTag");
                                } else {
                                    EventBus.getDefault().postSticky(new UserSSOLoginEvent());
                                    mActivity.popFragment(mActivity.mCurrentTab);
                                }

                                break;
                            case LOADING:
                                Timber.e("LOADING");
                                showToolbarProgress(resource.progressMessage);
                                break;
                            case ERROR:
                                Timber.e("ERROR");
                                hideToolbarProgress();
                                Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();

                                break;
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {

        // Undoes the back-button change made in initViews.
        super.onDestroy();
        ((StartActivity) getBaseActivity()).changeBackButton(false);
    }

    /**
     * Empty, so a Back press routed here through OnBackPressed does nothing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the toolbar title on each resume.
        getToolbarBinding().textViewTitle.setText(getTitle());

    }
}
