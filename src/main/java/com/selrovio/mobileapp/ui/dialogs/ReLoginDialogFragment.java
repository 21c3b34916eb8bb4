/*
 * Shows a bottom-anchored login dialog that, after a successful login, runs a fixed chain of
 * requests before it closes. The login result arrives through an observer on the login view model.
 * Success starts the payment options request. Either outcome of that request starts the app
 * integration request, and either outcome of that one starts the club announcement request. Only
 * that last step hides progress, adjusts the activity's fragment stack, posts a sticky re-login
 * event and dismisses the dialog. Each step removes its own observer and resets its live value to
 * null before starting the next, so an observer attached later gets null instead of an old result.
 * Navigation buttons dismiss the dialog found under the re-login tag and push a new screen onto
 * the activity's current tab.
 */
package com.selrovio.mobileapp.ui.dialogs;

import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.DialogReloginBinding;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.PasswordRecoveryFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;
import com.selrovio.mobileapp.ui.fragments.registration.AccountRegistrationFragment;
import com.selrovio.mobileapp.ui.fragments.registration.BecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.registration.SuccessScreenBecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.NavigateUtil;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;
import com.selrovio.mobileapp.views.textinput.ICaTextFieldListener;

import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ReLoginDialogFragment extends BaseLifecycleDialogFragment<DialogReloginBinding> implements ICaTextFieldListener {

    /**
     * A fresh instance is built by the factory in initData rather than fetched from a provider. It
     * supplies the login, app integration and announcement streams, and onDestroyView resets its
     * login data.
     */
    private LoginViewModel mLoginViewModel;
    private GestureDetector gestureDetector;
    /**
     * Obtained from the activity-scoped provider, so the payment options stored on it after login
     * are shared with other screens of the same activity.
     */
    private CheckoutViewModel mCheckoutViewModel;
    /**
     * Cast from the host in initData, so the dialog only works when hosted by StartActivity. It is
     * used to read the visible fragment and to push or pop fragments on the current tab.
     */
    private StartActivity mActivity;

    @Override
    public int getTheme() {
        return R.style.FullWidth_Dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getDialog() must be non-null here. The no-title feature has to be requested before the
        // dialog's content view is installed, which is why it is done in onCreateView.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_relogin;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mActivity = (StartActivity) getActivity();
        ViewModelFactory factory = new ViewModelFactory(getBaseActivity(), this);
        mLoginViewModel = factory.create(LoginViewModel.class);
        // Unlike the login view model, this one is shared with the activity rather than created
        // for the dialog.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);

        // First step of the chain. LOADING turns on the in-layout progress flag. SUCCESS reports
        // the first profile to the visitor-data utility and starts the payment options step. ERROR
        // hides both progress indicators and shows the server message.
        mLoginViewModel.getLoginData()
                .observe(this, new Observer<Resource<List<ProfileInfo>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<ProfileInfo>> listResource) {
                        if (listResource != null) {
                            switch (listResource.status) {
                                case LOADING:
                                    Timber.e("LOADING");
                                    mBinding.setIsProgressVisible(true);
                                    break;
                                case SUCCESS:
                                    Timber.e("SUCCESS");
                                    // requireNonNull throws if a SUCCESS carries no data, and
                                    // get(0) needs at least one profile in the list.
                                    PendoUtils.visitorData(getBaseActivity(), Objects.requireNonNull(listResource.data).get(0));
                                    getPaymentMethods();
                                    break;
                                case ERROR:
                                    Timber.e("ERROR");
                                    // hide progress
                                    hideProgressDialog();
                                    mBinding.setIsProgressVisible(false);
                                    // show error message
                                    Utils.showAlertMessage(getActivity(), listResource.errorMessage);
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Over the member sign-up success screen the dialog is reduced to plain login. Every
        // alternate entry point, the version text and the legal links are hidden, and the close
        // icon is always shown.
        if (mActivity.getCurrentVisibleFragment() instanceof SuccessScreenBecomeMemberFragment) {
            mBinding.ivDialogClose.setVisibility(View.VISIBLE);
            mBinding.setIsSSOLoginEnabled(false);
            mBinding.setIsTryUsEnabled(false);
            mBinding.setIsRegisterNowEnabled(false);
            mBinding.setIsbecomeMemberEnabled(false);
            mBinding.textViewVersionCode.setVisibility(View.GONE);
            mBinding.termsAndPrivacyLayout.setVisibility(View.GONE);
        } else {
            // Otherwise each alternate entry point follows its own stored preference flag.
            mBinding.setIsSSOLoginEnabled(AppAdapter.prefs().isSSOEnabled());
            mBinding.setIsTryUsEnabled(AppAdapter.prefs().isTryUsEnabled());
            mBinding.setIsRegisterNowEnabled(AppAdapter.prefs().isRegisterNowEnabled());
            mBinding.setIsbecomeMemberEnabled(AppAdapter.prefs().isbecomeamember());
            // With no stored auth data the user may close the dialog. With auth data present it
            // cannot be cancelled and the close icon is hidden.
            if (AppAdapter.prefs().getAuthData() == null) {
                setCancelable(true);
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
            } else {
                setCancelable(false);
                mBinding.ivDialogClose.setVisibility(View.GONE);
            }
            mBinding.textViewVersionCode.setVisibility(View.VISIBLE);
            mBinding.termsAndPrivacyLayout.setVisibility(View.VISIBLE);
        }
        timber.log.Timber.d("@@@initViews ReLoginDialogFragment");
        // Read here because the styling check further down depends on this value through the
        // binding getter.
        mBinding.setIsLoginEnabled(AppAdapter.prefs().isLoginEnabled());
        mBinding.tvRegisterNow.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewTerms.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewPrivacy.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.setVersionCode("11.3.0");
        mBinding.textViewForgotPassword.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.becomeMemberButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.becomeMemberButton);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonTryUs);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSSOLogin);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonLogin);
        // set ViewModel to Binding
        mBinding.setLoginViewModel(mLoginViewModel);
        // on root view click
        mBinding.relativeLayoutRootContainer.setOnTouchListener((view, event) -> {
            hideKeyboard(view);
            view.performClick();
            return true;
        });
        mBinding.ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mBinding.buttonLogin.setOnClickListener(v -> login());
        mBinding.textViewForgotPassword.setOnClickListener(v -> goToPasswordRecoveryScreen());
        // With password login off, the SSO button takes the white text and filled login
        // background. If SSO is also off, the try-us button takes the same styling.
        if (!mBinding.getIsLoginEnabled()) {
            ViewsUtil.changeColor(R.color.white, getBaseActivity());
            mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.white));
            mBinding.buttonSSOLogin.setBackgroundResource(R.drawable.button_login);

            if(!mBinding.getIsSSOLoginEnabled()){
                mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.white));
                mBinding.buttonTryUs.setBackgroundResource(R.drawable.button_login);
            }
        }
        mBinding.buttonTryUs.setOnClickListener(v -> goToTryUsScreen());

        // Each legal link closes the dialog first and sets the stored flag asking for the re-login
        // pop-up to be shown again. It then logs its analytics event and opens the page.
        mBinding.textViewTerms.setOnClickListener( v -> {
            dismissAllowingStateLoss();
            AppAdapter.prefs().setShowReLoginPopUp(true);
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_terms_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/legal/terms-of-use/");

        });

        mBinding.textViewPrivacy.setOnClickListener( v -> {
            dismissAllowingStateLoss();
            AppAdapter.prefs().setShowReLoginPopUp(true);
            AnalyticsUtil.logSimpleEvent(getActivity(), getString(R.string.analytics_event_privacy_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.company.example/privacy-policy/");
        });

        // Applies pending binding values now, so the visibility flags set above take effect before
        // the dialog is first drawn.
        mBinding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on every resume and removed in onDestroyView. Both fields report
        // to onTextChanged.
        mBinding.textFieldPassword.setListener(this);
        mBinding.textFieldLogin.setListener(this);
    }

    private void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(getBaseActivity(), view);
        mBinding.textFieldLogin.clearFocus();
        mBinding.textFieldPassword.clearFocus();
    }

    /////// perform login here /////
    private void login() {
        // Validates both fields, then shows a progress dialog and starts the login. The result
        // comes back through the login data observer set up in initData.
        KeyboardUtil.hideKeyboard(getActivity());
        if (checkValid()) {
            // show progress
            String progressMsg = AppAdapter.resources().getString(R.string.login_progress_message);
            showProgressDialog(progressMsg);
            // perform login
            mLoginViewModel.login(mBinding.textFieldLogin.getValue(), mBinding.textFieldPassword.getValue(),"");
            // With the capacity counter on, the club capacity modal flag is set as soon as the
            // request starts, not only after it succeeds.
            if(AppAdapter.prefs().isCapacityCounter()) {
                AppAdapter.prefs().setClubCapacityModal(true);
            }
        }
    }

    //validate field
    private boolean checkValid() {
        // Both fields are checked without short-circuiting, so an empty login and an empty
        // password each show their error in the same attempt.
        boolean valid = true;
        if (isCaFieldEmpty(mBinding.textFieldLogin, mBinding.textFieldLogin.getValue(), getString(R.string.empty_login_error))) {
            valid = false;
        }
        if (isCaFieldEmpty(mBinding.textFieldPassword, mBinding.textFieldPassword.getValue(), getString(R.string.empty_password_error))) {
            valid = false;
        }
        return valid;
    }

    /**
     * Returns true and shows the error when the value is empty. Otherwise it clears any earlier
     * error and returns false, so one call both validates and resets the field.
     */
    private boolean isCaFieldEmpty(CaTextField caTextFiels, String value, String errorMessage) {
        if (TextUtil.isEmpty(value)) {
            caTextFiels.setError(errorMessage);
            return true;
        } else caTextFiels.clearError();
        return false;
    }

    //Open Recovery Password Screen
    private void goToPasswordRecoveryScreen() {
        // The dialog is looked up by tag rather than dismissing this instance directly. Only a
        // visible DialogFragment under that tag is dismissed, and allowing state loss avoids an
        // exception if state was already saved.
        Fragment dialogFragment = getFragmentManager().findFragmentByTag("RE_LOGIN_DIALOG_TAG");
        if(dialogFragment !=null && dialogFragment.isVisible()){
            if(dialogFragment instanceof DialogFragment)
                ((DialogFragment)dialogFragment).dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        // Tells the recovery screen it was opened from this dialog. When the sign-up success
        // screen is visible, its class name is also passed under IS_FROM.
        bundle.putBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG", true);
        if (mActivity.getCurrentVisibleFragment() instanceof SuccessScreenBecomeMemberFragment) {
            bundle.putString("IS_FROM", SuccessScreenBecomeMemberFragment.class.getName());
        }
        PasswordRecoveryFragment passwordRecoveryFragment = new PasswordRecoveryFragment();
        passwordRecoveryFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, passwordRecoveryFragment, true, true, PasswordRecoveryFragment.class.getName());
    }

    private void goToTryUsScreen() {
        Fragment dialogFragment = getFragmentManager().findFragmentByTag("RE_LOGIN_DIALOG_TAG");
        if(dialogFragment !=null && dialogFragment.isVisible()){
            if(dialogFragment instanceof DialogFragment)
                ((DialogFragment)dialogFragment).dismissAllowingStateLoss();
        }

        // Same dismissal as the recovery path, but only the origin flag is passed, never IS_FROM.
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_FROM_RE_LOGIN_DIALOG", true);
        TryUsFragment tryUsFragment = new TryUsFragment();
        tryUsFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, tryUsFragment, true, true, TryUsFragment.class.getName());
    }
    @Override
    public void onTextChanged(CaTextField view, CharSequence value) {
        int viewId = view.getId();
        // Only non-empty input is checked, so typing clears a field's error. Deleting the text
        // does not bring the error back until the next login attempt.
        if (!TextUtil.isEmpty(value)) {
            switch (viewId) {
                case R.id.textFieldLogin:
                    isCaFieldEmpty(mBinding.textFieldLogin, value.toString(), getString(R.string.empty_login_error));
                    break;
                case R.id.textFieldPassword:
                    isCaFieldEmpty(mBinding.textFieldPassword, value.toString(), getString(R.string.empty_password_error));
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        mBinding.textFieldPassword.removeListener();
        mBinding.textFieldLogin.removeListener();
        // Resetting the login data to null means an observer attached later receives null, which
        // the null check ignores, instead of the previous login result.
        mLoginViewModel.setLoginData(null);
        super.onDestroyView();
    }

    /**
     * Required by the text field listener interface; this dialog has no right-button action.
     */
    @Override
    public void onRightButtonClicked() {
    }

    //Open SSO Login Screen
    public void replaceSSOLoginFragment(){

        Fragment dialogFragment = getFragmentManager().findFragmentByTag("RE_LOGIN_DIALOG_TAG");
        if(dialogFragment !=null && dialogFragment.isVisible()){
            if(dialogFragment instanceof DialogFragment)
                ((DialogFragment)dialogFragment).dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        // The SSO screen receives this dialog's class name under KEY_SSO_LOGIN_ROOT as its origin.
        bundle.putString("KEY_SSO_LOGIN_ROOT", ReLoginDialogFragment.class.getName());
        SSOLoginFragment ssoLoginFragment = new SSOLoginFragment();
        ssoLoginFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, ssoLoginFragment, true, true, SSOLoginFragment.class.getName());
    }

    //Open Account Registration Fragment
    public void launchRegisterAccountFragment() {
        Fragment dialogFragment = getFragmentManager().findFragmentByTag("RE_LOGIN_DIALOG_TAG");
        if(dialogFragment !=null && dialogFragment.isVisible()){
            if(dialogFragment instanceof DialogFragment)
                ((DialogFragment)dialogFragment).dismissAllowingStateLoss();
        }
        // Pushes a registration screen without arguments, after the same tag-based dismissal as
        // the other navigation paths.
        mActivity.pushFragments(mActivity.mCurrentTab, new AccountRegistrationFragment(), true, true,
                AccountRegistrationFragment.class.getName());
    }

    //Open Become Member Fragment
    public void launchBecomeAMemberFragment() {
        Fragment dialogFragment = getFragmentManager().findFragmentByTag("RE_LOGIN_DIALOG_TAG");
        if(dialogFragment !=null && dialogFragment.isVisible()){
            if(dialogFragment instanceof DialogFragment)
                ((DialogFragment)dialogFragment).dismissAllowingStateLoss();
        }

        // Same pattern, pushing the become-member screen without arguments.
        mActivity.pushFragments(mActivity.mCurrentTab, new BecomeMemberFragment(), true, true,
                BecomeMemberFragment.class.getName());
    }


    private void getPaymentMethods() {

        // An earlier observer from this owner is removed first, so a repeated login does not add a
        // second observer to the shared activity-scoped data.
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, new Observer<Resource<PaymentOptionsResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<PaymentOptionsResponse> listResource) {
                if (listResource != null) {
                    switch (listResource.status) {
                        case SUCCESS:
                            // On success the options are stored on the view model and expired
                            // credit cards are counted. For example, three cards with two expired
                            // store true and a count of 2. Missing data leaves both stored values
                            // untouched.
                            if (listResource.data != null && listResource.data.getData() != null) {
                                boolean isExpired = false;
                                int expiredCardCount = 0;
                                PaymentOptions paymentOptions = listResource.data.getData();
                                mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                                if (paymentOptions != null) {
                                    for (CreditCard card : paymentOptions.getCreditCards()) {
                                        if (card.isExpired()) {
                                            isExpired = true;
                                            expiredCardCount++;
                                        }
                                    }
                                }
                                AppAdapter.prefs().setHasCardExpired(isExpired);
                                AppAdapter.prefs().setExpiredCardCount(expiredCardCount);
                            }
                            // Success and error both detach, reset the shared value to null and
                            // continue to the integration step, so a failed payment lookup does
                            // not stop the login chain.
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(ReLoginDialogFragment.this);
                            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                            getAppIntegration();
                            break;
                        case ERROR:
                            mCheckoutViewModel.getPaymentOptionsData().removeObservers(ReLoginDialogFragment.this);// remove old observer
                            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                            Timber.e("ERROR");
                            getAppIntegration(); //get integration
                            break;
                    }
                }
            }
        });
        // The request starts only after the observer is attached, using the stored token.
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }
    private void getAppIntegration() {

        // Same detach, observe, request pattern as the payment step. SUCCESS falls through into
        // ERROR, so either outcome resets the value and moves on to announcements. Any other
        // status is ignored.
        mLoginViewModel.getmAppIntegration().removeObservers(this);
        mLoginViewModel.getmAppIntegration().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:

                    case ERROR:
                        mLoginViewModel.getmAppIntegration().removeObservers(ReLoginDialogFragment.this);// remove old observer
                        mLoginViewModel.getmAppIntegration().setValue(null);
                        getClubAnnouncementData(); // call announcement api
                        break;
                }
            }
        });
        mLoginViewModel.getAppIntegration();
    }
    private void getClubAnnouncementData() {

        // Last step of the chain. SUCCESS again falls through into ERROR, so both finish the login
        // the same way.
        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
        mLoginViewModel.getmClubAnnouncementLists().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:

                    case ERROR:
                        mLoginViewModel.getmClubAnnouncementLists().removeObservers(ReLoginDialogFragment.this);// remove old observer
                        mLoginViewModel.getmClubAnnouncementLists().setValue(null);
                        // The login observer is dropped here, so a later emission of login data
                        // cannot restart the chain.
                        mLoginViewModel.getLoginData().removeObservers(ReLoginDialogFragment.this);// remove old observer
                        // Over the sign-up success screen the stack is unwound. If the third
                        // fragment from the top is the unauthorized home, popFrag is called with
                        // its class name and a dashboard is pushed. Otherwise popFrag gets the
                        // class name at index size - 3 of the current tab's stack; for [A, B, C,
                        // D] that is B.
                        if (mActivity.getCurrentVisibleFragment() instanceof SuccessScreenBecomeMemberFragment) {
                            if (mActivity.getNthFragmentFromTop(3) instanceof HomeUnauthorizedFragment) {
                                mActivity.popFrag(mActivity.mCurrentTab, HomeUnauthorizedFragment.class.getName());
                                hideProgressDialog();
                                mBinding.setIsProgressVisible(false);
                                mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, false, "dashboardFragmentTag");
                            } else {
                                Stack<Fragment> fragmentStack = mActivity.mStacks.get(mActivity.mCurrentTab);
                                mActivity.popFrag(mActivity.mCurrentTab, fragmentStack.elementAt(fragmentStack.size() - 3).getClass().getName());
                                hideProgressDialog();
                            }
                        } else if (mActivity.getCurrentVisibleFragment() instanceof DashboardFragment) {
                            hideProgressDialog();
                            mActivity.getCurrentVisibleFragment().onResume();
                        } else {
                            // hide progress
                            hideProgressDialog();
                            mBinding.setIsProgressVisible(false);
                        }

                        // Sticky, so subscribers that register after this point still receive the
                        // re-login event.
                        EventBus.getDefault().postSticky(new UserReLoginEvent());
                        // Reads the profile synchronously from the local database by the stored
                        // profile id. The badge is shown only when a card has expired, auth data
                        // exists and the profile is primary.
                        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
                        if (AppAdapter.prefs().getHasCardExpired() && AppAdapter.prefs().getAuthData() != null && profileInfo.isPrimary()) {
                            ((StartActivity) getBaseActivity()).showBadge();
                        }

                        // The dialog closes before the permission request. The push notification
                        // permission is only requested on Android 13 (API 33) and above.
                        dismissAllowingStateLoss();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PermissionsUtil.requestPushNotificationPermission(getActivity());
                        }
                        break;
                }
            }
        });
        // Started after the observer is attached, as in the two earlier steps.
        mLoginViewModel.getClubAnnouncementData();
    }
}
