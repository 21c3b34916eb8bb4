/*
 * Shows the account screen for one family member: a header with name and access-card barcode, a
 * two-page tab pager, a profile spinner, and a notification bell with a badge. The user list from
 * the local database decides which profile is selected. selectUser writes that choice to prefs, to
 * the activity-scoped UserViewModel and to the binding. The profile's device registration id is
 * then passed to BindingIntentService, whose "BINDING_REGISTRATION" broadcast comes back to
 * mReceiver, which retries or saves the result through the view model. On resume it listens for
 * local push notices and sends pending read, then delete, status lists to the server; the badge is
 * set from a server count request compared with local rows.
 */
package com.selrovio.mobileapp.ui.fragments.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.FragmentsWelcomeUserAdapter;
import com.selrovio.mobileapp.adapters.user.UserSpinnerAdapter;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.FragmentUserBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.notification.BindingIntentService;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Acts as its own pager page listener and spinner item listener, so onPageSelected and
 * onItemSelected below are driven by the pager and spinner set up in initViews.
 */
public class UserFragment extends BaseFragment<FragmentUserBinding> implements ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener {

    private UserViewModel mUserViewModel;
    private UserSpinnerAdapter mUsersAdapter;
    private FragmentsWelcomeUserAdapter mAdapter;
    /**
     * Holds the last list delivered by the user observer; onItemSelected indexes it by spinner
     * position, which lines up because the adapter is given this same, already sorted, list
     * instance.
     */
    private List<ProfileInfo> profileInfos;
    /**
     * Starts false, so the first onItemSelected call, which the spinner fires for its initial
     * selection, updates the screen without posting the profile on the EventBus; every later
     * selection posts it.
     */
    private boolean changeUser;
    IntentFilter intentFilter;
    /**
     * Device registration id of the selected profile, set by the user observer and reused by
     * mReceiver when a binding attempt fails.
     */
    private String twilioIdentity;

    BroadcastReceiver broadcastReceiver;
    private NotificationViewModel mNotificationViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Matches the local broadcast sent when a push arrives; the receiver created in onResume
        // uses it to show the bell badge.
        intentFilter = new IntentFilter("KEY_PUSH_NOTIFICATION_RECEIVED");
        mUserViewModel =
                ViewModelProviders.of(getActivity()).get(UserViewModel.class);

