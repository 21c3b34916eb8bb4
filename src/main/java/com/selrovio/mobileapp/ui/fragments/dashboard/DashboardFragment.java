/*
 * Drives the home dashboard: a header with a greeting and the next family event, a row of
 * integration shortcuts, and the reserve-again, announcement and favourite-class sections, stacked
 * in the order of a list of section names kept in prefs. Data comes from database LiveData in a
 * chain: the reserve-again list, then announcements for mAnnouncementPageNumber, then favourite
 * classes, after which setDashBoardUI edits the stored section list and binds adapters, and
 * applySavedSectionOrder rewires the layout constraints. onResume repeats the per-visit work
 * (toolbar, access-card dialog, notification sync and count, push binding, upcoming-event
 * request), guarded by isOnResume. A tap on a reserve-again card runs class info, participants and
 * checkout-fee requests in turn before opening class details.
 */
package com.selrovio.mobileapp.ui.fragments.dashboard;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.home.CoreFeaturesAdapter;
import com.selrovio.mobileapp.adapters.home.FavouritesAdapter;
import com.selrovio.mobileapp.adapters.home.ReserveAgainAdapter;
import com.selrovio.mobileapp.adapters.home.WhatsHappeningAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.UserActivity;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.FragmentDashboardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.notification.BindingIntentService;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.dialogs.ClubCapacityCounterModalDialogFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.appointmentRequest.AppointmentRequestFragment;
import com.selrovio.mobileapp.ui.fragments.explore.WebIntegrationFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.whatHappening.WhatHappeningDetails;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.NotificationViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

import static com.selrovio.mobileapp.general.AppAdapter.database;
import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.resources;

public class DashboardFragment extends BaseToolbarFragment<FragmentDashboardBinding> {

    /**
     * Activity-scoped, so the class info, participants and checkout values set on it here are
     * still there for the class-details screen this fragment opens.
     */
    private ScheduleClassesViewModel mClassesViewModel;

    private WhatsHappeningAdapter mWhatsHappeningAdapter;
    /**
     * Built through ViewModelFactory on each initData call rather than fetched from
     * ViewModelProviders, so it is not shared with other screens through the activity store.
     */
    private NotificationViewModel mNotificationViewModel;

    private UserViewModel mUserViewModel;

    private int mLoggedInUserId = 0;

    /**
     * Selected profile id at the last favourites subscription; onResume compares it with the
     * current selection to decide whether favourites must be queried again for another profile.
     */
    private int mProfileUserId = 0;
    private FavoritesViewModel mFavoritesViewModel;
    private FavouritesAdapter mFavouritesAdapter;

    /**
     * Blocks a second reserve-again tap while a class-info chain runs; it is cleared on error or
     * empty results and at each full onResume pass.
     */
    private boolean isRequestProcessing;
    /**
     * Page of stored announcements that loadClubAnnouncementData reads; it is only read here and
     * stays 1.
     */
    private int mAnnouncementPageNumber = 1;

    /**
     * Set when favourites change while another screen is on top, or when the member removes a
     * favourite; the next favourites emission then only refreshes the adapter, and onResume
     * subscribes to favourites again.
     */
    private boolean isFavouriteUpdateRequired;
    /**
     * The three lists start empty in initData, so setDashBoardUI's isEmpty checks work before
     * their LiveData first emits.
     */
    private List<ReserveAgainData> mReserveAgainList;
    private List<ClubAnnouncementAPIData> mClubAnnouncementList;
    private ReserveAgainAdapter mReserveAgainAdapter;

    private UserActivityViewModel mUserActivityViewModel;
    /**
     * Ordered section names, held as the displayed strings; calculateRecorderPosition matches them
     * against resource strings, so renamed strings would drop a section from the ordering.
     */
    private ArrayList<String> mHomeFeatureList;
    private CoreFeaturesAdapter mCoreFeaturesAdapter;
    /**
     * Shortcut entries for the horizontal row; stays null when prefs hold none, which leaves the
     * row without an adapter.
     */
    private List<AppIntegration> mAppIntegrationList;
    /**
     * Set by onStop after unregistering mReceiver, so onStart knows to register it again.
     */
    private boolean isBindingReceiverStopped;
    /**
     * Rebuilt by initBottomSheet on every onResume; toolbar icon 2 shows it.
     */
    private Dialog mBottomSheetDialog;
    /**
     * True from a full onResume pass until one second after the upcoming-event result; while true,
     * onResume only resets the toolbar instead of reloading everything.
     */
    private boolean isOnResume;
    /**
     * Passed to FamilyScheduleFragment when the header card is tapped: a Date.toString text, with
     * the event start time appended; the "WithoutTime" field omits it.
     */
    private String setDateByUpcomingEvent = "";
    private String setDateByUpcomingEventWithoutTime = "";
    /**
     * Formats the header date as two-digit month and day plus the English short weekday name;
     * English locale keeps the weekday text independent of the device language.
     */
    private static final SimpleDateFormat USER_ACTIVITY_DISPLAY_DATE_FORMAT = new SimpleDateFormat("MM/dd EEE", Locale.ENGLISH);
    /**
     * Parses reserve-again event dates, which must be year-month-day with dashes.
     */
    private final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private List<FavoriteClass> mFavouritesList;
    /**
     * Class ids from the latest favourites emission; updateFavoriteClasses copies it minus the
     * removed id.
     */
    private List<Integer> mFavoriteClassesIds;

