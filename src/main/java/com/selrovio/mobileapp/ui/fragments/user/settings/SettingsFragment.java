/*
 * Builds the signed-in user's settings screen: a list of rows that each open another screen, plus
 * logout, a password dialog for biometric login and an account-deletion request. initViews fills
 * mSettingsActionList from preferences and the stored profile, then hands it a few milliseconds
 * later to a ProfileActionAdapter whose click listener routes each row by its id to
 * mActivity.pushFragments. Logout asks the account view model to revoke the token and, on success,
 * clears stored credentials and filters and returns the activity to the guest home tab. Deletion
 * collects the user's email, name and club address into fields and sends them as a feedback
 * request, while a path starting at requestForDeleteAcc looks up the home club's email or phone
 * and offers contact options. Several dialogs read fields (mUsername, mPasswordEditText,
 * clubEmail, clubPhone, clubLocation) written by earlier steps, so those steps must run first.
 */
package com.selrovio.mobileapp.ui.fragments.user.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.ProfileActionAdapter;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.ProfileAction;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.SettingsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.profile.settings.NotificationSettingsFragment;
import com.selrovio.mobileapp.ui.fragments.user.AppFeedbackFragment;
import com.selrovio.mobileapp.ui.fragments.user.ChangePasswordFragment;
import com.selrovio.mobileapp.ui.fragments.user.CommunitySettingFragment;
import com.selrovio.mobileapp.ui.fragments.user.TermsPrivacyFragment;
import com.selrovio.mobileapp.ui.fragments.user.contactus.ContactUsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PendoUtils;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.UserAccountViewModel;
import com.selrovio.mobileapp.viewmodel.UserFeedbackViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.selrovio.mobileapp.views.textinput.CaTextField;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Settings screen on top of the toolbar base fragment, which takes its title and layout from
 * getTitle and getLayoutId; it also registers itself as the adapter's last-item callback.
 */
