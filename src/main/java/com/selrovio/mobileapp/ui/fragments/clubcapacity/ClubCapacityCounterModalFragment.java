/*
 * Shows a web page that reports club capacity inside a toolbar screen. When the view is set up,
 * any stored cookies are removed and the WebView's cache, history and form data are cleared. The
 * page is then loaded with JavaScript and DOM storage on. The title comes from a string resource
 * and is written to the toolbar again on each resume.
 */
package com.selrovio.mobileapp.ui.fragments.clubcapacity;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ApiCredentials;

public class ClubCapacityCounterModalFragment extends BaseToolbarFragment<FragmentClubCapacityCounterBinding> {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        super.initViews();
        CookieManager cookieManager = CookieManager.getInstance();

        // CookieManager is one instance shared by every WebView in the app, so clearing it here
        // also logs other web screens out.
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies(aBoolean -> getBaseActivity());
            // Writes the cookie removal to persistent storage.
            cookieManager.flush();

            mBinding.webViewClubCapacityCounter.clearCache(true);
            mBinding.webViewClubCapacityCounter.clearHistory();
            mBinding.webViewClubCapacityCounter.clearFormData();
        }

        WebSettings webSettings = mBinding.webViewClubCapacityCounter.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        mBinding.webViewClubCapacityCounter.setVerticalScrollBarEnabled(true);
        mBinding.webViewClubCapacityCounter.setHorizontalScrollBarEnabled(true);

        // The page path is appended directly to the base URL, so the base URL must end with a
        // slash for the two to join into a valid address.
        mBinding.webViewClubCapacityCounter.loadUrl(ApiCredentials.getBaseUrl() + "capacity-status");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_capacity_counter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.club_capacity_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the toolbar title each time this screen returns to the foreground.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
