/*
 * Shows the username and password sign-in screen and drives it through a login view model. A
 * button click hides the keyboard, checks that both fields are filled in, and calls the view
 * model's login. Its login data stream reports LOADING, ERROR or SUCCESS, which toggle the
 * progress indicators, show a toast, or replace this screen with the account screen. Fields are
 * also checked as the user types, through the text-field listener attached in onResume. initViews
 * and onDestroyView both use the view model created in initData.
 */
package com.selrovio.mobileapp.ui.fragments.login;

import android.os.Bundle;
import android.widget.Toast;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentLoginBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import timber.log.Timber;

public class LoginFragment extends BaseToolbarFragment<FragmentLoginBinding> implements ICaTextFieldListener {
    private LoginViewModel mLoginViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The factory is given both the host activity and this fragment. The resulting view model
        // backs the observers below and is cleared in onDestroyView.
        mLoginViewModel = new ViewModelFactory(getBaseActivity(), this).create(LoginViewModel.class);
        // Observed with this fragment as lifecycle owner. A null resource is ignored.
        mLoginViewModel.getLoginData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                Timber.e("SUCCESS");
                                AppAdapter.prefs().setPendoVisitor(true);
                                hideToolbarProgress();
                                mBinding.setIsProgressVisible(false);
                                // Observers are detached before navigating away, so no further
                                // login update reaches this leaving fragment.
                                mLoginViewModel.getLoginData().removeObservers(this);
                                getFragmentManager().popBackStack(); //always pop the fragment when login successfully
                                UserFragment user = new UserFragment();
                                // A single account-screen instance is both displayed here and
                                // pushed onto the tab's stack below.
                                replaceFragment(UserFragment.class.getName(), user, 0, null, false); //replace the next fragment
                                // The account screen takes the guest home's place on the tab's stack, so a
                                // return to the tab (another tab, or Back to it) resumes the account screen.
                                mActivity.mStacks.get(mActivity.mCurrentTab).clear();
                                mActivity.mStacks.get(mActivity.mCurrentTab).push(user);
                                break;
                            case LOADING:
                                Timber.e("LOADING");
                                mBinding.setIsProgressVisible(true);
                                showToolbarProgress(resource.progressMessage);
                                break;
                            case ERROR:
                                Timber.e("ERROR");
                                hideToolbarProgress();
                                mBinding.setIsProgressVisible(false);
                                Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                }
        );
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.buttonLogin.setOnClickListener(view -> login());
        // Only a failed token request is shown, as a long toast. Loading and success states are
        // ignored here.
        mLoginViewModel.getToken("").observe(this, resource -> {
            if (resource != null && resource.status == Status.ERROR) {
                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on each resume and removed in onDestroyView. They feed
        // onTextChanged.
        mBinding.textFieldPassword.setListener(this);
        mBinding.textFieldLogin.setListener(this);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.login_title);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_login);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onRightButtonClicked() {
        // The toolbar's right-hand button opens password recovery.
        replaceFragment(PasswordRecoveryFragment.class, true);
    }

    private void login() {
        KeyboardUtil.hideKeyboard(getActivity());
        if (checkValid()) {
            // This runs only when both fields are non-empty. The third argument is the SSO user id
            // slot, which SSOLoginFragment fills; it is left empty for a password login.
            mLoginViewModel.login(mBinding.textFieldLogin.getValue(), mBinding.textFieldPassword.getValue(), "");
            // The club capacity modal flag is raised when the form is submitted, before the login
            // result is known.
            if (AppAdapter.prefs().isCapacityCounter()) {
                AppAdapter.prefs().setClubCapacityModal(true);
            }
        }
    }

    @Override
    public void onTextChanged(CaTextField textField, CharSequence charSequence) {
        int id = textField.getId();
        // An emptied field returns early, so deleting text does not show the empty-field error
        // while typing. The calls below then just clear any existing error.
        if (TextUtil.isEmpty(charSequence)) return;
        if (id == R.id.textFieldLogin) {
            isCaFieldEmpty(mBinding.textFieldLogin, charSequence.toString(), getString(R.string.empty_login_error));
        } else if (id == R.id.textFieldPassword) {
            isCaFieldEmpty(mBinding.textFieldPassword, charSequence.toString(), getString(R.string.empty_password_error));
        }
    }

    /**
     * Shows errorMessage and returns true when the value is empty. Otherwise it clears the field's
     * error and returns false.
     */
    private boolean isCaFieldEmpty(CaTextField caTextField, String value, String errorMessage) {
        if (TextUtil.isEmpty(value)) {
            caTextField.setError(errorMessage);
            return true;
        }
        caTextField.clearError();
        return false;
    }

    private boolean checkValid() {
        // Both fields are checked without short-circuiting, so each empty field shows its own
        // error in one pass. For example, if both are empty, both show errors and the result is
        // false.
        boolean isValid = !isCaFieldEmpty(mBinding.textFieldLogin, mBinding.textFieldLogin.getValue(), getString(R.string.empty_login_error));
        boolean isPassEmpty = isCaFieldEmpty(mBinding.textFieldPassword, mBinding.textFieldPassword.getValue(), getString(R.string.empty_password_error));
        if (isPassEmpty) isValid = false;
        return isValid;
    }

    @Override
    public void onDestroyView() {
        // The view model's data is cleared and both listeners are removed before
        // super.onDestroyView() is called.
        mLoginViewModel.clearData();
        mBinding.textFieldPassword.removeListener();
        mBinding.textFieldLogin.removeListener();
        super.onDestroyView();
    }
}
