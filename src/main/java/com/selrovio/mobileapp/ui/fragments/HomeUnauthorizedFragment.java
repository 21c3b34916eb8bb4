/*
 * Login screen shown to signed-out users: it themes the layout, shows or hides entry points
 * (password login, Try Us, SSO, registration, become-a-member) from stored preference flags, and
 * drives sign-in. initData creates the view models and registers the login observer before
 * initViews wires the buttons. login() validates both fields and asks LoginViewModel to sign in. A
 * SUCCESS result starts the payment-options request, which then chains into the app-integration
 * request that finally pushes the dashboard, while the announcement request runs alongside.
 * onResume may open a biometric prompt, and loginFromBiometric feeds credentials back through the
 * same login path.
 */
package com.selrovio.mobileapp.ui.fragments;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.AppIntegrationResponse;
import com.selrovio.mobileapp.databinding.FragmentHomeUnauthorizedBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.login.PasswordRecoveryFragment;
import com.selrovio.mobileapp.ui.fragments.login.SSOLoginFragment;
import com.selrovio.mobileapp.ui.fragments.registration.AccountRegistrationFragment;
import com.selrovio.mobileapp.ui.fragments.registration.BecomeMemberFragment;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Home Unauthorized page
 */
public class HomeUnauthorizedFragment extends BaseToolbarFragment<FragmentHomeUnauthorizedBinding> implements ICaTextFieldListener {

