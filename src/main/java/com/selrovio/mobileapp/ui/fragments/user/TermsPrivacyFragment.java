/*
 * Shows the terms-of-use and privacy screen inside StartActivity, with the toolbar visible and a
 * version string bound into the layout. Each of the two rows logs its analytics event and then
 * opens its legal web page through NavigateUtil.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.view.View;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentTermsPrivacyBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.NavigateUtil;

/**
 * Terms of use and privacy policy fragment
 */
public class TermsPrivacyFragment extends BaseToolbarFragment<FragmentTermsPrivacyBinding> {


    @Override
    protected void initViews() {
        super.initViews();
        ((StartActivity) getBaseActivity()).enableViews(true);
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        mBinding.setVersionCode("11.3.0");

        mBinding.relativeLayoutTermsContainer.setOnClickListener(view -> {
            // The analytics event is logged before the page is opened; the privacy row below
            // follows the same order.
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_terms_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/legal/terms-of-use/");
        });

        mBinding.relativeLayoutPrivacyContainer.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_privacy_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/privacy-policy/");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_terms_privacy;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.terms_and_privacy_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is written again on every resume, for example after coming back from the
        // opened web page, so the toolbar shows this screen's title.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
