/*
 * Builds the signed-in user's account menu as a list of UserAction rows and routes a tap on a row,
 * by the row's id, to the matching screen or to logout. Payment Methods and Pay My Bill rows
 * appear only for a primary profile, with Pay My Bill also needing the pay-bill pref; this is
 * decided in initData and again whenever a ProfileInfo event arrives while the fragment is
 * resumed. The list view is attached 5 ms after initViews, and an optional step 100 ms later
 * auto-opens Packages. Logout revokes the token through UserAccountViewModel, then clears stored
 * session state and switches StartActivity to the guest menu. A password dialog feeds
 * LoginViewModel, whose result turns biometric login on or off.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.UserActionsAdapter;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.UserAction;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentUserAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.profile.settings.NotificationSettingsFragment;
import com.selrovio.mobileapp.ui.fragments.user.checkin.CheckInHistoryFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.statement.StatementInfoFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.UserAccountViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * User Account Fragment
 */
public class UserAccountFragment extends BaseFragment<FragmentUserAccountBinding> implements UserActionsAdapter.OnLastItemAdded {

    /**
     * Row ids, matched in the click switch. PAYMENT_METHODS and PAY_MY_BILL also serve as list
     * indices when those rows are inserted, so Payment Methods lands at index 3 and Pay My Bill at
     * index 4.
     */
    private final static int CONTACT_INFO = 0;
    private final static int CLUB_LOCATIONS = 1;
    private final static int CLUB_INFO = 2;
    private final static int PAYMENT_METHODS = 3;
    private final static int PAY_MY_BILL = 4;
    private final static int BILLING_INFO = 5;
    private final static int PACKAGES = 6;
    private final static int HISTORY = 7;
    private final static int NOTIFICATIONS = 8;
    private final static int BIOMETRIC = 9;
    private final static int APP_FEEDBACK = 10;
    private final static int PWD = 11;
    private final static int TERMS_PRIVACY = 12;
    private final static int LOG_OUT = 13;