        // Built through the factory with this fragment, unlike the user model, which is shared
        // through the activity; it is used only by getNotificationData.
        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);

    }

    @Override
    protected void initViews() {
        super.initViews();

        {
            final LinearLayout linearLayoutTopContainer = mBinding.linearLayoutTopContainer;
            // The listener runs on every layout pass: the gradient is set only while no background
            // exists, so it is sized to the first measured width and height, while the top padding
            // is recomputed each pass, e.g. a notch of 80 px gives 40 px of padding.
            linearLayoutTopContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                // make the shader dynamic
                if (linearLayoutTopContainer.getBackground() == null) {
                    linearLayoutTopContainer.setBackground(ViewsUtil.generateGradient(
                            linearLayoutTopContainer.getWidth(),
                            linearLayoutTopContainer.getHeight(),
                            false));
                }

                // for Notch
                if (getActivity() instanceof StartActivity) {
                    linearLayoutTopContainer.setPadding(
                            0,
                            ((StartActivity) getActivity()).getNotchHeight() != 0 ? ((StartActivity) getActivity()).getNotchHeight() / 2 : 0,
                            0,
                            0
                    );
                }
            });
        }

        // Both adapters survive view recreation as fields and are only created when missing, so
        // the spinner and pager keep their adapter objects across view rebuilds.
        if (mAdapter == null) {
            mAdapter = new FragmentsWelcomeUserAdapter(getChildFragmentManager());
        }

        if (mUsersAdapter == null) {
            mUsersAdapter = new UserSpinnerAdapter(getActivity());
        }

        mBinding.spinnerUser.setAdapter(mUsersAdapter);
        mBinding.spinnerUser.setOnItemSelectedListener(this);

        mBinding.viewPagerFragments.setAdapter(mAdapter);
        // The count request reads the stored last notification id, so it does not depend on the
        // tab or spinner setup that follows.
        callGetNotificationCountAPI();

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerFragments);
        int primaryColor = ResourceUtil.getColor(R.color.profileScreenTopText);
        // Unselected tabs use the same text color at alpha 120 of 255, roughly half opacity, while
        // the selected tab uses the full color.
        int secondaryColor = ColorUtils.setAlphaComponent(primaryColor, 120);
        mBinding.tabLayout.setTabTextColors(secondaryColor, primaryColor);

        // show the Favorites button only if it is not from the Menu
        mBinding.setIsFavoriteVisible(
                AppAdapter.prefs().getMenuItems().getValue() != null &&
                        AppAdapter.prefs().isFavoritesEnabled() &&
                        !AppAdapter.prefs().getMenuItems().getValue().isFavoritesInMainMenu()
        );

        mBinding.buttonFavorite.setOnClickListener(v -> {
            // show the Favorites with the top bar go back button
            Bundle arguments = new Bundle();
            arguments.putBoolean("EXTRA_FAVORITES_IS_FROM_MAIN_MENU", false);
            replaceFragment(FavoritesListFragment.class.getName(), arguments, true);
        });

        mBinding.notificationBell.setOnClickListener(v -> {
            // Opening the list hides the badge first, so it stays hidden until a later push or
            // count check shows it again.
            if (mBinding.notificationBadge.getVisibility() == View.VISIBLE) {
                mBinding.notificationBadge.setVisibility(View.GONE);
            }
            replaceFragment(NotificationsFragment.class.getName(), null, true);
        });
        mBinding.viewPagerFragments.addOnPageChangeListener(this);

        // Runs on each change of the stored users; an empty or null list is recorded but leaves
        // the header, spinner and binding registration untouched.
        AppAdapter.database().userDao().getAllUsers().observe(this, profiles -> {
            this.profileInfos = profiles;
            if (profiles == null || profiles.isEmpty()) {
                return;
            }

            // With several profiles, both the chosen profile and the logged-in profile are looked
            // up by user id from prefs; either may stay null if no row matches.
            if (profiles.size() > 1) {
                int selectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                int userProfileId = AppAdapter.prefs().getProfileId();
                ProfileInfo selectedProfile = null;
                ProfileInfo userProfile = null;
                for (int i = 0; i < profiles.size(); i++) {
                    ProfileInfo info = profiles.get(i);
                    if (info.getUserId() == selectedProfileId) {
                        selectedProfile = info;
                    }
                    if (info.getUserId() == userProfileId) {
                        userProfile = info;
                    }
                }
                // A logged-in user who is missing or neither primary nor secondary gets no spinner
                // and sees only the chosen profile; selectUser returns early on null, and the
                // identity becomes null, which registerBinding ignores.
                if (userProfile == null || !(userProfile.isPrimary() || userProfile.isSecondary())) {
                    mBinding.setIsMultiUsers(false);
                    selectUser(selectedProfile);
                    twilioIdentity = selectedProfile != null ? selectedProfile.getDeviceRegistrationId() : null;
                } else {
                    // Collections.sort is stable, so sorting by secondary and then by primary puts
                    // primaries first, then secondaries, then the rest, each group keeping its
                    // order; e.g. [other A, secondary B, primary C] becomes [C, B, A]. The sort
                    // also reorders profileInfos, which is the same list.
                    Collections.sort(profiles, (x, y) -> Boolean.compare(y.isSecondary(), x.isSecondary()));
                    Collections.sort(profiles, (x, y) -> Boolean.compare(y.isPrimary(), x.isPrimary()));
                    mUsersAdapter.setData(profiles);
                    for (ProfileInfo info : profiles) {
                        if (info.getUserId() == selectedProfileId) {
                            // setSelection does not call selectUser directly; the header is filled
                            // when the spinner reports the selection to onItemSelected. If no
                            // profile matches the chosen id, nothing is selected and
                            // twilioIdentity keeps its previous value.
                            mBinding.spinnerUser.setSelection(profiles.indexOf(info));
                            twilioIdentity = info.getDeviceRegistrationId();
                            break;
                        }
                    }
                    mBinding.setIsMultiUsers(true);
                }
            } else {
                // A single profile is always shown directly, with no spinner, whatever its primary
                // or secondary flags.
                mBinding.setIsMultiUsers(false);
                selectUser(profiles.get(0));
                twilioIdentity = profiles.get(0).getDeviceRegistrationId();
            }

            // Starts a new binding on each delivery of the user list; registerBinding skips null
            // or empty identities.
            registerBinding(twilioIdentity);
        });
        // Arriving from the package flow opens the second page and selects the first home menu
        // item; the cast assumes the host is a StartActivity.
        if (AppAdapter.prefs().getIsFrom().equals("KEY_IS_FROM_PACKAGE")) {
            mBinding.viewPagerFragments.setCurrentItem(1);
            if (getActivity() != null) {
                ((StartActivity) getActivity()).selectHomeMenuItem(0);
            }
        }

        IntentFilter twilioBroadCastReceiverIntentFilter = new IntentFilter();
        twilioBroadCastReceiverIntentFilter.addAction("BINDING_REGISTRATION");
        // The binding result receiver is registered as not exported, so only broadcasts from
        // inside the app reach it; onStop unregisters it.
        ContextCompat.registerReceiver(
                Objects.requireNonNull(getActivity()),
                mReceiver,
                twilioBroadCastReceiverIntentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Turns off the shared activity toolbar for this screen's view.
        enableToolbar(false);
    }

    /**
     * Fills the header for one profile and records it as the selected one; a null profile changes
     * nothing.
     */
    private void selectUser(ProfileInfo user) {
        if (user == null) {
            return;
        }

        // Saving the id in prefs is what the user observer later matches when it restores the
        // spinner selection, and the activity-scoped view model makes the same profile visible to
        // other fragments.
        AppAdapter.prefs().setSelectedProfileId(user.getUserId());
        mUserViewModel.setSelectedUser(user);

        mBinding.setUser(user);

        // Parts are joined only when present: "Ana" and "Lee" give "Ana Lee", while a first name
        // alone gives "Ana " with a trailing space and a last name alone gives "Lee".
        String fullName = "";
        if (!TextUtil.isEmpty(user.getFirstName())) {
            fullName += user.getFirstName() + " ";
        }

        if (!TextUtil.isEmpty(user.getLastName())) {
            fullName += user.getLastName();
        }
        mBinding.setFullName(fullName);

        String accessCardNumber = user.getAccessCardNumber();
        boolean membershipEnabled = AppAdapter.prefs().isMembershipEnabled();
        // The barcode is built only when membership is enabled and the profile has a card number;
        // otherwise the binding hides the access-code area.
        if (!membershipEnabled || TextUtil.isEmpty(accessCardNumber)) {
            mBinding.setHasAccessCode(false);
        } else {
            mBinding.setHasAccessCode(true);
            mBinding.setAccessCode(getString(R.string.access_card, accessCardNumber));

            MultiFormatWriter writer = new MultiFormatWriter();
            try {
                // The CODE_128 barcode is encoded at the full screen width in pixels and the
                // height from the barcode_height dimension, then turned into a bitmap by
                // BarcodeEncoder.
                int height = (int) getResources().getDimension(R.dimen.barcode_height);

                // get screen width
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;

                BitMatrix bitMatrix =
                        writer.encode(accessCardNumber,
                                BarcodeFormat.CODE_128,
                                width,
                                height);
                BarcodeEncoder encoder = new BarcodeEncoder();
                Bitmap bitmap = encoder.createBitmap(bitMatrix);
                mBinding.imageViewBarcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                // If encoding fails the error is only logged, and the image view keeps whatever
                // bitmap it had before.
                Timber.e(e, "");
            }
        }

        // Applies the binding variables set above right away instead of on the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is logged as the activity toggle and every other page as the account toggle.
        AnalyticsUtil.logSimpleEvent(
                getActivity(),
                position == 0 ?
                        R.string.analytics_event_user_toggle_select_activity :
                        R.string.analytics_event_user_toggle_select_account
        );

        // Below API 23 (M) the biometric offer below is skipped; analytics are still logged above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // The offer needs the account page to be current, a first-time login flag, biometric login
        // not yet on, and no permission granted yet; the dialog is shown on the pager's second
        // fragment.
        if (position == 1 && AppAdapter.prefs().getIsUserFirstTimeLogged()) {
            // offer biometric login once the account page is shown
            if (mAdapter != null && mAdapter.getFragments().size() > 0) {
                Fragment profileFragment = mAdapter.getFragments().get(1);
                if (profileFragment != null &&
                        mBinding.viewPagerFragments.getCurrentItem() == 1 &&
                        !AppAdapter.prefs().getBiometricLogin() &&
                        !AppAdapter.prefs().getIsBiometricPermissionGranted()) {
                    BiometricUtils.showPermissionDialog(profileFragment, getBaseActivity().getBaseContext());
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_user);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position maps into profileInfos because the spinner adapter holds the same list in
        // the same order.
        ProfileInfo profile = profileInfos.get(position);
        // The change event is logged only when the picked profile differs from the one saved in
        // prefs, so re-selecting the same profile logs nothing.
        if (profile != null && AppAdapter.prefs().getSelectedProfileId() != profile.getUserId()) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_user_change_family_member);
        }
        selectUser(profile);

        // Skips the post on the spinner's first selection and posts on every later one.
        if (changeUser) {
            EventBus.getDefault().post(profile);
        }
        changeUser = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Only makes sure a pager adapter exists; the header and selection are left as they are.
        if (mAdapter == null) {
            mAdapter = new FragmentsWelcomeUserAdapter(getChildFragmentManager());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws, and any such exception is
        // swallowed here.
        try {
            if (mReceiver != null) {
                Objects.requireNonNull(getActivity()).unregisterReceiver(mReceiver);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Handles the binding service result: on failure it restarts the service with the current
     * identity, on success it saves the identity and response through the user view model.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("BINDING_REGISTRATION")) {
                boolean bindingSucceeded = intent.getBooleanExtra("BINDING_SUCCEEDED", false);
                String bindingResponse = intent.getStringExtra("BINDING_RESPONSE");
                // This local identity shadows the field and stays empty when the broadcast carries
                // no identity extra; the failure path uses the field explicitly.
                String twilioIdentity = "";

                if (intent.hasExtra("BINDING_IDENTITY")) {
                    twilioIdentity = intent.getStringExtra("BINDING_IDENTITY");
                }

                if (bindingResponse == null) {
                    bindingResponse = "";
                }

                // Each failed broadcast starts the service again, so retries continue for as long
                // as failures keep arriving.
                if (!bindingSucceeded) {
                    // retry with the identity of the current user
                    registerBinding(UserFragment.this.twilioIdentity);
                    Log.i("RegisterBinding", "Twilio Register Binding Unsuccessful, Trying Again");
                    return;
                }

                if (getBaseActivity() != null) {
                    // The update result is observed with the activity's lifecycle and only logged;
                    // each successful broadcast adds another observer on a new LiveData.
                    mUserViewModel.updateTwilioInfo(twilioIdentity, bindingResponse, AppAdapter.prefs().getToken()).observe(getBaseActivity(), resource -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case SUCCESS:
                                    /* We Have Updated the User Twilio Info */
                                    Log.i("UserTwilioInfo", "User Twilio info update was Successful");
                                    break;
                                case ERROR:
                                    Log.i("Error", "User Twilio info update was not Successful");
                                    break;
                                case LOADING:
                                    Log.i("Loading", "Loading");
                                    break;
                            }
                        }
                    });
                }

            }
        }
    };


    /**
     * Starts BindingIntentService for one identity; null or empty identities are skipped, and the
     * result arrives later through mReceiver.
     */
    private void registerBinding(String identity) {
        if (identity == null || identity.equals("")) {
            return;
        }

        Intent twilioRequestBindingServiceIntent = new Intent(getActivity(), BindingIntentService.class);
        twilioRequestBindingServiceIntent.putExtra("BINDING_IDENTITY", identity);
        Objects.requireNonNull(getActivity()).startService(twilioRequestBindingServiceIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account screen reads My Schedule whenever it is shown, also when its tab is shown again
        // (not when resumed under a screen that replaced it, such as its statements).
        if (((StartActivity) getActivity()).getCurrentFragment() == this) {
            ((StartActivity) getActivity()).getToolbarBinding().textViewTitle.setText(R.string.text_my_schedule);
        }
        // Removing the previous receiver first keeps exactly one push receiver registered across
        // repeated resumes.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        }
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any push broadcast shows the badge, without checking counts; the count checks
                // below and in callGetNotificationCountAPI may hide it again.
                mBinding.notificationBadge.setVisibility(View.VISIBLE);
            }
        };
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
        // Read status is synced first; when both flags are set, the delete sync runs only after
        // the read sync succeeds, and when only the delete flag is set it runs on its own.
        NotificationCountInfo notificationCountInfo =
                AppAdapter.database()
                        .notificationsDao()
                        .getNotificationCountData(AppAdapter.prefs().getProfileId());
        if (notificationCountInfo != null) {
            if (notificationCountInfo.isNotificationReadStatusSyncRequired()) {
                syncNotificationReadStatus();
            } else if (notificationCountInfo.isNotificationDeleteStatusSyncRequired()) {
                syncNotificationDeleteStatus();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops push badge updates once the view is gone, since the receiver touches the binding.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    private void showBellBadgeVisibility() {
        List<Notifications> allNotifications =
                AppAdapter.database()
                        .notificationsListDao()
                        .getNotifications(1);
        // An empty local list leaves the newest id at 0, and the query asks for one row, the
        // newest.
        int lastNotificationId = 0;

        if (allNotifications != null && allNotifications.size() > 0) {
            lastNotificationId =
                    allNotifications.get(0).getId();
        }
        NotificationCountInfo notificationCountInfo =
                AppAdapter.database()
                        .notificationsDao()
                        .getNotificationCountData(AppAdapter.prefs().getProfileId());
        // The badge shows only when the stored last id differs from the id of the newest row not
        // deleted in the local list and unread count is above 0. An empty local list compares against 0.
        if (notificationCountInfo != null &&
                notificationCountInfo.getLastNotificationId() != lastNotificationId &&
                notificationCountInfo.getUnreadNotifications() > 0
        ) {
            // For example, a stored last id of 57 with a newest local id of 60 and 3 unread shows
            // the badge, while a newest id of 57, or 0 unread, hides it.
            mBinding.notificationBadge.setVisibility(View.VISIBLE);
        } else {
            mBinding.notificationBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the push ids the user has read locally to the server, then clears the local read
     * records.
     */
    private void syncNotificationReadStatus() {
        UpdateNotificationStatusBody updateNotificationStatusBody = new UpdateNotificationStatusBody();
        // Read syncs are tagged with status 3, while the delete sync sends status 4 through the
        // same request.
        updateNotificationStatusBody.setStatus(3);
        List<Integer> readIds = new ArrayList<>();
        List<NotificationsReadStatus> readNotifications =
                AppAdapter.database()
                        .notificationStatusDao()
                        .getNotificationByUserId(AppAdapter.prefs().getProfileId());
        // The same list object is set on the body on each pass, so the body ends up holding every
        // collected id.
        for (int i = 0; i < readNotifications.size(); i++) {
            readIds.add(readNotifications.get(i).getPushNotificationId());
            updateNotificationStatusBody.setPushNotificationIds(readIds);
        }

        // The request uses the bearer access token from prefs, and the result is observed with the
        // activity's lifecycle.
        mUserViewModel.syncNotificationReadStatus(updateNotificationStatusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(Objects.requireNonNull(getActivity()), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        /* Sync Succeeded */
                        NotificationCountInfo notificationCountInfo =
                                AppAdapter.database()
                                        .notificationsDao()
                                        .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // On success the sync flag is cleared and saved before the local read rows
                        // for this profile are removed, then a pending delete sync is chained.
                        notificationCountInfo.setNotificationReadStatusSyncRequired(false);
                        AppAdapter.database()
                                .notificationsDao()
                                .updateNotificationData(notificationCountInfo);
                        AppAdapter.database()
                                .notificationStatusDao()
                                .clearReadNotificationTable(AppAdapter.prefs().getProfileId());
                        if (notificationCountInfo.isNotificationDeleteStatusSyncRequired()) {
                            syncNotificationDeleteStatus();
                        }
                        Log.i("Success", "Notification Read Sync was Successful");
                        break;
                    case ERROR:
                        /* Sync Failed*/
                        Log.i("Error", "Notification Read Sync was not Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                }
            }
        });

    }

    /**
     * Sends the push ids the user has deleted locally to the server, then clears the local delete
     * records.
     */
    private void syncNotificationDeleteStatus() {
        UpdateNotificationStatusBody updateNotificationStatusBody = new UpdateNotificationStatusBody();
        updateNotificationStatusBody.setStatus(4);
        List<Integer> deletedIds = new ArrayList<>();
        List<NotificationsDeleteStatus> deletedNotifications =
                AppAdapter.database()
                        .notificationStatusDao()
                        .getDeletedNotificationByUserId(AppAdapter.prefs().getProfileId());
        // As in the read sync, one list is collected and set on the body, so the body ends up
        // holding all deleted ids.
        for (int i = 0; i < deletedNotifications.size(); i++) {
            deletedIds.add(deletedNotifications.get(i).getPushNotificationDeleteId());
            updateNotificationStatusBody.setPushNotificationIds(deletedIds);
        }

        mUserViewModel.syncNotificationReadStatus(updateNotificationStatusBody, AppAdapter.prefs().getBearerData().getAccess_token()).observe(Objects.requireNonNull(getActivity()), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        /* Sync Succeeded */
                        NotificationCountInfo notificationCountInfo =
                                AppAdapter.database()
                                        .notificationsDao()
                                        .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // Clears only the delete flag and this profile's delete records; the read
                        // flag is left as it is.
                        notificationCountInfo.setNotificationDeleteStatusSyncRequired(false);
                        AppAdapter.database()
                                .notificationsDao()
                                .updateNotificationData(notificationCountInfo);
                        AppAdapter.database()
                                .notificationStatusDao()
                                .clearDeleteNotificationTable(AppAdapter.prefs().getProfileId());
                        Log.i("Success", "Notification Read Sync was Successful");
                        break;
                    case ERROR:
                        /* Sync Failed*/
                        Log.i("Error", "Notification Read Sync was not Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                }
            }
        });
    }

    /**
     * Keeps the latest count LiveData so that a repeated call can detach this fragment's observers
     * from the previous one.
     */
    private LiveData<Resource<NotificationLiveDataResponse>> notificationSource;

    /**
     * Asks the server for the notification count since the stored last id and updates the stored
     * count data and the bell badge from the reply.
     */
    public void callGetNotificationCountAPI() {
        if (notificationSource != null) {
            notificationSource.removeObservers(this);
        }
        NotificationCountInfo notificationCountInfo =
                AppAdapter.database()
                        .notificationsDao()
                        .getNotificationCountData(AppAdapter.prefs().getProfileId());
        // Without stored count data, or with a stored id of 0, the query sends 0.
        int id = 0;
        if (notificationCountInfo != null &&
                notificationCountInfo.getLastNotificationId() != 0
        ) {
            id = notificationCountInfo.getLastNotificationId();
        }
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("lastNotificationId", id);
        NotificationRepository apiRepository = new NotificationRepository();
        // No request is made without bearer data, so the badge then keeps its current state.
        if (AppAdapter.prefs().getBearerData() != null) {
            notificationSource = apiRepository.getNotificationCount(queryMap, AppAdapter.prefs().getBearerData().getAccess_token());
            if (notificationSource != null) {
                notificationSource.observe(this, resource -> {
                    if (resource.isSuccessfull()) {
                        NotificationCountInfo newNotificationCountInfo =
                                AppAdapter.database()
                                        .notificationsDao()
                                        .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // Coming from the lock screen, the first page of notifications is
                        // requested and the badge is set by comparing ids; the server count is not
                        // stored in this branch, and the flag is reset so the next call takes the
                        // normal path.
                        if (AppAdapter.prefs().getIsFromLockScreen()) {
                            getNotificationData("0");
                            // The ids are compared as Integer values, with 0 used when no local
                            // count row exists: a server id of 60 against a stored 57 shows the
                            // badge, and equal ids hide it.
                            if (!resource.data.getData().getLastNotificationId().equals(newNotificationCountInfo != null ? newNotificationCountInfo.getLastNotificationId() : Integer.valueOf(0))) {
                                mBinding.notificationBadge.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.notificationBadge.setVisibility(View.GONE);
                            }

                            AppAdapter.prefs().setIsFromLockScreen(false);
                        } else {
                            // Outside the lock-screen case, the server count replaces the stored
                            // count data first, so showBellBadgeVisibility compares the new last
                            // id and unread count with the newest local row.
                            AppAdapter.database()
                                    .notificationsDao()
                                    .updateNotificationData(resource.data.getData());
                            showBellBadgeVisibility();
                        }

                    }
                });
            }
        }
    }

    /**
     * Requests one page of notifications by its number as a string; here the result is only
     * logged, observed with the base activity's lifecycle.
     */
    private void getNotificationData(String number) {
        mNotificationViewModel.requestNotifications(number, AppAdapter.prefs().getBearerData().getAccess_token()).observe(Objects.requireNonNull(getBaseActivity()), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        /* Notification List updated */
                        Log.i("Notification List", "Notification List info update was Successful");
                        break;
                    case ERROR:
                        Log.i("Error", "Notification List update was not Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                        break;
                }
            }
        });
    }
}