    /**
     * Holds the listener built by initLayoutListener, which gives a container a generated gradient
     * background only while it has none.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private ViewModelProvider mProvider;
    /**
     * Created per fragment through ViewModelFactory in initData; carries the login,
     * app-integration and announcement live data observed below.
     */
    private LoginViewModel mLoginViewModel;
    /**
     * Public alias of mBinding, assigned in initViews; autoFillLoginField writes through it, so it
     * is only usable after the views exist.
     */
    public FragmentHomeUnauthorizedBinding mFragmentHomeUnauthorizedBinding;
    /**
     * Scoped to the hosting activity through ViewModelProviders.of, so payment options published
     * here are visible to other fragments of the same activity.
     */
    private CheckoutViewModel mCheckoutViewModel;
    private List<AppIntegration> appIntegrations = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The login observer must be registered after mLoginViewModel is created, otherwise
        // setLoginObserver dereferences a null view model.
        super.initData(savedInstanceState);
        mLoginViewModel = new ViewModelFactory(getBaseActivity(), this).create(LoginViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        setLoginObserver();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The toolbar is hidden only when the activity has an action bar; onDestroyView makes it
        // visible again.
        if (getBaseActivity().getSupportActionBar() != null) {
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getToolbarBinding().toolbarView.setVisibility(View.GONE);
        }

        getBaseActivity().getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.colorPrimary));
        mFragmentHomeUnauthorizedBinding = mBinding;
        getToolbarBinding().toolbar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        ImageView imageViewBackground = ((StartActivity) getActivity()).getBinding().imageViewBackground;
        mBinding.mainLayout.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        // The welcome text is a format string filled with the app name resource.
        mBinding.textViewClubName.setText(getResources().getString(R.string.club_welcome_text,getResources().getString(R.string.app_name)));
        mBinding.textViewForgotPassword.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvRegisterNow.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewTerms.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.textViewPrivacy.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.becomeMemberButton.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonTryUs);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonSSOLogin);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonLogin);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.becomeMemberButton);
        mBinding.setVersionCode("11.3.0");
        // Preference flags are copied into binding variables, and the branch below reads them back
        // from the binding rather than from prefs.
        mBinding.setIsLoginEnabled(AppAdapter.prefs().isLoginEnabled());
        mBinding.setIsTryUsEnabled(AppAdapter.prefs().isTryUsEnabled());
        mBinding.setIsRegisterNowEnabled(AppAdapter.prefs().isRegisterNowEnabled());
        mBinding.setIsbecomeMemberEnabled(AppAdapter.prefs().isbecomeamember());
        mBinding.setIsSSOLoginEnabled(AppAdapter.prefs().isSSOEnabled());

        // Without password login the screen switches to a white theme and the SSO button takes the
        // filled login style. Try Us takes that style only when SSO is also off, so with SSO on
        // the SSO button stays the filled one.
        if (!mBinding.getIsLoginEnabled()) {
            ViewsUtil.changeColor(R.color.white, getBaseActivity());
            mBinding.mainLayout.setBackgroundColor(ResourceUtil.getColor(R.color.white));
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            mBinding.buttonSSOLogin.setTextColor(ResourceUtil.getColor(R.color.white));
            mBinding.buttonSSOLogin.setBackgroundResource(R.drawable.button_login);
            mBinding.relativeLayoutRootContainer.setBackground(null);
            if (!mBinding.getIsSSOLoginEnabled())
            {
                mBinding.buttonTryUs.setTextColor(ResourceUtil.getColor(R.color.white));
                mBinding.buttonTryUs.setBackgroundResource(R.drawable.button_login);
            }
        }
        mBinding.setLoginViewModel(mLoginViewModel);

        // Any touch on the background hides the keyboard and clears field focus; performClick
        // keeps accessibility click handling, and returning true consumes the event.
        mBinding.relativeLayoutRootContainer.setOnTouchListener((view, motionEvent) -> {
            hideKeyboard(view);
            view.performClick();
            return true;
        });

        mBinding.buttonLogin.setOnClickListener(v -> {
            login();
        });

        mBinding.buttonTryUs.setOnClickListener(v -> {
            mActivity.pushFragments(mActivity.mCurrentTab, new TryUsFragment(), true,true, TryUsFragment.class.getName());
        });

        mBinding.textViewForgotPassword.setOnClickListener(v -> {
            mActivity.pushFragments(mActivity.mCurrentTab, new PasswordRecoveryFragment(), true, true, PasswordRecoveryFragment.class.getName());
        });
        // The token live data is observed only to log its status; nothing else reacts to it.
        mLoginViewModel.getToken("").observe(this, data -> {
            if(data != null){
                Timber.d(data.status.toString());
            }
        });

        // The analytics event is logged before the external terms page opens.
        mBinding.textViewTerms.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(),getString(R.string.analytics_event_terms_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.vendor.example/legal/terms-of-use/");
        });

        mBinding.textViewPrivacy.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(),getString(R.string.analytics_event_privacy_link));
            NavigateUtil.openLink(getBaseActivity(), "https://www.vendor.example/privacy-policy/");
        });
        // The sfpro font is applied in code to the password field's inner EditText.
        Typeface tf = ResourcesCompat.getFont(getActivity(), R.font.sfpro);
        mBinding.textFieldPassword.getEditText().setTypeface(tf);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.textFieldPassword.setListener(this);
        mBinding.textFieldLogin.setListener(this);
        getToolbarBinding().textViewTitle.setText(getTitle());

        // The biometric prompt is only offered on API 23 and above, and only when the user enabled
        // biometric login in prefs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(AppAdapter.prefs().getBiometricLogin()){
                BiometricUtils.showBiometricPrompt(this, getBaseActivity());
            }
        }
    }

    /**
     * The view argument is not used; the keyboard is closed via the activity and both fields lose
     * focus.
     */
    private void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(getBaseActivity());
        mBinding.textFieldLogin.clearFocus();
        mBinding.textFieldPassword.clearFocus();
    }

    /**
     * LOADING shows the inline progress, ERROR shows the message, and SUCCESS detaches this
     * observer so later emissions cannot restart the post-login chain. Null values are ignored,
     * which lets the ERROR branch reset the data without retriggering anything.
     */
    private void setLoginObserver() {
        mLoginViewModel.getLoginData().observe(this
                , data -> {
                    if (data == null) {
                        return;
                    }
                    switch (data.status) {
                        case SUCCESS:
                            Timber.e("SUCCESS");
                            AppAdapter.prefs().setIsUserFirstTimeLogged(true);
                            // requireNonNull throws NullPointerException if SUCCESS carries no
                            // payload; the first entry of the returned list is sent to Pendo as
                            // visitor data.
                            PendoUtils.visitorData(getBaseActivity(), Objects.requireNonNull(data.data).get(0));
                            mBinding.setIsProgressVisible(false);
                            mLoginViewModel.getLoginData().removeObservers(this);
                            // Payment options and announcements are requested back to back; only
                            // the payment chain leads to the dashboard.
                            getPaymentMethods();
                            getClubAnnouncementData();
                        break;

                    case ERROR:
                        Timber.e("ERROR");
                        hideProgressDialog();
                        mBinding.setIsProgressVisible(false);
                        Utils.showAlertMessage(getActivity(), data.errorMessage);
                        // Resetting to null stops the same ERROR from being delivered again when
                        // the observer is re-attached or the view model is reused.
                        mLoginViewModel.setLoginData(null);
                        break;

                    case LOADING:
                        Timber.e("LOADING");
                        mBinding.setIsProgressVisible(true);
                        break;
                }
                });
    }

    /**
     * Validation runs first, so an empty field never reaches the network. The progress dialog
     * opened here is closed in the ERROR branch or after the app-integration step. The
     * capacity-modal and program-reset preferences are written right after the request is sent,
     * before its result is known.
     */
    private void login() {
        KeyboardUtil.hideKeyboard(requireActivity());
        if (checkValid()) {
            showProgressDialog(AppAdapter.resources().getString(R.string.login_progress_message));
            mLoginViewModel.login(mBinding.textFieldLogin.getValue(), mBinding.textFieldPassword.getValue(),"");
            if(AppAdapter.prefs().isCapacityCounter()) {
                AppAdapter.prefs().setClubCapacityModal(true);
            }
            AppAdapter.prefs().resetProgram(true);
        }
    }

    /**
     * Has no effect when password login is disabled; otherwise the stored credentials go through
     * the same validation and request as a manual login.
     */
    public void loginFromBiometric(String username, String password) {
        if (mBinding.getIsLoginEnabled()) {
            mBinding.textFieldLogin.setText(username);
            mBinding.textFieldPassword.setText(password);
            login();
        }
    }

    /**
     * Returns true for an empty value and, as a side effect, sets or clears the field's error so
     * the screen matches the result.
     */
    private boolean isCaFieldEmpty(CaTextField caTextField, String value, String errorText) {
        boolean isEmpty = TextUtil.isEmpty(value);
        if (isEmpty) {
            caTextField.setError(errorText);
        } else {
            caTextField.clearError();
        }

        return isEmpty;
    }

    /**
     * Both checks run before the results are combined, so both fields update their error state in
     * one pass. For example, with both fields empty, both errors appear and the method returns
     * false.
     */
    private boolean checkValid() {
        boolean isLoginValid = !isCaFieldEmpty(mBinding.textFieldLogin, mBinding.textFieldLogin.getValue(), getString(R.string.empty_login_error));
        boolean isPasswordValid = !isCaFieldEmpty(mBinding.textFieldPassword, mBinding.textFieldPassword.getValue(), getString(R.string.empty_password_error));
        return isPasswordValid && isLoginValid;
    }

    private void initLayoutListener(ViewGroup view) {

        // Width and height are read when the layout pass fires, so the gradient matches the
        // measured size; an existing background is never replaced.
        mLayoutListener = () -> {
            if (view.getBackground() == null) {
                view.setBackground(ViewsUtil.generateGradient(view.getWidth(), view.getHeight(), true));
            }
        };
    }

    /**
     * Empty input returns early, so typing clears an error but deleting back to empty does not
     * show one again. For any non-empty text, isCaFieldEmpty returns false and clears the error;
     * the error reappears only on the next login attempt.
     */
    @Override
    public void onTextChanged(CaTextField field, CharSequence s) {
        int id = field.getId();
        if (TextUtil.isEmpty(s)) {
            return;
        }
        if (id == R.id.textFieldLogin) {
            isCaFieldEmpty(mBinding.textFieldLogin, s.toString(), getString(R.string.empty_login_error));
        } else if (id == R.id.textFieldPassword) {
            isCaFieldEmpty(mBinding.textFieldPassword, s.toString(), getString(R.string.empty_password_error));
        }
    }

    /**
     * Clears the activity's background image, clears the login view model data and removes the
     * field listeners added in onResume. It also restores the toolbar view hidden in initViews,
     * all before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        ((StartActivity) getActivity()).getBinding().imageViewBackground.setImageDrawable(null);
        mLoginViewModel.clearData();

        mBinding.textFieldPassword.removeListener();
        mBinding.textFieldLogin.removeListener();
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_unauthorized;
    }


    @Override
    protected String getTitle() {
        // The empty title leaves the toolbar title text set in onResume blank.
        return "";
    }

    @Override
    public void onRightButtonClicked() {

    }

    /**
     * The SSO fragment receives this class's name under KEY_SSO_LOGIN_ROOT as its root argument.
     */
    public void replaceSSOLoginFragment() {
        Bundle args = new Bundle();
        args.putString("KEY_SSO_LOGIN_ROOT", HomeUnauthorizedFragment.class.getName());
        SSOLoginFragment ssoLoginFragment = new SSOLoginFragment();
        ssoLoginFragment.setArguments(args);
        mActivity.pushFragments(mActivity.mCurrentTab, ssoLoginFragment, true, true, SSOLoginFragment.class.getName());
    }

    public void replaceRegisterAccountFragment() {
        mActivity.pushFragments(mActivity.mCurrentTab, new AccountRegistrationFragment(), true, true, AccountRegistrationFragment.class.getName());
    }

    public void replaceBecomeAMemberFragment() {
        mActivity.pushFragments(mActivity.mCurrentTab,new BecomeMemberFragment(), true, true, BecomeMemberFragment.class.getName());
    }

    /**
     * Only fills the fields; unlike loginFromBiometric it neither validates nor starts a login.
     */
    public void autoFillLoginField(String uname, String pass) {
        mFragmentHomeUnauthorizedBinding.textFieldLogin.setText(uname);
        mFragmentHomeUnauthorizedBinding.textFieldPassword.setText(pass);
    }

    /**
     * Old observers are removed first so a repeated login does not stack duplicate handlers, and
     * the request is sent only after observing. LOADING is ignored. SUCCESS and ERROR both detach,
     * reset the data and move on to getAppIntegration, so a failed payment fetch does not block
     * reaching the dashboard.
     */
    private void getPaymentMethods() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, data -> {
            if (data != null) {
                switch (data.status) {
                    case SUCCESS:
                        if (data.data != null) {
                            if (data.data.getData() != null) {
                                PaymentOptions paymentOptions = data.data.getData();
                                // The parsed options are published on the activity-scoped live
                                // data for other screens.
                                mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                                boolean isCardExpired = false;
                                int expiredCount = 0;
                                if (paymentOptions != null) {
                                    // For example, three cards with two expired give isCardExpired
                                    // true and expiredCount 2; with no expired cards, false and 0
                                    // are stored. If the response has no data, the stored flags
                                    // keep their previous values.
                                    for (CreditCard card : paymentOptions.getCreditCards()) {
                                        if (card.isExpired()) {
                                            expiredCount++;
                                            isCardExpired = true;
                                        }
                                    }
                                }
                                AppAdapter.prefs().setHasCardExpired(isCardExpired);
                                AppAdapter.prefs().setExpiredCardCount(expiredCount);
                            }
                        }
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        // Null clears the consumed result, and the data != null guard ignores it.
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        getAppIntegration();
                        break;
                    case ERROR:
                        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                        mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                        getAppIntegration();
                        break;
                }
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }

    /**
     * ERROR falls through to SUCCESS on purpose, so integration failures still finish login. The
     * final step checks the expired-card badge condition, closes the progress dialog opened in
     * login() and pushes the dashboard.
     */
    private void getAppIntegration() {
        mLoginViewModel.getmAppIntegration().removeObservers(this);
        mLoginViewModel.getmAppIntegration().observe(this, data -> {
            if (data != null) {
                switch (data.status) {
                    case LOADING:
                        break;
                    case ERROR:  // Don't show error and proceed to next steps.
                    case SUCCESS:
                        AppIntegrationResponse appIntegrationResponse = data.data;
                        if (appIntegrationResponse != null) {
                            appIntegrationResponse.getData();
                        }
                        //check if card is expired and if has authData
                        ProfileInfo primary = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
                        // The badge needs three conditions: a stored expired card, non-null auth
                        // data and a primary profile.
                        if (AppAdapter.prefs().getHasCardExpired() && AppAdapter.prefs().getAuthData() != null && primary.isPrimary()) {
                            ((StartActivity) getBaseActivity()).showBadge();
                        }
                        hideProgressDialog();
                        mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true,false,"dashboardFragmentTag");
                        // Android 13 (TIRAMISU) made notification posting a runtime permission, so
                        // the request is only made on that level or above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PermissionsUtil.requestPushNotificationPermission(getActivity());
                        }
                        break;
                }
            }
        });
        mLoginViewModel.getAppIntegration();
    }

    /**
     * Started alongside the payment chain and has no effect on navigation. An ERROR detaches the
     * observer and resets the data to null, the same way the payment flow does.
     */
    private void getClubAnnouncementData() {
        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
        mLoginViewModel.getmClubAnnouncementLists().observe(this, data -> {
            if (data != null) {
                switch (data.status) {
                    case ERROR:
                        mLoginViewModel.getmClubAnnouncementLists().removeObservers(this);
                        mLoginViewModel.getmClubAnnouncementLists().setValue(null);
                        break;
                    case SUCCESS:
                        if (data.data != null) {
                            data.data.getAnnouncements();
                        }
                        break;
                }
            }
        });

        mLoginViewModel.getClubAnnouncementData();
    }
}
