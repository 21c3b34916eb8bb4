/*
 * Lets the signed-in user change their login and, if they wish, their password. The stored profile
 * fills the login field in an inactive colour, and a focus listener swaps that placeholder for an
 * empty field. The action button checks the fields and calls the view model's updateLoginInfo.
 * Server form errors are shown on the fields; on success the cached profile's login is rewritten.
 * A login-only change then opens the success screen, while a password change first fetches a token
 * with the new credentials. A keyboard height provider, started in initData and closed in
 * onDestroy, resizes a padding view while the fragment is resumed.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Error;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentChangePasswordBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightObserver;
import com.selrovio.mobileapp.utils.KeyboardEvent.KeyboardHeightProvider;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ChangePasswordViewModel;

import java.util.List;

public class ChangePasswordFragment
        extends BaseToolbarFragment<FragmentChangePasswordBinding>
        implements KeyboardHeightObserver {
    private ChangePasswordViewModel mChangePasswordViewModel;
    private KeyboardHeightProvider keyboardHeightProvider;
    private ProfileInfo mProfileInfo;
    private String title;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the host activity, so the same ChangePasswordViewModel instance is shared with
        // other fragments of that activity.
        mChangePasswordViewModel = ViewModelProviders.of(getBaseActivity()).get(ChangePasswordViewModel.class);
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Queued with post so the provider starts on a later pass of the main thread rather than
        // inside initData.
        getActivity().findViewById(R.id.relativeLayoutRootContainer).
                post(() -> keyboardHeightProvider.start());
    }

    @Override
    protected void initViews() {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

        AuthData authData = AppAdapter.prefs().getAuthData();
        if (authData != null) {
            // Room-style LiveData tied to this fragment's lifecycle; the callback runs again
            // whenever the stored row changes, refilling the login field and title.
            AppAdapter.database().userDao().findUserById(authData.getProfileId()).
                    observe(this, profileInfo -> {
                        if (profileInfo != null) {
                            mProfileInfo = profileInfo;
                            mBinding.textFieldLogin.setValue(mProfileInfo.getLogin());
                            // The inactive colour marks the text as the stored login rather than
                            // user input; the focus listener below switches it to black once the
                            // user starts editing.
                            mBinding.textFieldLogin.getEditText().setTextColor(AppAdapter.resources()
                                    .getColor(R.color.inactive));
                            getActivity().setTitle(getString(R.string.header_login_information_regular,
                                    profileInfo.getFirstName()));
                            // Cached so onResume can put the personalised title back into the
                            // toolbar text view.
                            title = getString(R.string.header_login_information_regular,
                                    profileInfo.getFirstName());
                            mBinding.executePendingBindings();
                        }
                    });
        }


        ResourceUtil.applyPrimaryColorTintToView(mBinding.cta);
        mBinding.cta.setOnClickListener(view -> updateInformation());

        // Example: stored login "kim". Focusing the field while it still reads "kim" empties it
        // and turns it black. Leaving it empty restores "kim" in the inactive colour. Leaving it
        // with new text keeps that text.
        mBinding.textFieldLogin.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (mProfileInfo != null) {
                if (hasFocus && mBinding.textFieldLogin.getValue().equals(mProfileInfo.getLogin())) {
                    mBinding.textFieldLogin.getEditText().setText("");
                    mBinding.textFieldLogin.getEditText().setTextColor(AppAdapter.resources()
                            .getColor(R.color.black));
                } else if (!hasFocus && TextUtil.isEmpty(mBinding.textFieldLogin.getValue())) {
                    mBinding.textFieldLogin.setValue(mProfileInfo.getLogin());
                    mBinding.textFieldLogin.getEditText().setTextColor(AppAdapter.resources()
                            .getColor(R.color.inactive));
                }
            }
        });
    }

    private void updateInformation() {
        // Moving focus off the login field fires its focus listener first, so an emptied login
        // field is refilled before the values below are read.
        mBinding.relativeLayoutContainer.requestFocus();
        KeyboardUtil.hideKeyboard(getActivity());
        // Errors from the previous attempt are cleared so only this attempt's validation and
        // server errors show.
        clearAllFieldsErrors();
        if (checkFields()) {
            String login = mBinding.textFieldLogin.getValue();
            String currentPassword = mBinding.textFieldCurrentPassword.getValue();
            String newPassword = mBinding.textFieldNewPassword.getValue();

            // A new observer is attached on every valid click, and each one handles the statuses
            // of its own request.
            mChangePasswordViewModel.updateLoginInfo(login, currentPassword, newPassword,
                    isOnlyLoginUpdate()).observe(this, changePasswordResponseResource -> {
                if (changePasswordResponseResource != null) {
                    switch (changePasswordResponseResource.status) {
                        // LOADING replaced the title with the progress text, so the personalised
                        // title is set again and re-cached for onResume.
                        case ERROR:
                            hideToolbarProgress();
                            mBinding.setIsProgressVisible(false);
                            getActivity().setTitle(getString(R.string.header_login_information_regular,
                                    mProfileInfo.getFirstName()));
                            title = getString(R.string.header_login_information_regular,
                                    mProfileInfo.getFirstName());
                            Toast.makeText(getActivity(), changePasswordResponseResource.errorMessage,
                                    Toast.LENGTH_LONG).show();
                            break;
                        case LOADING:
                            mBinding.setIsProgressVisible(true);
                            showToolbarProgress(getString(R.string.header_login_information_updating));
                            break;
                        // A SUCCESS status can still carry form errors; those are shown on the
                        // fields and no navigation happens.
                        case SUCCESS:
                            hideToolbarProgress();
                            mBinding.setIsProgressVisible(false);
                            if (changePasswordResponseResource.data != null &&
                                    changePasswordResponseResource.data.getFormErrors() != null) {
                                showTextFieldsErrors(changePasswordResponseResource.data.getFormErrors());
                            } else {
                                handleSuccess();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Only reached after a password change succeeded; it signs in again with the login and the new
     * password from the fields.
     */
    private void refreshToken() {
        String login = mBinding.textFieldLogin.getValue();
        String newPassword = mBinding.textFieldNewPassword.getValue();
        mChangePasswordViewModel.refreshToken(login, newPassword).
                observe(this, authDataResource -> {
            switch (authDataResource.status) {
                case ERROR:
                    hideToolbarProgress();
                    Toast.makeText(getActivity(), authDataResource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    showToolbarProgress(getString(R.string.header_login_information_updating));
                    break;
                case SUCCESS:
                    hideToolbarProgress();
                    openSuccessScreen();
                    break;
                default:
                    break;
            }
        });
    }

    private void handleSuccess() {
        // Reads the profile for the profile id of the current auth data.
        LiveData<ProfileInfo> profileLiveData = AppAdapter.database()
                .userDao().findUserById(AppAdapter.prefs().getAuthData().getProfileId());
        profileLiveData.observe(this, profileInfo -> {
            // Detaches after the first value, because saveUser below changes the observed row and
            // would otherwise run this callback again.
            profileLiveData.removeObservers(this);
            if (profileInfo != null) {
                profileInfo.setLogin(mBinding.textFieldLogin.getValue());
                AppAdapter.database().userDao().saveUser(profileInfo);
            }
            // Same test as the request used: an empty new-password field means no token refresh is
            // needed.
            if (isOnlyLoginUpdate()) {
                openSuccessScreen();
            } else {
                refreshToken();
            }
        });
    }

    /**
     * Maps server field names to local messages; "login" and unknown field names add no message.
     */
    private void showTextFieldsErrors(List<Error> formErrors) {
        for (Error formError : formErrors) {
            switch (formError.getField()) {
                case "currentPassword":
                    mBinding.textFieldCurrentPassword.setError(getString(R.string.error_password_incorrect));
                    break;
                case "newPassword":
                    mBinding.textFieldNewPassword.setError(getString(R.string.error_password_invalid));
                    break;
                case "login":
                    break;
                default:
                    break;
            }
        }
    }

    private void openSuccessScreen() {
        // The bottom navigation is hidden only when the host is a StartActivity.
        if (getActivity() != null && getActivity() instanceof StartActivity) {
            ((StartActivity) getActivity()).changeBottomNavigationVisibility(false);
        }
        Bundle bundle = new Bundle();
        // These keys tell SuccessScreenFragment who opened it and which texts to show.
        bundle.putString("IS_FROM", "KEY_IS_FROM_CHANGE_PASSWORD");
        bundle.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
        bundle.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.success_login_info_subtitle));
        bundle.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.ok));
        bundle.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", getString(R.string.success_login_info_header));
        SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
        successScreenFragment.setArguments(bundle);
        // The success screen is pushed onto the stack of the activity's current tab.
        mActivity.pushFragments(mActivity.mCurrentTab,
                successScreenFragment, true, true,
                SuccessScreenFragment.class.getName());
    }

    private void clearAllFieldsErrors() {
        mBinding.textFieldLogin.clearError();
        mBinding.textFieldCurrentPassword.clearError();
        mBinding.textFieldNewPassword.clearError();
    }

    /**
     * The checks run in order and the first failure stops. The current password is always
     * required. With no new password, the login must differ from the stored one, so "kim" and ""
     * fail on the login field. With a new password, it must differ from the current one, so "a1"
     * and "a1" fail.
     */
    private boolean checkFields() {
        if (TextUtil.isEmpty(mBinding.textFieldCurrentPassword.getValue())) {
            mBinding.textFieldCurrentPassword.setError(getString(R.string.empty_current_password_error));
            return false;
        } else if (TextUtil.isEmpty(mBinding.textFieldNewPassword.getValue())) {
            if (mBinding.textFieldLogin.getValue().equals(mProfileInfo.getLogin())) {
                mBinding.textFieldLogin.setError(getString(R.string.empty_username_error));
                return false;
            }
        } else if (mBinding.textFieldCurrentPassword.getValue().
                equals(mBinding.textFieldNewPassword.getValue())) {
            mBinding.textFieldNewPassword.setError(getString(R.string.empty_new_current_password_error));
            return false;
        }
        return true;
    }

    /**
     * Empty new password means the request only changes the login.
     */
    private boolean isOnlyLoginUpdate() {
        return TextUtil.isEmpty(mBinding.textFieldNewPassword.getValue());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected String getTitle() {
        // Unformatted base title; the version with the first name is set once the profile loads.
        return getString(R.string.header_login_information_regular);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A padding view is sized to the reported keyboard height so the form layout leaves that
        // much room below it.
        ViewGroup.LayoutParams layoutParams = mBinding.keyBoardPadding.getLayoutParams();
        layoutParams.height = height;
        mBinding.keyBoardPadding.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((StartActivity) getBaseActivity()).enableViews(true);
        // Heights are received only between onResume and onPause; onPause detaches the observer.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        // Null until the profile observer has run.
        getToolbarBinding().textViewTitle.setText(title);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start posted in initData.
        keyboardHeightProvider.close();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_update_login);
    }
}
