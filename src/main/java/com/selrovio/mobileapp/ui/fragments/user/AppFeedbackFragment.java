/*
 * Shows the two feedback types as tappable rows. Tapping one pushes AppFeedbackDetailsFragment
 * onto the current tab, with that type's string resource id as its argument.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBinding;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;

/**
 * App feedback: the member chooses to report a problem or to suggest a feature, and writes it on
 * the next screen.
 */
public class AppFeedbackFragment extends BaseToolbarFragment<FragmentAppFeedbackBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_feedback;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.user_app_feedback);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.tvTitle.setText(getString(R.string.app_feedback_heading));
        mBinding.tvTitleDesc.setText(getString(R.string.app_feedback_description));
        mBinding.tvReportAProblem.setText(getString(R.string.app_feedback_report_a_problem));
        mBinding.tvSuggestAFeature.setText(getString(R.string.app_feedback_suggest_a_feature));
        // Each row passes the resource id of its own label, which the details screen then uses as
        // its title and as the type it sends.
        mBinding.tvReportAProblem.setOnClickListener(view ->
                openDetails(R.string.app_feedback_report_a_problem));
        mBinding.tvSuggestAFeature.setOnClickListener(view ->
                openDetails(R.string.app_feedback_suggest_a_feature));
    }

    /**
     * The details screen is titled with the chosen type and sends it with the message.
     */
    private void openDetails(int feedbackTypeRes) {
        Bundle bundle = new Bundle();
        // The shared key constant keeps this writer in step with the reader in
        // AppFeedbackDetailsFragment.initData.
        bundle.putInt(AppFeedbackDetailsFragment.KEY_FEEDBACK_TYPE, feedbackTypeRes);
        AppFeedbackDetailsFragment fragment = new AppFeedbackDetailsFragment();
        fragment.setArguments(bundle);
        // Pushed onto the stack of the tab that is current now.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                AppFeedbackDetailsFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores this screen's title on the shared toolbar each time it returns to the front,
        // for example after the details screen has set its own.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