public class SettingsFragment extends BaseToolbarFragment<SettingsBinding>
        implements ProfileActionAdapter.OnLastItemAdded {

    /**
     * Row ids stored in each ProfileAction and matched in the click switch. Routing uses these
     * ids, not list positions, so rows can be shown, hidden or reordered without changing the
     * mapping. BIOMETRIC has no case in the switch, so a tap on that row does nothing in that
     * listener.
     */
    private static final int LOGIN_INFORMATION = 0;
    private static final int NOTIFICATIONS = 1;
    private static final int BIOMETRIC = 2;
    private static final int APP_FEEDBACK = 3;
    private static final int TERMS_PRIVACY = 4;
    private static final int COMMUNITY_SETTING = 6;
    private static final int CONTACT_US = 7;

    private ProfileActionAdapter mProfileActionsAdapter;
    /**
     * One list instance for the fragment's lifetime: the adapter is given this same list and the
     * click listener indexes it by adapter position, so rows must not be added or removed without
     * notifying the adapter.
     */
    private final List<ProfileAction> mSettingsActionList = new ArrayList<>();

    private UserAccountViewModel mUserAccountViewModel;
    private UserFeedbackViewModel feedbackViewModel;

    private LoginViewModel mLoginViewModel;
    private String mUsername;
    private String mPassword;
    /**
     * Set inside the password dialog's positive callback, just before login is called; the ERROR
     * branch of the login observer writes its message here.
     */
    private CaTextField mPasswordEditText;
    /**
     * Last password dialog whose positive button was pressed, kept so the login observer can
     * dismiss it on success.
     */
    private MaterialDialog mDialog;
    private String userEmail;
    private String clubLocation;
    private String reporterName;
    /**
     * Empty strings stand for "no contact known", which is what the TextUtil.isEmpty checks test.
     * dialogByLocation overwrites these only with non-empty values, so a value from an earlier
     * lookup survives a location that lacks one.
     */
    private String clubEmail = "";
    private String clubPhone = "";
    private String homeClubLocationId = "";
    /**
     * Filled by the location-table observer once it emits a non-empty list; until then it is null,
     * and dialogByLocation treats that as "locations not loaded" and shows the default message.
     */
    private List<Location> locationList;

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.settings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // All three view models are taken from the activity's provider, so their state is shared
        // with other fragments of the same activity and outlives this fragment.
        mUserAccountViewModel = ViewModelProviders.of(requireActivity()).get(UserAccountViewModel.class);
        mLoginViewModel = ViewModelProviders.of(getBaseActivity()).get(LoginViewModel.class);
        mLoginViewModel.getBaseContextUpdate(getBaseActivity());
        feedbackViewModel = ViewModelProviders.of(getBaseActivity()).get(UserFeedbackViewModel.class);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each call starts from an empty list, so running initViews again rebuilds the rows
        // instead of appending a second copy.
        mSettingsActionList.clear();
        // Synchronous database query for the current profile on the calling thread; when it
        // returns null, the community row is skipped entirely.
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (profileInfo != null) {
            // In both branches the community row is added only when the community-setting
            // preference is on. The result is the same for primary, secondary and other profiles:
            // a stored profile plus the preference shows the row.
            if (profileInfo.isPrimary() || profileInfo.isSecondary()) {
                if (AppAdapter.prefs().isCommunitySettingEnabled()) {
                    mSettingsActionList.add(new ProfileAction(COMMUNITY_SETTING, getString(
                            R.string.user_action_community_setting_info), R.drawable.ic_setting_community_roaster));
                } else {
                    mSettingsActionList.remove(new ProfileAction(COMMUNITY_SETTING, getString(
                            R.string.user_action_community_setting_info), R.drawable.ic_setting_community_roaster));
                }
            } else {
                if (!profileInfo.isPrimary() || !profileInfo.isSecondary()) {
                    if (AppAdapter.prefs().isCommunitySettingEnabled()) {
                        mSettingsActionList.add(new ProfileAction(COMMUNITY_SETTING, getString(
                                R.string.user_action_community_setting_info), R.drawable.ic_setting_community_roaster));
                    } else {
                        mSettingsActionList.remove(new ProfileAction(COMMUNITY_SETTING, getString(
                                R.string.user_action_community_setting_info), R.drawable.ic_setting_community_roaster));
                    }
                }
            }
        }

        // Final row order: community (optional), login information, notifications, biometric
        // (optional), feedback, contact us, terms and privacy.
        mSettingsActionList.add(new ProfileAction(LOGIN_INFORMATION, getString(
                R.string.user_action_login_info), R.drawable.ic_setting_login_info));
        mSettingsActionList.add(new ProfileAction(NOTIFICATIONS, getString(
                R.string.notifications_title), R.drawable.ic_setting_notification));

        // The biometric row appears only while the stored preference says the toggle is visible.
        if (AppAdapter.prefs().getBiometricToggleVisible()) {
            mSettingsActionList.add(new ProfileAction(BIOMETRIC, getString(
                    R.string.biometric_title), R.drawable.ic_setting_touch_id));
        } else {
            mSettingsActionList.remove(new ProfileAction(BIOMETRIC, getString(
                    R.string.biometric_title), R.drawable.ic_setting_touch_id));
        }

        mSettingsActionList.add(new ProfileAction(APP_FEEDBACK, getString(
                R.string.user_help_us_improve), R.drawable.ic_setting_help_us_improve));
        mSettingsActionList.add(new ProfileAction(CONTACT_US, getString(R.string.contact_us), R.drawable.ic_setting_contact_us));
        mSettingsActionList.add(new ProfileAction(TERMS_PRIVACY, getString(
                R.string.user_action_terms_and_privacy), R.drawable.ic_setting_terms_and_privacy));

        // The adapter is built 5 ms later on a Handler bound to the calling thread's looper. Until
        // it runs, mProfileActionsAdapter stays null, which is why updateBiometricToggle and
        // onResume check for null before using it.
        new Handler().postDelayed(() -> {
            mProfileActionsAdapter = new ProfileActionAdapter(getActivity(),
                    SettingsFragment.this,
                    mSettingsActionList,
                    SettingsFragment.this,
                    (adapterView, view, position, rowId) -> {
                        // Looks up the tapped row's id so the target screen follows the row,
                        // whatever position it ended up in. Each case pushes a new fragment onto
                        // the current tab, using the class name as its tag.
                        switch (mSettingsActionList.get(position).getId()) {
                            case LOGIN_INFORMATION:
                                mActivity.pushFragments(mActivity.mCurrentTab, new ChangePasswordFragment(), true,
                                        true, ChangePasswordFragment.class.getName());
                                break;
                            case NOTIFICATIONS:
                                mActivity.pushFragments(mActivity.mCurrentTab,
                                        new NotificationSettingsFragment(), true, true,
                                        NotificationSettingsFragment.class.getName());
                                break;
                            case APP_FEEDBACK:
                                mActivity.pushFragments(mActivity.mCurrentTab, new AppFeedbackFragment(), true,
                                        true, AppFeedbackFragment.class.getName());
                                break;
                            case TERMS_PRIVACY:
                                mActivity.pushFragments(mActivity.mCurrentTab, new TermsPrivacyFragment(), true,
                                        true, TermsPrivacyFragment.class.getName());
                                break;
                            case COMMUNITY_SETTING:
                                mActivity.pushFragments(mActivity.mCurrentTab, new CommunitySettingFragment(),
                                        true, true, CommunitySettingFragment.class.getName());
                                break;
                            case CONTACT_US:
                                mActivity.pushFragments(mActivity.mCurrentTab,
                                        new ContactUsFragment(), true, true,
                                        ContactUsFragment.class.getName());
                                break;
                            default:
                                break;
                        }

                    });
            mBinding.recycleViewUserActionsSettings.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recycleViewUserActionsSettings.setAdapter(mProfileActionsAdapter);
        }, 5);

        // Observers and click listeners are attached right away and do not wait for the delayed
        // adapter setup.
        setBiometricLoginObserver();
        initLogoutClickListener();
        initDeleteAccountClickListener();

    }

    /**
     * Reacts to the shared login LiveData started by the password dialog. SUCCESS stores biometric
     * login as enabled, stops observing so later emissions of the shared data are ignored, closes
     * the dialog and redraws the rows. Once removed, the observer is attached again only by
     * another call here, made from initViews.
     */
    private void setBiometricLoginObserver() {
        mLoginViewModel.getLoginData().observe(this, resource -> {
            // Null emissions are skipped.
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    Timber.e("SUCCESS");
                    hideProgressDialog();
                    AppAdapter.prefs().setBiometricLogin(true);
                    mLoginViewModel.getLoginData().removeObservers(this);
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    updateBiometricToggle();
                    break;
                case LOADING:
                    Timber.e("LOADING");
                    showProgressDialog(AppAdapter.resources().getString(R.string.loading_please_wait));
                    break;
                case ERROR:
                    Timber.e("ERROR");
                    // A failed login stores biometric login as off and shows the server message on
                    // the password field, leaving the dialog open for another try.
                    AppAdapter.prefs().setBiometricLogin(false);
                    mPasswordEditText.setError(resource.errorMessage);
                    mPasswordEditText.requestFocus();
                    hideProgressDialog();
                    updateBiometricToggle();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Redraws every row so the adapter can show the current biometric state. Before the delayed
     * adapter exists, this does nothing.
     */
    public void updateBiometricToggle() {
        if (mProfileActionsAdapter != null) {
            mProfileActionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter's last-item notification needs no action on this screen.
     */
    @Override
    public void onLastItemAdded() {
    }

    /**
     * Each resume restores the toolbar title and re-enables the activity's views. The biometric
     * prompt is shown only after the delayed adapter has been created.
     */
    @Override
    public void onResume() {
        super.onResume();

        setToolBar();
        ((StartActivity) getBaseActivity()).enableViews(true);
        if (mProfileActionsAdapter != null) {
            BiometricUtils.showBiometricPrompt(this, getBaseActivity());
        }
    }

    /**
     * A tap on the logout row starts token revocation; the local session is cleared only when the
     * server call succeeds.
     */
    private void initLogoutClickListener() {
        mBinding.tvLogoutLayout.setOnClickListener(view -> {
            revokeAccessToken();
        });
    }

    /**
     * Starts watching the location table so locationList is ready for dialogByLocation, then wires
     * the delete-account row. Empty or null emissions leave locationList unchanged.
     */
    private void initDeleteAccountClickListener() {
        AppAdapter.database().locationDao().getAll().observe(this, locations -> {
            if (locations == null || locations.isEmpty()) {
                return;
            }
            locationList = locations;
        });

        mBinding.tvDeleteAccLayout.setOnClickListener(view -> {
            initRequestDeleteAcc();
        });
    }

    /**
     * Sends the stored token and the bearer access token to the logout call. The observer's
     * lifecycle owner is the activity, so it keeps receiving updates while the activity lives.
     * LOADING shows a progress dialog that SUCCESS leaves for logOutAction to hide.
     */
    private void revokeAccessToken() {
        mUserAccountViewModel.logoutUser(
                AppAdapter.prefs().getToken(), AppAdapter.prefs().getBearerData().getAccess_token())
                .observe(requireActivity(), resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case SUCCESS:
                            logOutAction();
                            break;
                        case LOADING:
                            showProgressDialog(getString(R.string.logging_out));
                            break;
                        case ERROR:
                            hideProgressDialog();
                            Toast.makeText(getActivity(), getActivity().getString(R.string.unable_to_logout),
                                    Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Public entry that shows the password dialog on the given fragment. mUsername is refreshed
     * from the profile tied to the stored auth data; if there is no auth data or no profile, it
     * keeps the value it held before.
     */
    public void showEnterPasswordDialog(Fragment fragment) {
        AuthData authData = AppAdapter.prefs().getAuthData();
        if (authData != null) {
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(authData.getProfileId());
            if (profileInfo != null) {
                mUsername = profileInfo.getLogin();
            }
        }

        // mUsername is filled by the lookup above, before the dialog title and the login call use
        // it when this runs, 100 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Positive callback: an empty password sets an error locally without any network call;
            // otherwise it starts login, whose outcome reaches the biometric login observer.
            MaterialDialog dialog = DialogHelper.createDialogWithSingleEditText(fragment,
                    getString(R.string.dialog_biometric_password) + mUsername,
                    (dialog1, action) -> {
                        mDialog = dialog1;
                        if (dialog1.getCustomView() == null) {
                            return;
                        }
                        // Turns off auto-dismiss on the dialog's builder so a press with an empty
                        // or wrong password can leave the dialog open; on success it is closed
                        // through mDialog in the login observer.
                        dialog1.getBuilder().autoDismiss(false);

                        mPasswordEditText =  dialog1.getCustomView().findViewById(R.id.password);

                        mPassword = mPasswordEditText.getValue();

                        if (TextUtil.isEmpty(mPassword)) {
                            mPasswordEditText.setError(getString(R.string.empty_password_error));
                            mPasswordEditText.requestFocus();
                        } else {
                            mLoginViewModel.login(mUsername, mPassword, "");
                        }
                    },
                    (dialog1, action) -> dialog1.dismiss()).build();

            dialog.show();
        }, 100);
    }

    /**
     * Steps run in this order: reset filters, clear the HOME, EXPLORE and SCHEDULE stacks, log the
     * event, wipe stored auth data, ids and the token time to zero, clear the family filter list
     * and the Pendo visitor, pop this fragment, clear the current tab, then show the guest home.
     * The progress dialog from LOADING is hidden last.
     */
    private void logOutAction() {
        resetClassFiltersFields();

        mActivity.removeAllFrag(MenuItem.HOME.toString());
        mActivity.removeAllFrag(MenuItem.EXPLORE.toString());
        mActivity.removeAllFrag(MenuItem.SCHEDULE.toString());

        AnalyticsUtil.logSimpleEvent(getBaseActivity(), R.string.analytics_event_user_log_out);
        AppAdapter.prefs().clearAuthData();
        AppAdapter.prefs().saveSSOUserID(0);
        AppAdapter.prefs().setZETokenGenerationTime(0L);
        AppAdapter.prefs().setSelectedCreditCardId(0);
        AppAdapter.prefs().setSelectedBankId(0);
        AppAdapter.prefs().setFamilyScheduleFilterSelectedMemberList(new ArrayList<>());
        PendoUtils.clearVisitor();
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }

        mActivity.removeAllFrag(mActivity.mCurrentTab);
        mActivity.pushFragments(MenuItem.HOME.toString(), new HomeUnauthorizedFragment(), true,
                true, HomeUnauthorizedFragment.class.getName());

        ((StartActivity) getBaseActivity()).removeBadge();
        ((StartActivity) getBaseActivity()).initGuestMenu(false);
        ((StartActivity) getBaseActivity()).hideBackButtonFronSSOLogin();
        ((StartActivity) getBaseActivity()).selectHomeMenuItem(0);
        hideProgressDialog();
    }

    /**
     * Clears the programs view model's chosen locations unless exactly one location exists: with a
     * count of 3 they are set to null, with a count of 1 they are kept. Its other fields and the
     * childcare schedule filters are always reset.
     */
    private void resetClassFiltersFields() {
        ProgramsViewModel programsViewModel = ViewModelProviders
                .of(getBaseActivity())
                .get(ProgramsViewModel.class);
        if (AppAdapter.prefs().getLocationsCount() != 1) {
            programsViewModel.getChosenLocations().setValue(null);
        }
        programsViewModel.resetFields();

        ViewModelProviders.of(getBaseActivity()).get(ScheduleChildcareFiltersDViewModel.class)
                .resetFilterSync();
    }

    private void setToolBar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Reads the current profile's entity id. A non-empty id is kept as homeClubLocationId and used
     * to find the club's contacts; an empty one goes straight to the default message.
     */
    private void requestForDeleteAcc() {
        int profileId = AppAdapter.prefs().getProfileId();
        if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(profileId).getEntityId())) {
            homeClubLocationId = AppAdapter.database().userDao().findUserByIdSync(profileId).getEntityId();
            dialogByLocation();
        } else {
            requestDeletesDefualtMsgDialog();
        }
    }

    /**
     * locationList only serves as a sign that locations have loaded; the club itself is found by a
     * synchronous query on homeClubLocationId, which must be a decimal integer string for
     * parseInt. The contact dialog appears only when the club has an email or a phone; for
     * example, an empty email and a set phone still lead to it.
     */
    private void dialogByLocation() {
        if (locationList == null || locationList.isEmpty()) {
            requestDeletesDefualtMsgDialog();
        } else {
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(homeClubLocationId));
            if (location != null) {
                if (location.getEmail() != null && !location.getEmail().isEmpty()) {
                    clubEmail = location.getEmail();
                }
                if (location.getPhone() != null && !location.getPhone().isEmpty()) {
                    clubPhone = location.getPhone();
                }
                if (TextUtil.isEmpty(clubEmail) && TextUtil.isEmpty(clubPhone)) {
                    requestDeletesDefualtMsgDialog();
                } else {
                    requestDeleteContactClubDialog();
                }
            } else {
                requestDeletesDefualtMsgDialog();
            }
        }

    }

    /**
     * Confirmation step: the positive button opens the contact choices, and the negative button
     * has no listener, so it only closes the dialog.
     */
    private void requestDeleteContactClubDialog() {
        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.request_delete_acc_title),
                getString(R.string.request_delete_acc_text),
                getString(R.string.negative_dialog_button),
                getString(R.string.dialog_continue).toUpperCase(),
                (dialog, action) -> {
                    contactClubByEmailOrPhoneDialog();
                }, null).build().show();
    }

    /**
     * Lists only the channels that exist, always ending with cancel: both present gives email,
     * call and cancel; only a phone gives call and cancel. With neither present the list stays
     * empty, a case dialogByLocation routes to the default message instead.
     */
    private void contactClubByEmailOrPhoneDialog() {
        ArrayList<String> showListItem = new ArrayList<String>();

        if (!TextUtil.isEmpty(clubEmail) && !TextUtil.isEmpty(clubPhone)) {
            showListItem.add(getString(R.string.email));
            showListItem.add(getString(R.string.delete_acc_call));
            showListItem.add(getString(R.string.delete_acc_cancel));
        } else if (!TextUtil.isEmpty(clubEmail)) {
            showListItem.add(getString(R.string.email));
            showListItem.add(getString(R.string.delete_acc_cancel));
        } else if (!TextUtil.isEmpty(clubPhone)) {
            showListItem.add(getString(R.string.delete_acc_call));
            showListItem.add(getString(R.string.delete_acc_cancel));
        }

        customEmailPhoneCancelDialog(showListItem);
    }

    /**
     * Single-button notice used when no club email or phone can be found.
     */
    private void requestDeletesDefualtMsgDialog() {
        DialogHelper.createPositiveButtonDialog(getBaseActivity(), getString(R.string.request_delete_acc_title),
                getString(R.string.request_delete_acc_text_when_contact_unavailable),
                AppAdapter.resources().getString(R.string.okay), null).build().show();
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the club address
     * goes in EXTRA_EMAIL as a one-element array, and the chooser title is empty.
     */
    private void openEmail() {
        Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO);
        emailSelectorIntent.setData(Uri.parse("mailto:"));

        emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{clubEmail});

        startActivity(Intent.createChooser(emailSelectorIntent, ""));
    }

    /**
     * Confirmation dialog titled with the club's number; pressing call hands the number to
     * PermissionsUtil, which handles the call-phone permission request.
     */
    private void callClub() {

        DialogHelper.createTwoButtonDialog(getContext(), clubPhone,
                null,
                getString(R.string.cancel),
                getString(R.string.call),
                (dialog, action) -> {
                    PermissionsUtil.requestCallPhonePermission(getActivity(), clubPhone);
                },
                null)
                .titleGravity(GravityEnum.CENTER)
                .build()
                .show();
    }

    /**
     * List dialog built from the given labels with a custom black 20sp title, padded 25dp on the
     * left and top and 10dp at the bottom after conversion to pixels. A click compares the label's
     * text with the literals EMAIL, CALL and CANCEL; each matching case dismisses the dialog
     * before acting, and any other text matches no case.
     */
    public void customEmailPhoneCancelDialog(ArrayList<String> customDialogList) {
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.getContext(), R.layout.ca_select_item_dialog);
        arrayAdapter.addAll(customDialogList);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());

        final TextView textView = new TextView(this.getContext());
        textView.setTextColor(ContextCompat.getColor(this.getContext(), android.R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTypeface(ResourcesCompat.getFont(getBaseActivity(), R.font.sfpromedium));
        textView.setPadding(ViewsUtil.convertDpToPx(getBaseActivity(), 25), ViewsUtil.convertDpToPx(getBaseActivity(), 25), 0,
                ViewsUtil.convertDpToPx(getBaseActivity(), 10));
        textView.setText(getString(R.string.contact_club));
        builder.setCustomTitle(textView);

        builder.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        String clickedItem = arrayAdapter.getItem(which);

                        switch (clickedItem) {
                            case "EMAIL":
                                dialog.dismiss();
                                openEmail();
                                break;

                            case "CALL":
                                dialog.dismiss();
                                callClub();
                                break;

                            case "CANCEL":
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        builder.show();
    }

    /**
     * Fills userEmail and reporterName from the selected user, using "Not Available" for missing
     * values, and asks for confirmation before sending. The entity id must parse as an integer.
     */
    private void initRequestDeleteAcc() {

        ProfileInfo profileInfo = ViewModelProviders
                .of(getBaseActivity())
                .get(UserViewModel.class)
                .getSelectedUser()
                .getValue();
        if (profileInfo != null) {
            if (profileInfo.getEmail() != null) {
                userEmail = profileInfo.getEmail();
            } else {
                userEmail = "Not Available";
            }
            // Uses the login only when both name parts are empty; otherwise it joins them with a
            // space, so first "Ana" and an empty last name give "Ana ".
            if (profileInfo.getFirstName().isEmpty() && profileInfo.getLastName().isEmpty()) {
                if (profileInfo.getLogin() != null && !profileInfo.getLogin().isEmpty()) {
                    reporterName = profileInfo.getLogin();
                } else {
                    reporterName = "Not Available";
                }
            } else {
                reporterName = profileInfo.getFirstName() + " " + profileInfo.getLastName();
            }
        }

        if (profileInfo != null) {
        // clubLocation is set when this LiveData emits, which may be after the confirmation dialog
        // appears; requestDeleteAcc sends whatever the field holds when the request button is
        // pressed. A missing location gives "Not Available".
        AppAdapter.database().locationDao().findLocationById(Integer.parseInt(profileInfo.getEntityId())).observe(
                this, location -> {
            if (location != null) {
                clubLocation = location.getAddress1() + " " + location.getAddress2();
            } else {
                clubLocation = "Not Available";
            }
        });
        }

        DialogHelper.createTwoButtonDialog(getContext(), getString(R.string.request_delete_acc_title),
                getString(R.string.new_delete_acc_request_message),
                getString(R.string.negative_dialog_button),
                getString(R.string.dialog_request).toUpperCase(),
                (dialog, action) -> {
                    requestDeleteAcc();
                }, null).build().show();
    }

    /**
     * Sends the deletion request through the feedback endpoint with type, message and app name
     * from resources, the collected location, name and email, a fixed app version and platform
     * literal, and the device's OS version, maker and model. Observed with this fragment as
     * lifecycle owner; SUCCESS hides the progress dialog and shows the confirmation.
     */
    private void requestDeleteAcc() {

        feedbackViewModel.sendFeedback(AppAdapter.prefs().getToken(),
                getResources().getString(R.string.delete_acc_request_type),
                getResources().getString(R.string.delete_acc_request_message),
                getResources().getString(R.string.app_name),
                clubLocation,
                reporterName,
                userEmail,
                "11.3.0",
                "Android",
                Utils.getOSVersion(),
                Utils.getDeviceManufacturer(),
                Utils.getDeviceModel())
                .observe(this, resource -> {
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case SUCCESS:
                            hideProgressDialog();
                            requestDeleteAccSent();
                            break;
                        case LOADING:
                            showProgressDialog(getString(R.string.sending));
                            break;
                        case ERROR:
                            hideProgressDialog();
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Success dialog built the same way as the contact list, with a check icon 20dp left of the
     * title and a single okay row. A click dismisses only when the row's text equals the literal
     * OK.
     */
    private void requestDeleteAccSent() {

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.getContext(),
                R.layout.ca_select_item_rightside_dialog);
        arrayAdapter.addAll(AppAdapter.resources().getString(R.string.okay));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());

        final TextView textView = new TextView(this.getContext());
        textView.setTextColor(ContextCompat.getColor(this.getContext(), android.R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTypeface(ResourcesCompat.getFont(getBaseActivity(), R.font.sfpromedium));
        textView.setPadding(ViewsUtil.convertDpToPx(getBaseActivity(), 25), ViewsUtil.convertDpToPx(getBaseActivity(), 25), 0,
                ViewsUtil.convertDpToPx(getBaseActivity(), 10));
        textView.setText(getString(R.string.success_try_us_screen_title));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);
        textView.setCompoundDrawablePadding(ViewsUtil.convertDpToPx(getBaseActivity(), 20));
        builder.setCustomTitle(textView);

        builder.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        final String clickedItem = arrayAdapter.getItem(which);
                        switch (clickedItem) {
                            case "OK":
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        builder.show();
    }
}
