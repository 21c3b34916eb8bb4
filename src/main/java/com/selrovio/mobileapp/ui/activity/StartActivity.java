/*
 * Runs the main screen as a bottom navigation bar over four tab containers (Home, Profile,
 * Explore, Schedule), each backed by a stack in mStacks whose top fragment is the one shown. Menu
 * taps, incoming intents and back presses push or pop these stacks and add or remove the same
 * fragments through the fragment manager. mCurrentTab picks the stack that
 * getCurrentVisibleFragment reads, and that fragment drives configureToolbar and setToolbarMenu.
 * Observed user profiles supply the profile tab icon and an expired-card badge. Payment results go
 * to checkout screens, login events arrive over EventBus while started, and resume checks the ZE
 * token's age.
 */
package com.selrovio.mobileapp.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.MenuItems;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BearerResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.databinding.ActivityStartBinding;
import com.selrovio.mobileapp.databinding.ViewToolbarBinding;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSkipLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.tools.Shift4Helper;
import com.selrovio.mobileapp.ui.fragments.BaseFragment;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.ChangeServerFragment;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.Profile.ContactInfo.EditContactInfo;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.appointmentRequest.AppointmentRequestFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.CheckoutPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesListFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.ui.fragments.favorite.FavoritesListFragment;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;
import com.selrovio.mobileapp.ui.fragments.login.LoginFragment;
import com.selrovio.mobileapp.ui.fragments.login.PasswordRecoveryFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.notifications.NotificationItemDetails;
import com.selrovio.mobileapp.ui.fragments.profile.CheckInHistory.Profile_checkIn_location;
import com.selrovio.mobileapp.ui.fragments.profile.ContactInfo.ContactInfoFragment;
import com.selrovio.mobileapp.ui.fragments.profile.ProfileFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsListFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.registration.AccountRegistrationFragment;
import com.selrovio.mobileapp.ui.fragments.registration.SuccessScreenBecomeMemberFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsAdvancedOptionsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsListFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSearchFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationsSpecificRoomsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFakeDoorFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleRosterSuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.tryus.TryUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.BarcodeFragment;
import com.selrovio.mobileapp.ui.fragments.user.UserFragment;
import com.selrovio.mobileapp.ui.fragments.user.ChangePasswordFragment;
import com.selrovio.mobileapp.ui.fragments.user.CommunitySettingFragment;
import com.selrovio.mobileapp.ui.fragments.user.contactus.SuccessScreenContactUsFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.BuyPackageCheckoutFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFiltersFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageListFragment;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackagesFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddPaymentMethodFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.EditCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.PaymentMethodsFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.ScheduleAddCreditCardFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.AccountActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.BillPaymentFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymybill.PayMyBillFragment;
import com.selrovio.mobileapp.ui.fragments.user.statement.SendStatementFragment;
import com.selrovio.mobileapp.ui.tools.ReLoginHelper;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.BottomNavigationViewHelper;
import com.selrovio.mobileapp.utils.Interfaces.FilterInterface;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.SplashViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The back stack listener refreshes the up arrow whenever the fragment manager's back stack
 * changes. As a LifecycleObserver, the annotated methods below register and unregister with
 * EventBus on start and stop. As the FilterInterface, package filter screens reach the
 * PackageListFragment instances on the current tab's stack through it.
 */
