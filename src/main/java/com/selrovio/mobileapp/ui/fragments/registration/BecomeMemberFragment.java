/*
 * Shows a membership sign-up web page whose address comes from stored preferences, starting each
 * time from a wiped WebView state. All web storage, cookies, cache, history and form data are
 * cleared before JavaScript and DOM storage are enabled and the page is loaded. The inner client
 * watches each history update, and when the URL contains one of three success paths it pushes the
 * success screen onto the current tab. The bottom navigation is hidden while resumed and restored
 * on destroy.
 */
package com.selrovio.mobileapp.ui.fragments.registration;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentBecomeMemberBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

import java.util.Objects;

public class BecomeMemberFragment extends BaseToolbarFragment<FragmentBecomeMemberBinding> {
    private Window mWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_become_member;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_become_member);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mWindow is assigned here but not read again in this class.
        mWindow = getActivity().getWindow();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);

        // Clearing happens on every initViews, regardless of whether any cookies exist, so a
        // previous membership session cannot carry over.
        WebStorage.getInstance().deleteAllData();
        // Passing null means no callback is run when the asynchronous cookie removal finishes.
        CookieManager.getInstance().removeAllCookies(null);
        mBinding.becomeMemberWebView.clearCache(true);
        mBinding.becomeMemberWebView.clearHistory();
        mBinding.becomeMemberWebView.clearFormData();
        //Move the webview upward if keyboard open
        if (getBaseActivity() != null) {
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        mBinding.becomeMemberWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.becomeMemberWebView.getSettings().setDomStorageEnabled(true);
        mBinding.becomeMemberWebView.setVerticalScrollBarEnabled(true);
        mBinding.becomeMemberWebView.setHorizontalScrollBarEnabled(true);

        mBinding.becomeMemberWebView.setWebViewClient(new MyWebViewClient());
        mBinding.becomeMemberWebView.loadUrl(AppAdapter.prefs().getMembershipConfigUrl());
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
        getToolbarBinding().textViewTitle.setText(getTitle());
        // if activity is not null, change bottom navigation
        if (mActivity != null) mActivity.changeBottomNavigationVisibility(false);
    }

    /**
     * doUpdateVisitedHistory fires for each navigation that enters history, including reloads, so
     * redirects that land on a success page are caught too.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // Uses contains rather than equals, so success URLs with query strings or a different
            // host prefix still match.
            if (url.contains("member-portal/buy-membership/success") || (url.contains("membership-application/thank-you")) || url.contains("member-portal/online-sales/success")) {
                if (mActivity != null)
                    mActivity.changeBottomNavigationVisibility(false);
                mActivity.pushFragments(mActivity.mCurrentTab, new SuccessScreenBecomeMemberFragment(), true, true, SuccessScreenBecomeMemberFragment.class.getName());
            }
        }
    }


}