    private List<Location> mLocations;
    /**
     * Favourite location ids plus the home club id, collected by getFavoriteLocations and
     * getHomeClubLocation and sent by sendFavoriteLocations.
     */
    private final List<Integer> mLocationIds = new ArrayList<>();
    /**
     * Set after a delete-status sync so the following count response reloads the notification
     * list, and cleared once that list arrives.
     */
    private boolean isNotificationDeleteStatusSynced;
    /**
     * Kept so callGetNotificationCountAPI can detach the previous request's observer before
     * starting a new one.
     */
    private LiveData<Resource<NotificationLiveDataResponse>> notificationSource;
    /**
     * Non-null means a favourites subscription is active; fetchFavoritesData subscribes only when
     * it is null, and clearing it forces a new query.
     */
    private LiveData<List<FavoriteClass>> mFavoriteClasses;
    /**
     * Local receiver for push-notification broadcasts, created once in onResume and registered on
     * every full pass; it shows the bell badge only while the dashboard is on top.
     */
    BroadcastReceiver broadcastReceiver;
    IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        requireActivity().getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.colorPrimary));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mLoggedInUserId = AppAdapter.prefs().getProfileId();
        mProfileUserId = AppAdapter.prefs().getSelectedProfileId();
        mUserActivityViewModel = ViewModelProviders.of(getBaseActivity()).get(UserActivityViewModel.class);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        mUserViewModel = ViewModelProviders.of(requireActivity()).get(UserViewModel.class);
        mNotificationViewModel = new ViewModelFactory(getBaseActivity(), this).create(NotificationViewModel.class);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        mReserveAgainList = new ArrayList<>();
        mClubAnnouncementList = new ArrayList<>();
        mFavouritesList = new ArrayList<>();
        ArrayList<AppIntegration> appIntegrationArr = AppAdapter.prefs().getAppIntegrationItems();
        if (appIntegrationArr != null) {
            mAppIntegrationList = appIntegrationArr;
            ArrayList<String> homeFeatureList = AppAdapter.prefs().getHomeFeatureItems();
            if (homeFeatureList != null) {
                mHomeFeatureList = homeFeatureList;
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        LayerDrawable greetingsLayerDrawable = (LayerDrawable) mBinding.toolbarHeaderContainer.greetingsLayout.getBackground();
        Drawable drawable = greetingsLayerDrawable.getDrawable(1);
        drawable.setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.toolbarHeaderContainer.tvViewEvents.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvHomeCustomize.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivReorder);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.toolbarHeaderContainer.ivFeatureBackground);
        ResourceUtil.applyPrimaryColorTintToImage(mBinding.toolbarHeaderContainer.ivUpcomingEvents);
        mBinding.favouriteContainer.emptyPackageMessage.setText(getString(R.string.empty_fav_list_message, AppAdapter.prefs().getClassDisplayName()));

        // mAppIntegrationList is set in initData only when stored integrations exist. A missing
        // or empty list shows only the shimmer, with no adapter.
        if (mAppIntegrationList == null || mAppIntegrationList.isEmpty()) {
            mBinding.whatAreYouLookingForContainer.shimmerFrameLayout.startShimmer();
            mBinding.whatAreYouLookingForContainer.shimmerFrameLayout.setVisibility(View.VISIBLE);
            mBinding.whatAreYouLookingForContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        } else {
            // Horizontal, not reversed; the adapter receives the list from prefs as read in
            // initData.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.whatAreYouLookingForContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setLayoutManager(mLayoutManager);
            mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setHasFixedSize(false);
            mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setNestedScrollingEnabled(true);
            // A nonzero core feature id routes to a built-in screen; an id of 0 uses the link
            // type, where "web" and "mobile" open links, any other type does nothing, and a null
            // type shows an error.
            mCoreFeaturesAdapter = new CoreFeaturesAdapter(mAppIntegrationList, getBaseActivity(), new CoreFeaturesAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AppIntegration appIntegration) {
                    if (appIntegration.getCoreFeatureID() != 0) {
                        String tab = MenuItem.EXPLORE.toString();

                        // Classes switches the bottom navigation to the schedule tab and, when
                        // that tab already has a top fragment, points it at the class tab by its
                        // display name.
                        if (appIntegration.getCoreFeatureID() == MenuItem.CLASSES.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_classes, tab);
                            mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                            Fragment topFragment = mActivity.getTopFragmentOnTab(MenuItem.SCHEDULE.toString());
                            if (topFragment != null) {
                                ((ScheduleFragment) topFragment).setTabValue(AppAdapter.prefs().getClassDisplayName());
                            }
                        }

                        // Programs, packages, reservations and appointment requests each clear the
                        // explore twin fragment and push their screen on the current tab.
                        if (appIntegration.getCoreFeatureID() == MenuItem.PROGRAMS.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_programs, tab);
                            mActivity.pushFragments(mActivity.mCurrentTab, new ProgramsSearchFragment(), true, true,
                                    "programSearchFragmentTag");
                        }

                        if (appIntegration.getCoreFeatureID() == MenuItem.PACKAGES.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_packages, tab);
                            mActivity.pushFragments(mActivity.mCurrentTab, new PackageListFragment(), true, true,
                                    "packageListFragmentTag");
                        }

                        if (appIntegration.getCoreFeatureID() == MenuItem.RESERVATIONS.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_reservation, tab);
                            mActivity.pushFragments(mActivity.mCurrentTab, new ReservationsSearchFragment(), true, true,
                                    "reservationsSearchFragmentTag");
                        }

                        // Childcare also moves to the schedule tab; with no schedule fragment yet
                        // it waits 400 ms, then casts the visible fragment to ScheduleFragment,
                        // which relies on the tab switch having shown it by then.
                        if (appIntegration.getCoreFeatureID() == MenuItem.CHILDCARE.getId()) {
                            mActivity.clearTwinFragment(R.string.menu_classes, tab);
                            mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
                            Fragment topFragment = mActivity.getTopFragmentOnTab(MenuItem.SCHEDULE.toString());
                            if (topFragment != null) {
                                ((ScheduleFragment) topFragment).setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    ((ScheduleFragment) mActivity.getCurrentVisibleFragment()).setTabValue(AppAdapter.prefs().getChildcareDisplayName());
                                }, 400);
                            }
                        }

                        if (appIntegration.getCoreFeatureID() == MenuItem.APPOINTMENT_REQUEST.getId()) {// Appointment request
                            mActivity.clearTwinFragment(R.string.appointment_request, tab);
                            mActivity.pushFragments(mActivity.mCurrentTab, new AppointmentRequestFragment(), true, true,
                                    AppointmentRequestFragment.class.getName());
                        }
                    } else {
                        // Links without a type are treated as misconfigured and reported by name
                        // through showError.
                        if (appIntegration.getLinkType() != null) {
                            switch (appIntegration.getLinkType()) {
                                case "web":
                                    openWebUrl(appIntegration);
                                    break;
                                case "mobile":
                                    openAppUrl(appIntegration);
                                    break;
                            }
                        } else {
                            showError(appIntegration);
                        }
                    }
                }
            });
            mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setAdapter(mCoreFeaturesAdapter);
        }

        // Unfreezes the row so it accepts layout and scroll updates.
        mBinding.whatAreYouLookingForContainer.rvWhatAreLookingFor.setLayoutFrozen(false);

        mBinding.whatAreYouLookingForContainer.executePendingBindings();
        // Hidden in both branches once pending bindings have run.
        mBinding.whatAreYouLookingForContainer.shimmerFrameLayout.setVisibility(View.GONE);

        // "View all" only switches the navigation to the explore tab.
        mBinding.whatAreYouLookingForContainer.tvViewAll.setOnClickListener(view ->
                mActivity.updateNavigationCheckedItem(MenuItem.EXPLORE.getId()));

        mBinding.reserveAgainContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.whatsHappeningContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.mainDashboardContainer.setNestedScrollingEnabled(false);
        // getUserUpcomingEvents only attaches an observer; the request itself is issued from
        // onResume. loadReserveAgainData starts the database chain that ends in setDashBoardUI.
        getUserUpcomingEvents();
        initClickListener();
        loadReserveAgainData();

        registerBindingReceiver();
    }

    /**
     * Registers on the activity, not exported, for the binding service's result broadcast; onStop
     * unregisters it and onStart registers it again.
     */
    private void registerBindingReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BINDING_REGISTRATION");
        ContextCompat.registerReceiver(requireActivity(), mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isBindingReceiverStopped = false;
    }

    /**
     * Maps each saved section name to the root view id of its container. Example: names for
     * reserve again then "what are you looking for" give the reserve-again root id, then the
     * looking-for root id. Names matching no known section are skipped, while setReorderUI expects
     * one id per name.
     */
    private ArrayList<Integer> calculateRecorderPosition() {
        ArrayList<Integer> featureViewId = new ArrayList<>();
        for (int i = 0; i < mHomeFeatureList.size(); i++) {
            if (mHomeFeatureList.get(i).equals(AppAdapter.resources().getString(R.string.what_are_you_looking))) {
                featureViewId.add(mBinding.whatAreYouLookingForContainer.getRoot().getId());
            } else if (mHomeFeatureList.get(i).equals(AppAdapter.resources().getString(R.string.tv_reserve_again))) {
                featureViewId.add(mBinding.reserveAgainContainer.getRoot().getId());
            } else if (mHomeFeatureList.get(i).equals(AppAdapter.resources().getString(R.string.tv_what_happening))) {
                featureViewId.add(mBinding.whatsHappeningContainer.getRoot().getId());
            } else if (mHomeFeatureList.get(i).equals(AppAdapter.resources().getString(R.string.tv_your_favourite))) {
                featureViewId.add(mBinding.favouriteContainer.getRoot().getId());
            }
        }
        return featureViewId;
    }

    /**
     * Orders the sections as the member saved them, when a saved order exists.
     */
    private void applySavedSectionOrder() {
        // Re-reads prefs on each call because setDashBoardUI may have just added or removed names;
        // when nothing is stored, the layout keeps its current order.
        ArrayList<String> homeFeatureList = AppAdapter.prefs().getHomeFeatureItems();
        if (homeFeatureList != null) {
            mHomeFeatureList = homeFeatureList;
            setReorderUI(calculateRecorderPosition());
        }
    }

    /**
     * Stacks the sections: the first under the header, each next one under the one before, all
     * full width with wrapped height. Each step clones the live constraints and applies them at
     * once, so later steps build on earlier ones. Example: views A, B, C give A under the header,
     * B under A, C under B, and the reorder button under C. The list must not be empty, since the
     * last step reads the entry at size minus one.
     */
    private void setReorderUI(ArrayList<Integer> listOfView) {
        ConstraintSet set = new ConstraintSet();
        for (int i = 0; i < mHomeFeatureList.size(); i++) {
            // Only the top anchor differs between the first section and the rest.
            if (i == 0) {
                set.clone(mBinding.mainDashboardContainer);
                set.constrainWidth(listOfView.get(0), ConstraintSet.MATCH_CONSTRAINT);
                set.constrainHeight(listOfView.get(0), ConstraintSet.WRAP_CONTENT);
                set.connect(listOfView.get(0), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(listOfView.get(0), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(listOfView.get(0), ConstraintSet.TOP, mBinding.toolbarHeaderContainer.getRoot().getId(), ConstraintSet.BOTTOM, 0);
                set.applyTo(mBinding.mainDashboardContainer);
            } else {
                set.clone(mBinding.mainDashboardContainer);
                set.constrainWidth(listOfView.get(i), ConstraintSet.MATCH_CONSTRAINT);
                set.constrainHeight(listOfView.get(i), ConstraintSet.WRAP_CONTENT);
                set.connect(listOfView.get(i), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                set.connect(listOfView.get(i), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                set.connect(listOfView.get(i), ConstraintSet.TOP, listOfView.get(i - 1), ConstraintSet.BOTTOM, 0);
                set.applyTo(mBinding.mainDashboardContainer);
            }

            // The get-started block always follows the looking-for section, wherever that section
            // sits.
            if (mHomeFeatureList.get(i).equals(AppAdapter.resources().getString(R.string.what_are_you_looking))) {

                set.clone(mBinding.mainDashboardContainer);
                set.constrainWidth(mBinding.getStartedCtn.getId(), ConstraintSet.MATCH_CONSTRAINT);
                // Keeps the height that setContainerHeight fitted (wrap content until then).
                set.constrainHeight(mBinding.getStartedCtn.getId(), mBinding.getStartedCtn.getLayoutParams().height);
                set.connect(mBinding.getStartedCtn.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,0);
                set.connect(mBinding.getStartedCtn.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,0);
                set.connect(mBinding.getStartedCtn.getId(), ConstraintSet.TOP, listOfView.get(i), ConstraintSet.BOTTOM,0);
                set.applyTo(mBinding.mainDashboardContainer);
            }
        }

        // The reorder button goes below the last listed section.
        set.clone(mBinding.mainDashboardContainer);
        set.constrainWidth(mBinding.rlButtonReorderHomeScreen.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.constrainHeight(mBinding.rlButtonReorderHomeScreen.getId(), ConstraintSet.WRAP_CONTENT);
        set.connect(mBinding.rlButtonReorderHomeScreen.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(mBinding.rlButtonReorderHomeScreen.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.connect(mBinding.rlButtonReorderHomeScreen.getId(), ConstraintSet.TOP, listOfView.get(mHomeFeatureList.size() - 1), ConstraintSet.BOTTOM, 0);
        set.applyTo(mBinding.mainDashboardContainer);
    }

    /**
     * Device registration id read by setGreetingsText; onResume passes it to registerBinding, and
     * mReceiver reuses it on retries.
     */
    private String twilioIdentity;

    /**
     * Starts BindingIntentService with the identity; a null or empty identity skips it. The
     * outcome comes back as the "BINDING_REGISTRATION" broadcast handled by mReceiver.
     */
    private void registerBinding(String identity) {
        if (identity != null && !identity.equals("")) {
            Intent intent = new Intent(getActivity(), BindingIntentService.class);
            intent.putExtra("BINDING_IDENTITY", identity);
            requireActivity().startService(intent);
        }
    }

    /**
     * On success sends the identity and binding response to the server with the auth token; on
     * failure starts registration again with twilioIdentity, so each failure broadcast triggers
     * another attempt.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("BINDING_REGISTRATION")) {
                boolean bindingSucceeded = intent.getBooleanExtra("BINDING_SUCCEEDED", false);
                String bindingResponse = intent.getStringExtra("BINDING_RESPONSE");
                // Missing identity or response extras become empty strings, so the server update
                // never gets null for them.
                String identity = intent.hasExtra("BINDING_IDENTITY") ? intent.getStringExtra("BINDING_IDENTITY") : "";

                if (bindingResponse == null) {
                    bindingResponse = "";
                }

                if (bindingSucceeded) {
                    // The activity is the observer's lifecycle owner, so the update is skipped
                    // when the fragment has no activity.
                    if (getBaseActivity() != null) {
                        mUserViewModel.updateTwilioInfo(identity, bindingResponse, prefs().getToken()).observe(getBaseActivity(), resource -> {
                            if (resource != null) {
                                switch (resource.status) {
                                    case SUCCESS:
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
                } else {
                    registerBinding(twilioIdentity);
                    Log.i("RegisterBinding", "Twilio Register Binding Unsuccessful, Trying Again");
                }
            }
        }
    };

    private void initClickListener() {
        // The get-started button, like "view all", switches to the explore tab.
        mBinding.btGetStarted.setOnClickListener(view ->
                mActivity.updateNavigationCheckedItem(MenuItem.EXPLORE.getId()));

        // Opens the family schedule at the date captured by getUserUpcomingEvents, hiding the
        // bottom navigation first.
        mBinding.toolbarHeaderContainer.clCard.setOnClickListener(view -> {
            Bundle args = new Bundle();
            args.putString("IS_FROM", "KEY_IS_FROM_DASHBOAD");
            args.putString("KEY_SELECTED_UPCOMING_EVENT_DATE", setDateByUpcomingEvent);
            args.putString("KEY_SELECTED_UPCOMING_EVENT_DATE_WITHOUT_TIME", setDateByUpcomingEventWithoutTime);
            FamilyScheduleFragment familyScheduleFragment = new FamilyScheduleFragment();
            familyScheduleFragment.setArguments(args);
            if (mActivity != null) {
                mActivity.changeBottomNavigationVisibility(false);
            }
            mActivity.pushFragments(mActivity.mCurrentTab, familyScheduleFragment, true, true,
                    "userActivityFragmentTag");
        });
        // The customize text and the reorder icon both open the same customization screen.
        mBinding.tvHomeCustomize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity != null) {
                    mActivity.changeBottomNavigationVisibility(false);
                }
                mActivity.pushFragments(mActivity.mCurrentTab, new DashboardCustomizationFragment(), true, true,
                        DashboardCustomizationFragment.class.getName());
            }
        });

        mBinding.ivReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity != null) {
                    mActivity.changeBottomNavigationVisibility(false);
                }
                mActivity.pushFragments(mActivity.mCurrentTab, new DashboardCustomizationFragment(), true, true,
                        DashboardCustomizationFragment.class.getName());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Returns the shared toolbar and status bar to the white look used elsewhere, then
        // unregisters the push-notification receiver registered in onResume.
        super.onDestroyView();
        if (getBaseActivity().getSupportActionBar() != null) {
            ViewsUtil.changeColor(R.color.white, getBaseActivity());
            getToolbarBinding().textViewTitle.setVisibility(View.VISIBLE);
            getToolbarBinding().setIsShowToolbarIcon1(false);
            getToolbarBinding().setIsShowToolbarIcon2(false);
            getToolbarBinding().setIsShowToolbarIcon3(false);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
    }

    private void getUserActivities() {
        mUserActivityViewModel.getUserActivities().observe(this, resource -> {
            if (resource != null) {
                UserActivity upcomingActivity;
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null && resource.data.getData() != null) {
                            List<UserActivity> list = resource.data.getData();
                            boolean isUserActivityListEmpty = list.isEmpty();
                            mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(isUserActivityListEmpty);
                            mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.GONE);
                            if (!isUserActivityListEmpty) {
                                upcomingActivity = getUpcomingActivity(list);
                                if (upcomingActivity.getEventId() == 0) {
                                    mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(true);
                                    mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                                }else {
                                    mBinding.toolbarHeaderContainer.setEventName(String.format("%s%s", getBaseActivity().getResources().getString(R.string.tv_upcoming), " " + upcomingActivity.getLine1()));
                                    Calendar cal = Calendar.getInstance();
                                    mBinding.toolbarHeaderContainer.setEventDate(USER_ACTIVITY_DISPLAY_DATE_FORMAT.format(cal.getTime()) + " " + upcomingActivity.getStartTime());
                                }
                            } else {
                                mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                            }
                        }
                        hideProgressDialog();
                        new Handler().postDelayed(() -> isOnResume = false, 1000);
                        break;
                    case ERROR:
                        mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.GONE);
                        mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(true);
                        mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                        hideProgressDialog();
                        new Handler().postDelayed(() -> isOnResume = false, 1000);
                        break;
                    case LOADING:
                        mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.VISIBLE);
                        mBinding.toolbarHeaderContainer.shimmerFrameLayout.startShimmer();

                        mBinding.toolbarHeaderContainer.setEventDate("");
                        mBinding.toolbarHeaderContainer.setEventName("");
                        hideProgressDialog();
                        break;
                }
            } else {
                hideParentToolBarProgress();
            }
        });
    }

    private void getUserUpcomingEvents() {
        // Created once when the observer is attached, so every fallback date string holds the time
        // of subscription, not of the emission.
        Calendar cal = Calendar.getInstance();

        // Each status sets the header: SUCCESS with events shows the one picked by
        // getUpcomingFamilyEvents, an empty or missing list shows the "my schedule" label, and
        // every fallback stores the subscription time for the header card.
        mUserActivityViewModel.getFamilyUpcomingEvents().observe(this, resource -> {
            if (resource != null) {
                FamilyUpcomingEvent familyUpcomingEvents;
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null && resource.data.getData() != null) {
                            List<FamilyUpcomingEvent> list = resource.data.getData();
                            boolean isUserActivityListEmpty = list.isEmpty();
                            mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(isUserActivityListEmpty);
                            mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.GONE);
                            if (!isUserActivityListEmpty) {
                                familyUpcomingEvents = getUpcomingFamilyEvents(list);
                                // An event id of 0 is handled as no upcoming event, the same as an
                                // empty list.
                                if (familyUpcomingEvents.getEventId() == 0) {
                                    mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(true);
                                    mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                                    setDateByUpcomingEvent = cal.getTime().toString();
                                    setDateByUpcomingEventWithoutTime = cal.getTime().toString();
                                }else {
                                    mBinding.toolbarHeaderContainer.setEventName(String.format("%s%s", getBaseActivity().getResources().getString(R.string.tv_upcoming), " " + familyUpcomingEvents.getLine1()));
                                    // A failed parse leaves the date at the current time, so the
                                    // header then shows today with the event's start time.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                    Date date = new Date();
                                    try {
                                        date = sdf.parse(familyUpcomingEvents.getDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The card date holds the Date.toString text followed by the
                                    // raw start time; the second field has the date text only.
                                    setDateByUpcomingEvent = date + " " + familyUpcomingEvents.getStartTime();
                                    setDateByUpcomingEventWithoutTime = "" + date;
                                    mBinding.toolbarHeaderContainer.setEventDate(USER_ACTIVITY_DISPLAY_DATE_FORMAT.format(date) + " " + familyUpcomingEvents.getStartTime());
                                }
                            } else {
                                mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                                setDateByUpcomingEvent = cal.getTime().toString();
                                setDateByUpcomingEventWithoutTime = cal.getTime().toString();
                            }
                        } else {
                            mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(true);
                            mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.GONE);
                            mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                            setDateByUpcomingEvent = cal.getTime().toString();
                            setDateByUpcomingEventWithoutTime = cal.getTime().toString();
                        }
                        hideProgressDialog();
                        // One second after a result, isOnResume clears so the next onResume runs a
                        // full refresh again.
                        new Handler().postDelayed(() -> isOnResume = false, 1000);
                        break;
                    case ERROR:
                        mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.GONE);
                        mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(true);
                        mBinding.toolbarHeaderContainer.setEventName(getResources().getString(R.string.text_my_schedule));
                        setDateByUpcomingEvent = cal.getTime().toString();
                        setDateByUpcomingEventWithoutTime = cal.getTime().toString();
                        hideProgressDialog();
                        new Handler().postDelayed(() -> isOnResume = false, 1000);
                        break;
                    // While loading, the header text is blanked and the shimmer runs.
                    case LOADING:
                        mBinding.toolbarHeaderContainer.shimmerFrameLayout.setVisibility(View.VISIBLE);
                        mBinding.toolbarHeaderContainer.shimmerFrameLayout.startShimmer();

                        mBinding.toolbarHeaderContainer.setEventDate("");
                        mBinding.toolbarHeaderContainer.setEventName("");
                        setDateByUpcomingEvent = cal.getTime().toString();
                        setDateByUpcomingEventWithoutTime = cal.getTime().toString();
                        hideProgressDialog();
                        break;
                }
            } else {
                // A null resource only hides the parent toolbar progress.
                hideParentToolBarProgress();
            }
        });
    }

    @Override
    public void onResume() {
        // Refreshes the shortcut row from prefs on every resume, including short passes.
        super.onResume();
        if (mCoreFeaturesAdapter != null) {
            ArrayList<AppIntegration> appIntegrationArr = AppAdapter.prefs().getAppIntegrationItems();
            if (appIntegrationArr != null) {
                mCoreFeaturesAdapter.setFeaturesList(appIntegrationArr);
            }
        }
        // The location sync chain (getAllLocations through sendFavoriteLocations) runs only while
        // the install flag is set; setDashBoardUI clears it.
        if (AppAdapter.prefs().appInstalled()) {
            getAllLocations();
        }
        // Rebuilt on every resume so the access card follows the selected profile.
        initBottomSheet();
        // A full refresh runs only when no refresh finished less than a second ago and this
        // fragment is the one on top.
        if (!isOnResume && mActivity.getCurrentVisibleFragment() instanceof DashboardFragment) {
            // The capacity modal shows once: its prefs flag is cleared right after showing.
            if (AppAdapter.prefs().isClubCapacityModalAvailable() && AppAdapter.prefs().isCapacityCounter()) {
                ClubCapacityCounterModalDialogFragment clubCapacityCounterModalDialogFragment = new ClubCapacityCounterModalDialogFragment();
                clubCapacityCounterModalDialogFragment.show(this.getFragmentManager(), null);
                AppAdapter.prefs().setClubCapacityModal(false);
            }
            mBinding.toolbarHeaderContainer.shimmerFrameLayout.startShimmer();
            isOnResume = true;
            getToolbarBinding().ivHomeButton.setEnabled(true);
            setGreetingsText();
            // The receiver and filter are created once; registration repeats on each full pass and
            // is undone in onDestroyView.
            if (intentFilter == null) {
                intentFilter = new IntentFilter("KEY_PUSH_NOTIFICATION_RECEIVED");
            }
            if (broadcastReceiver == null) {
                broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (mActivity.getCurrentVisibleFragment() instanceof DashboardFragment) {
                            getToolbarBinding().notificationBadge.setVisibility(View.VISIBLE);
                        }

                    }
                };
            }
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
                    intentFilter);
            // Unblocks reserve-again taps left blocked by an earlier successful checkout chain.
            isRequestProcessing = false;
            mBinding.toolbarHeaderContainer.setEventName("");
            mBinding.toolbarHeaderContainer.setIsUserActivityListEmpty(false);
            setDashboardToolbar();
            //favorite mProfileUserId logic
            if (mProfileUserId == AppAdapter.prefs().getSelectedProfileId() && !isFavouriteUpdateRequired) {
                // Same profile and no pending favourites change: existing data stays and only the
                // section order is reapplied.
                applySavedSectionOrder();

            } else {
                // Dropping the old subscription lets fetchFavoritesData query favourites for the
                // current selected profile.
                mProfileUserId = AppAdapter.prefs().getSelectedProfileId();
                if (mFavoriteClasses != null) {
                    mFavoriteClasses.removeObservers(this);
                    mFavoriteClasses = null;
                }
                fetchFavoritesData();
            }
            // Notification work runs as a chain: pending read-status sync first, then
            // delete-status sync, then the count request, each calling the next on success.
            // Without a stored count row none of it runs.
            NotificationCountInfo data = database().notificationsDao().getNotificationCountData(AppAdapter.prefs().getProfileId());
            if (data != null) {
                if (data.isNotificationReadStatusSyncRequired()) {
                    syncNotificationReadStatus();
                } else if (data.isNotificationDeleteStatusSyncRequired()) {
                    syncNotificationDeleteStatus();
                } else {
                    callGetNotificationCountAPI();
                }
            }
            // setGreetingsText, called above, has just set twilioIdentity.
            registerBinding(twilioIdentity);
            if (mUserActivityViewModel != null) {
                mUserActivityViewModel.setUserId("" + prefs().getProfileId());
                Calendar cal = Calendar.getInstance();
                // Requests family events from now with an interval value of 6; the result reaches
                // the observer from getUserUpcomingEvents.
                mUserActivityViewModel.setUpcomingEventsInterval(6);
                mUserActivityViewModel.setUpcomingEventsStartDate(cal.getTime());
                mUserActivityViewModel.setFamilyUpcomingEventsType(false);
                mUserActivityViewModel.requestFamilyUpcomingEvent();
            }
        } else {
            // Short pass: only the toolbar is reset, since other screens change it.
            setDashboardToolbar();
        }
    }

    private UserActivity getUpcomingActivity(final List<UserActivity> userActivityList) {
        Date currentDate = Calendar.getInstance().getTime();

        try {
            for (UserActivity activity : userActivityList) {
                String activityDateTime = activity.getDate().replace("-", "/") + " " + activity.getStartTime();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm aa", Locale.ENGLISH);

                Date activityDate = sdf.parse(activityDateTime);

                if (activityDate.compareTo(currentDate) >= 0) {
                    return activity;
                }
            }
        } catch (Exception e) {
            Log.d("getUpcomingActivity()", e.getLocalizedMessage());
        }

        return new UserActivity();
    }

    /**
     * When the first event is today, returns the first event whose date and start time are at or
     * after now; otherwise returns the first event as is. The list must not be empty. Example: at
     * 3 PM with today's events at "09:00 AM" and "05:00 PM", the 5 PM one is returned. A parse
     * failure stops the scan and returns an empty event.
     */
    private FamilyUpcomingEvent getUpcomingFamilyEvents(final List<FamilyUpcomingEvent> userActivityList) {
        if (isFirstEventOnToday(userActivityList.get(0))) {
            Date currentDate = Calendar.getInstance().getTime();

            try {
                for (FamilyUpcomingEvent activity : userActivityList) {
                    // Dashes become slashes and the time is appended, so start times must look
                    // like "05:00 PM" to match the 12-hour pattern with an AM/PM marker.
                    String activityDateTime = activity.getDate().replace("-", "/") + " " + activity.getStartTime();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm aa", Locale.ENGLISH);

                    Date activityDate = sdf.parse(activityDateTime);

                    if (activityDate.compareTo(currentDate) >= 0) {
                        return activity;
                    }
                }
            } catch (Exception e) {
                Log.d("getUpcomingFamilyActivity()", e.getLocalizedMessage());
            }

            return new FamilyUpcomingEvent();
        } else {
            return userActivityList.get(0);
        }
    }

    /**
     * Formats today and parses it back, so both sides compare at day precision with time set to
     * midnight. An unparsable event date logs and returns false.
     */
    private boolean isFirstEventOnToday(FamilyUpcomingEvent activity) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String todayDate = sdf.format(new Date());
        try {
            if (sdf.parse(todayDate).compareTo(sdf.parse(activity.getDate())) == 0) {
                return true;
            }
        } catch (ParseException e) {
            Log.d("getUpcomingActivity()", e.getLocalizedMessage());
        }

        return false;
    }


    private void initBottomSheet() {

        // Inflated with no parent, so the layout's root attributes are not applied until the
        // dialog takes it.
        View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_access_card, null);
        mBinding.executePendingBindings();

        mBottomSheetDialog = new Dialog(getBaseActivity(), R.style.barcodeDialog);
        mBottomSheetDialog.setContentView(bottomSheet);

        mBottomSheetDialog.setCancelable(true);
        // The card dialog sits at the top of the screen, narrower than the screen by the dp_80
        // dimension.
        mBottomSheetDialog.getWindow().setGravity(Gravity.TOP);

        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x - resources().getDimensionPixelSize(R.dimen.dp_80);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
        wmlp.width = width;
        mBottomSheetDialog.getWindow().setAttributes(wmlp);

        TextView tvAccessCardNum = bottomSheet.findViewById(R.id.tv_access_card_no);
        ImageView ivAccessCard = bottomSheet.findViewById(R.id.iv_access_card);
        View ivCloseIcon = bottomSheet.findViewById(R.id.close_users_sheet);

        ivCloseIcon.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        // Reads the selected profile synchronously on the main thread; the user row must exist, as
        // its card number is read at once.
        String accessCardNumber = AppAdapter.database().userDao().findUserByIdSync(prefs().getSelectedProfileId()).getAccessCardNumber();
        // The toolbar card icon shows only when memberships are enabled and the profile has a card
        // number.
        if (AppAdapter.prefs().isMembershipEnabled() && !TextUtil.isEmpty(accessCardNumber)) {
            getToolbarBinding().setIsShowToolbarIcon2(true);
            tvAccessCardNum.setText(accessCardNumber);
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The barcode is sized from the screen width: 75% wide and 21% high. Example: a
                // 1080 px wide screen gives an 810 by 226 px CODE_128 image.
                int height = (int) (displayMetrics.widthPixels * 0.21);
                int width1 = (int) (displayMetrics.widthPixels * 0.75);
                BitMatrix bitMatrix = multiFormatWriter.encode(accessCardNumber, BarcodeFormat.CODE_128, width1, height);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                ivAccessCard.setImageBitmap(bitmap);
            } catch (WriterException e) {
                // On an encoding failure the error is logged and the card shows only the number.
                Timber.e(e, "");
            }
        } else {
            getToolbarBinding().setIsShowToolbarIcon2(false);
        }
    }

    private void setDashboardToolbar() {
        // Sets the dashboard toolbar: notifications, access card and location icons, with the
        // title bar hidden.
        if (getToolbarBinding() != null) {
            getToolbarBinding().setIsShowToolbarIcon1(true);
            getToolbarBinding().setIsShowToolbarIcon3(true);
            getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_location);
            ColorStateList colorStateList1 = ColorStateList.valueOf(getResources().getColor(R.color.white, null));
            getToolbarBinding().ivRightmost1.setImageTintList(colorStateList1);
            if (getBaseActivity().getSupportActionBar() != null) {
                getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ViewsUtil.changeColor(R.color.colorPrimary, getBaseActivity());
                getToolbarBinding().toolbarView.setVisibility(View.GONE);
                getToolbarBinding().textViewTitle.setVisibility(View.GONE);
                getToolbarBinding().ivHomeButton.setOnClickListener(view -> {
                    // The home button disables itself on tap so repeated taps push one
                    // notifications screen; the next full onResume enables it again.
                    getToolbarBinding().ivHomeButton.setEnabled(false);
                    showProgressDialog(getString(R.string.progress_loading_text));
                    mActivity.pushFragments(mActivity.mCurrentTab, new NotificationsFragment(), true, true,
                            NotificationsFragment.class.getName());
                });
                getToolbarBinding().ivRightmost2.setOnClickListener(view -> {
                    // FLAG_SECURE on the dialog window blocks screenshots of the barcode while it
                    // shows.
                    if (mBottomSheetDialog.getWindow() != null)
                        mBottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    mBottomSheetDialog.show();
                });

                getToolbarBinding().ivRightmost1.setOnClickListener(view -> {
                    // Reads locations synchronously: one location opens its details directly,
                    // several open the list, and none does nothing.
                    final List<Location> locationList = AppAdapter.database().locationDao().getAllSync();
                    if (locationList != null && !locationList.isEmpty()) {
                        if(locationList.size() == 1) {
                            AppAdapter.database().locationDao().getAll().removeObservers(getActivity());
                            Bundle bundle = new Bundle();
                            bundle.putInt("KEY_LOCATION_ID", locationList.get(0).getId());
                            LocationDetailsFragment locationDetailsFragment = new LocationDetailsFragment();
                            locationDetailsFragment.setArguments(bundle);
                            mActivity.pushFragments(mActivity.mCurrentTab, locationDetailsFragment, true, true,
                                    "locationDetailsFragmentTag");
                        } else {
                            mActivity.pushFragments(mActivity.mCurrentTab, new LocationsListFragment(), true, true,
                                    LocationsListFragment.class.getName());
                        }
                    }
                });
            }
        }
    }

    private void loadReserveAgainData() {
        // Every emission of the reserve-again list restarts the announcement load, which in turn
        // triggers the favourites step.
        database().dashboardDao().getReserveAgainList().observe(DashboardFragment.this, reserveAgainData -> {
            mReserveAgainList = reserveAgainData;
            loadClubAnnouncementData();
        });
    }

    private void loadClubAnnouncementData() {
        // A null result or null announcements keep the previous list.
        database().dashboardDao().getClubAnnouncementListByPageNumber(mAnnouncementPageNumber).observe(DashboardFragment.this, allAnnouncement -> {
            if (allAnnouncement != null) {
                if (allAnnouncement.getAnnouncements() != null) {
                    mClubAnnouncementList = allAnnouncement.getAnnouncements();
                }
            }
            // The first emission draws the home through the favourites below, which subscribe once;
            // a later one (announcements stored after that draw) draws it again here.
            if (mFavoriteClasses != null) {
                setDashBoardUI();
                applySavedSectionOrder();
            }
            // Has no effect once a favourites subscription exists.
            fetchFavoritesData();
        });
    }

    private void fetchFavoritesData() {
        // Subscribes once per profile; the observer acts only while the dashboard is on top and
        // otherwise marks an update as pending and unsubscribes, so onResume subscribes again.
        if (mFavoriteClasses == null) {
            mFavoriteClasses = AppAdapter.database().favoriteClassDao().getFavoriteClasses(AppAdapter.prefs().getSelectedProfileId());
            mFavoriteClasses.observe(this, favoriteClasses -> {
                if (mActivity.getCurrentVisibleFragment() instanceof DashboardFragment) {
                    if (favoriteClasses != null || !favoriteClasses.isEmpty()) {
                        mFavouritesList = favoriteClasses;
                        mFavoriteClassesIds = new ArrayList<>();
                        for (int i = 0; i < favoriteClasses.size(); i++) {
                            mFavoriteClassesIds.add(favoriteClasses.get(i).getClassId());
                        }
                    }
                    // A pending change whose section already shows empty, with no favourites left,
                    // needs no redraw.
                    if ((isFavouriteUpdateRequired && mBinding.favouriteContainer.getIsFavouritesListEmpty() && mFavouritesList.isEmpty())) {
                        return;
                    }
                    // After a removal, only the adapter list and empty flag change, keeping the
                    // current layout and order.
                    if (isFavouriteUpdateRequired && mFavouritesAdapter != null) {
                        mFavouritesAdapter.setFeaturesList(mFavouritesList);
                        isFavouriteUpdateRequired = false;
                        mBinding.favouriteContainer.setIsFavouritesListEmpty(mFavouritesList.size() == 0);
                        return;
                    }
                    // Any other emission redraws all sections and reapplies the saved order.
                    setDashBoardUI();
                    applySavedSectionOrder();
                } else {
                    isFavouriteUpdateRequired = true;
                    mFavoriteClasses.removeObservers(this);
                    mFavoriteClasses = null;
                }
            });
        }
    }

    private void getAllLocations() {
        // Takes the first non-null emission only, then moves on to the profile's favourite
        // locations.
        LiveData<List<Location>> locationListLiveData = database().locationDao().getAll();
        locationListLiveData.observe(this, locations -> {
            if (locations != null) {
                locationListLiveData.removeObservers(this);
                mLocations = locations;
                getFavoriteLocations();
            }
        });
    }

    private void getFavoriteLocations() {
        LiveData<List<FavoriteLocation>> favoriteLocationListLiveData = database().favoriteLocationDao().getFavoriteLocations(prefs().getSelectedProfileId());
        // Detaches after the first emission whatever it holds; a null list ends the chain there.
        favoriteLocationListLiveData.observe(this, favoriteLocations -> {
            favoriteLocationListLiveData.removeObservers(this);
            if (favoriteLocations != null) {
                for (FavoriteLocation favoriteLocation : favoriteLocations) {
                    mLocationIds.add(favoriteLocation.getLocationId());
                }
                getHomeClubLocation();
            }
        });
    }

    private void getHomeClubLocation() {
        UserViewModel viewModel = ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class);
        ProfileInfo profileInfo = viewModel.getSelectedUser().getValue();
        // Right after a login the activity may not have picked the selected user yet; it is then
        // read from the database. Its entity id must parse as an int: it is the home club location id.
        if (profileInfo == null) {
            profileInfo = database().userDao().findUserByIdSync(prefs().getSelectedProfileId());
        }
        // The home club location is added and the ids sent only when it exists and is not already
        // a favourite; otherwise nothing is sent.
        LiveData<Location> locationListLiveData = database().locationDao().findLocationById(Integer.parseInt(profileInfo.getEntityId()));
        locationListLiveData.observe(this, location -> {
            locationListLiveData.removeObservers(this);
            if (location != null && !mLocationIds.contains(location.getId())) {
                mLocationIds.add(location.getId());
                sendFavoriteLocations();
            }
        });
    }

    private void sendFavoriteLocations() {

        // The observer is attached before the request at the end of the method, and old observers
        // are removed first so only this one handles the result.
        FavoritesViewModel favoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        favoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
        favoritesViewModel.getSendFavoriteLocationsData().observe(this, remoteData -> {

            if (remoteData != null) {
                switch (remoteData.status) {
                    // On success builds favourites from mLocations in that list's order, filtered
                    // by collected ids. Example: locations 3, 5, 8 with ids 8 and 3 give 3 then 8.
                    // The profile's stored rows are cleared and replaced, and the LiveData is
                    // reset to null so a later observer does not replay this result.
                    case SUCCESS:
                        if (mLocations != null) {
                            List<FavoriteLocation> favoriteLocationList = new ArrayList<>();
                            for (Location location : mLocations) {
                                if (mLocationIds.contains(location.getId())) {
                                    favoriteLocationList.add(new FavoriteLocation(location, prefs().getSelectedProfileId()));
                                }
                            }

                            favoritesViewModel.getFavoriteLocations().setValue(favoriteLocationList);
                            database().favoriteLocationDao().clearTable(prefs().getSelectedProfileId());
                            database().favoriteLocationDao().saveFavoriteLocations(favoriteLocationList);
                            database().locationDao().getAll().removeObservers(getBaseActivity());
                            favoritesViewModel.getSendFavoriteLocationsData().setValue(null);
                            favoritesViewModel.getSendFavoriteLocationsData().removeObservers(this);
                        }
                        break;
                    case ERROR:
                        Toast.makeText(getContext(), remoteData.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Sends every collected id as an array for the selected profile.
        favoritesViewModel.updateFavoriteLocations(prefs().getToken(), prefs().getSelectedProfileId(), mLocationIds.toArray(new Integer[mLocationIds.size()]));
    }


    private void removeHomeFeatureMenuItem(String featureItem) {
        // Read, edit and write back of the stored list, which must exist; remove drops the first
        // equal name and does nothing when absent.
        ArrayList<String> homeFeatureList = AppAdapter.prefs().getHomeFeatureItems();
        homeFeatureList.remove(featureItem);
        AppAdapter.prefs().setHomeFeatureItems(homeFeatureList);
    }

    private void addHomeFeatureMenuItem(String featureItem) {
        // New names go to the front, so a section that appears shows at the top; each caller
        // checks for the name or removes it first, so no duplicate is stored.
        ArrayList<String> homeFeatureList = AppAdapter.prefs().getHomeFeatureItems();
        homeFeatureList.add(0, featureItem);
        AppAdapter.prefs().setHomeFeatureItems(homeFeatureList);
    }

    private void setDashBoardUI() {
        // Favourites count as enabled only when both favourites and classes are on; otherwise
        // their name is dropped from the stored list.
        mBinding.setIsFavEnable(prefs().isFavoritesEnabled() && prefs().isClassesEnabled());
        if (AppAdapter.prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_your_favourite))) {
            if (!prefs().isFavoritesEnabled() || !prefs().isClassesEnabled()) {
                removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_your_favourite));
            }
        }
        // With no reserve-again items, no announcements and no favourites (or favourites off), the
        // three section names are removed, the get-started block is sized to fill the screen, the
        // new-user state shows, and the method returns before binding any adapter.
        if (mReserveAgainList.isEmpty() && mClubAnnouncementList.isEmpty() && (mFavouritesList.isEmpty() || !prefs().isFavoritesEnabled())) {
            if (prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_reserve_again))) {
                removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_reserve_again));
            }
            if (prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_what_happening))) {
                removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_what_happening));
            }
            if (prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_your_favourite))) {
                removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_your_favourite));
            }
            setContainerHeight();
            mBinding.setIsAllDataEmpty(true);
            //Sets an  image in the dashboard for the new user
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Runs on the main looper 1000 ms after the empty state is set, loading the hero
                // image only when its URL is set.
                if (!TextUtil.isEmpty(prefs().getHeroImageUrl())) {
                    Glide.with(requireActivity())
                            .asBitmap()
                            .load(prefs().getHeroImageUrl())
                            .into(mBinding.newUserEmptyImage);
                }
            }, 1000);

            GradientDrawable gradientDrawable = (GradientDrawable) mBinding.btGetStarted.getBackground();
            // Converts 1.5 dp to pixels for the button outline; for example a density of 2.0 gives
            // 3 px. The button background must be a GradientDrawable.
            int strokeWidthInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
            gradientDrawable.setStroke(strokeWidthInPixels, ResourceUtil.getColor(R.color.colorPrimary));
            gradientDrawable.setColor(ResourceUtil.getColor(R.color.white));
            mBinding.btGetStarted.setBackground(gradientDrawable);
            mBinding.btGetStarted.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
            mBinding.mainDashboardContainer.setNestedScrollingEnabled(false);
            return;
        } else {
            // Once some data exists, the favourites name comes back when the feature is on.
            if (!prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_your_favourite)) && prefs().isFavoritesEnabled() && prefs().isClassesEnabled()) {
                addHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_your_favourite));
            }
        }

        mBinding.setIsAllDataEmpty(false);