    private int selectedPosition;
    private UserAccountViewModel mUserAccountViewModel;
    private String isFrom;
    /**
     * Rows in display order, passed to the adapter; every later add or remove is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private final List<UserAction> mActionList = new ArrayList<>();
    /**
     * Held as fields so later contains and remove calls work on the same instances built in
     * initData.
     */
    UserAction userActionPaymentMethod, userActionPayBill;
    UserActionsAdapter mUserActionsAdapter;
    /**
     * Index of the Packages row, found by title during the auto-open step.
     */
    int packagePos;
    /**
     * Password dialog from showEnterPasswordDialog, stored on its positive action so a successful
     * login can dismiss it.
     */
    private MaterialDialog mDialog;
    private LoginViewModel mLoginViewModel;
    private String mPassword;
    /**
     * Set only when the dialog's positive button is pressed; the login observer's ERROR branch
     * writes its error onto this field.
     */
    private CaTextField passwordEditText;
    private String username;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_account;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Cleared first so each call rebuilds the list from scratch rather than appending to
        // earlier rows.
        mActionList.clear();
        userActionPaymentMethod = new UserAction(PAYMENT_METHODS, getString(R.string.user_action_payment_methods));
        userActionPayBill = new UserAction(PAY_MY_BILL, getString(R.string.pay_my_bill));
        // Example base list without biometric: Contact, Billing, Packages, History, Notifications,
        // App feedback, Login info, Terms, Log out, 9 rows; the biometric row, when its pref is
        // on, comes after Notifications.
        mActionList.add(new UserAction(CONTACT_INFO, getString(R.string.user_action_contact)));
        mUserAccountViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(UserAccountViewModel.class);
        mActionList.add(new UserAction(BILLING_INFO, getString(R.string.user_action_billing)));
        mActionList.add(new UserAction(PACKAGES, getString(R.string.user_action_package)));
        mActionList.add(new UserAction(HISTORY, getString(R.string.user_action_history)));
        mActionList.add(new UserAction(NOTIFICATIONS, getString(R.string.notifications_title)));
        if (AppAdapter.prefs().getBiometricToggleVisible()) {
            mActionList.add(new UserAction(BIOMETRIC, getString(R.string.biometric_title)));
        }
        mActionList.add(new UserAction(APP_FEEDBACK, getString(R.string.user_app_feedback)));
        mActionList.add(new UserAction(PWD, getString(R.string.user_action_login_info)));
        mActionList.add(new UserAction(TERMS_PRIVACY, getString(R.string.user_action_terms_and_privacy)));
        mActionList.add(new UserAction(LOG_OUT, getString(R.string.user_action_logout)));
        // prevent add duplicate entries for Payment Methods and Pay my Bill
        if (AppAdapter.database().userDao().findUserIsPrimary(AppAdapter.prefs().getSelectedProfileId())) {
            // For a primary profile, inserting at index 3 puts Payment Methods after Contact,
            // Billing and Packages, and Pay My Bill follows at index 4; the list has at least 9
            // rows here, so both indices are in range.
            if (!mActionList.contains(userActionPaymentMethod)) {
                mActionList.add(PAYMENT_METHODS, userActionPaymentMethod);
            }
            if (AppAdapter.prefs().isPayBillEnabled() && !mActionList.contains(userActionPayBill)) {
                mActionList.add(PAY_MY_BILL, userActionPayBill);
            }
        } else {
            if (mActionList.contains(userActionPaymentMethod)) {
                mActionList.remove(userActionPaymentMethod);
            }
            if (mActionList.contains(userActionPayBill)) {
                mActionList.remove(userActionPayBill);
            }
        }
        // IS_FROM comes from the fragment arguments; initViews reads it again with an empty-string
        // default.
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM");
        }

        // Scoped to the activity, so this LoginViewModel is shared with other fragments of the
        // same activity.
        mLoginViewModel = ViewModelProviders.of(getBaseActivity()).get(LoginViewModel.class);
        mLoginViewModel.getBaseContextUpdate(getBaseActivity());

        // The observer is attached here, before any password dialog can start a login, so the
        // login result is handled.
        setBiometricLoginObserver();
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM", "");
        }
        // A Handler with no looper uses the calling thread's looper. Adapter and layout manager
        // are attached 5 ms later, so mUserActionsAdapter stays null until then and other methods
        // check it for null.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            mUserActionsAdapter = new UserActionsAdapter(getActivity(), this, mActionList, this, (parent, view, position, id) -> {
                // Switches on the row's id rather than its position, because rows after index 3
                // shift when Payment Methods and Pay My Bill are inserted or removed.
                switch (mActionList.get(position).getId()) {
                    case CONTACT_INFO:
                        replaceFragment(ContactInformationFragment.class, true);
                        break;
                    case CLUB_LOCATIONS:
                        replaceFragment(LocationsListFragment.class, true);
                        break;
                    case CLUB_INFO:
                        // Location details open for the first stored location only; with no stored
                        // locations the tap does nothing.
                        List<Location> locations = AppAdapter.database().locationDao().getAllSync();
                        if (locations != null && !locations.isEmpty()) {
                            AppAdapter.database().locationDao().getAll().removeObservers(getActivity());
                            Bundle bundle = new Bundle();
                            bundle.putInt("KEY_LOCATION_ID", locations.get(0).getId());
                            replaceFragment(LocationDetailsFragment.class.getName(), bundle, false);
                        }
                        break;
                    case PAYMENT_METHODS:
                        replaceFragment(PaymentMethodsFragment.class, true);
                        break;
                    case PAY_MY_BILL:
                        // Pay My Bill is built directly so it can carry the FLAG_PAY_MY_BILL
                        // argument; it replaces fl_container and is pushed onto the back stack
                        // under that same name.
                        PayMyBillFragment payMyBillFragment = new PayMyBillFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("FLAG_PAY_MY_BILL", true);
                        payMyBillFragment.setArguments(args);
                        FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.fl_container, payMyBillFragment);
                        transaction.addToBackStack("FLAG_PAY_MY_BILL");
                        transaction.commit();
                        break;
                    case BILLING_INFO:
                        replaceFragment(StatementInfoFragment.class, true);
                        break;
                    case PACKAGES:
                        replaceFragment(PackagesFragment.class, true);
                        break;
                    case HISTORY:
                        replaceFragment(CheckInHistoryFragment.class, true);
                        break;
                    case NOTIFICATIONS:
                        replaceFragment(NotificationSettingsFragment.class, true);
                        break;
                    case APP_FEEDBACK:
                        replaceFragment(AppFeedbackFragment.class, true);
                        break;
                    case PWD:
                        replaceFragment(ChangePasswordFragment.class, true);
                        break;
                    case TERMS_PRIVACY:
                        replaceFragment(TermsPrivacyFragment.class, true);
                        break;
                    case LOG_OUT:
                        revokeAccessToken();
                        break;
                }
            });
            mBinding.recycleViewUserActions.setLayoutManager(new LinearLayoutManager(getActivity()));

            mBinding.recycleViewUserActions.setAdapter(mUserActionsAdapter);

        }, 5);
        // Auto-open step: runs 100 ms after initViews, after the 5 ms adapter setup, and clicks
        // the Packages row only when the adapter exists and the row's view holder is already laid
        // out; otherwise nothing happens.
        if (AppAdapter.prefs().getIsFrom().equals("KEY_IS_FROM_PACKAGE")) {
            // open the Packages item once the list has been laid out
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    for (int i = 0; i < mActionList.size(); i++) {
                        // Matches the literal title "Packages"; the last matching row wins, and
                        // with no match packagePos keeps its earlier value, 0 at first.
                        if (mActionList.get(i).getTitle().equals("Packages")) {
                            packagePos = i;
                        }
                    }

                    if (mUserActionsAdapter != null && mBinding.recycleViewUserActions.findViewHolderForAdapterPosition(packagePos) != null &&
                            mBinding.recycleViewUserActions.findViewHolderForAdapterPosition(packagePos).itemView != null) {
                        mBinding.recycleViewUserActions.findViewHolderForAdapterPosition(packagePos).itemView.performClick();

                    }
                }
            }, 100);
        }
    }

    private void revokeAccessToken() {
        // Sends the stored token and the bearer access token; the returned LiveData is observed
        // with this fragment as owner.
        mUserAccountViewModel.logoutUser(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getBearerData().getAccess_token())
                .observe(this, resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        // LOADING shows the progress dialog; SUCCESS and ERROR both hide it before
                        // acting on the result.
                        case LOADING:
                            showProgressDialog(getString(R.string.logging_out));
                            break;
                        case SUCCESS:
                            hideProgressDialog();
                            logOutAction();
                            break;
                        case ERROR:
                            hideProgressDialog();
                            Toast.makeText(getActivity(), getActivity().getString(R.string.unable_to_logout), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                });
    }

    private void logOutAction() {
        AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_user_log_out);
        // Resets stored session state: auth data is cleared and the SSO user id, token generation
        // time and selected card and bank ids all return to 0.
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0L);
        AppAdapter.prefs().setSelectedCreditCardId(0);
        AppAdapter.prefs().setSelectedBankId(0);
        PendoUtils.clearVisitor();
        // Pops this screen before swapping in the unauthorized home, so back navigation does not
        // return to the account menu. The Home selection below puts the one guest home in the
        // account screen's place on the Home stack.
        StartActivity startActivity = (StartActivity) getActivity();
        getFragmentManager().popBackStackImmediate();
        // After the pop: build the guest menu, hide the SSO back button, then select the first
        // Home item.
        startActivity.initGuestMenu(false);
        startActivity.hideBackButtonFronSSOLogin();
        startActivity.selectHomeMenuItem(0);
    }


    /**
     * EventBus delivers on the main thread, and only while registered between onResume and
     * onPause. The posted ProfileInfo is not read; the stored user list decides whether the
     * selected profile is primary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileInfo info) {
        AppAdapter.database().userDao().getAllUsers().observe(UserAccountFragment.this, profileList -> {
            if (profileList != null && !profileList.isEmpty()) {
                // With several profiles, the one whose user id equals the selected profile id is
                // used, the last match if more than one; no match counts as non-primary and
                // removes both rows.
                if (profileList.size() > 1) {
                    ProfileInfo profileInfo = null;
                    int selectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                    for (int i = 0; i < profileList.size(); i++) {
                        ProfileInfo profileInfoIterator = profileList.get(i);
                        profileInfoIterator.getUserId();
                        if (profileInfoIterator.getUserId() == selectedProfileId) {
                            profileInfo = profileInfoIterator;
                        }
                    }
                    if (profileInfo != null && profileInfo.isPrimary()) {
                        // prevent add duplicate entries for Payment Methods and Pay my Bill

                        if (!mActionList.contains(userActionPaymentMethod)) {
                            mActionList.add(PAYMENT_METHODS, userActionPaymentMethod);
                        }
                        if (AppAdapter.prefs().isPayBillEnabled() && !mActionList.contains(userActionPayBill)) {
                            mActionList.add(PAY_MY_BILL, userActionPayBill);
                        }

                    } else {
                        if (mActionList.contains(userActionPaymentMethod)) {
                            mActionList.remove(userActionPaymentMethod);
                        }
                        if (mActionList.contains(userActionPayBill)) {
                            mActionList.remove(userActionPayBill);
                        }
                    }
                } else {
                    // With a single profile, that profile alone decides.
                    if (profileList.get(0) != null && profileList.get(0).isPrimary()) {
                        // prevent add duplicate entries for Payment Methods and Pay my Bill
                        if (!mActionList.contains(userActionPaymentMethod)) {
                            mActionList.add(PAYMENT_METHODS, userActionPaymentMethod);
                        }
                        if (AppAdapter.prefs().isPayBillEnabled() && !mActionList.contains(userActionPayBill)) {
                            mActionList.add(PAY_MY_BILL, userActionPayBill);
                        }

                    } else {
                        if (mActionList.contains(userActionPaymentMethod)) {
                            mActionList.remove(userActionPaymentMethod);
                        }
                        if (mActionList.contains(userActionPayBill)) {
                            mActionList.remove(userActionPayBill);
                        }
                    }
                }
            }
            // Redraws after any change; skipped before the delayed adapter setup has run, in which
            // case the adapter created later is given the already-updated list.
            if (mUserActionsAdapter != null) {
                mUserActionsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregister in onPause, so EventBus does not call this
        // fragment while it is paused.
        EventBus.getDefault().register(this);
        if (mUserActionsAdapter != null) {
            // The biometric prompt is shown only once the delayed setup in initViews has created
            // the adapter.
            BiometricUtils.showBiometricPrompt(this, getBaseActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLastItemAdded() {

    }

    /**
     * Redraws all rows so the biometric toggle reflects the latest biometric login pref; does
     * nothing before the adapter exists.
     */
    public void updateBiometricToggle() {
        if (mUserActionsAdapter != null) {
            mUserActionsAdapter.notifyDataSetChanged();
        }
    }

    private void setBiometricLoginObserver() {
        // SUCCESS turns the biometric login pref on, stops observing login results, closes the
        // password dialog and redraws; ERROR turns it off, shows the message on the password field
        // and leaves the dialog open.
        mLoginViewModel.getLoginData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    Timber.e("LOADING");
                    showProgressDialog(AppAdapter.resources().getString(R.string.loading_please_wait));
                    break;
                case SUCCESS:
                    Timber.e("SUCCESS");
                    hideProgressDialog();
                    AppAdapter.prefs().setBiometricLogin(true);
                    // After this, later login results are not observed by this fragment, since the
                    // observer is attached only from initData.
                    mLoginViewModel.getLoginData().removeObservers(this);
                    if (mDialog != null) {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }
                    updateBiometricToggle();
                    break;
                case ERROR:
                    Timber.e("ERROR");
                    AppAdapter.prefs().setBiometricLogin(false);
                    // passwordEditText must already be set by the dialog's positive action when an
                    // ERROR arrives.
                    passwordEditText.setError(resource.errorMessage);
                    passwordEditText.requestFocus();

                    hideProgressDialog();
                    updateBiometricToggle();

                    break;
            }
        });
    }

    /**
     * Asks for the account password and logs in with it; the result reaches
     * setBiometricLoginObserver, which sets the biometric login pref. Does nothing when no auth
     * data is stored, and uses the given fragment as owner for the profile observer and the
     * dialog.
     */
    public void showEnterPasswordDialog(final Fragment fragment) {
        AuthData authData = AppAdapter.prefs().getAuthData();
        if (authData != null) {
            // username is filled in asynchronously. The dialog is shown once, after the stored
            // profile has been read.
            final boolean[] dialogShown = {false};
            AppAdapter.database().userDao().findUserById(authData.getProfileId()).observe(fragment, profileInfo -> {
                if (profileInfo != null && !dialogShown[0]) {
                    // The one-element array lets the lambda flip the flag, so a second emission of
                    // the profile LiveData does not open another dialog.
                    dialogShown[0] = true;
                    username = profileInfo.getLogin();
        Handler handler = new Handler(Looper.getMainLooper());
        // After 100 ms on the main looper, the dialog opens with the prompt text followed directly
        // by the username.
        handler.postDelayed((() -> DialogHelper.createDialogWithSingleEditText(fragment,
                getString(R.string.dialog_biometric_password) + username, (mDialog, action) -> {
                    this.mDialog = mDialog;
                    if (mDialog.getCustomView() != null) {
                        // autoDismiss(false) keeps the dialog open after the positive button, so
                        // an empty-password or login error can be shown in it; success dismisses
                        // it from the login observer.
                        mDialog.getBuilder().autoDismiss(false);
                        passwordEditText = mDialog.getCustomView().findViewById(R.id.password);
                        mPassword = passwordEditText.getValue();
                        if (TextUtil.isEmpty(mPassword)) {
                            passwordEditText.setError(getString(R.string.empty_password_error));
                            passwordEditText.requestFocus();
                        } else {
                            // A non-empty password starts the login; its result is handled in
                            // setBiometricLoginObserver.
                            mLoginViewModel.login(username, mPassword, "");
                        }
                    }
                }, (d, a) -> d.dismiss()).build().show()), 100);
                }
            });
        }

    }

}
