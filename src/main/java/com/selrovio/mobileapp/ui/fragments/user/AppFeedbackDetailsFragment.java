/*
 * Collects the feedback message and sends it. The type arrives as a string resource id under
 * KEY_FEEDBACK_TYPE; its text is the toolbar title, selects the description and is sent as the
 * feedback type. Each edit recomputes the counter and the submit state through updateCounter.
 * Submit reads the profile from the local database, calls the activity-scoped
 * UserFeedbackViewModel and follows the returned LiveData: a progress dialog while loading, the
 * success screen on success and a toast on error.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.UserFeedbackViewModel;

/**
 * The message of an app feedback, of the type chosen on AppFeedbackFragment (passed as the
 * string resource of its label). Submit sends it with the member's and the device's details and
 * then opens the success screen, whose button leads back to the settings.
 */
public class AppFeedbackDetailsFragment extends BaseToolbarFragment<FragmentAppFeedbackDetailsBinding> {

    /**
     * Package-private, so AppFeedbackFragment writes its arguments under the same key.
     */
    static final String KEY_FEEDBACK_TYPE = "KEY_FEEDBACK_TYPE";
    /**
     * Used three ways: as the input filter's cap, as the counter's denominator and in the limit
     * text.
     */
    private static final int MAX_MESSAGE_LENGTH = 500;

    private UserFeedbackViewModel mFeedbackViewModel;
    /**
     * The default when there are no arguments or no type, so the title and description fall back
     * to reporting a problem.
     */
    private int mFeedbackTypeRes = R.string.app_feedback_report_a_problem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_feedback_details;
    }

    @Override
    protected String getTitle() {
        // Read after initData has applied the arguments, so it shows the chosen type.
        return getString(mFeedbackTypeRes);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mFeedbackTypeRes = getArguments().getInt(KEY_FEEDBACK_TYPE, R.string.app_feedback_report_a_problem);
        }
        mFeedbackViewModel = ViewModelProviders.of(getBaseActivity()).get(UserFeedbackViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only the suggest-a-feature type gets its own description; any other id gets the problem
        // description.
        mBinding.tvTitleDesc.setText(getString(mFeedbackTypeRes == R.string.app_feedback_suggest_a_feature
                ? R.string.app_feedback_suggest_a_feature_description
                : R.string.app_feedback_report_a_problem_description));
        mBinding.tvMessageCharCounterMsg.setText(getString(R.string.app_feedback_message_limit, MAX_MESSAGE_LENGTH));
        // The filter stops typed or pasted text at 500 characters, so the counter never goes past
        // 500/500.
        mBinding.etMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_MESSAGE_LENGTH)});
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonSubmit);
        // Called once before the watcher is added, so the counter and button match the starting
        // text.
        updateCounter();
        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCounter();
            }
        });
        mBinding.buttonSubmit.setOnClickListener(view -> sendFeedback());
    }

    /**
     * "0/500" and the submit button, enabled once the message holds more than blanks.
     */
    private void updateCounter() {
        String message = mBinding.etMessage.getText().toString();
        mBinding.tvMessageCharCounter.setText(message.length() + "/" + MAX_MESSAGE_LENGTH);
        // A message of only spaces leaves the button disabled, although its length still counts
        // toward the counter.
        mBinding.buttonSubmit.setEnabled(!message.trim().isEmpty());
    }

    private void sendFeedback() {
        KeyboardUtil.hideKeyboard(getActivity());
        // Leading and trailing blanks are not sent, and an all-blank message stops here.
        String message = mBinding.etMessage.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        // Without a stored profile, the login, name and e-mail are sent as empty strings; the id
        // still comes from the preferences.
        ProfileInfo profile = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        String userId = String.valueOf(AppAdapter.prefs().getProfileId());
        String login = profile != null ? profile.getLogin() : "";
        String fullName = profile != null ? profile.getFirstName() + " " + profile.getLastName() : "";
        String email = profile != null ? profile.getEmail() : "";

        mFeedbackViewModel.sendFeedback(AppAdapter.prefs().getToken(), getString(mFeedbackTypeRes), message,
                userId, login, fullName, email, "11.3.0", "Android", Utils.getOSVersion(),
                Utils.getDeviceManufacturer(), Utils.getDeviceModel())
                .observe(this, resource -> {
                    // Each submit observes a new LiveData tied to this fragment's lifecycle; null
                    // emissions are ignored.
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case LOADING:
                            showProgressDialog(getString(R.string.sending));
                            break;
                        case SUCCESS:
                            hideProgressDialog();
                            // The progress dialog is closed before the success screen is pushed.
                            openSuccessScreen();
                            break;
                        case ERROR:
                            hideProgressDialog();
                            // The typed message stays in place after an error, so the member can
                            // submit again.
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                    }
                });
    }

    private void openSuccessScreen() {
        Bundle bundle = new Bundle();
        // Sets the success screen's title, subtitle, second button label and toolbar title, and
        // IS_FROM names the app feedback flow.
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.thank_you_camel_text));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.app_feedback_success_subtitle));
        bundle.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", getString(R.string.app_feedback_back_to_settings));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.user_app_feedback));
        bundle.putString("IS_FROM", "KEY_IS_FROM_APP_FEEDBACK");
        SuccessScreenFragment fragment = new SuccessScreenFragment();
        fragment.setArguments(bundle);
        // Pushed onto the stack of the current tab.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, SuccessScreenFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets this type's title on the shared toolbar each time the screen comes back to the
        // front.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
