/*
 * Presents a single email field that requests password recovery through a view model shared at
 * activity scope. On submit, the keyboard is hidden and the address is checked against the
 * platform email pattern. Only a valid address triggers the view model's recover call. Its states
 * drive the progress indicators, an inline field error, or navigation to a success screen built
 * from argument keys. While shown, the screen switches the color set through ViewsUtil to white
 * and hides the bottom navigation. onDestroy restores the primary color and shows the navigation
 * again. If the screen was opened from the re-login dialog, onDestroy also posts a sticky
 * AuthErrorEvent.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.FragmentPasswordRecoveryBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.registration.SuccessScreenBecomeMemberFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.PasswordRecoveryViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class PasswordRecoveryFragment extends BaseToolbarFragment<FragmentPasswordRecoveryBinding> implements ICaTextFieldListener {

    private PasswordRecoveryViewModel passwordRecoveryViewModel;
    /**
     * Read from the arguments in initData. It stays false when the arguments or the key are
     * missing.
     */
    private boolean isFromReLoginDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_recovery;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Paired with the reset to colorPrimary in onDestroy.
        ViewsUtil.changeColor(R.color.white,getBaseActivity());
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.scrPasswordRecoverySubmit);
        mBinding.scrPasswordRecoverySubmit.setOnClickListener(view -> recover());
        // Enables live validation of the email field through onTextChanged.
        mBinding.scrPasswordRecoveryEmail.setListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so the same view model instance outlives this fragment. Any
        // fragment of that activity that asks for this class receives the same instance.
        passwordRecoveryViewModel = ViewModelProviders.of(getBaseActivity()).get(PasswordRecoveryViewModel.class);
        if (getArguments() != null && getArguments().containsKey("KEY_IS_FROM_RE_LOGIN_DIALOG")) {
            isFromReLoginDialog = getArguments().getBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG");
        }
    }

    private void recover() {
        KeyboardUtil.hideKeyboard(getActivity());
        String value = mBinding.scrPasswordRecoveryEmail.getValue();
        if (isEmailValid(mBinding.scrPasswordRecoveryEmail, mBinding.scrPasswordRecoveryEmail.getValue())) {
            // The recover call returns a stream that is observed with this fragment as owner. Its
            // LOADING, SUCCESS and ERROR states are handled below.
            passwordRecoveryViewModel.recover(value).observe(this, resource -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case SUCCESS:
                                    Timber.e("SUCCESS");
                                    hideToolbarProgress();
                                    mBinding.setIsProgressVisible(false);
                                    openSuccessScreen();
                                    break;
                                case LOADING:
                                    Timber.e("LOADING");
                                    mBinding.setIsProgressVisible(true);
                                    showToolbarProgress(getString(R.string.sending));
                                    break;
                                case ERROR:
                                    Timber.e("ERROR");
                                    hideToolbarProgress();
                                    mBinding.setIsProgressVisible(false);
                                    // Server errors appear inline on the email field instead of in
                                    // a toast.
                                    mBinding.scrPasswordRecoveryEmail.setError(resource.errorMessage);
                                    break;
                            }
                        }
                    }
            );
        }
    }

    /**
     * Passes all texts for the generic success screen, including its analytics screen name, as
     * string arguments.
     */
    private void openSuccessScreen() {
        Bundle args = new Bundle();
        args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_password_recover_title));
        args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_password_recover_subtitle));
        args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.success_password_recover_button_text));
        args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.success_password_recover_screen_title));

        args.putString("KEY_SUCCESS_SCREEN_ANALYTICS_TITLE", getString(R.string.analytics_screen_login_forgot_pwd_confirm));
        // IS_FROM is forwarded only when this screen was itself opened with
        // SuccessScreenBecomeMemberFragment's class name. The null checks cover missing arguments
        // or a missing key.
        if (getArguments() != null && getArguments().getString("IS_FROM") != null && getArguments().getString("IS_FROM").equals(SuccessScreenBecomeMemberFragment.class.getName())) {
            args.putString("IS_FROM", SuccessScreenBecomeMemberFragment.class.getName());
        }

        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(args);
        // The success screen is pushed onto the current tab through the host activity.
        mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
    }

    private boolean isEmailValid(CaTextField caTextField, String value) {
        if (TextUtil.isEmpty(value) || !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            caTextField.setError(getString(R.string.please_enter_a_valid_email_address));
            return false;
        }
        caTextField.clearError();
        return true;
    }

    /**
     * The toolbar's right button has no action on this screen.
     */
    @Override
    public void onRightButtonClicked() {

    }

    @Override
    public void onTextChanged(CaTextField textField, CharSequence charSequence) {
        if (TextUtil.isEmpty(charSequence)) return;
        isEmailValid(mBinding.scrPasswordRecoveryEmail, charSequence.toString());
    }

    @Override
    protected String getTitle() {
        return getString(R.string.password_recovery_title);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewsUtil.changeColor(R.color.colorPrimary,getBaseActivity());
        // Posted as a sticky event, so a subscriber that registers after this post still receives
        // it.
        if (isFromReLoginDialog) EventBus.getDefault().postSticky(new AuthErrorEvent());
        if (mActivity != null) {
            // Undoes the hiding done in onResume.
            mActivity.changeBottomNavigationVisibility(true);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_login_forgot_pwd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes the title straight into the toolbar view each time the screen resumes.
        getToolbarBinding().textViewTitle.setText(getTitle());
        if (mActivity != null) {
            // mActivity is null-checked here and in onDestroy before the bottom navigation is
            // toggled.
            mActivity.changeBottomNavigationVisibility(false);
        }
    }
}