//what is happening
        if (mClubAnnouncementList != null && !mClubAnnouncementList.isEmpty()) {
            // Announcements restore their section name at the top when it was missing and get a
            // fresh adapter each time.
            if (!prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_what_happening))) {
                addHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_what_happening));
            }
            mBinding.whatsHappeningContainer.setIsAnnouncementListEmpty(false);
            mWhatsHappeningAdapter = new WhatsHappeningAdapter(mClubAnnouncementList, getBaseActivity(), this::getAnnouncementData);

            LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.whatsHappeningContainer.rvWhatIsHappening.setLayoutManager(mLayoutManager2);
            mBinding.whatsHappeningContainer.rvWhatIsHappening.setAdapter(mWhatsHappeningAdapter);
            mBinding.whatsHappeningContainer.rvWhatIsHappening.setNestedScrollingEnabled(false);
            mBinding.whatsHappeningContainer.executePendingBindings();
            mBinding.whatsHappeningContainer.shimmerFrameLayout.setVisibility(View.GONE);

        } else {
            // Without announcements, their name is dropped only when the re-login popup pref is
            // set; the favourites name is dropped when reserve again is not listed and no
            // favourites list exists.
            if (prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_what_happening)) && prefs().getShowReLoginPopUp()) {
                removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_what_happening));
            }
            if (!prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_reserve_again))) {
                if (mFavouritesList == null)
                    removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_your_favourite));
            }
            mBinding.whatsHappeningContainer.setIsAnnouncementListEmpty(true);
        }

        //Reserve Again
        if (mReserveAgainList.isEmpty()) {
            // An empty reserve-again list removes its name; a non-empty one restores it and binds
            // a two-row horizontal grid.
            if (prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_reserve_again))) {
                removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_reserve_again));
            }
            if (!prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_what_happening))) {
                if (mFavouritesList == null)
                    removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_your_favourite));
            }
            mBinding.reserveAgainContainer.setIsReserveAgainListEmpty(true);
        } else {
            if (!prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.tv_reserve_again))) {
                addHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.tv_reserve_again));
            }
            mReserveAgainAdapter = new ReserveAgainAdapter(mReserveAgainList, getBaseActivity(), this::getClassInfo);
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            mBinding.reserveAgainContainer.rvReserveAgain.setLayoutManager(mLayoutManager);
            mBinding.reserveAgainContainer.rvReserveAgain.setAdapter(mReserveAgainAdapter);
            mBinding.reserveAgainContainer.rvReserveAgain.setNestedScrollingEnabled(true);
            mBinding.reserveAgainContainer.executePendingBindings();
            mBinding.reserveAgainContainer.shimmerFrameLayout.setVisibility(View.GONE);
        }

        //Favourite
        if (mFavouritesList.isEmpty()) {
            // Empty favourites hide "view all", show the empty message and clear any existing
            // adapter.
            mBinding.favouriteContainer.tvViewAll.setVisibility(View.GONE);
            mBinding.favouriteContainer.setIsFavouritesListEmpty(true);
            mBinding.favouriteContainer.shimmerFrameLayout.setVisibility(View.GONE);
            if (mFavouritesAdapter != null)
                mFavouritesAdapter.clearFeatureList();
        } else {
            mBinding.favouriteContainer.setIsFavouritesListEmpty(false);
            mBinding.favouriteContainer.tvViewAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

            // A card tap opens the schedule filtered to that class; the remove icon asks for
            // confirmation first.
            mFavouritesAdapter = new FavouritesAdapter(mFavouritesList, getBaseActivity(), (fc, fromRemoveIcon) -> {
                if (!fromRemoveIcon) {
                    goToClassListFragment(fc);
                } else {
                    unFavoriteClassAlert(fc);
                }
            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.favouriteContainer.rvYourFavouriteList.setLayoutManager(mLayoutManager);
            mBinding.favouriteContainer.rvYourFavouriteList.setAdapter(mFavouritesAdapter);
            mBinding.favouriteContainer.rvYourFavouriteList.setNestedScrollingEnabled(false);
            mBinding.favouriteContainer.executePendingBindings();
            mBinding.favouriteContainer.shimmerFrameLayout.setVisibility(View.GONE);
        }

        // On the first draw after install, the looking-for name moves to the front, then the
        // install flag clears so this happens once.
        if (prefs().appInstalled() && prefs().getHomeFeatureItems().contains(AppAdapter.resources().getString(R.string.what_are_you_looking))) {
            removeHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.what_are_you_looking));
            addHomeFeatureMenuItem(AppAdapter.resources().getString(R.string.what_are_you_looking));
            prefs().setAppInstalled(false);
        }
    }

    private void goToClassListFragment(FavoriteClass fc) {
        // Clears the explore twin and the whole schedule stack, then after 300 ms filters the
        // schedule view model to this class (when stored) across all locations and pushes a
        // schedule screen with its id.
        showProgressDialog(getString(R.string.progress_loading_text));
        mActivity.clearTwinFragment(R.string.menu_classes, MenuItem.EXPLORE.toString());
        mActivity.removeAllFrag(MenuItem.SCHEDULE.toString());
        ScheduleClassesViewModel classesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            com.selrovio.mobileapp.data.Class fcClass = AppAdapter.database().classesDao().findClassByIdSync(fc.getClassId());
            if (fcClass != null) {
                List<com.selrovio.mobileapp.data.Class> clazzList = new ArrayList<>();
                clazzList.add(fcClass);
                classesViewModel.updateClasses(clazzList);
            }
            classesViewModel.applyAllLocations();
            ScheduleFragment fragment = new ScheduleFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_CLASS_ID", fc.getClassId());
            fragment.setArguments(bundle);
            mActivity.pushFragments(MenuItem.SCHEDULE.toString(), fragment, true, true,
                    "scheduleFragmentTag");
            mActivity.updateNavigationCheckedItem(MenuItem.SCHEDULE.getId());
        }, 300);

    }

    public void openWebUrl(AppIntegration appIntegration) {
        // The web link must be non-empty and pass ViewsUtil.isValidUrl with false; it then opens
        // inside a WebIntegrationFragment on the current tab.
        if (appIntegration.getWebLink() != null && !appIntegration.getWebLink().isEmpty() && ViewsUtil.isValidUrl(appIntegration.getWebLink(), false)) {
            mActivity.pushFragments(mActivity.mCurrentTab, new WebIntegrationFragment(appIntegration), true, true,
                    "webAppIntegrationTag");
        } else {
            showError(appIntegration);
        }
    }

    public void openAppUrl(AppIntegration appIntegration) {
        if (appIntegration.getAndroidLink() != null && !appIntegration.getAndroidLink().isEmpty() && ViewsUtil.isValidUrl(appIntegration.getAndroidLink(), true)) {
            // The package name is the text after the last "=" in the Android link; a link ending
            // in "id=pkg.name" gives "pkg.name". A link with no "=" uses the whole link as the
            // name.
            String[] url = appIntegration.getAndroidLink().split("=");
            String packageName = url[url.length - 1];
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);

            try {
                // An installed app starts from its launch intent; otherwise the link opens as a
                // view intent. Start failures show an alert with the exception message.
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(appIntegration.getAndroidLink()));
                }
                startActivity(intent);
            } catch (Exception e) {
                DialogHelper.createAlert(getBaseActivity(), e.getLocalizedMessage()).show();
            }
        } else {
            showError(appIntegration);
        }
    }


    public void showError(AppIntegration appIntegration) {
        // Names the shortcut in the error when it has a display name, else uses the generic error
        // string.
        if (appIntegration.getDisplayName() != null) {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), appIntegration.getDisplayName());
        } else {
            ViewsUtil.showAppIntegrationError(getBaseActivity(), getResources().getString(R.string.error));
        }

    }

    private void getClassInfo(final ReserveAgainData reserveAgainData) {
        // Chain for a reserve-again tap: class info, then participants, then checkout fee when
        // signed in, then class details. The class id must be numeric and the event date must
        // parse as year-month-day.
        if (!isRequestProcessing) {
            isRequestProcessing = true;
            try {
                mClassesViewModel.loadClassInfo(Integer.valueOf(reserveAgainData.getClassId()),
                        GROUP_EX_DATE.parse(reserveAgainData.getEventDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mClassesViewModel.getClassInfoData().observe(this, remoteData -> {
                if (remoteData == null) {
                    return;
                }
                switch (remoteData.status) {
                    case SUCCESS:
                        if (remoteData.data != null) {
                            // Success with data detaches the observer, copies the result into the
                            // shared class-info LiveData, then fetches participants.
                            mClassesViewModel.getClassInfoData().removeObservers(this);
                            mClassesViewModel.getClassInfo().setValue(remoteData.data);
                            getClassParticipants(Integer.parseInt(reserveAgainData.getClassId()), reserveAgainData.getEventDate());
                        } else {
                            hideParentToolBarProgress();
                            Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_SHORT).show();
                            // Clearing the stored result keeps a later observer from replaying
                            // this failure.
                            mClassesViewModel.setClassInfoData(null);
                            isRequestProcessing = false;
                            hideProgressDialog();
                        }
                        mClassesViewModel.getClassInfoData().removeObservers(this);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        isRequestProcessing = false;
                        mClassesViewModel.setClassInfoData(null);
                        Toast.makeText(getActivity(), !TextUtil.isEmpty(remoteData.errorMessage)
                                ? remoteData.errorMessage : "Unknown error", Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        // Loading shows both the dialog and the toolbar progress.
                        showProgressDialog(getString(R.string.progress_loading_text));
                        showParentToolBarProgress();
                        break;

                }
            });
        }
    }

    private void getClassParticipants(int classId, String classDate) {
        // The request starts before the observer attaches; removing old observers first leaves
        // exactly one.
        mClassesViewModel.getClassParticipants(prefs().getToken(), classId, classDate);
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, remoteData -> {
            // The first non-loading result, success or error, moves on; participant data is copied
            // only when present.
            if (remoteData != null && remoteData.status != Status.LOADING) {
                if (remoteData.data != null && remoteData.data.getData() != null)
                    mClassesViewModel.getEventParticipants().setValue(remoteData.data.getData());

                mClassesViewModel.getClassParticipantsData().removeObservers(this);

                // Signed-in members get a fee lookup; others go straight to details.
                if (AppAdapter.prefs().getAuthData() != null) {
                    getCheckoutFee(classId, classDate);
                } else {
                    hideParentToolBarProgress();
                    goToClassDetails(classId, classDate);
                }

            }
        });
    }

    private void getCheckoutFee(int classId, String classDate) {
        // Clears the error flag from an earlier attempt before observing.
        mClassesViewModel.getmCheckoutValueError().setValue(false);
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, remoteData -> {
            if (remoteData != null) {
                switch (remoteData.status) {
                    case SUCCESS:
                        hideParentToolBarProgress();
                        mClassesViewModel.getmCheckoutValueError().setValue(false);
                        if (remoteData.data != null && remoteData.data.getData() != null) {
                            // After a successful fee lookup the tap guard stays set until the next
                            // full onResume.
                            isRequestProcessing = true;
                            Checkout checkout = remoteData.data.getData();
                            mClassesViewModel.getCheckoutValue().setValue(checkout);

                            ClassInfo classInfo = mClassesViewModel.getClassInfo().getValue();
                            if (checkout != null && classInfo != null) {
                                // The class's member fee is replaced by the checkout subtotal
                                // before details open.
                                classInfo.setMemberFee(checkout.getSubTotal());
                                mClassesViewModel.getClassInfo().setValue(classInfo);
                            }
                            goToClassDetails(classId, classDate);
                            mClassesViewModel.getCheckoutData().removeObservers(this);
                        } else {
                            isRequestProcessing = false;
                            hideProgressDialog();
                        }
                        mClassesViewModel.getCheckoutData().setValue(null);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mClassesViewModel.getCheckoutData().setValue(null);
                        // On error the details still open, with the error flag set for that
                        // screen.
                        mClassesViewModel.getmCheckoutValueError().setValue(true);
                        goToClassDetails(classId, classDate);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        break;
                    case LOADING:
                        showParentToolBarProgress();
                        break;

                }
            }
        });
        // Builds the user list from participants: the signed-in profile is added when listed, and
        // any other entry adds the first participant's id at the front once. Example: participants
        // 7 and 12 with profile 12 give 7, then 7 and 12. Participant user ids must be numeric.
        List<Integer> userArr = new ArrayList<>();
        if (mClassesViewModel.getEventParticipants().getValue() != null && mClassesViewModel.getEventParticipants().getValue().getParticipants() != null) {
            for (int i = 0; i < mClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                if (Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()) == AppAdapter.prefs().getProfileId()) {
                    userArr.add(AppAdapter.prefs().getProfileId());
                } else if (!userArr.contains(Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()))) {
                    userArr.add(0, Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
                }
            }
        }
        mClassesViewModel.getClassCheckout(prefs().getToken(), userArr, classId, classDate);
    }

    private void goToClassDetails(int classId, String classDate) {
        // Opens class details with the class id and date; the bottom navigation is hidden only
        // when the host is StartActivity.
        mActivity.clearTwinFragment(R.string.menu_classes, MenuItem.EXPLORE.toString());
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CLASS_ID", classId);
        bundle.putString("KEY_CLASS_DATE", classDate);
        bundle.putBoolean("KEY_IS_CTA_BTN_CLICKED", false);
        hideProgressDialog();
        ScheduleClassDetailsScreenFragment fragment = new ScheduleClassDetailsScreenFragment();
        fragment.setArguments(bundle);
        if (getActivity() != null && getActivity() instanceof StartActivity) {
            ((StartActivity) getActivity()).changeBottomNavigationVisibility(false);
        }
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                ScheduleClassDetailsScreenFragment.class.getName());
    }


    private void syncNotificationReadStatus() {
        // Sends status code 3 with the stored push ids for this profile; with no stored rows the
        // id list is never assigned to the body.
        UpdateNotificationStatusBody body = new UpdateNotificationStatusBody();

        body.setStatus(3);
        List<Integer> notificationIds = new ArrayList<>();
        List<NotificationsReadStatus> data = database().notificationStatusDao().getNotificationByUserId(prefs().getProfileId());
        for (int i = 0; i < data.size(); i++) {
            notificationIds.add(data.get(i).getPushNotificationId());
            body.setPushNotificationIds(notificationIds);
        }
        // Observed with the activity as owner, so the callback can fire after this view is gone.
        mUserViewModel.syncNotificationReadStatus(body, prefs().getBearerData().getAccess_token()).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        NotificationCountInfo countInfo = AppAdapter.database().notificationsDao()
                                .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // On success the sync flag clears, the local rows are deleted, and the
                        // chain continues to the delete sync or the count request.
                        countInfo.setNotificationReadStatusSyncRequired(false);
                        database().notificationsDao().updateNotificationData(countInfo);
                        database().notificationStatusDao().clearReadNotificationTable(prefs().getProfileId());
                        if (countInfo.isNotificationDeleteStatusSyncRequired()) {
                            syncNotificationDeleteStatus();
                        } else {
                            callGetNotificationCountAPI();
                        }
                        Log.i("Success", "Notification Read Sync was Successful");
                        break;
                    case ERROR:
                        Log.i("Error", "Notification Read Sync was not Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                }
            }
        });
    }

    private void syncNotificationDeleteStatus() {
        // Same request as the read sync but with status code 4 and the stored deleted ids.
        UpdateNotificationStatusBody body = new UpdateNotificationStatusBody();

        body.setStatus(4);

        List<Integer> notificationIds = new ArrayList<>();
        List<NotificationsDeleteStatus> data = database().notificationStatusDao().getDeletedNotificationByUserId(prefs().getProfileId());
        for (int i = 0; i < data.size(); i++) {
            notificationIds.add(data.get(i).getPushNotificationDeleteId());
            body.setPushNotificationIds(notificationIds);
        }
        mUserViewModel.syncNotificationReadStatus(body, prefs().getBearerData().getAccess_token()).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        NotificationCountInfo countInfo = AppAdapter.database().notificationsDao()
                                .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        countInfo.setNotificationDeleteStatusSyncRequired(false);
                        database().notificationsDao().updateNotificationData(countInfo);
                        database().notificationStatusDao().clearDeleteNotificationTable(prefs().getProfileId());
                        Log.i("Success", "Notification Read Sync was Successful");
                        // Empties the cached notification list and sets the flag so the count
                        // response reloads it before the badge is computed.
                        AppAdapter.database().notificationsListDao().clearNotificationListTable();
                        isNotificationDeleteStatusSynced = true;
                        callGetNotificationCountAPI();
                        break;
                    case ERROR:
                        Log.i("Error", "Notification Read Sync was not Successful");
                        break;
                    case LOADING:
                        Log.i("Loading", "Loading");
                }
            }
        });
    }

    public void callGetNotificationCountAPI() {
        // Detaches the previous count observer so only the latest request updates the badge.
        if (notificationSource != null) {
            notificationSource.removeObservers(this);
        }
        NotificationCountInfo countInfo = AppAdapter.database().notificationsDao()
                .getNotificationCountData(AppAdapter.prefs().getProfileId());
        // Asks for notifications after the stored last id, or 0 when no row or id is stored;
        // without bearer data nothing is requested.
        int lastId = 0;
        if (countInfo != null && countInfo.getLastNotificationId() != 0) {
            lastId = countInfo.getLastNotificationId();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastNotificationId", lastId);
        NotificationRepository notificationRepository = new NotificationRepository();
        if (prefs().getBearerData() != null) {
            notificationSource = notificationRepository.getNotificationCount(params, prefs().getBearerData().getAccess_token());
            if (notificationSource != null) {
                notificationSource.observe(this, resource -> {
                    if (resource.isSuccessfull()) {
                        NotificationCountInfo countInfoData = AppAdapter.database().notificationsDao()
                                .getNotificationCountData(AppAdapter.prefs().getProfileId());
                        // When opened from the lock screen, the list reloads and the badge
                        // compares the server's last id with the stored one (0 when no row); the
                        // stored count row is not updated on this path, and the flag clears.
                        if (AppAdapter.prefs().getIsFromLockScreen()) {
                            getNotificationData("0");
                            if (!resource.data.getData().getLastNotificationId().equals(countInfoData != null ? countInfoData.getLastNotificationId() : Integer.valueOf(0))) {
                                getToolbarBinding().notificationBadge.setVisibility(View.VISIBLE);
                            } else {
                                getToolbarBinding().notificationBadge.setVisibility(View.GONE);
                            }
                            AppAdapter.prefs().setIsFromLockScreen(false);
                        } else {
                            // Otherwise the server count is stored, then the list reloads after a
                            // delete sync (badge set once it arrives) or the badge is set at once.
                            AppAdapter.database().notificationsDao().updateNotificationData(resource.data.getData());
                            if (isNotificationDeleteStatusSynced) {
                                getNotificationData("0");
                            } else {
                                showBellBadgeVisibility();
                            }
                        }
                    }
                });
            }
        }
    }

    private void getNotificationData(String lastNotificationId) {
        // Observed with the activity as owner; a success after a delete sync clears the flag and
        // recomputes the badge.
        mNotificationViewModel.requestNotifications(lastNotificationId, prefs().getBearerData().getAccess_token())
                .observe(Objects.requireNonNull(getBaseActivity()), resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                Log.i("Notification List", "Notification List info update was Successful");
                                if (isNotificationDeleteStatusSynced) {
                                    isNotificationDeleteStatusSynced = false;
                                    showBellBadgeVisibility();
                                }
                                break;
                            case ERROR:
                                Log.i("Error", "Notification List update was not Successful");
                                break;
                            case LOADING:
                                Log.i("Loading", "Loading");
                        }
                    }
                });
    }

    /**
     * The badge shows when the newest cached notification not deleted has another id than the
     * stored last id and there are unread notifications. Example: cached top id 40, stored 42,
     * 2 unread gives a visible badge. An empty cache compares against 0.
     */
    private void showBellBadgeVisibility() {
        int lastNotificationId = 0;
        // Reads the first cached entry; its id is compared with the stored last id below.
        List<Notifications> notificationList = AppAdapter.database().notificationsListDao().getNotifications(1);
        if (notificationList != null && notificationList.size() > 0) {
            lastNotificationId = notificationList.get(0).getId();
        }
        NotificationCountInfo countInfo = AppAdapter.database().notificationsDao()
                .getNotificationCountData(AppAdapter.prefs().getProfileId());
        // The badge changes only while the dashboard is the visible fragment.
        if (mActivity.getCurrentVisibleFragment() instanceof DashboardFragment) {
            if (countInfo != null && countInfo.getLastNotificationId() != lastNotificationId && countInfo.getUnreadNotifications() > 0) {
                getToolbarBinding().notificationBadge.setVisibility(View.VISIBLE);
            } else {
                getToolbarBinding().notificationBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers the receiver again after a stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The flag is false after the first registration in initViews, so onStart does not
        // register twice.
        if (isBindingReceiverStopped) {
            registerBindingReceiver();
        }
    }

    @Override
    public void onStop() {
        // Unregisters from the activity; the exception from unregistering a receiver that is not
        // registered is ignored.
        super.onStop();
        try {
            if (mReceiver != null) {
                requireActivity().unregisterReceiver(mReceiver);
                isBindingReceiverStopped = true;
            }
        } catch (Exception e) {
        }
    }

    private void setGreetingsText() {
        //This part is to set user name to the greeting text
        ProfileInfo info = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
        if (info != null) {
            twilioIdentity = info.getDeviceRegistrationId();
            Date dateNow = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateNow);
            // Hours 12 to 17 say afternoon, 18 to 23 evening, 0 to 11 morning; for example hour 17
            // gives afternoon and 18 gives evening.
            int dayTime = cal.get(Calendar.HOUR_OF_DAY);
            String text;
            if (dayTime >= 12 && dayTime < 18) {
                text = getResources().getString(R.string.good_afternoon);
            } else if (dayTime >= 18) {
                text = getResources().getString(R.string.good_evening);
            } else {
                text = getResources().getString(R.string.good_morning);
            }
            String firstName = info.getFirstName();
            // Upper-cases the first character and keeps the rest; the first name must be non-empty
            // or substring throws.
            firstName = firstName.substring(0, 1).toUpperCase() + firstName.substring(1);
            mBinding.toolbarHeaderContainer.userName.setText(text + ", " + firstName + "!");
            mBinding.toolbarHeaderContainer.welcomeText.setText(getResources().getString(R.string.tv_welcome).concat(" " + getResources().getString(R.string.app_name)));
        }
    }

    private void getAnnouncementData(final ClubAnnouncementAPIData clubAnnouncementAPIData) {
        // Passes the announcement fields as serializable extras and hides any open progress dialog
        // before pushing the details screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_ANNOUNCEMENT_DATA", clubAnnouncementAPIData.getTitle());
        bundle.putSerializable("KEY_ANNOUNCEMENT_CONTENT", clubAnnouncementAPIData.getContent());
        bundle.putSerializable("KEY_ANNOUNCEMENT_DATE", clubAnnouncementAPIData.getTimeFrom());
        bundle.putSerializable("KEY_ANNOUNCEMENT_VIDEO", clubAnnouncementAPIData.getVideoLink());
        bundle.putSerializable("KEY_ANNOUNCEMENT_IMAGE", clubAnnouncementAPIData.getImage());
        hideProgressDialog();
        WhatHappeningDetails whatHappeningDetails = new WhatHappeningDetails();
        whatHappeningDetails.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, whatHappeningDetails, true, true,
                WhatHappeningDetails.class.getName());
    }

    public void unFavoriteClassAlert(FavoriteClass fc) {
        // Remove is the negative button and cancel the positive one; remove marks a favourites
        // update as pending so the next emission only refreshes the adapter.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.unfavorite_class_alert_title, fc.getClassName()))
                .setMessage(getString(R.string.unfavorite_class_alert_message))
                .setNegativeButton(getString(R.string.remove), (dialog, whichButton) -> {
                    isFavouriteUpdateRequired = true;
                    updateFavoriteClasses(fc.getClassId());
                })
                .setPositiveButton(getString(R.string.cancel), (dialog, whichButton) -> {

                })
                .setCancelable(true)
                .create().show();
    }

    private void updateFavoriteClasses(int classId) {
        // Sends the whole remaining id list, not the removed id. Example: ids 4, 9, 11 minus 9
        // give 4, 11. Integer.valueOf makes remove match by value; a bare int would remove by
        // index.
        List<Integer> classList = new ArrayList<>(mFavoriteClassesIds);
        classList.remove(Integer.valueOf(classId));
        MediatorLiveData<Resource<List<FavoriteClass>>> favoriteClassesData = mFavoritesViewModel.getFavoriteClassesData();
        favoriteClassesData.removeObservers(this);
        favoriteClassesData.observe(this, remoteData -> {
            if (remoteData != null) {
                switch (remoteData.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        favoriteClassesData.setValue(null);
                        favoriteClassesData.removeObservers(this);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        // On error the pending flag clears, so the next favourites emission
                        // redraws everything.
                        isFavouriteUpdateRequired = false;
                        favoriteClassesData.setValue(null);
                        favoriteClassesData.removeObservers(this);
                        break;
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                }
            }
        });
        mFavoritesViewModel.updateFavoriteClasses(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(), classList);
    }

    private void setContainerHeight() {
        // On each layout pass, sets the block's height to the screen height minus its top
        // position, the navigation bar and the bottom navigation. Example: screen 2000, top 600,
        // bars 126 and 168 give 1106 px. The listener is removed 2 s after a pass, so passes in
        // that window resize again.
        mBinding.getStartedCtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Display display = ((WindowManager) DashboardFragment.this.requireActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int screenHeight = size.y;

                Resources resources = DashboardFragment.this.requireActivity().getResources();
                // Looks up the platform's navigation bar height dimension by name; when it is
                // absent, 0 is used.
                int navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = 0;
                if (navigationBarHeightId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(navigationBarHeightId);
                }
                mBinding.getStartedCtn.getLayoutParams().height = (int)(screenHeight - (mBinding.getStartedCtn.getY() + navigationBarHeight + AppAdapter.resources().getDimensionPixelSize(R.dimen.bottom_navigation_height)));
                mBinding.getStartedCtn.requestLayout();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    mBinding.getStartedCtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }, 2000);
            }
        });
    }
}