public class StartActivity extends BaseToolbarActivity<ActivityStartBinding> 
                                            implements FragmentManager.OnBackStackChangedListener, LifecycleObserver, FilterInterface {
    /**
     * These four tags name the tab root fragments. configureToolbar compares the visible
     * fragment's tag with DASHBOARD, and popFragment and setToolbarMenu switch on PROFILE, so a
     * root pushed under another tag loses that styling and handling.
     */
    public static final String PROFILE = "profileFragmentTag";
    public static final String EXPLORE = "exploreFragmentTag";
    public static final String DASHBOARD = "dashboardFragmentTag";
    public static final String SCHEDULE = "scheduleFragmentTag";
    /**
     * Key into mStacks for the tab that is shown. It starts as the CHANGE_SERVER name, which has
     * no stack, so getCurrentVisibleFragment returns a fresh HomeUnauthorizedFragment until the
     * first push sets it to one of the four tab keys.
     */
    public String mCurrentTab = MenuItem.CHANGE_SERVER.toString();
    /**
     * Set by tabsClickHandler to the menu item id it was given.
     */
    public int mSelectedIndex = -1;
    /**
     * One Stack per tab, keyed by the MenuItem name. Each push adds the fragment to that tab's
     * container, and each pop removes it there too, so the stack order matches what the user sees:
     * the element at size-1 is the visible screen.
     */
    public HashMap<String, Stack<Fragment>> mStacks;
    /**
     * Id of the last real navigation item chosen. MORE and BACK are never stored here, so after a
     * page switch updateMenuItems can re-check this item. The profile icon code reads it to choose
     * selected or unselected styling.
     */
    private int mSelectedMenuItemId;
    /**
     * The tab container that is currently VISIBLE. showContainer sets it to GONE before it shows
     * the next one, so only one container is on screen at a time.
     */
    private View mCurrContainer;
    private View mContainerHome, mContainerProfile, mContainerExplore, mContainerSchedule;
    private int mNotchHeight;
    private ProfileInfo mSelectedProfileInfo;
    private Bitmap profileImageBitmap;
    private SplashViewModel mSplashViewModel;

    /**
     * These flags decide which root tabsClickHandler builds on the Home tab for a guest. Each
     * navigation branch that sets them assigns all three, so at most one is true at a time.
     */
    private boolean isFromProgram, isFromClasses, isFromChangeServer;
    public List<Location> mSelectedLocations;
    /**
     * Saved toolbar titles, one pair per tab. The "last" titles are captured by pushFragments
     * before every push and restored by setLastFragmentsTitle after a back pop. The "current"
     * titles are captured by tabsClickHandler and restored by configureToolbar when a tab is
     * deeper than one screen. Only the most recent value per tab is kept.
     */
    private String lastFragmentTitleProfile,lastFragmentTitleHome, lastFragmentTitleExplore, lastFragmentTitleSchedule,
            currentFragmentTitleHome, currentFragmentTitleProfile, currentFragmentTitleExplore, currentFragmentTitleSchedule;
    
    public int getNotchHeight() {
        return mNotchHeight;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to the running activity goes through the same handleIntent
        // routing as the launch intent read in initViews.
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateMenu creates the same four stacks when the map is null. Whichever of the two runs
        // first creates the map, and the other keeps it.
        if (mStacks == null) {
            mStacks = new HashMap<>();
            mStacks.put(MenuItem.HOME.toString(), new Stack<Fragment>());
            mStacks.put(MenuItem.PROFILE.toString(), new Stack<Fragment>());
            mStacks.put(MenuItem.EXPLORE.toString(), new Stack<Fragment>());
            mStacks.put(MenuItem.SCHEDULE.toString(), new Stack<Fragment>());
        }
    }

    @Override
    protected void initTools() {
        super.initTools();
        // This activity is added as an observer too, so its ON_START and ON_STOP methods register
        // and unregister it with EventBus.
        getLifecycle().addObserver(new ReLoginHelper(this));
        getLifecycle().addObserver(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The binding's toolbar becomes the action bar, so taps on its up arrow arrive in
        // onOptionsItemSelected as android.R.id.home and are routed to onBackPressed.
        setSupportActionBar(getBinding().toolbarContainer.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
            // The listener is only attached when an action bar exists. onBackStackChanged then
            // recomputes the up arrow from the fragment manager's back stack count.
            this.getSupportFragmentManager().addOnBackStackChangedListener(this);
        }

        // requireNonNull throws here if no action bar was set, rather than failing later on the
        // first call through it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        shouldDisplayHomeUp();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Registered on the root layout and removed again in onDestroy, so the listener does not
        // outlive the activity's views.
        getBinding().relativeLayoutRootContainer.getViewTreeObserver().addOnGlobalLayoutListener(mOnDisplayCutoutReadyListener);

        // One container view per tab. pushFragments adds each fragment into the container id that
        // matches its tab, and showContainer toggles these views' visibility.
        mContainerHome = findViewById(R.id.fl_container);
        mContainerProfile = findViewById(R.id.fl_container_profile);
        mContainerExplore = findViewById(R.id.fl_container_explore);
        mContainerSchedule = findViewById(R.id.fl_container_schedule);

        // Builds the guest or signed-in bottom menu and opens the Home tab before any intent is
        // routed, so a deep link pushes its screen on top of that Home root.
        updateMenu(true);

        // When a profile-editing screen (contact info, its editor, community settings or the
        // profile screen) is on top, the selected profile is re-read synchronously from the
        // database by the stored selected id instead of using the emitted value. The badge is
        // refreshed either way. The tab icon is reloaded only when signed in (profile id nonzero,
        // token non-empty) and community settings are not on top.
        ViewModelProviders.of(this).get(UserViewModel.class).getSelectedUser()
                .observe(this, profileInfos -> {
                    if(profileInfos != null){
                        if(getCurrentVisibleFragment() instanceof ContactInfoFragment || getCurrentVisibleFragment() instanceof EditContactInfo || getCurrentVisibleFragment() instanceof CommunitySettingFragment || getCurrentVisibleFragment() instanceof ProfileFragment ) {
                            mSelectedProfileInfo = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getSelectedProfileId());
                        }else{
                            mSelectedProfileInfo = profileInfos;
                        }
                        setBadge();
                        if (AppAdapter.prefs().getProfileId() != 0 && !AppAdapter.prefs().getToken().equals("") && !(getCurrentVisibleFragment() instanceof CommunitySettingFragment)) {
                            setProfileItemIcon();
                        }
                    }

                    });

        ViewModelProviders.of(this).get(UserViewModel.class).getAllUsers().observe(this, profileInfos -> {

        });
        // Each database emission is pushed into UserViewModel. When auth data exists, it then
        // picks the selected user: the primary contact if the stored profile id belongs to it,
        // else the stored profile, or the first user when none is primary. Example: users A
        // (primary, id 5) and B (id 7) with stored id 7 select B; with stored id 5 they select A.
        AppAdapter.database().userDao().getAllUsers().observe(this, profileInfos -> {
            if (profileInfos != null) {
                ViewModelProviders.of(this).get(UserViewModel.class).setAllUsers(profileInfos);
                if(AppAdapter.prefs().getAuthData() != null  && profileInfos.size() > 0){
                    ProfileInfo primaryContact = null;
                    for(ProfileInfo profileInfo : profileInfos){
                        if(profileInfo.isPrimary()){
                            primaryContact = profileInfo;
                            break;
                        }
                    }
                    // Looked up synchronously by the stored profile id, on whatever thread
                    // delivers the observer, which for LiveData is the main thread.
                    ProfileInfo selectedContact = AppAdapter.database().userDao().findUserByIdSync(AppAdapter.prefs().getProfileId());
                    if(primaryContact != null){
                        if(selectedContact.getUserId() == primaryContact.getUserId()){
                            ViewModelProviders.of(this).get(UserViewModel.class).setSelectedUser(primaryContact);
                        }else{
                            ViewModelProviders.of(this).get(UserViewModel.class).setSelectedUser(selectedContact);
                        }
                    }else{
                        ViewModelProviders.of(this).get(UserViewModel.class).setSelectedUser(profileInfos.get(0));
                    }
                }
                    // While a contact, password, community settings or profile screen is on top,
                    // the bottom menu is left alone. Otherwise it is cleared and rebuilt without
                    // re-selecting Home. The badge update below runs in both cases.
                    if(!(getCurrentVisibleFragment() instanceof ContactInfoFragment || getCurrentVisibleFragment() instanceof EditContactInfo
                            || getCurrentVisibleFragment() instanceof ChangePasswordFragment || getCurrentVisibleFragment() instanceof CommunitySettingFragment || getCurrentVisibleFragment() instanceof ProfileFragment)){
                        updateMenu(false);
                    }
                setBadge();
            }
        });

        // Checked items use the primary color and unchecked items the navigation color, for both
        // text and icons.
        setBottomNavigationStyle();

        if (getIntent() != null) {
            handleIntent(getIntent());
        }
    }
    /**
     * The checks run in order and only the first match acts. The order is: a login redirect deep
     * link, which needs no auth data, a VIEW action and a host, scheme and path prefix that match
     * string resources; a class or program parcelable; HOMEPAGE; LOGINPAGE; notificationDetail. An
     * intent that matches none leaves the screen unchanged.
     */
    private void handleIntent(Intent intent){
        String action = intent.getAction();
        Uri data = intent.getData();
        if(AppAdapter.prefs().getAuthData() == null && action != null  && action.equals(Intent.ACTION_VIEW) && data != null
                && data.getHost().equals(AppAdapter.context().getString(R.string.dp_base_host)) && data.getScheme().equals(AppAdapter.context().getString(R.string.dp_base_scheme))
                && data.toString().contains(AppAdapter.context().getString(R.string.dp_path_prefix))) {
            Timber.i("Got login redirect");
            // The Home, Explore and Profile stacks are emptied, so tabsClickHandler finds Home
            // empty and pushes a fresh root chosen by the current sign-in state.
            clearBackStack();
            removeAllFrag(MenuItem.HOME.toString());
            removeAllFrag(MenuItem.EXPLORE.toString());
            removeAllFrag(MenuItem.PROFILE.toString());
            tabsClickHandler(MenuItem.HOME.getId());
        }else if(intent.getExtras() != null && intent.getExtras().containsKey("EXTRA_CLASS_INFO")) {
            // The parcelable is handed over through ClassesViewModel's deep-link LiveData, not
            // fragment arguments. It is set before the push, so the value is already in place when
            // the new ClassInfoFragment is added on top of Home.
            ViewModelProviders.of(this).get(ClassesViewModel.class).getDeepLinkClassInfo().setValue((ClassInfo) intent.getExtras().getParcelable("EXTRA_CLASS_INFO"));
            pushFragments(MenuItem.HOME.toString(), new ClassInfoFragment(), true, true, ClassInfoFragment.class.getName());
        }else if(intent.getExtras() != null && intent.getExtras().containsKey("EXTRA_PROGRAM_INFO")) {
            ViewModelProviders.of(this).get(ProgramsViewModel.class).getDeepLinkProgramInfo().setValue((ProgramInfo) intent.getExtras().getParcelable("EXTRA_PROGRAM_INFO"));
            pushFragments(MenuItem.HOME.toString(), new ProgramDetailsFragment(), true, true, ProgramDetailsFragment.class.getName());
        }else if(intent.getExtras() != null && intent.getExtras().containsKey("HOMEPAGE")) {
            // setSelectedItemId goes through the item-selected listener, so Home's own navigation
            // runs first. The push below then adds a further screen on top of that stack without
            // popping.
            getBinding().bottomNavigation.setSelectedItemId(MenuItem.HOME.getId());
            // Signed out means a zero profile id or an empty token. The same test decides the
            // guest menu in initMenu.
            if (AppAdapter.prefs().getProfileId() == 0 || AppAdapter.prefs().getToken().equals("")) {
                pushFragments(MenuItem.HOME.toString(), new HomeUnauthorizedFragment(), true, true,
                        HomeUnauthorizedFragment.class.getName());
            } else {
                // The request sends the last notification id stored for this profile, or 0 when no
                // count row exists or the stored id is 0. On a successful response, the count row
                // read back from the database is written again through updateNotificationData.
                if (intent.getExtras() != null && intent.getExtras().containsKey("NotificationMessage")) {
                    int id = 0;
                    NotificationCountInfo countInfo = AppAdapter.database().notificationsDao().
                            getNotificationCountData(AppAdapter.prefs().getProfileId());
                    if(countInfo != null && countInfo.getLastNotificationId() != 0) {
                        id = countInfo.getLastNotificationId();
                    }

                    HashMap<String, Object> mLastMap = new HashMap<>();
                    mLastMap.put("lastNotificationId", id);
                    NotificationRepository mNotificationRepository = new NotificationRepository();
                    mNotificationRepository.getNotificationCount(mLastMap, AppAdapter.prefs().getBearerData().getAccess_token())
                            .observe(this, notificationCountInfo1 -> {

                        NotificationCountInfo countInfo2 = AppAdapter.database().notificationsDao().
                                getNotificationCountData(AppAdapter.prefs().getProfileId());
                        if(notificationCountInfo1.isSuccessfull()){
                            AppAdapter.database().notificationsDao().updateNotificationData(countInfo2);
                        }
                    });
                }
                pushFragments(MenuItem.HOME.toString(), new DashboardFragment(), true, true, DASHBOARD);
            }
        }else if(intent.getExtras() != null && intent.getExtras().containsKey("LOGINPAGE")) {
            // The notification id comes from WAITLIST_BUNDLE, defaulting to 0 when the key is
            // missing. No cancel is attempted when the bundle itself is absent.
            Bundle notificationBundle = intent.getBundleExtra("WAITLIST_BUNDLE");
            if(notificationBundle != null){
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationBundle.getInt("NotificationId",0));
            }
            getBinding().bottomNavigation.setSelectedItemId(MenuItem.HOME.getId());
            pushFragments(MenuItem.HOME.toString(), new HomeUnauthorizedFragment(), true, true,
                    HomeUnauthorizedFragment.class.getName());

        }else if(intent.getExtras() != null && intent.getExtras().containsKey("notificationDetail")) {
            getBinding().bottomNavigation.setSelectedItemId(MenuItem.HOME.getId());
            // The intent's action must be a decimal integer string here: it is parsed into
            // NOTIFICATION_ACTION, and Integer.parseInt throws on anything else. Nothing is stored
            // when WAITLIST_BUNDLE is absent, and the details screen then gets null arguments.
            String action1 = intent.getAction();
            Bundle notificationBundle = intent.getBundleExtra("WAITLIST_BUNDLE");
            if(notificationBundle != null){
                notificationBundle.putInt("NOTIFICATION_ACTION", Integer.parseInt(action1));
            }
            // Both calls rebuild the bottom menu through initMenu and neither selects Home. The up
            // arrow is then forced on for the details screen.
            initGuestMenu(false);
            initUserMenu(false);
            changeBackButton(true);
            NotificationItemDetails notificationItemDetails = new NotificationItemDetails();
            notificationItemDetails.setArguments(notificationBundle);
            pushFragments(MenuItem.HOME.toString(), notificationItemDetails, true, true,
                    NotificationItemDetails.class.getName());
        }
    }
    /**
     * Picks the item list, then splits it into pages. For a guest it uses the saved
     * configuration's positive fields, or the guest defaults when nothing is saved. For a
     * signed-in user it uses the saved default logged-in menu, so a saved configuration must exist
     * in that case. The main page is shown, and the listener keeps both pages so MORE and BACK can
     * swap between them.
     */
    private void initMenu(){
        MenuItems mMenuItems = AppAdapter.prefs().getMenuItems().getValue();
        List<MenuItem> mMenuItemsList;
        if(AppAdapter.prefs().getProfileId() == 0 || AppAdapter.prefs().getToken().equals("")) {
            mMenuItemsList = (mMenuItems == null ? MenuItems.getGuestFields() : mMenuItems.getPositiveFields());
        }else{
            mMenuItemsList = mMenuItems.getDefaultLoggedInMenu();
        }
        List<MenuItem> mainMenuList = new ArrayList<>();
        List<MenuItem> subMenuList = new ArrayList<>();
        // If there are more items than the bar holds, the main page keeps max-1 of them plus MORE,
        // and the rest go to a sub page ending in BACK. Example: with a maximum of 5 and 7 items,
        // the main page is items 0 to 3 plus MORE (five entries), and the sub page is items 4 to 6
        // plus BACK (four entries).
        if (mMenuItemsList.size() > getBinding().bottomNavigation.getMaxItemCount()) {
            for (int index = 0; index < mMenuItemsList.size(); index++) {
                if (index < getBinding().bottomNavigation.getMaxItemCount()-1) {
                    mainMenuList.add(mMenuItemsList.get(index));
                } else {
                    subMenuList.add(mMenuItemsList.get(index));
                }
            }
            mainMenuList.add(MenuItem.MORE);
            subMenuList.add(MenuItem.BACK);
        } else {
            mainMenuList.addAll(mMenuItemsList);
        }

        updateMenuItems(mainMenuList, false);
        initMenuItemListener(mainMenuList, subMenuList);
        getToolbarBinding().progressBar.setIndeterminateTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
    }
    /**
     * Uses the enum's own id as the menu item id, which is what the selection listener compares
     * against.
     */
    private void addMenuItem(Menu menu, MenuItem menuItem) {
        addMenuItem(menu, menuItem, menuItem.getId());
    }

    /**
     * Label and icon come from the enum entry. On API 26 and up, the profile and membership card
     * icons get DST tint mode, which keeps the drawable's own pixels, so the bar's tint list does
     * not recolor the photo or initials. The programs and classes titles are replaced by the
     * display names stored in prefs, also only from API 26.
     */
    private void addMenuItem(Menu menu, MenuItem menuItem, int id) {
        menu.add(Menu.NONE, id, Menu.NONE, menuItem.getLabel())
                .setIcon(menuItem.getIconResId())
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS | android.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        if (id == MenuItem.PROFILE.getId() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MenuItem.PROFILE.getId()).setIconTintMode(PorterDuff.Mode.DST);
        }
        if (id == MenuItem.PROGRAMS.getId() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MenuItem.PROGRAMS.getId()).setTitle(AppAdapter.prefs().getProgramDisplayName());
        }
        if (id == MenuItem.CLASSES.getId() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MenuItem.CLASSES.getId()).setTitle(AppAdapter.prefs().getClassDisplayName());
        }
        if (id == MenuItem.MEMBER_SHIP_CARD.getId() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(MenuItem.MEMBER_SHIP_CARD.getId()).setIconTintMode(PorterDuff.Mode.DST);
        }
    }

    /**
     * Add items to the BottomNavigationView instance according to the provided configuration list.
     *
     * @param updateChecked if <code>true</code>, the previously selected menu item is checked again.
     */
    private void updateMenuItems(List<MenuItem> mainMenuList, boolean updateChecked) {
        // Clearing first means each call replaces the whole page. Two or more items show the bar;
        // fewer hide it. The placeholder view is hidden in both cases.
        Menu menu = getBinding().bottomNavigation.getMenu();
        menu.clear();
        if(mainMenuList.size() >= 2) {
            getBinding().bottomNavigation.setVisibility(View.VISIBLE);
            getBinding().fakeBottomView.setVisibility(View.GONE);
        }else{
            getBinding().bottomNavigation.setVisibility(View.GONE);
            getBinding().fakeBottomView.setVisibility(View.GONE);
        }
        // The binding's variable says the same, so its next executeBindings keeps the bar as set here.
        changeBottomNavigationVisibility(mainMenuList.size() >= 2);

        for (MenuItem item : mainMenuList) {
            addMenuItem(menu, item);
        }
        // Applied after every rebuild, since the items were just re-added.
        BottomNavigationViewHelper.removeShiftMode(getBinding().bottomNavigation);

        // True after a MORE or BACK tap, so the remembered selection is highlighted again if it is
        // on the page now shown.
        if (updateChecked) {
            updateNavigationCheckedItem(mSelectedMenuItemId);
        }
        // menu.clear dropped any custom profile icon, so a signed-in user's picture or initials
        // are loaded again.
        if (AppAdapter.prefs().getProfileId() != 0 && !AppAdapter.prefs().getToken().equals("") && mSelectedProfileInfo != null) {
            setProfileItemIcon();
        }
    }

    public void updateNavigationCheckedItem(int itemId) {
        Menu menu = getBinding().bottomNavigation.getMenu();
        // If the item is not on this page, every item is made uncheckable so none stays
        // highlighted. The uncheckable state lasts until the next rebuild recreates the items.
        if (menu.findItem(itemId) == null) {
            for (int i = 0, length = menu.size(); i < length; i++) {
                menu.getItem(i).setCheckable(false);
            }
        } else {
            // Posted so it runs after the current listener call returns. setSelectedItemId passes
            // through the item-selected listener, so the remembered item's navigation branch runs
            // again.
            getBinding().bottomNavigation.post(() -> getBinding().bottomNavigation.setSelectedItemId(itemId));
        }
    }

    /**
     * Checks the MenuItem.MORE button and remembers the given item as the selected one.
     *
     * @param itemId the item to remember as selected
     */
    public void selectSecondaryInvisibleMenuItem(int itemId) {
        // Without a MORE item, all items fit on one page and there is no sub page to open.
        if (getBinding().bottomNavigation.getMenu().findItem(MenuItem.MORE.getId()) == null) {
            return;
        }
        // The id is stored before MORE is selected because the MORE branch calls
        // updateMenuItems(subMenuList, true), which re-checks mSelectedMenuItemId. The result is
        // the sub page showing with itemId highlighted.
        getBinding().bottomNavigation.post(() -> {
            mSelectedMenuItemId = itemId;
            getBinding().bottomNavigation.setSelectedItemId(MenuItem.MORE.getId());
        });
    }

    /**
     * Selects the home item of the bottom navigation and rebuilds the menu.
     */
    public void selectHomeMenuItem(int itemId) {
        // The selection is posted, but initMenu below runs at once. The menu is therefore rebuilt
        // first, and the posted call selects Home in the new menu.
        if (getBinding().bottomNavigation.getMenu().findItem(MenuItem.HOME.getId()) != null) {
            getBinding().bottomNavigation.post(() -> {
                mSelectedMenuItemId = itemId;
                getBinding().bottomNavigation.setSelectedItemId(MenuItem.HOME.getId());
            });
        }
        initMenu();
    }

    /**
     * The stacks are created here when onCreate has not yet done so. Auth data decides between the
     * user and guest paths, while initMenu itself picks the item list by profile id and token. The
     * two paths differ only in how bar visibility is synced and whether Home is selected.
     */
    private void updateMenu(boolean selectHome) {
        if (mStacks == null) {
            mStacks = new HashMap<>();
            mStacks.put(MenuItem.HOME.toString(), new Stack<Fragment>());
            mStacks.put(MenuItem.PROFILE.toString(), new Stack<Fragment>());
            mStacks.put(MenuItem.EXPLORE.toString(), new Stack<Fragment>());
            mStacks.put(MenuItem.SCHEDULE.toString(), new Stack<Fragment>());
        }
        if(AppAdapter.prefs().getAuthData() != null){
            initUserMenu(selectHome);
        }else{
            initGuestMenu(selectHome);
        }
    }

    public void initGuestMenu(boolean selectHome) {
        initMenu();
        // Syncs the binding's visibility with the rebuilt item count, using the same two-item
        // threshold as updateMenuItems.
        if(getBinding().bottomNavigation.getMenu().size() >= 2){
            changeBottomNavigationVisibility(true);
        }else{
            changeBottomNavigationVisibility(false);
        }
        if (selectHome) {
            tabsClickHandler(MenuItem.HOME.getId());
        }
    }
    public void initUserMenu(boolean selectHome) {
        initMenu();
        if (selectHome) {
            tabsClickHandler(MenuItem.HOME.getId());
        }
    }

    /**
     * For every tap, the listener stores the real item id, refreshes the profile icon, clears the
     * fragment manager back stack, and then dispatches. Home, Classes, Programs and Change Server
     * all open the Home tab through tabsClickHandler, and the isFrom flags choose the guest root
     * there. Favorites, packages, Try Us, Login and reservations go through replaceFragment
     * instead of a tab stack.
     */
    private void initMenuItemListener(final List<MenuItem> mainMenuList,
                                      final List<MenuItem> subMenuList) {
        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(item1 -> {
            /* "MORE" and "BACK" only switch between the menu pages,
             * so the last real selection is kept in mSelectedMenuItemId
             */
            if (item1.getItemId() != MenuItem.MORE.getId() && item1.getItemId() != MenuItem.BACK.getId()) {
                mSelectedMenuItemId = item1.getItemId();
            }

            if (mSelectedProfileInfo != null && AppAdapter.prefs().getProfileId() != 0 && !AppAdapter.prefs().getToken().equals("")) {
                setProfileItemIcon();
            }

            clearBackStack();

            if (item1.getItemId() == MenuItem.HOME.getId()) {
                // The Card on the Home stack: Home opens the member's home in its place, or, over the account
                // screen (More → Log In), that screen again, as after the other tabs.
                if (!mStacks.get(MenuItem.HOME.toString()).isEmpty() && mStacks.get(MenuItem.HOME.toString()).peek() instanceof BarcodeFragment) {
                    if (mStacks.get(MenuItem.HOME.toString()).firstElement() instanceof UserFragment) {
                        // popFrag removes screens from the top until UserFragment is on top, and
                        // changeConatiner shows and resumes the Home container. Returning early
                        // skips the flag reset and tabsClickHandler, which would otherwise rebuild
                        // Home's root in place of the account screen.
                        popFrag(MenuItem.HOME.toString(), UserFragment.class.getName());
                        changeConatiner(MenuItem.HOME.toString(), false, null);
                        return true;
                    }
                    // Otherwise the card stack is dropped, so tabsClickHandler finds Home empty
                    // and pushes a new root.
                    removeAllFrag(MenuItem.HOME.toString());
                }
                isFromClasses = false;
                isFromProgram = false;
                isFromChangeServer = false;
                tabsClickHandler(MenuItem.HOME.getId());
            }else if (item1.getItemId() == MenuItem.CLASSES.getId()) {
                // For a guest, the Home root becomes ClassesListFragment. A signed-in user still
                // gets the dashboard, because tabsClickHandler ignores these flags when auth data
                // exists.
                isFromClasses = true;
                isFromProgram = false;
                isFromChangeServer = false;
                tabsClickHandler(MenuItem.HOME.getId());
            }else if (item1.getItemId() == MenuItem.FAVORITES.getId()) {
                // This screen is shown through replaceFragment with the main-menu flag set. It is
                // not pushed onto any of the four tab stacks.
                Bundle favoritesBundle = new Bundle();
                favoritesBundle.putBoolean("EXTRA_FAVORITES_IS_FROM_MAIN_MENU", true);
                replaceFragment(FavoritesListFragment.class.getName(), favoritesBundle,false);
            }else if (item1.getItemId() == MenuItem.MEMBER_SHIP_CARD.getId()) {
                if (!mStacks.get(MenuItem.HOME.toString()).isEmpty() && mStacks.get(MenuItem.HOME.toString()).firstElement() instanceof UserFragment) {
                    // After More → Log In the account screen is the Home tab's root: the Card goes over it.
                    popFrag(MenuItem.HOME.toString(), UserFragment.class.getName());
                    pushFragments(MenuItem.HOME.toString(), new BarcodeFragment(), true, true, BarcodeFragment.class.getName());
                } else {
                    // forceRestart clears the Home stack, so the card becomes Home's only screen.
                    checkAndPushFragments(MenuItem.HOME.toString(), new BarcodeFragment(), true, true, BarcodeFragment.class.getName(), true);
                }
            }else if (item1.getItemId() == MenuItem.PACKAGES.getId()) {
                replaceFragment(PackageListFragment.class);
            }else if (item1.getItemId() == MenuItem.PROGRAMS.getId()) {
                isFromClasses = false;
                isFromProgram = true;
                isFromChangeServer = false;
                tabsClickHandler(MenuItem.HOME.getId());
            }else if (item1.getItemId() == MenuItem.TRY_US.getId()) {
                replaceFragment(TryUsFragment.class);
            }else if (item1.getItemId() == MenuItem.LOGIN.getId()) {
                replaceFragment(LoginFragment.class);
            }else if (item1.getItemId() == MenuItem.RESERVATIONS.getId()) {
                replaceFragment(ReservationsSearchFragment.class);
            }else if (item1.getItemId() == MenuItem.MORE.getId()) {
                // MORE itself is made uncheckable so it does not stay highlighted, and the sub
                // page is shown with the remembered item re-checked if it is there. BACK does the
                // same for the main page.
                item1.setCheckable(false);
                updateMenuItems(subMenuList, true);
            }else if (item1.getItemId() == MenuItem.BACK.getId()) {
                item1.setCheckable(false);
                updateMenuItems(mainMenuList, true);
            }else if (item1.getItemId() == MenuItem.CHANGE_SERVER.getId()) {
                isFromClasses = false;
                isFromProgram = false;
                isFromChangeServer = true;
                tabsClickHandler(MenuItem.HOME.getId());
            }else if (item1.getItemId() == MenuItem.PROFILE.getId()) {
                tabsClickHandler(MenuItem.PROFILE.getId());
            }else if (item1.getItemId() == MenuItem.EXPLORE.getId()) {
                tabsClickHandler(MenuItem.EXPLORE.getId());
            }else if (item1.getItemId() == MenuItem.SCHEDULE.getId()) {
                tabsClickHandler(MenuItem.SCHEDULE.getId());
            }
            return true;
        });
    }

    /**
     * Only sets the binding variable. The layout applies it to the bar on its next binding pass.
     */
    public void changeBottomNavigationVisibility(boolean show) {
        getBinding().setVisibility(show);
    }

    private void addBottomMargin() {
        int navBarHeight = ViewsUtil.getNavBarHeight();
        if (navBarHeight > 0) {
            RelativeLayout.LayoutParams paramsTv =
                    ((RelativeLayout.LayoutParams) getBinding().bottomNavigation.getLayoutParams());
            paramsTv.setMargins(0, 0, 0, navBarHeight);
        }
    }

    @Override
    public void onBackStackChanged() {
        // This follows the fragment manager's back stack, not mStacks. Tab pushes made by
        // pushFragments do not add back-stack entries.
        shouldDisplayHomeUp();
    }

    public void shouldDisplayHomeUp() {
        // Any back-stack entry turns the up arrow on, subject to the screen checks in enableViews.
        boolean canback = getSupportFragmentManager().getBackStackEntryCount() > 0;
        enableViews(canback);
    }

    /**
     * The first matching case wins. The cases are: a BaseFragment asking to hide the icon;
     * registration or password recovery (arrow on, bar hidden); statement or check-in location
     * screens (arrow off, bar hidden); packages (arrow on, bar shown); package filters (close
     * icon); then the back-stack flag. getCurrentFragment comes from the base class, not from
     * mStacks.
     */
    public void enableViews(boolean enable) {
        if (getCurrentFragment() != null && getCurrentFragment() instanceof BaseFragment &&
                ((BaseFragment) getCurrentFragment()).shouldHideNavigationIcon()) {
            changeBackButton(false);
        } else if (getCurrentFragment() != null && (getCurrentFragment() instanceof AccountRegistrationFragment || getCurrentFragment() instanceof PasswordRecoveryFragment)) {
            changeBackButton(true);
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
            changeBottomNavigationVisibility(false);
        } else if (getCurrentFragment() != null && getCurrentFragment() instanceof SendStatementFragment) {
            BaseFragment fragment = (BaseFragment) getCurrentFragment();
            changeBackButton(false);
            changeBottomNavigationVisibility(false);
        } else if (getCurrentFragment() != null && getCurrentFragment() instanceof Profile_checkIn_location) {
            BaseFragment fragment = (BaseFragment) getCurrentFragment();
            changeBackButton(false);
            changeBottomNavigationVisibility(false);
        } else if (getCurrentFragment() != null && getCurrentFragment() instanceof PackagesFragment) {
            changeBackButton(true);
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
            changeBottomNavigationVisibility(true);
        } else if(getCurrentFragment() != null && getCurrentFragment() instanceof PackageListFiltersFragment){
            BaseFragment fragment = (BaseFragment) getCurrentFragment();
            changeBackButton(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        } else if (enable) {
            changeBackButton(true);
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
            // The package checkout, on the back stack from the account screen, keeps the bottom navigation hidden.
            changeBottomNavigationVisibility(!(getCurrentFragment() instanceof BuyPackageCheckoutFragment));
        } else {
            // With no back stack, the bar shows only when the menu has at least two items, the
            // same threshold updateMenuItems uses.
            changeBackButton(false);
            if(getBinding().bottomNavigation.getMenu().size() >= 2){
                changeBottomNavigationVisibility(true);
            }else{
                changeBottomNavigationVisibility(false);
            }
        }
    }

    public void changeBackButton(boolean enabled) {
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }
    public void hideBackButtonFronSSOLogin() {
        // Hides both the up arrow and the home icon. Unlike changeBackButton, it does not check
        // for a missing action bar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    public void onBackPressed() {
        KeyboardUtil.hideKeyboard(this);

        // close the Shift4 web view first
        if (getCurrentVisibleFragment() instanceof Shift4Helper && ((Shift4Helper) getCurrentVisibleFragment()).isWebViewShown()) {
            ((Shift4Helper) getCurrentVisibleFragment()).showWebView(false);
            return;
        }
        // The general case: the current tab holds more than one screen, and the top is not one of
        // the listed screens that either handle back themselves or need a different pop. The top
        // is popped, the toolbar is restyled, the saved title is restored, and the new top is
        // resumed and its toolbar items built on the next main-loop pass. Example: Home
        // [Dashboard, ClassInfo] pops ClassInfo and resumes Dashboard.
        if(mStacks.get(mCurrentTab) != null && Objects.requireNonNull(mStacks.get(mCurrentTab)).size() > 1
                && !(getCurrentVisibleFragment() instanceof SuccessScreenFragment) && !(getCurrentVisibleFragment() instanceof PackageCategoryListFragment)
                && !(getCurrentVisibleFragment() instanceof PackageLocationListFragment) && !(getCurrentVisibleFragment() instanceof PackageListFiltersFragment)
                && !(getCurrentVisibleFragment() instanceof AccountActivityFragment) && !(getCurrentVisibleFragment() instanceof TermsConditionsFragment && getNthFragmentFromTop(2) instanceof ScheduleClassDetailsScreenFragment)
                && !(getCurrentVisibleFragment() instanceof ScheduleRosterSuccessScreenFragment) && !(getCurrentVisibleFragment() instanceof SuccessScreenBecomeMemberFragment)
                && !(getCurrentVisibleFragment() instanceof SuccessScreenContactUsFragment) && !(getCurrentVisibleFragment() instanceof TermsConditionsFragment && getNthFragmentFromTop(2) instanceof ScheduleFragment)
                && !(getCurrentVisibleFragment() instanceof ScheduleAddCreditCardFragment)) {
            popFragment(mCurrentTab);
            configureToolbar();
            setLastFragmentsTitle();
            new Handler(Looper.getMainLooper()).post(() -> {
                getCurrentVisibleFragment().onResume();
                setToolbarMenu();
            });
        }else if(mStacks.get(mCurrentTab) != null && Objects.requireNonNull(mStacks.get(mCurrentTab)).size() > 1 && getCurrentVisibleFragment() instanceof PackageListFiltersFragment){
            ((PackageListFiltersFragment) getCurrentVisibleFragment()).onBackPressed();
        }else if(mStacks.get(mCurrentTab) != null && Objects.requireNonNull(mStacks.get(mCurrentTab)).size() > 1 && getCurrentVisibleFragment() instanceof AccountActivityFragment){
            // popFrag pops screens until PayMyBillFragment is on top. If none is on the stack, it
            // empties the whole tab.
            popFrag(mCurrentTab, PayMyBillFragment.class.getName());
        }else if(mStacks.get(mCurrentTab) != null && getCurrentVisibleFragment() instanceof TermsConditionsFragment && getNthFragmentFromTop(2) instanceof ScheduleClassDetailsScreenFragment) {
            // The terms screen is popped first, and the class details screen beneath it then runs
            // its own back handling.
            popFragment(mCurrentTab);
            ((ScheduleClassDetailsScreenFragment) getCurrentVisibleFragment()).onBackPressed();
        }else if(mStacks.get(mCurrentTab) != null && getCurrentVisibleFragment() instanceof ScheduleAddCreditCardFragment) {
            // The screen under the card form must be a ScheduleClassDetailsScreenFragment, since
            // the new top is cast to that type after the pop.
            popFragment(mCurrentTab);
            ((ScheduleClassDetailsScreenFragment) getCurrentVisibleFragment()).onBackPressed();
        } else if(mStacks.get(mCurrentTab) != null && getCurrentVisibleFragment() instanceof ScheduleRosterSuccessScreenFragment) {
            ((ScheduleRosterSuccessScreenFragment) getCurrentVisibleFragment()).onBackPressed();
        }else if(mStacks.get(mCurrentTab) != null && getCurrentVisibleFragment() instanceof SuccessScreenBecomeMemberFragment){
            ((SuccessScreenBecomeMemberFragment) getCurrentVisibleFragment()).onBackPressed();
        }else if(mStacks.get(mCurrentTab) != null && getCurrentVisibleFragment() instanceof SuccessScreenContactUsFragment){
            ((SuccessScreenContactUsFragment) getCurrentVisibleFragment()).onBackPressed();
        }else if(mStacks.get(mCurrentTab) != null && getCurrentVisibleFragment() instanceof TermsConditionsFragment && getNthFragmentFromTop(2) instanceof ScheduleFragment) {
            popFragment(mCurrentTab);
            ((ScheduleFragment) getCurrentVisibleFragment()).onBackPressed();
        }else {
            // Reached when no case above matches. This includes a tab with a single screen, and a
            // package category list, package location list or success screen even when deeper in a
            // stack, since the first case excludes them and none of the others catches them.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The toolbar's up arrow uses the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (getCurrentVisibleFragment() instanceof ReservationsSpecificRoomsFragment) {
            // Whichever item was tapped, the specific-rooms screen receives the toolbar menu's
            // first item. That menu must hold at least one item.
            getCurrentVisibleFragment().onOptionsItemSelected(getToolbarBinding().toolbar.getMenu().getItem(0));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Toolbar getToolbar() {
        return getBinding().toolbarContainer.toolbar;
    }

    @Override
    public ViewToolbarBinding getToolbarBinding() {
        return getBinding().toolbarContainer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults means the request was cancelled, and it is ignored in both cases.
        switch (requestCode) {
            case 1: { // call phone
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 1 is the phone call request: once granted, the call is placed right
                    // away.
                    PermissionsUtil.callPhoneRunnable(this).run();
                }
                break;
            }
            case 21: { // notifications
                // Code 21 is the notification request. A denial shows a dialog that cannot be
                // dismissed by tapping outside; Settings opens this app's details page in a new
                // task, and Cancel just closes it.
                if (grantResults.length > 0 && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.notification_permission_denied_title))
                            .setMessage(getString(R.string.notification_permission_denied_text))
                            .setPositiveButton(getString(R.string.settings), (dialog1, which) -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            })
                            .setNegativeButton(getString(R.string.cancel), (dialog1, which) -> {
                            })
                            .setCancelable(false)
                            .create();
                    dialog.show();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int index = 0; index < menu.size(); ++index) {
            Drawable drawable = menu.getItem(index).getIcon();
            if (drawable != null) {
                // mutate gives this item its own drawable state, so the white filter does not
                // recolor other places that load the same icon resource.
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.white),
                        PorterDuff.Mode.SRC_ATOP);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from the visible fragment on every prepare.
        setToolbarMenu();
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogggedEvent(UserReLoginEvent event) {
        // Sticky events are kept by EventBus and delivered when this activity registers on start,
        // so a login that happened while it was stopped is still seen. Removing the event right
        // away makes it handled once. Home is reselected only when the guest home screen is the
        // current fragment.
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        if(AppAdapter.prefs().getAuthData() != null){
            initUserMenu(getCurrentFragment() instanceof HomeUnauthorizedFragment);
        }else{
            initGuestMenu(false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserSkipLogInEvent(UserSkipLoginEvent event) {
        EventBus.getDefault().removeStickyEvent(UserSkipLoginEvent.class);
        // Only acts when auth data still exists. The guest home is shown, an empty token is
        // requested from LoginViewModel, and the guest menu is rebuilt once a non-null result
        // arrives.
        if(AppAdapter.prefs().getAuthData() != null){
            replaceFragment(HomeUnauthorizedFragment.class);
            ViewModelProviders.of(this).get(LoginViewModel.class).getToken("").observe(this, login -> {
                if(login != null) {
                    initGuestMenu(false);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void registerEventBus() {
        // Registered on ON_START and unregistered on ON_STOP through the observer added in
        // initTools. EventBus throws if an object registers twice, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    // Forwards payment results to the visible checkout screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 991 is forwarded. The three tags are tried in order, and the first
        // checkout or package checkout found wins even if a bill payment screen is the one
        // visible. A bill payment screen receives the result directly, and only when visible.
        if (requestCode == 991) {
            List<String> fragmentTags = Arrays.asList(CheckoutFragment.class.getName(),
                    BuyPackageCheckoutFragment.class.getName(), BillPaymentFragment.class.getName());
            FragmentManager fragmentManager = getSupportFragmentManager();
            for (int index = 0; index < fragmentTags.size(); index++) {
                Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags.get(index));
                if (fragment instanceof CheckoutFragment) {
                    onActivityRequestResult(requestCode, resultCode, data, fragment);
                    return;
                }
                if (fragment instanceof BuyPackageCheckoutFragment) {
                    onActivityRequestResult(requestCode, resultCode, data, fragment);
                    return;
                }
                if (fragment instanceof BillPaymentFragment && fragment.isVisible()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                    return;
                }
            }
        }
    }

    /**
     * The result goes to the CheckoutPaymentFragment found by its class-name tag in the given
     * fragment's child manager, and only if that child is visible. Any exception, such as the
     * parent no longer being attached, is printed and swallowed.
     */
    private void onActivityRequestResult(int requestCode, int resultCode, Intent data, Fragment fragment) {
        try {
            Fragment paymentFragment = fragment.getChildFragmentManager()
                    .findFragmentByTag(CheckoutPaymentFragment.class.getName());
            if (paymentFragment instanceof CheckoutPaymentFragment && paymentFragment.isVisible()) {
                paymentFragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        getBinding().relativeLayoutRootContainer.getViewTreeObserver().removeOnGlobalLayoutListener(mOnDisplayCutoutReadyListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected int getFragmentContainerId() {
        // Fragments placed by the base class go into the Home tab's container.
        return R.id.fl_container;
    }

    private ViewTreeObserver.OnGlobalLayoutListener mOnDisplayCutoutReadyListener = () -> {
        int sdkInt = Build.VERSION.SDK_INT;
    };

    @Override
    public void filter(Fragment fragment, String age, String location, String eventCalendar, String attendanceType, boolean sizeChanged) {
        // Every PackageListFragment on the current tab's stack gets the same filter values.
        for (Fragment tmpFragment : mStacks.get(mCurrentTab)) {
            if (tmpFragment instanceof PackageListFragment) {
                ((PackageListFragment) tmpFragment).filter(fragment, age, location, eventCalendar, attendanceType, sizeChanged);
            }
        }
    }

    @Override
    public void filterPackage(Fragment fragment, List<Location> locations, List<EventCalendars> eventCalendars) {
        // The stack is walked from the bottom, so when the list sits below its filter screen, the
        // list is filtered before the filter screen reads the result count from
        // PackageListFragment's static list.
        for (Fragment tmpFragment : mStacks.get(mCurrentTab)) {
            if (tmpFragment instanceof PackageListFragment) {
                ((PackageListFragment) tmpFragment).filterPackage(fragment, locations, eventCalendars, 0);
            }
            if(tmpFragment instanceof PackageListFiltersFragment){
                ((PackageListFiltersFragment) tmpFragment).resultCount(PackageListFragment.mCurrentPackageListItems.size()+"");
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void replaceFragment(String name, Fragment fragment, int drawer, Bundle args, boolean addToBackStack) {
        // Fragments replaced from here always land in the Home tab's container.
        replaceFragment(name, fragment, drawer, args, R.id.fl_container, addToBackStack);
    }

    /**
     * The resource is decoded into a mutable ARGB copy. The drawable is drawn over it, tinted with
     * the primary color when Profile is selected, and the text is then centered in the selected or
     * navigation color. The offsets use the text's measured bounds, so the glyphs themselves are
     * centered rather than the baseline.
     */
    public BitmapDrawable writeOnDrawable(int drawableId, String text) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), drawableId);
        Paint paint = new Paint();
        if(mSelectedMenuItemId == MenuItem.PROFILE.getId()){
            paint.setColor(Color.WHITE);
            drawable.setTint(ResourceUtil.getColor(R.color.colorPrimary));
        } else {
            paint.setColor(getResources().getColor(R.color.updated_holo_navigation_color));
        }
        paint.setTextSize(140);
        paint.setTextScaleX(1.2f);
        Canvas canvas = new Canvas(bm);
        if (drawable != null) {
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        Rect bounds = new Rect();
        canvas.getClipBounds(bounds);
        // The canvas size is read before the same Rect is reused for the text bounds.
        int cHeight = bounds.height();
        int cWidth = bounds.width();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Worked example: on a 200x200 canvas with text bounds left 4, width 120, height 100 and
        // bottom 2, x = 100 - 60 - 4 = 36 and y = 100 + 50 - 2 = 148.
        float x = cWidth / 2f - bounds.width() / 2f - bounds.left;
        float y = cHeight / 2f + bounds.height() / 2f - bounds.bottom;
        canvas.drawText(text, x, y, paint);
        return new BitmapDrawable(bm);
    }
    /**
     * Glide loads the selected user's picture as a bitmap. On success it is scaled to the current
     * profile icon's intrinsic size and shown as a circle; when Profile is selected, the bordered
     * version replaces it. On failure, initials are drawn on a filled or outline background
     * instead. mSelectedProfileInfo must be non-null, which every caller here checks first.
     */
    public void setProfileItemIcon() {
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(mSelectedProfileInfo.getMobileUserPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // The profile item can be missing from the page shown, for example on the
                        // sub page, and then the loaded image is dropped.
                        if (getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()) != null) {
                            int width = getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()).getIcon().getIntrinsicWidth();
                            int height = getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()).getIcon().getIntrinsicHeight();

                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(),
                                            Bitmap.createScaledBitmap(bitmap, width, height, false));
                            circularBitmapDrawable.setCircular(true);

                            getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId())
                                    .setIcon(circularBitmapDrawable);
                            if (mSelectedMenuItemId == MenuItem.PROFILE.getId()) {
                                addBorderToProfileIcon(bitmap);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()) != null) {
                            BitmapDrawable iconTextDrawable;
                            if(mSelectedMenuItemId == MenuItem.PROFILE.getId()){
                                iconTextDrawable = writeOnDrawable(R.drawable.ic_profile_bg, getSelectedUserInitials());
                            }else{
                                iconTextDrawable = writeOnDrawable(R.drawable.ic_profile_outline_bg, getSelectedUserInitials());
                            }
                            // The initials drawable is built at once but set 100 ms later. The
                            // delayed task checks again that the profile item still exists, since
                            // the menu may have been rebuilt in the meantime.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> {
                                if (getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()) == null) return;
                                getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId())
                                        .setIcon(iconTextDrawable);
                                profileImageBitmap = iconTextDrawable.getBitmap();
                                if (mSelectedMenuItemId == MenuItem.PROFILE.getId()) {
                                    addBorderToProfileIcon(profileImageBitmap);
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }
    /**
     * Draws the bitmap centered on a white square 50 px larger than its shorter side, adds a 50 px
     * primary ring and a 10 px light gray ring on the same circle, and crops the result to a
     * circle. Example: a 100x80 bitmap gives a 130 px square with the bitmap at (15, 25). With
     * radius 65, the crop keeps the primary ring from 40 to 65 px from the center, with gray
     * showing from 60 to 65.
     */
    private void addBorderToProfileIcon(Bitmap bitmap) {
        Paint paint = new Paint();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int size = Math.min(w, h) + 50;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (size - w) / 2, (size - h) / 2, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(50);
        paint.setColor(ResourceUtil.getColor(R.color.colorPrimary));
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth() / 2, paint);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(10);
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth() / 2, paint);

        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), output);
        circularBitmapDrawable.setCircular(true);
        circularBitmapDrawable.setAntiAlias(true);
        getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId())
                .setIcon(circularBitmapDrawable);
    }
    /**
     * Builds "first last" from the non-empty name parts, splits it on spaces, and takes the first
     * letter of the first two words in upper case. Examples: first "mary ann", last "smith" gives
     * "MA"; only the last name "Smith" gives "S"; no names give "", since splitting "" yields one
     * empty string.
     */
    public String getSelectedUserInitials() {
        String selectedUserName = "";

        if(mSelectedProfileInfo != null && !TextUtil.isEmpty(mSelectedProfileInfo.getFirstName())){
            selectedUserName = selectedUserName + (mSelectedProfileInfo.getFirstName() + " ");
        }
        if(mSelectedProfileInfo != null && !TextUtil.isEmpty(mSelectedProfileInfo.getLastName())){
            selectedUserName = selectedUserName + (mSelectedProfileInfo.getLastName());
        }

        String[] name = selectedUserName.split(" ");

        // no name available
        if (name[0].isEmpty()) {
            return "";
        }

        String firstName = String.valueOf(name[0].charAt(0));
        String lastName = "";

        if(name.length >= 2){
            lastName = String.valueOf(name[1].charAt(0));
        }else{
            return firstName.toUpperCase();
        }

        String currentProfileInitials = firstName + lastName;

        return currentProfileInitials.toUpperCase();
    }
    public void setBadge() {
        // Acts only when the card has expired, auth data exists and the payment options have not
        // been viewed. The badge then shows for a primary profile and is removed otherwise. When
        // the condition is false, the current badge is left as it is.
        if(AppAdapter.prefs().getHasCardExpired() && AppAdapter.prefs().getAuthData() != null && !AppAdapter.prefs().getHasPaymentOptionsViewed()){
            if(mSelectedProfileInfo != null && mSelectedProfileInfo.isPrimary()){
                showBadge();
            }else{
                removeBadge();
            }
        }
    }
    public void showBadge() {
        if(getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()) == null) return;
        int itemId = getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()).getItemId();
        // Any earlier badge is removed first, so repeated calls never stack badges.
        removeBadge();
        BottomNavigationItemView itemView = getBinding().bottomNavigation.findViewById(itemId);
        View badge = LayoutInflater.from(this)
                .inflate(R.layout.profile_badge, getBinding().bottomNavigation, false);

        itemView.addView(badge);
    }

    public void removeBadge() {
        if(getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()) == null) return;
        int itemId = getBinding().bottomNavigation.getMenu().findItem(MenuItem.PROFILE.getId()).getItemId();
        BottomNavigationItemView itemView = getBinding().bottomNavigation.findViewById(itemId);
        // The item view is taken to hold three children only when showBadge has appended one, and
        // that last child, at index 2, is removed.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }
    public void setBottomNavigationStyle() {
        // ColorStateList uses the first state set that matches. Checked items take the primary
        // color, and everything unchecked matches the second entry.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.updated_holo_navigation_color)
        };

        ColorStateList navigationColors = new ColorStateList(states, colors);
        getBinding().bottomNavigation.setItemTextColor(navigationColors);
        getBinding().bottomNavigation.setItemIconTintList(navigationColors);
    }

    public void pushFragments(String tag, Fragment fragment,
                              boolean shouldAnimate, boolean shouldAdd, String fragmentTag) {
        // Calls with a null tab, fragment or tag are ignored. Every fragment on a stack therefore
        // has a tag, which popFragment's switch relies on.
        if (tag == null || fragment == null || fragmentTag == null) return;

        // The title showing before the push is saved for this tab, so a later back press can
        // restore it.
        saveLastFragmentTitle(tag);

        // Compared before mCurrentTab changes. The pop below also acts on the tab being left, not
        // on the target tab.
        boolean isSelectNewTab = !mCurrentTab.equals(tag);
        // if add, we do not pop the top
        if (!shouldAdd) {
            popFragment(mCurrentTab);
        }

        // A tag with no stack returns here, after any pop has already happened.
        if (mStacks.get(tag) == null) {
            return;
        }

        mStacks.get(tag).push(fragment);
        mCurrentTab = tag;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (tag.equals(MenuItem.HOME.toString())) {
            fragmentTransaction.add(R.id.fl_container, fragment, fragmentTag);
            if (isSelectNewTab) {
                showContainer(mContainerHome, false);
            }
        } else if (tag.equals(MenuItem.PROFILE.toString())) {
            fragmentTransaction.add(R.id.fl_container_profile, fragment, fragmentTag);
            if (isSelectNewTab) {
                showContainer(mContainerProfile, false);
            }
        } else if (tag.equals(MenuItem.EXPLORE.toString())) {
            fragmentTransaction.add(R.id.fl_container_explore, fragment, fragmentTag);
            if (isSelectNewTab) {
                showContainer(mContainerExplore, false);
            }
        } else if (tag.equals(MenuItem.SCHEDULE.toString())) {
            fragmentTransaction.add(R.id.fl_container_schedule, fragment, fragmentTag);
            if (isSelectNewTab) {
                showContainer(mContainerSchedule, false);
            }
        }

        // commitAllowingStateLoss lets a push go through even after state has been saved. The add
        // is applied asynchronously, but configureToolbar reads mStacks, which already holds the
        // new fragment.
        fragmentTransaction.commitAllowingStateLoss();
        mCurrentTab = tag;
        configureToolbar();
    }

    /**
     * Hides the previous container and shows the new one. A null container leaves the current one
     * showing, but the toolbar is still restyled.
     */
    private void showContainer(View newContainer, boolean shouldHideOldContainer) {
        if (newContainer != null) {
            if (mCurrContainer != null) {
                mCurrContainer.setVisibility(View.GONE);
            }
            mCurrContainer = newContainer;
            mCurrContainer.setVisibility(View.VISIBLE);
        }
        configureToolbar();
        // Posted before the caller commits its transaction, so a fragment just pushed may not be
        // added yet when this runs; such a fragment gets its own onResume once it is.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only a profile screen that is already added is resumed here.
                if(getCurrentVisibleFragment() instanceof ProfileFragment && getCurrentVisibleFragment().isAdded()){
                    getCurrentVisibleFragment().onResume();
                } else if (getCurrentVisibleFragment() instanceof Profile_checkIn_location || getCurrentVisibleFragment() instanceof SendStatementFragment){
                    getToolbarBinding().setIsCancelVisible(true);
                    changeBackButton(false);
                }
            }
        });
    }

    private void animateFromRight(final View newContainer) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in);
        animation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation arg0) {
                System.out.println("My Bottom Up Animation is complete");

                if (mCurrContainer != null) {
                    mCurrContainer.setVisibility(View.GONE);
                }
                mCurrContainer = newContainer;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

        });

        newContainer.setVisibility(View.VISIBLE);
        newContainer.startAnimation(animation);
    }

    private void animateFromLeft(final View newContainer) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in);
        animation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationEnd(Animation arg0) {
                System.out.println("My Bottom Up Animation is complete");

                if (mCurrContainer != null) {
                    mCurrContainer.setVisibility(View.GONE);
                }
                mCurrContainer = newContainer;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

        });

        newContainer.setVisibility(View.VISIBLE);
        newContainer.startAnimation(animation);
    }

    /**
     * The title of the tab being left is saved, then a root is chosen. A signed-in Home always
     * gets the dashboard. A guest's Home stack is emptied and its root chosen by the flags, in the
     * order classes, programs, change server, then guest home. An unknown id falls back to the
     * dashboard on Home. Because the guest Home stack was just emptied, every guest Home tap
     * rebuilds it.
     */
    public void tabsClickHandler(int tabId) {
        mSelectedIndex = tabId;
        saveCurrentFragmentTitle(mCurrentTab);

        BaseToolbarFragment currentFragment;
        String tabName;
        String tagName;

        if (tabId == MenuItem.HOME.getId()) {
            tagName = DASHBOARD;
            if(AppAdapter.prefs().getAuthData() != null){
                currentFragment = new DashboardFragment();
            } else {
                removeAllFrag(MenuItem.HOME.toString());
                if(isFromClasses){
                    currentFragment = new ClassesListFragment();
                    tagName = "classesListFragmentTag";
                }else if(isFromProgram) {
                    currentFragment = new ProgramsSearchFragment();
                    tagName = "programSearchFragmentTag";
                }else if(isFromChangeServer) {
                    currentFragment = new ChangeServerFragment();
                    tagName = ChangeServerFragment.class.getName();
                }else{
                    currentFragment = new HomeUnauthorizedFragment();
                    tagName = "homeUnauthorizedFragmentTag";
                }
            }
            tabName = MenuItem.HOME.toString();
        } else if (tabId == MenuItem.PROFILE.getId()){
            currentFragment = new ProfileFragment();
            tagName = PROFILE;
            tabName = MenuItem.PROFILE.toString();
        }else if (tabId == MenuItem.EXPLORE.getId()){
            currentFragment = new ExploreFragment();
            tagName = EXPLORE;
            tabName = MenuItem.EXPLORE.toString();
        }else if (tabId == MenuItem.SCHEDULE.getId()){
            currentFragment = new ScheduleFragment();
            tagName = SCHEDULE;
            tabName = MenuItem.SCHEDULE.toString();
        } else {
            currentFragment = new DashboardFragment();
            tagName = DASHBOARD;
            tabName = MenuItem.HOME.toString();
        }
        checkAndPushFragments(tabName, currentFragment, true, true, tagName, false);
    }

    /**
     * An empty stack or forceRestart clears the tab and pushes the given fragment. On the same
     * tab: a Schedule root resets its page; a deeper stack, or a single non-dashboard Home screen,
     * is rebuilt with a fresh root; a root already shown is left alone. On another tab, its
     * container is shown with its stack as it was, and the passed fragment is dropped.
     */
    public void checkAndPushFragments(String tag, Fragment fragment,
                                      boolean shouldAnimate, boolean shouldAdd, String fragmentTag, boolean forceRestart) {
        if (tag == null || fragment == null || fragmentTag == null) return;

        KeyboardUtil.hideKeyboard(this);

        // requireNonNull makes an unknown tab name throw here instead of being skipped.
        if (Objects.requireNonNull(mStacks.get(tag)).size() == 0 || forceRestart) {
            removeAllFrag(tag);
            pushFragments(tag, fragment, shouldAnimate, shouldAdd, fragmentTag);
        } else {
            if (mCurrentTab.equals(tag)) {
                if (mCurrentTab.equals(MenuItem.SCHEDULE.toString()) && mStacks.get(mCurrentTab).size() == 1) {
                    ((ScheduleFragment)getCurrentVisibleFragment()).resetPage();
                } else if(mStacks.get(mCurrentTab).size() != 1 || (mCurrentTab.equals(MenuItem.HOME.toString()) && !(getCurrentVisibleFragment() instanceof DashboardFragment))) {
                    removeAllFrag(tag);
                    String tabName;
                    String tagName;
                    BaseToolbarFragment currentFragment;

                    if (tag.equals(MenuItem.HOME.toString())) {
                        tagName = DASHBOARD;
                        if(AppAdapter.prefs().getAuthData() != null){
                            currentFragment = new DashboardFragment();
                        }else {
                            tagName = "homeUnauthorizedFragmentTag";
                            currentFragment = new HomeUnauthorizedFragment();
                        }
                        tabName = MenuItem.HOME.toString();
                    } else if (tag.equals(MenuItem.PROFILE.toString())){
                        currentFragment = new ProfileFragment();
                        tagName = PROFILE;
                        tabName = MenuItem.PROFILE.toString();
                    }else if (tag.equals(MenuItem.EXPLORE.toString())){
                        currentFragment = new ExploreFragment();
                        tagName = EXPLORE;
                        tabName = MenuItem.EXPLORE.toString();
                    }else if (tag.equals(MenuItem.SCHEDULE.toString())){
                        currentFragment = new ScheduleFragment();
                        tagName = SCHEDULE;
                        tabName = MenuItem.SCHEDULE.toString();
                    } else {
                        currentFragment = new DashboardFragment();
                        tagName = DASHBOARD;
                        tabName = MenuItem.HOME.toString();
                    }
                    pushFragments(tabName, currentFragment, true, true, tagName);
                }
            } else {
                changeConatiner(tag, false, fragment);
            }
        }
    }

    /**
     * Pops every fragment from the top down, each removed in its own transaction. An unknown or
     * empty tab is a no-op. Container visibility and mCurrentTab are not changed.
     */
    public void removeAllFrag(String tabName) {
        if (mStacks.get(tabName) != null && mStacks.get(tabName).size() > 0) {
            for (int index = mStacks.get(tabName).size(); index > 0; index--) {
                Fragment topFrag =
                        mStacks.get(tabName).elementAt(mStacks.get(tabName).size() - 1);
                if (mStacks.get(tabName).size() > 0) {
                    mStacks.get(tabName).pop();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(topFrag);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Pops from the top until a fragment of class popToClass is on top, and that one is kept. If
     * no such fragment exists, the whole stack is emptied. Example: [Dashboard, PayMyBill,
     * BillPayment, AccountActivity] popped to PayMyBill removes AccountActivity and BillPayment.
     * tabName must have a stack.
     */
    public void popFrag(String tabName, String popToClass) {
        for (int index = mStacks.get(tabName).size(); index > 0; index--) {
            Fragment popFrag =
                    mStacks.get(tabName).elementAt(mStacks.get(tabName).size() - 1);
            if (popFrag.getClass().getName().equals(popToClass)) {
                break;
            }

            if (mStacks.get(tabName).size() > 0) {
                mStacks.get(tabName).pop();

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // On the fragment manager's back stack, this pops any entries above one named with
                // ClassInfoFragment's class name. When no such entry exists, nothing is popped.
                getSupportFragmentManager().popBackStack(ClassInfoFragment.class.getName(), 0);
                fragmentTransaction.remove(popFrag);
                // commitNow removes each fragment synchronously, so the checks below see the new
                // top already shown.
                fragmentTransaction.commitNow();
            }
        }

        // resume the new top fragment after a delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Runs 700 ms later on whatever fragment is on top by then, which may differ from the
            // one left here.
            getCurrentVisibleFragment().onResume();
        },700);

        if(getCurrentVisibleFragment() instanceof PackageListFiltersFragment) {
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_close_white, R.color.black));
        }else{
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
        }
        // The new top reloads its data if its type is listed. A schedule screen is refreshed only
        // when the popped tab is Schedule.
        if (getCurrentVisibleFragment() instanceof ClassesListFragment) {

            ((ClassesListFragment) getCurrentVisibleFragment()).refreshPage();

        } else if(getCurrentVisibleFragment() instanceof ClassesSearchFragment){

            ((ClassesSearchFragment) getCurrentVisibleFragment()).refreshPage();

        } else if(getCurrentVisibleFragment() instanceof CheckoutFragment) {

            ((CheckoutFragment) getCurrentVisibleFragment()).refreshPage();

        } else if(getCurrentVisibleFragment() instanceof CheckoutPaymentFragment) {

            ((CheckoutPaymentFragment) getCurrentVisibleFragment()).refreshPage();

        } else if(getCurrentVisibleFragment() instanceof PaymentMethodsFragment) {

            ((PaymentMethodsFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof ContactInfoFragment) {

            ((ContactInfoFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof ProgramsSearchFragment) {

            ((ProgramsSearchFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof ReservationsSearchFragment) {

            ((ReservationsSearchFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof ReservationsAdvancedOptionsFragment) {

            ((ReservationsAdvancedOptionsFragment) getCurrentVisibleFragment()).refreshPage();

        } else if (getCurrentVisibleFragment() instanceof BuyPackageCheckoutFragment) {

            ((BuyPackageCheckoutFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof PayMyBillFragment) {

            ((PayMyBillFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof TryUsFragment) {

            ((TryUsFragment) getCurrentVisibleFragment()).refreshPage();

        }  else if(getCurrentVisibleFragment() instanceof ScheduleFragment && tabName.equals(MenuItem.SCHEDULE.toString())) {

            ((ScheduleFragment) getCurrentVisibleFragment()).refreshPage();

        }
    }

    private void changeConatiner(String tabName, boolean animate, Fragment fragment) {
        try {
            // mCurrentTab is set before anything else, so the calls below read the target tab's
            // stack. Failures while showing the container are printed and ignored.
            mCurrentTab = tabName;
            if (tabName.equals(MenuItem.HOME.toString())) {
                showContainer(mContainerHome, animate);
            } else if (tabName.equals(MenuItem.PROFILE.toString())) {
                showContainer(mContainerProfile, animate);
            } else if (tabName.equals(MenuItem.EXPLORE.toString())) {
                showContainer(mContainerExplore, animate);
            } else if (tabName.equals(MenuItem.SCHEDULE.toString())) {
                showContainer(mContainerSchedule, animate);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        getCurrentVisibleFragment().onDestroyOptionsMenu();
        // Invalidating the menu makes the framework prepare it again, which calls setToolbarMenu
        // for the new top. The top is also resumed directly.
        invalidateOptionsMenu();
        getCurrentVisibleFragment().onResume();
    }

    /**
     * The removed fragment is the current tab's top, while the pop acts on the stack named here.
     * Every caller here passes mCurrentTab, so the two match. The stack must not be empty, because
     * Stack.pop throws when it is.
     */
    public void popFragment(String name) {
        Fragment fragment = getCurrentVisibleFragment();
        mStacks.get(name).pop();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();

        if (mStacks.get(name).size() > 0) {
            getCurrentVisibleFragment().onResume();
            // A profile root coming back on top makes the whole Profile tab rebuild with a fresh
            // ProfileFragment, while a statement info screen is resumed a second time. The switch
            // needs a non-null tag, which pushFragments guarantees.
            switch (mStacks.get(name).elementAt(mStacks.get(name).size() - 1).getTag()) {
                case PROFILE:
                    removeAllFrag(name);
                    pushFragments(MenuItem.PROFILE.toString(), new ProfileFragment(), true, true, PROFILE);
                    break;
                case "statementInfoFragmentTag":
                    getCurrentVisibleFragment().onResume();
                    break;
            }
        }
        if (getCurrentVisibleFragment() instanceof AddPaymentMethodFragment || getCurrentVisibleFragment() instanceof EditCreditCardFragment) {
            getCurrentVisibleFragment().onResume();

        }
        if(getCurrentVisibleFragment() instanceof BillPaymentFragment) {
            ((BillPaymentFragment) getCurrentVisibleFragment()).initPaymentFragment();
        }
        // With only the root left, the up arrow is hidden.
        if (Objects.requireNonNull(mStacks.get(name)).size() == 1) {
            changeBackButton(false);
        }

        // Posted so the toolbar items are rebuilt after this pop and its resumes finish.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setToolbarMenu();
            }
        });
    }

    /**
     * Styles the toolbar from the current tab's top fragment, which is never null. The dashboard
     * gets the primary color, no title bar and icons 1 and 3. Other screens get a light status
     * bar, a per-screen color, and no title for tab roots. Class details shows icons 4 and 5, and
     * Profile shows settings in slot 3. A fragment with no tag skips all of this, but the up arrow
     * logic below still runs.
     */
    private void configureToolbar() {
        if(getCurrentVisibleFragment().getTag() != null) {
            if (Objects.requireNonNull(getCurrentVisibleFragment().getTag()).equals(DASHBOARD)) {
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ViewsUtil.changeColor(R.color.colorPrimary, this);
                getToolbarBinding().toolbarView.setVisibility(View.GONE);
                getToolbarBinding().textViewTitle.setVisibility(View.GONE);
                getToolbarBinding().setIsShowToolbarIcon1(true);
                getToolbarBinding().setIsShowToolbarIcon3(true);
                getToolbarBinding().setIsCancelVisible(false);
                getToolbarBinding().setIsShowToolbarIcon5(false);
                getToolbarBinding().setIsShowToolbarIcon4(false);
            } else {
                getToolbarBinding().setIsShowToolbarIcon5(false);
                getToolbarBinding().setIsShowToolbarIcon4(false);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                if (Objects.requireNonNull(getCurrentVisibleFragment().getTag()).equals("homeUnauthorizedFragmentTag")) {
                    ViewsUtil.changeColor(R.color.colorPrimary, this);
                    getToolbarBinding().textViewTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                } else if (getCurrentVisibleFragment() instanceof ScheduleFakeDoorFragment) {
                    ViewsUtil.changeColor(R.color.dialog_fragment_background, this);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                } else {
                    ViewsUtil.changeColor(R.color.white, this);
                    getToolbarBinding().textViewTitle.setTextColor(ResourceUtil.getColor(R.color.textColor));
                }

                if (getCurrentVisibleFragment() instanceof ProfileFragment || getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment ||
                        getCurrentVisibleFragment() instanceof ExploreFragment || getCurrentVisibleFragment() instanceof ScheduleFakeDoorFragment || getCurrentVisibleFragment() instanceof ScheduleFragment) {
                    getToolbarBinding().textViewTitle.setVisibility(View.GONE);
                    getToolbarBinding().toolbarView.setVisibility(View.GONE);
                } else {
                    getToolbarBinding().textViewTitle.setVisibility(View.VISIBLE);
                    getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
                }
                if(getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment){
                    getToolbarBinding().setIsShowToolbarIcon5(true);
                    getToolbarBinding().setIsShowToolbarIcon4(true);
                }
                getToolbarBinding().setIsShowToolbarIcon1(false);
                getToolbarBinding().setIsShowToolbarIcon2(false);
                getToolbarBinding().setIsShowToolbarIcon3(false);
                getToolbarBinding().setIsCancelVisible(false);
                if (getCurrentVisibleFragment() instanceof ProfileFragment) {
                    getToolbarBinding().setIsShowToolbarIcon3(true);
                    getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_settings);
                }

                getToolbarBinding().notificationBadge.setVisibility(View.GONE);
            }

            if (getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment) {
                getToolbarBinding().textViewTitle.setTextColor(ResourceUtil.getColor(R.color.white));
            } else {
                getToolbarBinding().textViewTitle.setTextColor(ResourceUtil.getColor(R.color.textColor));
            }
        }

        if (mStacks != null && mStacks.get(mCurrentTab) != null) {
            // Deeper than the root shows the back arrow, except on a success screen. It also
            // restores the title that tabsClickHandler last saved for this tab.
            if (mStacks.get(mCurrentTab).size() > 1) {
                changeBackButton(true);
                if (getCurrentVisibleFragment() instanceof SuccessScreenFragment) {
                    changeBackButton(false);
                }
                this.getSupportActionBar().setHomeAsUpIndicator(
                        ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
                getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);

                setCurrentFragmentsTitle();
            } else {
                changeBackButton(false);
            }
        }
        // Checked last so these screens never show an up arrow, whatever the depth.
        if (getCurrentVisibleFragment() instanceof Profile_checkIn_location || getCurrentVisibleFragment() instanceof SendStatementFragment){
            changeBackButton(false);
        }
        // The filter screen shows a close icon; every other screen gets the back arrow.
        if(getCurrentVisibleFragment() instanceof PackageListFiltersFragment) {
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_close_white, R.color.black));
        }else{
            this.getSupportActionBar().setHomeAsUpIndicator(
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_toolbar_back, R.color.black));
        }
    }

    private void saveLastFragmentTitle(String tag){
        // The title showing at push time is saved under the tab being pushed to. A tab that is not
        // one of the four saves nothing.
        if(tag.equals(MenuItem.HOME.toString())) {
            lastFragmentTitleHome = getToolbarBinding().textViewTitle.getText().toString();
        }else if(tag.equals(MenuItem.PROFILE.toString())) {
            lastFragmentTitleProfile = getToolbarBinding().textViewTitle.getText().toString();
        }else if(tag.equals(MenuItem.EXPLORE.toString())) {
            lastFragmentTitleExplore = getToolbarBinding().textViewTitle.getText().toString();
        }else if(tag.equals(MenuItem.SCHEDULE.toString())) {
            lastFragmentTitleSchedule = getToolbarBinding().textViewTitle.getText().toString();
        }
    }

    private void saveCurrentFragmentTitle(String tag){
        // Called by tabsClickHandler with the tab being left. configureToolbar reads this value
        // back when the tab is deeper than one screen.
        if(tag.equals(MenuItem.HOME.toString())) {
            currentFragmentTitleHome = getToolbarBinding().textViewTitle.getText().toString();
        }else if(tag.equals(MenuItem.PROFILE.toString())) {
            currentFragmentTitleProfile = getToolbarBinding().textViewTitle.getText().toString();
        }else if(tag.equals(MenuItem.EXPLORE.toString())) {
            currentFragmentTitleExplore = getToolbarBinding().textViewTitle.getText().toString();
        }else if(tag.equals(MenuItem.SCHEDULE.toString())) {
            currentFragmentTitleSchedule = getToolbarBinding().textViewTitle.getText().toString();
        }
    }
    private void setLastFragmentsTitle(){
        // Nested conditionals map the tab to its saved title, and any other tab gets "".
        String lastTitle = mCurrentTab.equals(MenuItem.HOME.toString()) ? lastFragmentTitleHome :
                mCurrentTab.equals(MenuItem.PROFILE.toString()) ? lastFragmentTitleProfile :
                        mCurrentTab.equals(MenuItem.EXPLORE.toString()) ? lastFragmentTitleExplore : mCurrentTab.equals(MenuItem.SCHEDULE.toString()) ? lastFragmentTitleSchedule : "";
        getToolbarBinding().textViewTitle.setText(lastTitle);
    }
    private void setCurrentFragmentsTitle(){
        String currentTitle = mCurrentTab.equals(MenuItem.HOME.toString()) ? currentFragmentTitleHome :
                mCurrentTab.equals(MenuItem.PROFILE.toString()) ? currentFragmentTitleProfile :
                        mCurrentTab.equals(MenuItem.EXPLORE.toString()) ? currentFragmentTitleExplore : mCurrentTab.equals(MenuItem.SCHEDULE.toString()) ? currentFragmentTitleSchedule : "";
        getToolbarBinding().textViewTitle.setText(currentTitle);
    }
    private void setToolbarMenu(){
        // Rebuilt from the screen on top on every call, so items from the previous screen or an
        // earlier call never stay in the toolbar.
        getToolbarBinding().toolbar.getMenu().clear();
        // A screen that replaceFragment put over the Home tab is on no stack: on top, it shows its
        // title and adds its own items.
        Fragment replaced = getCurrentFragment();
        if (mCurrentTab.equals(MenuItem.HOME.toString()) && replaced != null && !mStacks.get(mCurrentTab).contains(replaced)) {
            getToolbarBinding().textViewTitle.setVisibility(View.VISIBLE);
            replaced.onCreateOptionsMenu(getToolbarBinding().toolbar.getMenu(), getMenuInflater());
        } else if (mStacks != null && mStacks.get(mCurrentTab) != null && mStacks.get(mCurrentTab).size() > 0) {
            Fragment fragment = getCurrentVisibleFragment();
            String tag = fragment.getTag();

            if(tag != null) {
                // Only fragments whose tag is listed get toolbar items. They are added without
                // invalidating the menu, as this also runs while the menu is being prepared.
                switch (tag) {
                    case PROFILE:
                    case "profileCheckInHistoryFragmentTag":
                    case "profileCheckInLocationFragmentTag":
                    case "statementInfoFragmentTag":
                    case "sendStatementFragmentTag":
                    case "classesListFragmentTag":
                    case "classesSearchFragmentTag":
                    case "locationListFragmentTag":
                    case "eventParticipantsFragmentTag":
                        fragment.onCreateOptionsMenu(getToolbarBinding().toolbar.getMenu(), getMenuInflater());
                        break;

                    // This second group is handled the same way as the first. A tag in neither
                    // group leaves the toolbar menu empty.
                    case "classConfirmSignUpFragmentTag":
                    case "programConfirmSignUpFragmentTag":
                    case "editContactInfoFragmentTag":
                    case "programSearchFragmentTag":
                    case "programListFragmentTag":
                    case "reservationsLocationListListFragmentTag":
                    case "reservationParticipantsFragmentTag":
                    case "reservationsAdvancedOptionsFragmentTag":
                    case "reservationsListFragmentTag":
                    case "reservationsSpecificRoomsFragmentTag":
                    case "reservationsSearchFragmentTag":
                    case "packageListFragmentTag":
                    case "locationDetailsFragmentTag":
                    case "packageListFiltersFragmentTag":
                        fragment.onCreateOptionsMenu(getToolbarBinding().toolbar.getMenu(), getMenuInflater());
                        break;
                }
            }
         }
    }
    /**
     * Returns the top of the current tab's stack. For an empty or unknown tab it returns a new,
     * unattached HomeUnauthorizedFragment, so instanceof HomeUnauthorizedFragment checks are true
     * in that case.
     */
    public Fragment getCurrentVisibleFragment() {
        if(mStacks != null && mStacks.get(mCurrentTab) != null && mStacks.get(mCurrentTab).size() > 0) {
            return mStacks.get(mCurrentTab).elementAt(mStacks.get(mCurrentTab).size() - 1);
        }else{
            return new HomeUnauthorizedFragment();
        }
    }
    /**
     * Unlike the current-tab lookups, this returns null for an empty or unknown tab.
     */
    public Fragment getTopFragmentOnTab(String tabName) {
        if(mStacks != null && mStacks.get(tabName) != null && mStacks.get(tabName).size() > 0) {
            return mStacks.get(tabName).elementAt(mStacks.get(tabName).size() - 1);
        }else{
            return null;
        }
    }
    /**
     * A topNth of 1 is the top and 2 is the fragment under it. A stack with fewer than topNth
     * fragments gives a new HomeUnauthorizedFragment, as an empty one does.
     */
    public Fragment getNthFragmentFromTop(int topNth) {
        if(mStacks != null && mStacks.get(mCurrentTab) != null && mStacks.get(mCurrentTab).size() >= topNth) {
            return mStacks.get(mCurrentTab).elementAt(mStacks.get(mCurrentTab).size() - topNth);
        }else{
            return new HomeUnauthorizedFragment();
        }
    }
    /**
     * topNth counts from 1 at the top and must be between 1 and the stack size, since only
     * emptiness is checked before indexing. Example: [A, B, C] with topNth 2 gives B.
     */
    public Fragment getNthFragmentFromTopInTab(String tab, int topNth) {
        if(mStacks != null && mStacks.get(tab) != null && mStacks.get(tab).size() > 0) {
            return mStacks.get(tab).elementAt(mStacks.get(tab).size() - topNth);
        }else{
            return new HomeUnauthorizedFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A near-expired token restarts from the splash screen. NO_HISTORY keeps that screen out
        // of the back stack, and this activity finishes.
        if(hasZETokenExpired()) {
            Intent intent = new Intent(this, SplashActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // Otherwise the toolbar, its items and the visible fragment are refreshed on the next
            // main-loop pass.
            reLoadView();
        }
    }

    /**
     * Maps a menu title string resource to the fragment classes to strip from the tab's stack.
     * Each clearTwinStack call sees the stack as the previous one left it, and an unlisted title
     * changes nothing.
     */
    public void clearTwinFragment(int menuTitle, String currentTab){
        switch (menuTitle){
            case R.string.appointment_request:
               clearTwinStack(AppointmentRequestFragment.class.getName(),currentTab);
               break;
            case R.string.menu_classes:
                clearTwinStack(ClassInfoFragment.class.getName(),currentTab);
                clearTwinStack(ClassesListFragment.class.getName(),currentTab);
                break;
            case R.string.menu_programs:
                clearTwinStack(ProgramDetailsFragment.class.getName(),currentTab);
                clearTwinStack(ProgramsListFragment.class.getName(),currentTab);
                clearTwinStack(ProgramsSearchFragment.class.getName(),currentTab);
                break;
            case R.string.menu_reservation:
                clearTwinStack(ReservationsListFragment.class.getName(),currentTab);
                clearTwinStack(ReservationsSearchFragment.class.getName(),currentTab);
                break;
            case R.string.menu_packages:
                clearTwinStack(PackageListFragment.class.getName(),currentTab);
                break;
            default:
                break;
        }
    }
    /**
     * Finds the topmost fragment of that class. If it is the root, the whole stack is cleared;
     * otherwise popFrag runs down to the fragment just below it. Example: [Dashboard, ClassesList,
     * ClassInfo, Checkout] with ClassesList removes Checkout, ClassInfo and ClassesList.
     * currentTab must be a tab key.
     */
    public void clearTwinStack(String stackName, String currentTab){
        Stack<Fragment> stack = mStacks.get(currentTab);
        int size = stack.size();
        if(size > 1) {
            for (int index = size; index > 0; index--) {
                if (stack.elementAt(index - 1).getClass().getName().equals(stackName)) {
                    if (index == 1) {
                        removeAllFrag(currentTab);
                        return;
                    }
                    popFrag(currentTab, stack.elementAt((index - 1) - 1).getClass().getName());
                    return;
                }
            }
        }else if(size == 1 && currentTab.equals(MenuItem.HOME.toString()) && !(Objects.requireNonNull(mStacks.get(currentTab)).get(0) instanceof DashboardFragment)){
            Fragment topFrag = Objects.requireNonNull(mStacks.get(currentTab)).get(0);
            Objects.requireNonNull(mStacks.get(currentTab)).pop();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(topFrag);
            fragmentTransaction.commitNow();
            return;
        }
    }

    private boolean hasZETokenExpired() {
        // The expiry time is read as seconds and the stored time as milliseconds. Example: with
        // expires_in 7200, the token counts as expired once more than 3,600,000 ms have passed
        // since it was generated. A stored time of 0 or less never counts as expired.
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        // expired one hour before the reported expiry time
        if(AppAdapter.prefs().getZETokenGenerationTime() > 0 && currentTimeStamp - AppAdapter.prefs().getZETokenGenerationTime() > (AppAdapter.prefs().getZETokenExpiresInTime() - 3600L) * 1000L) {
            return true;
        }
        return false;
    }

    private void reLoadView() {
        // Posted so it runs after the current lifecycle callback returns, reading the stacks as
        // they are then.
        new Handler(Looper.getMainLooper()).post(() -> {
            configureToolbar();
            setToolbarMenu();
            getCurrentVisibleFragment().onResume();
        });
    }

    private void refreshZEToken() {
        mSplashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        Calendar cal = Calendar.getInstance();

        this.showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));

        // Define authorization header payload
        String clientIdSecret = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
        String clientIdSecret64 =  Base64.encodeToString(clientIdSecret.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String basicEncoded = "Basic " + clientIdSecret64;

        mSplashViewModel.getZERefreshToken(AppAdapter.prefs().getRefreshToken(), basicEncoded);
        mSplashViewModel.getZERBearerData().observe(this, new Observer<Resource<BearerResponse>>() {
            @Override
            public void onChanged(Resource<BearerResponse> bearerResourceResource) {
                // Remove the observer so only the first result is handled
                mSplashViewModel.getZERBearerData().removeObservers(StartActivity.this);
                // Check if valid data is returned
                if(bearerResourceResource != null) {
                    long tokenTimeStamp = cal.getTimeInMillis();
                    AppAdapter.prefs().setZETokenGenerationTime(tokenTimeStamp);
                    AppAdapter.prefs().setZETokenExpiresInTime(bearerResourceResource.data.getExpires_in());
                    reLoadView();
                }
                hideProgressDialog();
            }
        });
    }
}
