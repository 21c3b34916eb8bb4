package com.selrovio.mobileapp.ui.fragments.schedule;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.GravityEnum;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleAttendeesListAdapter;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Attendee;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.data.response.PaymentOptionsResponse;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBinding;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBinding;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.activity.BaseFragmentActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.ScheduleEventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.TermsConditionsFragment;
import com.selrovio.mobileapp.ui.fragments.checkout.ScheduleSelectPayMethodFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesInstructorsListFragment;
import com.selrovio.mobileapp.ui.fragments.login.SuccessScreenFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.instructor.ScheduleInstructorInfoFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.ui.tools.ScheduleEventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ShareLinkUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.viewmodel.UserViewModel;
import com.selrovio.mobileapp.views.WindowScreenSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Details screen for one scheduled class. It drives a collapsing header from scroll position, a
 * share action, a favorite toggle and add-to-calendar, and keeps the bottom sign-up bar in sync
 * with class participants.
 *
 * Class detail screen: it shows favorite state, participants, the checkout fee and payment
 * options, and updates the bottom action bar as their data loads.
 *
 * Detail screen for one scheduled class. It handles registration-related actions (unregister,
 * leave waitlist, unregistration fee), instructor navigation and the club call. It also receives
 * instructor row clicks from its adapter.
 *
 * Shows a scheduled class and drives the bottom-sheet flow for signing up, joining or leaving a
 * waitlist, and unregistering.
 *
 * Class-details screen. The confirm bottom sheet's labels and rows are driven by view-model state
 * read in getConfirmDialogButtonStatusAndClickType, not by arguments.
 *
 * Class details screen that signs users up for a class or its wait list, with or without payment.
 * It then opens either a roster success screen or a generic success screen.
 *
 * Class details screen. It loads checkout and instructor data through shared ViewModels and reacts
 * to sticky relogin events while started.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding> implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {

    /**
     * Class being shown. It is replaced whenever the activity-scoped getClassInfo value is
     * observed non-null, and most requests read the class id and date from here, so those requests
     * must not start before the first class value has been stored.
     */
    private ClassInfo mClassInfo;
    /**
     * Taken from the activity's ViewModelProvider in initData, so the instructor info it loads
     * belongs to the activity rather than to this fragment.
     */
    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Created anew each time the attendee dialog opens, with the names and photos built for that
     * dialog.
     */
    private ScheduleAttendeesListAdapter mAttendeesAdapter;
    private boolean mShouldClearInfo;
    /**
     * True only when auth data exists and favorites are switched on in prefs. It is computed in
     * initData and again on each onResume that refreshes the screen, and it gates both the
     * favorites query and the heart and its container.
     */
    private boolean isFavoriteEnabled;
    /**
     * Favorite class ids for the selected profile, filled by the local database query in
     * getFavoriteClasses. It stays null until that query emits, which keeps the heart click a
     * no-op; the click edits this list in place and sends the whole list to updateFavoriteClasses.
     */
    private List<Integer> mFavoriteClassesIds;
    /**
     * Drives the filled or unfilled heart in updateStarIcon; it is recomputed only when the
     * favorites query emits, by checking whether the list contains this class id.
     */
    private boolean mIsFavourite;
    private FavoritesViewModel mFavoritesViewModel;
    private String title;
    /**
     * Location of the class, looked up by id in updateViews. It stays null when the class has no
     * location id or the lookup finds nothing; the share text and calendar dialog then use an
     * empty title and the call action shows a warning instead.
     */
    private Location mLocation;
    /**
     * Scratch copy of the selected profile id from prefs, refreshed right before each database
     * lookup of the primary user.
     */
    private int mSelectedProfileId = 0;
    /**
     * Fee shown before a checkout arrives: the class member fee on the first class value when
     * still empty, later the checkout subtotal or the null_balance placeholder set in updateViews.
     */
    private String mFee;
    private String mTax;
    /**
     * Total that drives the sheet. It is compared with the literal "$0.00" and with the
     * null_balance string, and the infrastructure-fee code splits it on "$" to read the number, so
     * when it carries an amount it keeps the "$" prefix: "$45.00" gives "45.00".
     */
    private String mTotal;
    /**
     * Action key written by getConfirmDialogButtonStatusAndClickType and read by the confirm
     * button, which compares it with string resources. It can differ from the button text: the
     * edit_waitlist key is paired with a button reading confirm, and sign_single or sign_multi
     * with confirmandPay or confirm.
     */
    public String mStatusOnConfirmBtn = "";
    /**
     * Binding of the most recently built confirm sheet. initConfirmDialog replaces it on each
     * build, and the status, payment and infrastructure-fee methods write into it, so they assume
     * a sheet has been built at least once.
     */
    private DialogScheduleConfirmSignUpBinding mConfirmBottomSheet;
    /**
     * Snapshot of the shared checkout value, taken when the sheet is built with chosen
     * participants and when participants change. Multi-person sign-up and the waitlist read
     * registrant ids from it, and isNeedToPay reads its subtotal, tax and payment flag.
     */
    private Checkout mClassCheckout;
    /**
     * Flow flags, public so other screens can set them: isNewCardAdded makes the next
     * payment-options success select the new card and rebuild the sheet; isWaitlistedClick holds
     * the last status result and gates the confirm button; isNewPaymentMethodClicked keeps a sheet
     * dismissal from resetting the selection; isFromListCtaClicked is passed on to
     * updateBottomBar.
     */
    public Boolean isNewCardAdded = false, isWaitlistedClick = false, isNewPaymentMethodClicked = false, isFromListCtaClicked = false;
    /**
     * Copied from the KEY_IS_CTA_BTN_CLICKED argument and consumed once by updateViews, which then
     * loads payment options in retry mode so the bottom bar is redrawn when the options arrive.
     */
    private boolean isPreviousCtaBtn;

    /**
     * Parses the class date for the reload in updateClassInfo; a date string that does not match
     * throws ParseException there, which is caught and skips the reload and the fee fetch.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);
    /**
     * Activity-scoped instance holding the class, participants, payment options, chosen card and
     * checkout read across this screen; setClassInfoObserver and updateClassInfo use a second
     * instance scoped to this fragment.
     */
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    /**
     * True from the start of a class reload in updateClassInfo until the class-info observer sees
     * SUCCESS or ERROR; while true, onResume leaves the bottom bar's enabled state alone.
     */
    private boolean isInfoUpdating;
    private final ClassesRepository mRepository = new ClassesRepository();
    /**
     * Header mode chosen by getColorWithAlpha on each scroll callback: false while the header is
     * mostly transparent, true once it is mostly opaque. The scroll listeners show the heart and
     * share icons only while it is true, and updateViews picks the toolbar color from it.
     */
    public boolean isToolbarVisible = false;
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    /**
     * Last participants value seen by the participants observer or requestLoggedData; passed to
     * updateBottomBar and read by openSuccessScreen and by the unregister branch of the confirm
     * button.
     */
    private EventParticipants mEventParticipants;
    /**
     * Set after a login event or a payment-options retry. The next participants value then shows
     * any can't-sign-up reason and tells updateBottomBar about the relogin, after which the flag
     * is reset so later values do not repeat the dialog.
     */
    private boolean isAfterRelogin;
    /**
     * Set when the terms link in the sheet is tapped. While set, the sheet's dismiss listener
     * keeps the selection and checkout, and onBackPressed rebuilds the sheet and clears the flag.
     */
    private boolean isTermsAndWaiversClicked;
    /**
     * Price breakdown dialog created by initTotalDialog; its close icon dismisses it.
     */
    private Dialog mTotalDialog;
    /**
     * Dialog for user to confirm his selection
     */
    public Dialog mBottomSheetConfirmDialog;
    private View mConfirmBottomSheet1;
    private DialogConfirmScreenTotalBinding mTotalBinding;
    /**
     * Two decimals with grouping: 1234.5 becomes "1,234.50". Code that parses its output back into
     * a number removes the commas first.
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00");

    /**
     * Screen type from the last goToParticipantsScreen call, or null after
     * goToConfirmSignUpScreen. It is reused whenever the sheet is rebuilt from onBackPressed or
     * after a new card is added, so the rebuilt sheet opens the picker in the same mode.
     */
    private EventParticipantsScreenType participantsScreenType;
    /**
     * Instructor list adapter; updateViews replaces it with a fresh one on each call before
     * handing it the class's instructors.
     */
    private ScheduleEventInstructorAdapter mAdapter;
    /**
     * Kept so setScrollChangedListener can detach the previous listener; without it, each class
     * SUCCESS would stack another listener on the same tree observer.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;

    /**
     * Shows the join-waitlist snackbar once: the pref flag is checked, the snackbar shown and the
     * flag cleared, so a second call does nothing. groupsExResult is cleared at the same time.
     */
    @Override
    public void showJoinWaitlistTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
            mScheduleClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.join_waitlist_successful_title);
            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(false);
        }
    }

    /**
     * Opens the remove-waitlist confirmation dialog straight away; no fee is requested on this
     * path.
     */
    @Override
    public void getRemoveWaitlistFeeData() {
        showUnregistrationWaoitlistDialog();
    }

    /**
     * The window flags are applied to the activity's window, so they stay in force after this
     * fragment leaves. Clearing FLAG_SECURE lets that window be captured in screenshots again, and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added before setStatusBarColor because the platform
     * paints the status bar color only while the window draws its system bar backgrounds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        requireActivity().getWindow().setStatusBarColor(ResourceUtil.getColor(R.color.white));
    }

    /**
     * Obtains the activity-scoped view models and registers the two persistent observers;
     * setClassParticipantsObserver uses mScheduleClassesViewModel, so the view-model lookups must
     * come first.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mShouldClearInfo = true;
        // Both auth data and the favorites pref are required; the value is refreshed on each
        // onResume that refreshes the screen.
        isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
        mScheduleClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);

        // Without arguments the flag keeps its default of false.
        if (getArguments() != null) {
            isPreviousCtaBtn = getArguments().getBoolean("KEY_IS_CTA_BTN_CLICKED");
        }

        // The class-info observer watches the fragment-scoped view model, while the participants
        // observer watches the activity-scoped one.
        setClassInfoObserver();
        setClassParticipantsObserver();
    }

    /**
     * Turns the activity's toolbar off as soon as the view exists; the header views come from this
     * fragment's own binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        enableToolbar(false);
    }

    /**
     * Hides the activity's toolbar, its container and the action bar, tints the calendar, price
     * and attendee views with the primary color, sizes the header image, then restores or posts
     * the class and attaches the class, participants and header click handlers. onDestroy undoes
     * the toolbar changes.
     */
    @Override
    protected void initViews() {
        super.initViews();
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
        getBaseActivity().getSupportActionBar().hide();
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.bottomLayoutText);

        // The calendar button gets a white icon on a primary-colored background, while the price
        // and attendee views take the primary color as their foreground.
        mBinding.imageViewCalendar.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.tvPrice.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.tvAttendes.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));

        ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivAttendeesIcon);
        ResourceUtil.applyPrimaryColorTintToView(mBinding.viewAttendees);

        // The header's back button defers to the activity's back handling.
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBaseActivity().onBackPressed();
            }
        });

        mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.white));

        // Makes the header image square with a side equal to the screen width: on a screen 1080 px
        // wide it is laid out 1080 by 1080.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                WindowScreenSize.getScreenWidth(getContext()),
                WindowScreenSize.getScreenWidth(getContext())
        );
        mBinding.scheduleClassesImage.setLayoutParams(params);

        // Starts with the placeholder; updateViews loads the class logo over it when the class has
        // one and hides the image when it does not.
        GlideApp.with(getActivity()).load("drawable://" + R.drawable.ic_fav_class_placeholder).placeholder(R.drawable.ic_fav_class_placeholder)
                .error(R.drawable.ic_fav_class_placeholder).centerCrop().into(mBinding.scheduleClassesImage);

        // A pending deep-link class wins: processDeepLink consumes and clears it. Otherwise a
        // class this instance already holds, for example when its view is created again, is posted
        // back to the view model as a SUCCESS resource.
        if (mScheduleClassesViewModel.getDeepLinkClassInfo().getValue() != null) {
            processDeepLink();
        } else if (mClassInfo != null) {
            mScheduleClassesViewModel.setClassInfoData(new Resource<>(Status.SUCCESS, mClassInfo, "", null));
        }

        // Removing first keeps a second initViews on the same lifecycle owner from adding a
        // duplicate observer. The observer detaches itself after its first non-null class, so its
        // setup runs once per registration; later class values are picked up by the observers that
        // updateScheduleClassDetailsPageInfo and initConfirmDialog add.
        mScheduleClassesViewModel.getClassInfo().removeObservers(this);
        mScheduleClassesViewModel.getClassInfo().observe(this, classInfo -> {
            // isAdded guards against a value delivered while the fragment is detaching; null
            // values, which the error paths post, are ignored.
            if (!isAdded() || classInfo == null) {
                return;
            }

            mScheduleClassesViewModel.getClassInfo().removeObservers(this);

            this.mClassInfo = classInfo;

            // Keeps a fee already filled from a checkout; only an empty fee takes the class member
            // fee.
            if (mFee == null) {
                mFee = classInfo.getMemberFee();
            }

            // The pref flags are checked here and again inside each show method; since each method
            // clears its flag, a snackbar is shown once per time its flag is set.
            if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
                showRegistrationTopSnackbar();
            }

            if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
                showJoinWaitlistTopSnackbar();
            }

            // Guests stop here: favorites, participants and the bottom-bar refresh in
            // requestLoggedData all need auth data.
            if (AppAdapter.prefs().getAuthData() != null) {
                requestLoggedData();
            }
        });

        mScheduleClassesViewModel.getEventParticipants().removeObservers(this);
        // Unlike the class observer this one stays attached, so each new participants value
        // redraws the bottom bar.
        mScheduleClassesViewModel.getEventParticipants().observe(this, eventParticipants -> {
            if (!isAdded() || eventParticipants == null) {
                return;
            }

            this.mEventParticipants = eventParticipants;

            // The can't-sign-up reason is shown only on the first value after a relogin; the flag
            // is reset after updateBottomBar so later values skip the dialog.
            if (isAfterRelogin && eventParticipants.getCantSignupReason() != null) {
                ScheduleEventFragmentsHelper.showErrorDialog(getActivity(), eventParticipants.getCantSignupReason(), mLocation);
            }


            // Reads mClassInfo for the waitlist spots, so participants must not be delivered
            // before a class value has been stored.
            ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), this.mEventParticipants, mBinding.relativeLayoutBottom,
                    mBinding.bottomLayoutText, isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());

            isAfterRelogin = false;
        });



        // Share is ignored until a class is loaded. The location title falls back to an empty
        // string, and the link is built from the class id and date.
        mBinding.ivRightmost2.setOnClickListener(view -> {
            if (mClassInfo == null) {
                return;
            }

            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_class);
            IntentUtil.shareEventLink(getActivity(), getString(R.string.class_share_link_text,
                    (mLocation != null && mLocation.getTitle() != null) ? mLocation.getTitle() : "", ShareLinkUtil.createClassShareLink(mClassInfo.getClassId(), mClassInfo.getDate())));
        });

        // Ignored until the favorites list has loaded. The whole screen is disabled first so a
        // second tap cannot send an overlapping update; updateFavoriteClasses re-enables it on
        // SUCCESS or ERROR. Whether the class id is already in the list decides which analytics
        // event is logged and which list edit is made before the list is sent.
        mBinding.ivRightmost1.setOnClickListener(view -> {
            if (mFavoriteClassesIds == null) {
                return;
            }
            setAllViewsEnabled(false, mBinding.coordinatorLayoutRootContainer);
            if (mFavoriteClassesIds.contains(mClassInfo.getClassId())) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_unfavorite_class);
                mFavoriteClassesIds.remove(mClassInfo.getClassId());
            } else {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_class);
                mFavoriteClassesIds.add(mClassInfo.getClassId());
            }
            updateFavoriteClasses();
        });

        // Passes this fragment, as the IEventFragmentsHelper, to the shared calendar handler.
        mBinding.imageViewCalendar.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_class_to_calendar);
            ScheduleEventFragmentsHelper.processCalendarClick(this);
        });


    }

    /**
     * Watches class reloads on the fragment-scoped view model. On SUCCESS it clears the updating
     * flag, copies the class into the activity-scoped getClassInfo value that the rest of the
     * screen observes, and installs the header scroll listener; on ERROR it clears that value,
     * shows the message unless it is an invalid-token error, and closes any open confirm sheet.
     */
    private void setClassInfoObserver() {
        ScheduleClassesViewModel scheduleClassesViewModel = ViewModelProviders.of(this).get(ScheduleClassesViewModel.class);
        scheduleClassesViewModel.getClassInfoData().removeObservers(this);
        scheduleClassesViewModel.getClassInfoData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        if (resource.data != null) {
                            mScheduleClassesViewModel.getClassInfo().setValue(resource.data);


                            // With a logo the fade distance comes from classImage and the toolbar
                            // height from rlClassName; without one the two measured views swap
                            // roles. Heights are read once, when the class arrives, so a view not
                            // measured yet contributes 0.
                            if (resource.data.getClassLogo() != null && !resource.data.getClassLogo().isEmpty()) {
                                if (!resource.data.getClassLogo().equals("")) {

                                    // Example with a logo: a 600 px image and a 200 px name bar.
                                    // The background fades in over the first 600 px of scroll, the
                                    // bottom text turns white from about 200 px, and the icons can
                                    // appear from 400 px.
                                    int toolbarHeight = mBinding.rlClassName.getMeasuredHeight();
                                    final int imgHeight = mBinding.classImage.getMeasuredHeight();

                                    setScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                        @Override
                                        public void onScrollChanged() {
                                            int scrollY = mBinding.sv.getScrollY();
                                            int parentHeight = mBinding.rlClassName.getHeight();
                                            // The fade ratio is capped at 1 by taking
                                            // min(imgHeight, scrollY): with a 600 px image,
                                            // scrollY 150 gives 0.25 and any scrollY from 600 up
                                            // gives 1. If the image had not been measured,
                                            // imgHeight is 0 and the ratio is NaN, which the int
                                            // cast in getColorWithAlpha turns into alpha 0. That
                                            // call also switches header mode, so isToolbarVisible
                                            // is current for the checks below.
                                            Drawable colorDrawable1 = new ColorDrawable(
                                                    getColorWithAlpha((float) Math.min(imgHeight, scrollY) / (imgHeight), Color.WHITE, mBinding)
                                            );
                                            mBinding.rlClassName.setBackground(colorDrawable1);
                                            // The threshold is half the measured name-bar height
                                            // plus half its current height; with both at 200 px
                                            // the bottom text turns white from scrollY 200 and
                                            // returns to gray or black below it, gray when the
                                            // service flag is set.
                                            if (scrollY >= (int) (((float) toolbarHeight / 2) + ((float) parentHeight / 2))) {
                                                mBinding.bottomLayoutText.setTextColor(Color.WHITE);
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                if (AppAdapter.prefs().isServiceEnabled()) {
                                                    mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.gray_color));
                                                } else {
                                                    mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.black));
                                                }
                                            }
                                            // Icons are shown only past imgHeight minus the
                                            // name-bar height and only in toolbar mode; below that
                                            // point they are hidden and the spacer takes their
                                            // place, whatever the mode.
                                            if (scrollY >= imgHeight - toolbarHeight) {
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                    mBinding.ivRightmost2.setVisibility(View.VISIBLE);
                                                    mBinding.tvSpacer.setVisibility(View.GONE);
                                                }

                                            } else {
                                                mBinding.ivRightmost1.setVisibility(View.GONE);
                                                mBinding.ivRightmost2.setVisibility(View.GONE);
                                                mBinding.tvSpacer.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });

                                } else {
                                    int toolbarHeight = mBinding.classImage.getMeasuredHeight();
                                    final int imgHeight = mBinding.rlClassName.getMeasuredHeight();

                                    setScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                        @Override
                                        public void onScrollChanged() {
                                            int scrollY = mBinding.sv.getScrollY();
                                            int parentHeight = mBinding.classImage.getHeight();
                                            Drawable colorDrawable1 = new ColorDrawable(
                                                    getColorWithAlpha((float) Math.min(imgHeight, scrollY) / (imgHeight), Color.WHITE, mBinding)
                                            );
                                            mBinding.rlClassName.setBackground(colorDrawable1);

                                            if (scrollY >= (int) ((parentHeight / 2) - ((float) toolbarHeight / 2))) {
                                                mBinding.bottomLayoutText.setTextColor(Color.WHITE);
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                if (AppAdapter.prefs().isServiceEnabled()) {
                                                    mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.gray_color));
                                                } else {
                                                    mBinding.bottomLayoutText.setTextColor(ResourceUtil.getColor(R.color.black));
                                                }
                                            }
                                            if (scrollY <= toolbarHeight) {
                                                mBinding.ivRightmost1.setVisibility(View.GONE);
                                                mBinding.ivRightmost2.setVisibility(View.GONE);
                                                mBinding.tvSpacer.setVisibility(View.VISIBLE);
                                            } else {
                                                if (isToolbarVisible) {
                                                    mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                    mBinding.ivRightmost2.setVisibility(View.VISIBLE);
                                                    mBinding.tvSpacer.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    });

                                }
                            } else {
                                // Without a logo the name bar's own measured height is the fade
                                // distance: with a 200 px bar, scrollY 120 gives ratio 0.6 and
                                // alpha 153, already past the switch to toolbar mode.
                                int toolbarHeight = mBinding.classImage.getMeasuredHeight();
                                final int imgHeight = mBinding.rlClassName.getMeasuredHeight();

                                setScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                    @Override
                                    public void onScrollChanged() {
                                        int scrollY = mBinding.sv.getScrollY();
                                        int parentHeight = mBinding.classImage.getHeight();
                                        Drawable colorDrawable1 = new ColorDrawable(
                                                getColorWithAlpha((float) Math.min(imgHeight, scrollY) / (imgHeight), Color.WHITE, mBinding)
                                        );
                                        mBinding.rlClassName.setBackground(colorDrawable1);

                                        if (scrollY >= (int) ((parentHeight / 2) - ((float) toolbarHeight / 2))) {
                                            mBinding.bottomLayoutText.setTextColor(Color.WHITE);
                                            if (isToolbarVisible) {
                                                mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            if (AppAdapter.prefs().isServiceEnabled()) {
                                                mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.gray_color));
                                            } else {
                                                mBinding.bottomLayoutText.setTextColor(ResourceUtil.getColor(R.color.black));
                                            }
                                        }
                                        // Here the icons stay hidden until scrollY passes the
                                        // measured height of classImage, and then appear only in
                                        // toolbar mode.
                                        if (scrollY <= toolbarHeight) {
                                            mBinding.ivRightmost1.setVisibility(View.GONE);
                                            mBinding.ivRightmost2.setVisibility(View.GONE);
                                            mBinding.tvSpacer.setVisibility(View.VISIBLE);
                                        } else {
                                            if (isToolbarVisible) {
                                                mBinding.ivRightmost1.setVisibility(View.VISIBLE);
                                                mBinding.ivRightmost2.setVisibility(View.VISIBLE);
                                                mBinding.tvSpacer.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            }


                        }
                        break;
                    // LOADING only shows the toolbar spinner; isInfoUpdating stays as
                    // updateClassInfo set it.
                    case LOADING:
                        showToolbarProgress();
                        break;
                    // The shared class value is set to null so no observer keeps a stale class;
                    // the observers here ignore null. Dismissing an open confirm sheet also runs
                    // its dismiss listener.
                    case ERROR:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getClassInfo().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Only one listener installed through this method is attached at a time: the previous one is
     * removed from the same tree observer before the new one is added.
     */
    private void setScrollChangedListener(ViewTreeObserver.OnScrollChangedListener listener) {
        ViewTreeObserver observer = mBinding.sv.getViewTreeObserver();
        if (mScrollChangedListener != null) {
            observer.removeOnScrollChangedListener(mScrollChangedListener);
        }
        mScrollChangedListener = listener;
        observer.addOnScrollChangedListener(listener);
    }

    // Combines the clamped alpha with the RGB part of baseColor; a positive result (low alpha) means the header is still transparent
    public int getColorWithAlpha(float ratio, int baseColor, FragmentClassDetailsScreenBinding binding) {
        // Besides building the color, this sets isToolbarVisible and swaps the two headings and
        // the divider on every call, and it reads mClassInfo, which must be set.
        int newColor = 0;
        // Ratio 0.25 gives alpha 63; the clamp keeps ratios outside 0 to 1 in range, and a NaN
        // ratio casts to 0.
        int alpha = (int) (255 * ratio);
        alpha = Math.min(255, Math.max(0, alpha));
        // Alpha goes in the top byte over the base color's RGB: white with alpha 63 gives
        // 0x3FFFFFFF.
        newColor = (alpha << 24) + (baseColor & 0x00FFFFFF);
        Log.d("color: ", String.valueOf(newColor));
        // The int turns negative once alpha reaches 128, so header mode flips at a ratio of about
        // 0.502: 0x3FFFFFFF is positive and keeps the large heading, 0x99FFFFFF from alpha 153 is
        // negative and shows the toolbar heading. With white as base the RGB part is non-zero, so
        // alpha 0 still counts as positive.
        if (Integer.signum(newColor) == 1) {
            isToolbarVisible = false;
            binding.tvClassHeading.setVisibility(View.GONE);
            binding.tvHeading.setVisibility(View.VISIBLE);

            // In header mode the divider shows only for classes without a logo; in toolbar mode it
            // is always shown.
            if (mClassInfo.getClassLogo() != null && !mClassInfo.getClassLogo().isEmpty()) {
                binding.viewBelowToolbar.setVisibility(View.GONE);
            } else {
                binding.viewBelowToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            isToolbarVisible = true;
            binding.tvClassHeading.setVisibility(View.VISIBLE);
            binding.tvHeading.setVisibility(View.GONE);
            binding.viewBelowToolbar.setVisibility(View.VISIBLE);
        }

        return newColor;
    }

    /**
     * Persistent observer that copies each successful participants response into the shared
     * getEventParticipants value. getClassParticipants removes every observer this fragment has on
     * the same LiveData, this one included, before adding its own.
     */
    private void setClassParticipantsObserver() {
        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(this);
        mScheduleClassesViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        // Both the response and its payload must be present; an empty success
                        // leaves the previous participants in place.
                        if (resource.data != null && resource.data.getData() != null) {
                            mScheduleClassesViewModel.getEventParticipants().setValue(resource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        // Clearing the value keeps the error from being delivered again to the
                        // next observer that attaches.
                        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Starts the payment-options request and observes its result. On SUCCESS it may append a
     * house-charge entry, publishes the options and, after a new card was added, selects it and
     * rebuilds the sheet; the result observer then detaches. With isFromTryAgain true, the first
     * options value also redraws the bottom bar once.
     */
    private void getPaymentOptionsData(boolean isFromTryAgain) {
        // The lambda below needs a flag it can clear after one use; an AtomicBoolean serves as
        // that effectively-final holder.
        AtomicBoolean isFromTryAgainAfterRetryRunning = new AtomicBoolean(isFromTryAgain);
        mScheduleClassesViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
        mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(this);
        mScheduleClassesViewModel.getPaymentOptionsData().observe(this, new Observer<Resource<PaymentOptionsResponse>>() {
            @Override
            public void onChanged(Resource<PaymentOptionsResponse> paymentOptionsResponseResource) {
                if (paymentOptionsResponseResource != null) {
                    switch (paymentOptionsResponseResource.status) {
                        case SUCCESS:
                            hideToolbarProgress();
                            if (paymentOptionsResponseResource.data != null) {
                                if (paymentOptionsResponseResource.data.getData() != null) {
                                    PaymentOptions fetchedPaymentOptions = paymentOptionsResponseResource.data.getData();
                                    // House charge appears as a pseudo card with id 0 and type
                                    // chargetoaccount at the end of the list. Id 0 is what
                                    // initConfirmDialog and updatePaymentMethodOnConfirmDialog
                                    // show as the house account and what registerToClassPayment
                                    // sends as a house-charge payment.
                                    if (fetchedPaymentOptions.isHouseCharge()) {
                                        List<CreditCard> creditCardList = fetchedPaymentOptions.getCreditCards();
                                        CreditCard houseChargeCreditCard = new CreditCard();
                                        houseChargeCreditCard.setId(0);
                                        houseChargeCreditCard.setType("chargetoaccount");
                                        houseChargeCreditCard.setPrimary(false);
                                        houseChargeCreditCard.setExpired(false);
                                        creditCardList.add(houseChargeCreditCard);
                                        fetchedPaymentOptions.setCreditCards(creditCardList);
                                    }
                                    mScheduleClassesViewModel.getPaymentOptions().setValue(fetchedPaymentOptions);
                                    // After a card is added, the last card the server returned is
                                    // selected: with the house entry appended the list ends with
                                    // that card and then the house entry, so index size-2 is used;
                                    // a list of four gives index 2, and without house charge index
                                    // size-1.
                                    if (isNewCardAdded) {
                                        if (fetchedPaymentOptions.isHouseCharge()) {
                                            mScheduleClassesViewModel.getChosenCreditCard().setValue(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().get(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().size() - 2));
                                        } else {
                                            mScheduleClassesViewModel.getChosenCreditCard().setValue(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().get(mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().size() - 1));
                                        }
                                        // Both flags are cleared before the sheet is rebuilt, and
                                        // the rebuild uses the type from the last participants
                                        // call.
                                        isNewCardAdded = false;
                                        isNewPaymentMethodClicked = false;
                                        initConfirmDialog(participantsScreenType);
                                    }
                                    // Detaches after the first usable success so a later value on
                                    // the same LiveData does not reselect a card or rebuild the
                                    // sheet; ERROR detaches as well, LOADING keeps waiting.
                                    mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                                }
                            }
                            break;

                        case ERROR:
                            hideToolbarProgress();
                            mScheduleClassesViewModel.getPaymentOptionsData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                            break;
                        case LOADING:
                            showToolbarProgress();
                            break;
                    }
                }

            }
        });

        // Acts only on the first non-null options value after a retry call: it redraws the bottom
        // bar with both the relogin and list-button flags set, then resets isAfterRelogin and the
        // one-shot flag. isFromListCtaClicked stays true until goToParticipantsScreen or
        // goToConfirmSignUpScreen resets it.
        mScheduleClassesViewModel.getPaymentOptions().observe(this, paymentOptions -> {
            if (paymentOptions != null && isFromTryAgainAfterRetryRunning.get()) {
                isAfterRelogin = true;
                isFromListCtaClicked = true;
                ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), mEventParticipants, mBinding.relativeLayoutBottom, mBinding.bottomLayoutText, isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());
                isAfterRelogin = false;
                isFromTryAgainAfterRetryRunning.set(false);
            }
        });
    }

    /**
     * Logged-in setup: shows or hides the heart, starts the favorites query, and either reuses
     * participants already in the view model or fetches them. The cached path redraws the bottom
     * bar at once; the fetch path does it when the participants observer fires. mClassInfo must be
     * set for the waitlist spots.
     */
    private void requestLoggedData() {
        mBinding.ivRightmost1.setVisibility(isFavoriteEnabled ? View.VISIBLE : View.GONE);
        getFavoriteClasses();
        if (mScheduleClassesViewModel.getEventParticipants().getValue() != null) {
            mEventParticipants = mScheduleClassesViewModel.getEventParticipants().getValue();
            ScheduleEventFragmentsHelper.updateBottomBar(this, getBaseActivity(), mEventParticipants, mBinding.relativeLayoutBottom, mBinding.bottomLayoutText, isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());
        } else {
            getClassParticipants();
        }
    }

    /**
     * Registers this fragment as a lifecycle observer, takes the deep-link class, clears it so a
     * later initViews does not process the same link again, and posts the class as a SUCCESS
     * resource.
     */
    private void processDeepLink() {
        getLifecycle().addObserver(this);
        mClassInfo = mScheduleClassesViewModel.getDeepLinkClassInfo().getValue();
        mScheduleClassesViewModel.getDeepLinkClassInfo().setValue(null);
        mScheduleClassesViewModel.setClassInfoData(new Resource<>(Status.SUCCESS, mClassInfo, "", null));
    }

    private void getCategories() {
        ViewModelProviders.of(this)
                .get(EventCategoriesViewModel.class)
                .getCategoriesLiveData()
                .observe(this, resource -> {
                    if (resource != null && resource.status != Status.LOADING) {
                        // Remove observer
                        ViewModelProviders.of(ScheduleClassDetailsScreenFragment.this)
                                .get(EventCategoriesViewModel.class)
                                .getCategoriesLiveData()
                                .removeObservers(ScheduleClassDetailsScreenFragment.this);
                    }
                });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getAllCategories(AppAdapter.prefs().getToken());
    }

    /**
     * Reloads the class through the fragment-scoped view model, whose observer clears
     * isInfoUpdating. When the user list holds exactly one user, or the class has exactly one
     * participant, the checkout fee is fetched too. The user list must already have a value, since
     * requireNonNull throws otherwise, and the participants value must be set whenever the user
     * count is not 1.
     */
    private void updateClassInfo() {
        if (mClassInfo != null) {

            try {
                // Set before the request so the bottom-bar check in onResume, which runs right
                // after this call, leaves the bar as it is.
                isInfoUpdating = true;
                ViewModelProviders.of(this).get(ScheduleClassesViewModel.class).loadClassInfo(mClassInfo.getClassId(), DATE_FORMAT.parse(mClassInfo.getDate()));
                if (Objects.requireNonNull(ViewModelProviders.of(getBaseActivity()).get(UserViewModel.class).getAllUsers().getValue()).size() == 1 || mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() == 1) {
                    getCheckoutFee(false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the edited favorites list for the selected profile. SUCCESS redraws the heart and
     * ERROR shows the message unless it is an invalid-token error; both clear the LiveData so a
     * stale result is not replayed when the heart is tapped again, and both re-enable the views
     * disabled by the click. LOADING shows a blocking progress dialog.
     */
    private void updateFavoriteClasses() {
        mFavoritesViewModel.getFavoriteClassesData().removeObservers(this);
        mFavoritesViewModel.getFavoriteClassesData()
                .observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case SUCCESS:
                                hideProgressDialog();
                                // updateStarIcon reads mIsFavourite, which changes only when the
                                // favorites query emits again.
                                updateStarIcon();
                                mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                                setAllViewsEnabled(true, mBinding.coordinatorLayoutRootContainer);
                                break;
                            case ERROR:
                                hideProgressDialog();
                                if (!isInvalidToken(resource.errorMessage))
                                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                                setAllViewsEnabled(true, mBinding.coordinatorLayoutRootContainer);
                                break;
                            case LOADING:
                                showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                                break;
                        }
                    }
                });
        // Update favorite classes
        mFavoritesViewModel
                .updateFavoriteClasses(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(), mFavoriteClassesIds);
    }

    /**
     * One-shot participants fetch for this class and date. It replaces all of this fragment's
     * observers on the participants LiveData, including the persistent one from
     * setClassParticipantsObserver, and detaches itself on SUCCESS or ERROR.
     */
    private void getClassParticipants() {
        mScheduleClassesViewModel
                .getClassParticipantsData()
                .removeObservers(this);
        mScheduleClassesViewModel.getClassParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null) {
                switch (eventParticipantResponseResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(this);
                        if (eventParticipantResponseResource.data != null) {
                            mScheduleClassesViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                        }
                        // Re-enables the bottom bar, which onUserLogInEvent disables until
                        // participants have been reloaded.
                        mBinding.relativeLayoutBottom.setEnabled(true);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        if (!isInvalidToken(eventParticipantResponseResource.errorMessage))
                            Toast.makeText(getContext(), eventParticipantResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        if (mBottomSheetConfirmDialog != null)
                            mBottomSheetConfirmDialog.dismiss();
                        mScheduleClassesViewModel.getClassParticipantsData().removeObservers(this);
                        // The value is cleared after detaching so the error is not replayed to a
                        // later observer.
                        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Observes the local favorites query for the selected profile while favorites are enabled.
     * Each emission replaces the list, recomputes whether this class is a favorite and redraws the
     * heart; the observer stays attached, so later changes to the stored favorites update the icon
     * too. mClassInfo must be set before it fires.
     */
    private void getFavoriteClasses() {
        if (isFavoriteEnabled) {
            AppAdapter.database()
                    .favoriteClassDao()
                    .getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId())
                    .observe(this, favoriteClasses -> {
                        if (favoriteClasses != null) {
                            mFavoriteClassesIds = favoriteClasses;
                            mIsFavourite = mFavoriteClassesIds.contains(mClassInfo.getClassId());
                            updateStarIcon();
                        }
                    });
        }
    }

    /**
     * Fetches the checkout for a single payer. SUCCESS stores the Checkout in the shared
     * checkoutValue that the sheet and the total dialog read, copies subtotal, total and tax,
     * clears the error flag and clears the consumed response; ERROR sets the error flag that hides
     * total rows on the sheet. With isAfterRemove true, used after a login, participants are
     * reloaded once the checkout has arrived.
     */
    private void getCheckoutFee(boolean isAfterRemove) {
        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
        mScheduleClassesViewModel.getCheckoutData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getmCheckoutValueError().setValue(false);
                        if (resource.data != null) {
                            if (resource.data.getData() != null) {
                                Checkout checkout = resource.data.getData();


                                if (checkout != null) {
                                    mScheduleClassesViewModel.getCheckoutValue().setValue(checkout);
                                    mFee = checkout.getSubTotal();
                                    mTotal = checkout.getTotal();
                                    mTax = checkout.getTax();
                                }

                                if (isAfterRemove)
                                    getClassParticipants();
                                // Detaches only when a checkout was present; an empty success
                                // leaves the observer waiting on the now-null value.
                                mScheduleClassesViewModel.getCheckoutData().removeObservers(this);

                            }
                        }
                        mScheduleClassesViewModel.getCheckoutData().setValue(null);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getmCheckoutValueError().setValue(true);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        // Payer: the selected profile when it is among the participants, or when there are none to
        // check; otherwise the first participant. With selected profile 42 and participants 7 and
        // 9, the checkout is priced for 7.
        List<Integer> users = new ArrayList<>();
        if (isPrimaryUserEligible()) {
            users.add(AppAdapter.prefs().getSelectedProfileId());
        } else {
            users.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
        }
        mScheduleClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), users, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Returns false only when there is at least one participant and none of their ids matches the
     * selected profile; a null or empty list counts as eligible. With ids "7" and "42" and profile
     * 42 it returns true. Ids are strings, so each must parse as an int or parseInt throws.
     */
    private boolean isPrimaryUserEligible() {
        boolean isPrimaryUserFinded = true;
        EventParticipants eventParticipants = mScheduleClassesViewModel.getEventParticipants().getValue();
        if (eventParticipants != null && eventParticipants.getParticipants() != null && eventParticipants.getParticipants().size() > 0) {
            int selectedProfileCounter = 0;
            for (int i = 0; i < eventParticipants.getParticipants().size(); i++) {
                if (Integer.parseInt(eventParticipants.getParticipants().get(i).getUserId()) == AppAdapter.prefs().getSelectedProfileId()) {
                    selectedProfileCounter++;
                }
            }
            if (selectedProfileCounter <= 0) {
                isPrimaryUserFinded = false;
            }
        }
        return isPrimaryUserFinded;
    }

    /**
     * The heart color filter is applied whichever drawable is chosen, so both states share the
     * same tint.
     */
    private void updateStarIcon() {
        Drawable iconDrawable;
        if (mIsFavourite) {
            iconDrawable = ResourceUtil.getDrawable(R.drawable.heart_filled);

        } else {
            iconDrawable = ResourceUtil.getDrawable(R.drawable.heart_unfilled);
        }
        mBinding.ivRightmost1.setImageDrawable(iconDrawable);
        mBinding.ivRightmost1.setColorFilter(AppAdapter.resources().getColor(R.color.heart_fill));
    }

    /**
     * Recursively sets enabled on every descendant of vg, depth first; vg itself is left as it is.
     */
    private void setAllViewsEnabled(boolean enabled, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setAllViewsEnabled(enabled, (ViewGroup) child);
            }
        }
    }

    /**
     * Asks the server for the unregistration fee for one profile, chosen as in getCheckoutFee, and
     * opens the confirmation dialog with the result. The old value and observers are cleared
     * before the request so a fee from an earlier call is not shown for this one. SUCCESS with
     * data clears and detaches before showing the dialog; ERROR detaches, clears and shows the
     * message unless the token is invalid.
     */
    @Override
    public void getUnregistrationFeeData() {
        int profileId;
        AppAdapter.prefs().getSelectedProfileId();

        if (isPrimaryUserEligible()) {
            profileId = AppAdapter.prefs().getSelectedProfileId();
        } else {
            profileId = Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId());
        }
        mScheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
        mScheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mScheduleClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(), profileId, mClassInfo.getClassId(), mClassInfo.getDate());

        mScheduleClassesViewModel.getClassUnregistrationFeeData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS: {
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            mScheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                            mScheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                            showUnregistrationDialog(resource.data.getData());
                        }
                        break;
                    }
                    case ERROR: {
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Builds a fresh instructor adapter with an empty list and this fragment as click listener;
     * nested scrolling is turned off so the list does not take part in nested scrolling on its
     * own.
     */
    private void initRecyclerView() {
        mAdapter = new ScheduleEventInstructorAdapter(new ArrayList<>(), this, getContext());
        mBinding.recyclerViewClassesInstructorsList.setAdapter(mAdapter);
        mBinding.recyclerViewClassesInstructorsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewClassesInstructorsList.setNestedScrollingEnabled(false);
    }

    private void openMultiplyInstructors() {
        mShouldClearInfo = false;
        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesInstructorsListFragment(), true, true, ClassesInstructorsListFragment.class.getName());
    }

    private void openSingleInstructor(int employeeId) {
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), employeeId, mClassInfo.getClassId());
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab, new ScheduleInstructorInfoFragment(), true, true, ScheduleInstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        hideToolbarProgress();
                        break;
                    case ERROR: {
                        hideToolbarProgress();
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Offers a call when the location has a phone number; otherwise a single-button warning is
     * shown whose button has no action.
     */
    @Override
    public void processClubCall() {
        if (mLocation != null && mLocation.getPhone() != null) {
            showCallDialog(mLocation.getPhone());
        } else {
            DialogHelper.createSingleButtonDialog(getActivity(),
                    getString(R.string.warning),
                    getString(R.string.ph_no_not_available),
                    getString(R.string.dismiss), (dialog, which) -> {
                        //nothing to do
                    }).build().show();
        }
    }

    /**
     * Refreshes only while the activity reports this fragment as the visible one: reloads the
     * class, redraws the views, recomputes the favorites flag, turns a pending relogin request
     * into an event and sets the waitlist binding flag. updateViews reads mClassInfo without a
     * null check, so a class must be held by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideProgressDialog();
        enableToolbar(false);
        if (mActivity.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment) {
            updateClassInfo();
            updateViews();
            isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();

            // updateClassInfo just above sets isInfoUpdating when it starts a reload, so the bar
            // is enabled here only when no reload is pending.
            if (!isInfoUpdating) {
                mBinding.relativeLayoutBottom.setEnabled(true);
            }
            // A pending relogin request in prefs becomes a sticky AuthErrorEvent; the pref is
            // cleared so the event is posted once.
            if (AppAdapter.prefs().getShowReLoginPopUp()) {
                EventBus.getDefault().postSticky(new AuthErrorEvent());
                AppAdapter.prefs().setShowReLoginPopUp(false);
            }

            // The waitlist binding flag is true only with the feature on and a class whose
            // available spots are not the literal "Unlimited"; without a class it is false.
            if (AppAdapter.prefs().isWaitListEnabled() && mClassInfo != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
                mBinding.setIsWaitListEnabled(true);
            } else {
                mBinding.setIsWaitListEnabled(false);
            }
            getToolbarBinding().textViewTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the registration snackbar once, clearing its pref flag and groupsExResult at the same
     * time.
     */
    @Override
    public void showRegistrationTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
            mScheduleClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
        }
    }

    /**
     * Binds the class to the header and body: fee, roster flag, attendee count, logo or no-logo
     * layout, favorites, date and time, location and instructors. It then starts the
     * payment-options request and seeds mFee, mTotal and mTax from the shared checkout or the
     * null_balance placeholder. mClassInfo must be set.
     */
    private void updateViews() {
        int paddingInDp = 60;
        mBinding.setClassInfo(mClassInfo);
        mBinding.setFee(mClassInfo.getTotalFee());
        mBinding.setIsCommunityRoasterEnabled(mClassInfo.getCommunityRoster());
        updateAttendeeAction();
        mBinding.rlAttendees.setOnClickListener(view -> initDialogAttendess());
        // With a logo the image is loaded and cached on disk, and the toolbar is transparent in
        // header mode and white in toolbar mode. Without one the class heading and divider are
        // shown, sv gets a 60 dp top margin under the white toolbar, and the image is hidden; at a
        // density of 3 that margin is 180 px.
        if (mClassInfo.getClassLogo() != null && !mClassInfo.getClassLogo().isEmpty()) {
            mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.transparent));
            GlideApp.with(getActivity())
                    .load(mClassInfo.getClassLogo())
                    .placeholder(R.drawable.ic_fav_class_placeholder)
                    .error(R.drawable.ic_fav_class_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(mBinding.scheduleClassesImage);
            if (!isToolbarVisible) {
                mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.transparent));
            } else {
                mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
            }

        } else {
            if (isToolbarVisible) {
                mBinding.tvClassHeading.setVisibility(View.VISIBLE);
            }
            mBinding.viewBelowToolbar.setVisibility(View.VISIBLE);
            ViewsUtil.setMargins(mBinding.sv, 0, ViewsUtil.convertDpToPx(getBaseActivity(), paddingInDp), 0, 0);
            mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
            mBinding.scheduleClassesImage.setVisibility(View.GONE);
        }

        // The favorite container shows only with auth data and favorites on; isFavoriteEnabled
        // already includes the auth check.
        mBinding.favCtn.setVisibility((AppAdapter.prefs().getAuthData() != null && isFavoriteEnabled) ? View.VISIBLE : View.GONE);

        updateStarIcon();

        // Times must match R.string.full_date_format and the date R.string.year_date_format; a
        // parse failure is only logged and leaves the Date null, while the format calls below need
        // non-null Dates, so all three strings must parse.
        SimpleDateFormat formatYear = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat sdfDate = new SimpleDateFormat("EEE, MMM dd,", Locale.ENGLISH);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        Date start = null;
        Date end = null;
        Date selectedDate = null;
        try {
            start = fullDateFormat.parse(mClassInfo.getTimeBegin());
            end = fullDateFormat.parse(mClassInfo.getTimeUntil());
            selectedDate = formatYear.parse(mClassInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The date shows abbreviated weekday, abbreviated month and two-digit day with a trailing
        // comma; times use h:mm aa, so a class from 9:05 to 10:00 in the morning reads "9:05 AM -
        // 10:00 AM".
        mBinding.setDate(sdfDate.format(selectedDate));
        String startTime = sdfTime.format(start);
        String endTime = sdfTime.format(end);
        mBinding.setTime(startTime + " - " + endTime);

        title = startTime + " - " + mClassInfo.getClassName();

        // The location is looked up synchronously by id each time the views are refreshed; a class
        // without a location id keeps the previous value.
        if (mClassInfo != null && mClassInfo.getLocationId() != null)
            mLocation = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());

        if (mLocation != null) {
            mBinding.setLocationName(mLocation.getTitle());
        }
        if (mLocation == null || mLocation.getTitle() == null || mLocation.getTitle().isEmpty()
                || mClassInfo.getResource() == null || mClassInfo.getResource().isEmpty()) {
            mBinding.setIsLocationDivider(true);
        } else {
            mBinding.setIsLocationDivider(true);
        }

        initRecyclerView();
        // One instructor is shown by name. With more, the first name is followed by
        // instructors_count_dynamic formatted with the number of others, then "other" or "others":
        // three instructors give the first name, a count of 2 and "others".
        List<EventInstructor> eventInstructorList = mClassInfo.getInstructors();
        if (eventInstructorList != null && eventInstructorList.size() > 0) {
            mBinding.setInstructorsList(true);
            mAdapter.setInstructors(eventInstructorList);
            if (eventInstructorList.size() == 1) {
                mBinding.setInstructors(eventInstructorList.get(0).getName());
            } else {
                String instructorPlural = String.format(eventInstructorList.get(0).getName() + " + " + getString(R.string.instructors_count_dynamic), (eventInstructorList.size() - 1));
                if (eventInstructorList.size() == 2) {
                    mBinding.setInstructors(instructorPlural + " other");
                } else {
                    mBinding.setInstructors(instructorPlural + " others");
                }
            }

        } else {
            mBinding.setInstructorsList(false);
            mBinding.setInstructors("");
        }

        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        // The CTA argument is consumed on the first refresh: only that call loads payment options
        // in retry mode, which redraws the bottom bar once the options arrive.
        if (isPreviousCtaBtn) {
            isPreviousCtaBtn = false;
            getPaymentOptionsData(true);
        } else {
            getPaymentOptionsData(false);
        }

        // A checkout left by an earlier fetch seeds the amounts; otherwise every amount is set to
        // null_balance, the value the sheet compares against to hide the total breakdown.
        Checkout checkout = mScheduleClassesViewModel.getCheckoutValue().getValue();
        if (checkout != null) {
            mFee = checkout.getSubTotal();
            mTotal = checkout.getTotal();
            mTax = checkout.getTax();
        } else {
            mFee = AppAdapter.resources().getString(R.string.null_balance);
            mTotal = AppAdapter.resources().getString(R.string.null_balance);
            mTax = AppAdapter.resources().getString(R.string.null_balance);
        }
    }

    /**
     * Tapping call passes the number to PermissionsUtil to request the call permission; cancel has
     * no handler.
     */
    private void showCallDialog(final String phoneNumber) {
        DialogHelper.createTwoButtonDialog(getContext(), phoneNumber, null, getString(R.string.cancel), getString(R.string.call),
                (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), phoneNumber),
                null).titleGravity(GravityEnum.CENTER).build().show();
    }

    /**
     * Unregisters one participant, chosen as in getCheckoutFee. On SUCCESS it closes the sheet,
     * detaches and clears the result, requests participants again, reloads the class, refreshes
     * the page from the class value and records the class id with setCancelEventId. ERROR hides
     * the progress dialog, shows the message unless the token is invalid and closes the sheet.
     */
    private void unregisterForClass() {

        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mScheduleClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {

                    case SUCCESS: {
                        hideToolbarProgress();
                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationData().setValue(null);
                        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
                        mScheduleClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();

                        // Checks whether the fragment below this one in the current tab's stack is
                        // FamilyScheduleFragment; if it is, the page refresh does not hide the
                        // progress dialog. Example: a stack of Home, FamilySchedule and this
                        // screen has size 3, and element 1 is FamilySchedule. The stack needs at
                        // least two entries.
                        updateScheduleClassDetailsPageInfo(true, Objects.requireNonNull(mActivity.mStacks.get(mActivity.mCurrentTab)).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2) instanceof FamilyScheduleFragment);
                        // The class id is recorded on the activity-scoped UserActivityViewModel.
                        ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class).setCancelEventId((mClassInfo.getClassId()));
                        break;
                    }
                    case ERROR: {
                        hideProgressDialog();
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        break;
                    }
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                }
            }
        });
        int participantId;
        AppAdapter.prefs().getSelectedProfileId();
        if (isPrimaryUserEligible()) {
            participantId = AppAdapter.prefs().getSelectedProfileId();
        } else {
            participantId = Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId());
        }

        mScheduleClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(), participantId, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Leaves the waitlist through the same unregisterForClass request, for the participant chosen
     * as in getCheckoutFee. SUCCESS does not hide the progress dialog itself;
     * updateScheduleClassDetailsPageInfo hides it, since isDelayNeeded is true and
     * isFamilySchedule false.
     */
    private void removeWaitlistForClass() {

        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mScheduleClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {

                    case SUCCESS: {
                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationData().setValue(null);
                        // Participants are requested directly on the view model; whichever
                        // observer is attached to the participants data at that point receives
                        // them.
                        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
                        mScheduleClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();

                        updateScheduleClassDetailsPageInfo(true, false);
                        break;
                    }
                    case ERROR: {
                        hideProgressDialog();
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        break;
                    }
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                }
            }
        });
        int participantId;
        AppAdapter.prefs().getSelectedProfileId();
        if (isPrimaryUserEligible()) {
            participantId = AppAdapter.prefs().getSelectedProfileId();
        } else {
            participantId = Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId());
        }
        mScheduleClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(), participantId, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Adds an observer on the activity-scoped class value that rebinds the class and attendee
     * count on each non-null value, and hides the progress dialog when isDelayNeeded is true and
     * isFamilySchedule false. LiveData hands a newly attached observer the current value, so that
     * hide can happen as soon as the observer is added.
     */
    public void updateScheduleClassDetailsPageInfo(boolean isDelayNeeded, boolean isFamilySchedule) {
        mScheduleClassesViewModel.getClassInfo().observe(this, new Observer<ClassInfo>() {
            @Override
            public void onChanged(@Nullable ClassInfo classInfo) {
                if (classInfo != null) {
                    mClassInfo = classInfo;
                    mBinding.setClassInfo(mClassInfo);
                    updateAttendeeAction();
                }
                if (isDelayNeeded && !isFamilySchedule) {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Entry point from the bottom bar for participant-based flows. Nothing happens until payment
     * options are loaded. MODIFY and VIEW, ADD with someone waitlisted, or anyone registered open
     * the participant picker unless the sheet is already showing; other cases open the confirm
     * sheet directly. The available and waitlist spot counts are then stored in the view model.
     */
    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType participantsScreenType) {

        isFromListCtaClicked = false;
        if (mScheduleClassesViewModel.getPaymentOptions().getValue() == null) {
            return;
        }
        this.participantsScreenType = participantsScreenType;
        // The participants value must be non-null here; getParticipants is read without a check.
        ArrayList<EventParticipant> participants = mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants();
        if ((participantsScreenType == EventParticipantsScreenType.MODIFY || participantsScreenType == EventParticipantsScreenType.VIEW)
                || ((participantsScreenType == EventParticipantsScreenType.ADD) && ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(participants))
                || (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(participants))) {

            if (mBottomSheetConfirmDialog == null || !mBottomSheetConfirmDialog.isShowing()) {
                initSelectParticipantsList(participantsScreenType);
            }
        } else {
            // An ADD with nobody waitlisted or registered goes straight to the confirm sheet.
            initConfirmDialog(participantsScreenType);
        }

        mShouldClearInfo = false;
        // Spots are either the literal "Unlimited", stored as UNLIMITED_AVAILABLE_SPOTS_VALUE, or
        // a number string such as "5", stored as 5; any other text makes Integer.valueOf throw.
        if (mClassInfo.getAvailableSpots() != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(mClassInfo.getAvailableSpots()));
        } else {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }

        if (Integer.valueOf(mClassInfo.getWaitlistSpots()) != null) {
            mScheduleClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(mClassInfo.getWaitlistSpots()));
        }

    }

    /**
     * Direct sign-up without the picker: once payment options are loaded, the sheet is built with
     * a null type, and that null type is also what its participant chevron later passes to the
     * picker.
     */
    @Override
    public void goToConfirmSignUpScreen() {

        isFromListCtaClicked = false;
        if (mScheduleClassesViewModel.getPaymentOptions().getValue() == null) {
            return;
        }
        mShouldClearInfo = false;
        participantsScreenType = null;
        initConfirmDialog(null);
    }

    /**
     * Builds and shows the confirm sheet unless one is already showing. It sizes the window as a
     * 558 dp bottom sheet, fills class, date, time, instructor, participants, payment method and
     * total, sets the fee text, computes the button state, wires the breakdown, picker, payment,
     * terms and confirm actions, and resets the selection on dismissal. Payment options and
     * participants must already be loaded.
     */
    private void initConfirmDialog(EventParticipantsScreenType participantsScreenType) {

        // A showing sheet is kept as it is, so callers such as onBackPressed and the
        // payment-options success can call this without building a second one.
        if (mBottomSheetConfirmDialog != null && mBottomSheetConfirmDialog.isShowing()) {
            return;
        }

        hideProgressDialog();
        hideToolbarProgress();
        // A new Dialog and binding are created on each build, replacing the fields that other
        // methods write into.
        mBottomSheetConfirmDialog = new Dialog(getContext(), R.style.FullWidth_Dialog);
        mConfirmBottomSheet = DialogScheduleConfirmSignUpBinding
                .inflate(LayoutInflater.from(mBottomSheetConfirmDialog.getContext()));
        mBottomSheetConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetConfirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mBottomSheetConfirmDialog.getWindow().getAttributes());
        // The sheet height is 558 dp; at a density of 3 that is 1674 px.
        layoutParams.height = ViewsUtil.convertDpToPx(getBaseActivity(), 558);
        mBottomSheetConfirmDialog.getWindow().setAttributes(layoutParams);

        mBottomSheetConfirmDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetConfirmDialog.setContentView(mConfirmBottomSheet.getRoot());
        // Defaults for a paid sign-up: confirm-and-pay text, no waitlist message, payment row
        // visible. getConfirmDialogButtonStatusAndClickType later overrides these per status.
        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
        // Keeps the sheet's class in step with the shared class value and looks up the location
        // for each value, showing its title when found.
        mScheduleClassesViewModel.getClassInfo().observe(this, classInfo -> {
            if (classInfo != null) {
                mClassInfo = classInfo;
                mConfirmBottomSheet.setClassInfo(mClassInfo);
                Location location = null;
                if (mClassInfo.getLocationId() != null) {
                    location = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
                }
                if (location != null) {
                    mConfirmBottomSheet.setLocationName(location.getTitle());
                }
                if (location != null && location.getTitle() != null && !location.getTitle().isEmpty()
                        && mClassInfo.getResource() != null && !mClassInfo.getResource().isEmpty()) {
                    mConfirmBottomSheet.setIsLocationDivider(true);
                } else {
                    mConfirmBottomSheet.setIsLocationDivider(true);
                }
            }
        });

        SimpleDateFormat yearDateFormat = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd,", Locale.ENGLISH);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        Date timeBegin = null;
        Date timeUntil = null;
        Date date = null;

        try {
            timeBegin = fullDateFormat.parse(mClassInfo.getTimeBegin());
            timeUntil = fullDateFormat.parse(mClassInfo.getTimeUntil());
            date = yearDateFormat.parse(mClassInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mConfirmBottomSheet.setDate(dateFormat.format(date));

        String timeBeginFormatted = timeFormat.format(timeBegin);
        String timeUntilFormatted = timeFormat.format(timeUntil);

        mConfirmBottomSheet.setTime(timeBeginFormatted + " - " + timeUntilFormatted);

        title = timeBeginFormatted + " - " + mClassInfo.getClassName();

        // The participant chevron is hidden when there is exactly one participant.
        if (mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() == 1) {
            mConfirmBottomSheet.ivSelectParticipantsChevron.setVisibility(View.GONE);

        } else {
            mConfirmBottomSheet.ivSelectParticipantsChevron.setVisibility(View.VISIBLE);
        }

        // Seeds the chosen card, primary first and otherwise the first in the list, before the
        // empty-list check below.
        updateCreditCard();

        // With no cards at all the sheet either shows the missing-payment row, when prefs forbid
        // adding cards, or prompts to select a payment method. buttonClickedForPaySignUp treats
        // both states as no payment method and blocks a paid sign-up.
        if (mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().isEmpty()) {

            if (!AppAdapter.prefs().getCanAddCC()) {
                mConfirmBottomSheet.ctnCardDetail.setVisibility(View.GONE);
                mConfirmBottomSheet.ivSelectPaymentChevron.setVisibility(View.GONE);
                mConfirmBottomSheet.ctnMissingPaymentType.setVisibility(View.VISIBLE);
            } else {
                mConfirmBottomSheet.ctnCardDetail.setVisibility(View.VISIBLE);
                mConfirmBottomSheet.ivSelectPaymentChevron.setVisibility(View.VISIBLE);
                mConfirmBottomSheet.ctnMissingPaymentType.setVisibility(View.GONE);
                mConfirmBottomSheet.tvCreditCardTitle.setText(R.string.selectPaymentMethod);
                mConfirmBottomSheet.cardIcon.setVisibility(View.GONE);
            }
        } else {
            CreditCard selectedCC = updateCreditCard();
            // A null pick or id 0, the house-charge entry added in getPaymentOptionsData, is shown
            // as the house account without a card icon.
            if (selectedCC == null || selectedCC.getId() == 0) {
                mConfirmBottomSheet.tvCreditCardTitle.setText("Charge My House Account");
                mConfirmBottomSheet.cardIcon.setVisibility(View.GONE);
            } else {
                String cardType = selectedCC.getType();
                if (cardType != null) {
                    Drawable drawable = null;
                    // Card types map to icons: MASTER_CARD exactly or MC ignoring case, VISA,
                    // AMERICAN_EXPRESS, and DISCOVER or DISC; any other type sets no drawable
                    // while the icon view is still shown.
                    if (cardType.equals(CreditCardType.MASTER_CARD.toString()) || cardType.equalsIgnoreCase(CreditCardType.MC.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
                    } else if (cardType.equals(CreditCardType.VISA.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                    } else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                    } else if (cardType.equals(CreditCardType.DISCOVER.toString()) || cardType.equals(CreditCardType.DISC.toString())) {
                        drawable = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                    }
                    if (drawable != null) {
                        mConfirmBottomSheet.cardIcon.setImageDrawable(drawable);
                    }
                }
                mConfirmBottomSheet.cardIcon.setVisibility(View.VISIBLE);
                // The masked title keeps only the card's last four digits after three masked
                // groups.
                mConfirmBottomSheet.tvCreditCardTitle.setText(" **** **** **** " + selectedCC.getLastFourDigits());
            }
        }


        // The first instructor is shortened to first name and initial: "First Last" becomes "First
        // L."; a single-word name is kept whole.
        List<EventInstructor> instructors = mClassInfo.getInstructors();
        String instructorNames = null;
        if (instructors != null && instructors.size() > 0) {
            String[] instructorFullName = instructors.get(0).getName().split(" ");
            instructorNames = instructorFullName.length > 1 ? instructorFullName[0] + " " + instructorFullName[1].charAt(0) + "." : instructorFullName[0];
        }

        mConfirmBottomSheet.setInstructors(instructorNames);
        List<EventParticipant> participantsList;

        // Rebuild with participants already chosen: names come from the checkout registrants when
        // there are any, otherwise from the participant whose id matches the selected profile. The
        // state and total are then taken from mClassCheckout.
        if (mScheduleClassesViewModel.getChosenParticipants().getValue() != null &&
                mScheduleClassesViewModel.getChosenParticipants().getValue().size() != 0) {
            mClassCheckout = mScheduleClassesViewModel.getCheckoutValue().getValue();
            mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants();
            if (mClassCheckout != null && mClassCheckout.getRegistrants() != null && !mClassCheckout.getRegistrants().isEmpty()) {
                updateRegistrantsValues(mScheduleClassesViewModel.getCheckoutValue().getValue());
            } else {
                if (mScheduleClassesViewModel.getEventParticipants().getValue() != null && !mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().isEmpty()) {
                    mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                    ProfileInfo primaryUser = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);
                    for (int j = 0; j < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); j++) {
                        if (primaryUser.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j).getUserId())) {
                            mConfirmBottomSheet.tvParticipants.setText(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j).getUserName());
                        }
                    }
                }
            }

            // Computed here so mStatusOnConfirmBtn reflects the chosen participants; it is
            // computed once more below after the total and fee text are set.
            isWaitlistedClick = getConfirmDialogButtonStatusAndClickType();

            if (mClassCheckout != null) {
                mTotal = mClassCheckout.getTotal();

            }

        } else {
            // First build: the default choice is the participant matching the selected profile, or
            // the first participant when the profile is not among them, and it is stored in
            // getChosenParticipants so the next build takes the branch above. The primary user
            // must exist in the local database.
            participantsList = new ArrayList<>();
            mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
            ProfileInfo primaryUser = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

            if (isPrimaryUserEligible()) {
                mConfirmBottomSheet.tvParticipants.setText(primaryUser.getFirstName() + " " + primaryUser.getLastName());
                for (int j = 0; j < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); j++) {
                    if (primaryUser.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j).getUserId())) {
                        participantsList.add(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(j));
                    }
                }
                mScheduleClassesViewModel.getChosenParticipants().setValue(participantsList);
            } else {
                mConfirmBottomSheet.tvParticipants.setText(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserName());
                participantsList.add(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0));
                mScheduleClassesViewModel.getChosenParticipants().setValue(participantsList);
            }

            // The total comes from the shared checkout or falls back to null_balance, which hides
            // the breakdown button below.
            if (mScheduleClassesViewModel.getCheckoutValue().getValue() != null) {
                mTotal = Objects.requireNonNull(mScheduleClassesViewModel.getCheckoutValue()
                        .getValue()).getTotal();
            } else {
                mTotal = AppAdapter.resources().getString(R.string.null_balance);
            }

        }

        mConfirmBottomSheet.setTotal(mTotal);
        mConfirmBottomSheet.tvTermsCondition.setLinkTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBottomSheetConfirmDialog.setCancelable(false);
        mBottomSheetConfirmDialog.setCanceledOnTouchOutside(true);
        ResourceUtil.applyPrimaryColorTintToView(mConfirmBottomSheet.buttonDoneConfirm);

        // The fee statement is set from mTotal first; a fee preview is requested only when the API
        // rules also hold, and its result rewrites the shown total later.
        setStatementForInfraFee();

        if (isInfraFeeApplicableForApi()) {
            callInfraFee();
        }

        // null_balance means no amount is known, so the breakdown button is hidden.
        if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
        } else {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
        }

        // Final state with the total in place; the confirm button acts only when this returned
        // true.
        isWaitlistedClick = getConfirmDialogButtonStatusAndClickType();

        // The breakdown dialog does nothing until a checkout is held.
        mConfirmBottomSheet.ivTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTotalDialog();
            }
        });

        // Tapping the sheet's image closes the sheet, which runs the dismiss listener.
        mConfirmBottomSheet.scheduleClassesImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetConfirmDialog.dismiss();
            }
        });

        // Opens the picker in the mode this sheet was built for; after it closes, getFeeOnDismiss
        // decides whether to refetch the fee.
        mConfirmBottomSheet.ivSelectParticipantsChevron.setOnClickListener(view1 -> {
            initSelectParticipantsList(participantsScreenType);
        });

        mConfirmBottomSheet.ivSelectPaymentChevron.setOnClickListener(view12 -> initSelectPaymentList());

        // The flag is set before dismissing so the dismiss listener keeps the selection;
        // onBackPressed then rebuilds the sheet.
        mConfirmBottomSheet.tvTermsCondition.setOnClickListener(view13 -> {

            isTermsAndWaiversClicked = true;
            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
            mActivity.pushFragments(mActivity.mCurrentTab, new TermsConditionsFragment(), true, true, TermsConditionsFragment.class.getName());
            mBottomSheetConfirmDialog.dismiss();
        });

        // Dispatches on mStatusOnConfirmBtn rather than the button text. Join and edit waitlist
        // both register to the waitlist, remove waitlist asks for confirmation, sign_single and
        // sign_multi register one participant or the checkout's registrants, and unregister opens
        // the fee dialog when unregistering is allowed, otherwise a notice. With isWaitlistedClick
        // false the tap does nothing.
        mConfirmBottomSheet.buttonDoneConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view12) {
                if (isWaitlistedClick) {
                    if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.confirm_join_waitlist))) {
                        buttonClickedForPayWaitList();
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.remove_waitlist_class))) {
                        getRemoveWaitlistFeeData();
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.sign_single))) {
                        buttonClickedForPaySignUp(false);
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.sign_multi))) {
                        buttonClickedForPaySignUp(true);
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.edit_waitlist))) {
                        buttonClickedForPayWaitList();
                    } else if (mStatusOnConfirmBtn.equals(AppAdapter.resources().getString(R.string.unregister_title))) {
                        if (mEventParticipants.isCanUnregister()) {
                            getUnregistrationFeeData();
                        } else {
                            showUnregistertionOffDialog();
                        }
                    }
                }

            }
        });


        // Unless the terms page or a new payment method is being opened, dismissal resets the
        // checkout, chosen card and chosen participants and fetches a fresh fee for the default
        // payer, so the next sheet starts from defaults.
        mBottomSheetConfirmDialog.setOnDismissListener(dialogInterface -> {
            if (!isTermsAndWaiversClicked && isNewPaymentMethodClicked == false) {
                mScheduleClassesViewModel.getCheckoutValue().setValue(null);
                mScheduleClassesViewModel.getCheckoutData().setValue(null);
                if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
                    mClassCheckout.setRegistrants(null);
                }
                mScheduleClassesViewModel.getChosenCreditCard().setValue(null);
                mScheduleClassesViewModel.getChosenParticipants().setValue(null);
                getCheckoutFee(false);
            }
            // Runs on every dismissal, the terms and payment cases included, writing into the
            // binding of the sheet being dismissed.
            setStatementForInfraFee();
        });
        mBottomSheetConfirmDialog.show();
    }

    /**
     * Returns the card in use: an already chosen card; else the first primary card; else the first
     * card; else null. A card picked here is stored as chosen, so later calls return it. Example:
     * cards A, B marked primary and the house entry give B; with no primary, A. The house entry is
     * created non-primary, so it is picked here only when it comes first. Payment options must be
     * loaded when nothing is chosen.
     */
    private CreditCard updateCreditCard() {
        if (mScheduleClassesViewModel != null && mScheduleClassesViewModel.getChosenCreditCard() != null && mScheduleClassesViewModel.getChosenCreditCard().getValue() != null) {
            return mScheduleClassesViewModel.getChosenCreditCard().getValue();
        }
        for (CreditCard card : mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards()) {
            if (card.isPrimary()) {
                mScheduleClassesViewModel.getChosenCreditCard().setValue(card);
                return card;
            }
        }
        if (!mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().isEmpty()) {
            CreditCard card = mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards().get(0);
            mScheduleClassesViewModel.getChosenCreditCard().setValue(card);
            return card;
        } else {
            return null;
        }
    }

    /**
     * Price breakdown dialog, shown only when a checkout is held. It splits registrant prices into
     * member and guest sums with counts, shows tax and total, and adds the previewed
     * infrastructure fee to the total when one applies.
     */
    private void initTotalDialog() {
        if (mScheduleClassesViewModel.getCheckoutValue().getValue() == null) {
            return;
        }
        mTotalDialog = new Dialog(getContext(), R.style.ConfrimFullWidth_Dialog);
        mTotalBinding = DialogConfirmScreenTotalBinding.inflate(LayoutInflater.from(mTotalDialog.getContext()));

        mTotalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mTotalDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mTotalDialog.getWindow().getAttributes());
        layoutParams.width = ViewsUtil.convertDpToPx(getBaseActivity(), 330);
        window.setGravity(Gravity.CENTER);
        mTotalDialog.getWindow().setAttributes(layoutParams);


        mTotalDialog.setContentView(mTotalBinding.getRoot());
        mTotalDialog.setCancelable(false);
        mTotalDialog.setCanceledOnTouchOutside(true);

        Checkout checkout = mScheduleClassesViewModel.getCheckoutValue().getValue();
        String memberPrice = "0.00";
        String memberCount = "0";
        String guestCount = "0";
        String guestPrice = "0.00";

        // One registrant: its price is shown as is, with the guest row hidden and no multiplier.
        if (checkout.getRegistrants().size() == 1) {
            memberCount = "0";
            memberPrice = checkout.getRegistrants().get(0).getPrice();
            mTotalBinding.rlGuestFee.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < checkout.getRegistrants().size(); i++) {
                // Registrant type is the first word of its item info, so item info must contain a
                // space; "Guest" counts as guest and any other word as member. Prices must read
                // "$" followed by a number.
                String registrantType = checkout.getRegistrants().get(i).getItemInfo().substring(0, checkout.getRegistrants().get(i).getItemInfo().indexOf(' '));
                if (registrantType.equals("Guest")) {
                    // Running sums are parsed back after stripping mPrecision's commas. Example: a
                    // guest at $10.00 and two members at $25.00 give guest "$10.00" with count 1
                    // and member "$50.00" with count 2; a running "1,250.00" is read back as
                    // 1250.00.
                    guestPrice = mPrecision.format(Double.parseDouble(guestPrice.replace(",", "")) + Double.parseDouble(checkout.getRegistrants().get(i).getPrice().split("\\$")[1]));
                    guestCount = String.valueOf(Integer.parseInt(guestCount) + 1);
                } else {
                    memberPrice = mPrecision.format(Double.parseDouble(memberPrice.replace(",", "")) + Double.parseDouble(checkout.getRegistrants().get(i).getPrice().split("\\$")[1]));
                    memberCount = String.valueOf(Integer.parseInt(memberCount) + 1);
                }
            }
            memberPrice = "$" + memberPrice;
            guestPrice = "$" + guestPrice;
        }

        String noOfGuest;
        // Multipliers appear only above one: two members give " x 2", one gives nothing. No guests
        // hides the guest row.
        if (Integer.parseInt(guestCount) <= 1) {
            noOfGuest = "";
            if (Integer.parseInt(guestCount) == 0) {
                mTotalBinding.rlGuestFee.setVisibility(View.GONE);
            }
        } else {
            noOfGuest = " x " + guestCount;
        }

        String noOfMember = "";
        if (Integer.parseInt(memberCount) > 1) {
            noOfMember = " x " + memberCount;
        }

        mTotalBinding.setClassInfo(mClassInfo);
        mTotalBinding.setTotalNoOfGuest(noOfGuest);
        mTotalBinding.setTotalNoOfMember(noOfMember);
        mTotalBinding.setTotalMemberPrice(memberPrice);
        mTotalBinding.setTotalGuestPrice(guestPrice);
        mTotalBinding.setTotal(checkout.getTotal());
        mTotalBinding.setTax(checkout.getTax());
        mTotalBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName());
        // With a non-zero preview the fee is added to the checkout total: "$30.00" and rates 2.25
        // show "$32.25" with the fee row; otherwise the fee row is hidden. Passing true to
        // setPriceAndStatementForInfra only checks for a preview and leaves the sheet alone.
        if (isInfraFeeApplicableForApi()) {
            boolean isInfraModified = setPriceAndStatementForInfra(true);
            if (isInfraModified) {
                // getTotal returns the checkout total bound just above, so the split on "$" reads
                // its number.
                String totalFloat = mTotalBinding.getTotal().split("\\$")[1];
                String infra = "$" + mPrecision.format(mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                String totalWithInfraFee = "$" + mPrecision.format(Double.parseDouble(totalFloat) + mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                mTotalBinding.setInfraFee(infra);
                mTotalBinding.setTotal(totalWithInfraFee);
                mTotalBinding.rlInfraFee.setVisibility(View.VISIBLE);
            } else {
                mTotalBinding.rlInfraFee.setVisibility(View.GONE);
            }
        } else {
            mTotalBinding.rlInfraFee.setVisibility(View.GONE);
        }
        mTotalBinding.ivTotalCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTotalDialog.dismiss();
            }
        });

        mTotalDialog.show();

    }

    /**
     * Opens the participant picker as a dialog fragment in the child fragment manager, after
     * storing spot counts in the view model. A picker already visible under the same tag blocks a
     * second one.
     */
    private void initSelectParticipantsList(EventParticipantsScreenType type) {
        mShouldClearInfo = false;
        Bundle bundle = new Bundle();
        // Arguments for the picker: screen type, class id, class date and KEY_IS_FROM_PROGRAM set
        // to false.
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", type);
        bundle.putInt("KEY_EVENT_ID", mClassInfo.getClassId());
        bundle.putString("KEY_CLASS_DATE", mClassInfo.getDate());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", false);
        if (mClassInfo.getAvailableSpots() != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(mClassInfo.getAvailableSpots()));
        } else {
            mScheduleClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }
        if (Integer.valueOf(mClassInfo.getWaitlistSpots()) != null) {
            mScheduleClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(mClassInfo.getWaitlistSpots()));
        }
        // The picker receives the activity's visible fragment and the activity; it is created
        // before the duplicate check, so a blocked open just drops the new instance.
        ScheduleEventParticipantsFragment dialogFragment = new ScheduleEventParticipantsFragment(mActivity.getCurrentVisibleFragment(), mActivity);
        dialogFragment.setArguments(bundle);
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment prev = fragmentManager.findFragmentByTag("EVENT_PARTICIPANTS_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }
        // Create and show the dialog.
        dialogFragment.show(fragmentManager, "EVENT_PARTICIPANTS_DIALOG_TAG");
        // Executing the pending transaction right away creates the dialog, so getDialog is
        // non-null and the dismiss listener can be attached now; closing the picker dismisses the
        // fragment and lets getFeeOnDismiss decide on a new fee.
        fragmentManager.executePendingTransactions();
        if (dialogFragment.getDialog() != null) {
            dialogFragment.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogFragment.dismiss();
                    getFeeOnDismiss(type);

                }
            });
        }
    }

    /**
     * After the picker closes, refetches the checkout fee for the same cases that open the picker
     * from goToParticipantsScreen, but only when the sheet is not showing; when the picker was
     * opened from the sheet's chevron the sheet is still up and no fetch happens here.
     */
    public void getFeeOnDismiss(EventParticipantsScreenType type) {
        if (type == EventParticipantsScreenType.MODIFY ||
                type == EventParticipantsScreenType.VIEW ||
                (type == EventParticipantsScreenType.ADD && ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants())) ||
                (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants()))) {

            if (mBottomSheetConfirmDialog == null || !mBottomSheetConfirmDialog.isShowing()) {
                getCheckoutFee(false);
            }
        }
    }

    /**
     * Closes the sheet if it is showing; its dismiss listener then runs as usual.
     */
    public void dismissConfirmationDialog() {
        if (mBottomSheetConfirmDialog != null && mBottomSheetConfirmDialog.isShowing()) {
            mBottomSheetConfirmDialog.dismiss();
        }
    }

    /**
     * Called when the chosen participants change. It snapshots the checkout, builds the sheet for
     * MODIFY, waitlisted ADD or registered cases when none is showing, writes registrant names and
     * total when the checkout lists registrants, recomputes the button state and requests a new
     * fee preview when one applies. A sheet must have been built before, since the update writes
     * into its binding.
     */
    public void updateParticipantsOnConfirmDialog(EventParticipantsScreenType type) {
        mClassCheckout = mScheduleClassesViewModel.getCheckoutValue().getValue();
        ArrayList<EventParticipant> participants = mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants();
        if (type == EventParticipantsScreenType.MODIFY ||
                (type == EventParticipantsScreenType.ADD && ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(participants)) ||
                ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(participants)
        ) {
            initConfirmDialog(type);
        }
        if (mClassCheckout != null && mClassCheckout.getRegistrants() != null && !mClassCheckout.getRegistrants().isEmpty()) {
            updateRegistrantsValues(mClassCheckout);
        }
        isWaitlistedClick = getConfirmDialogButtonStatusAndClickType();
        if (isInfraFeeApplicableForApi()) {
            callInfraFee();
        }

    }

    /**
     * Shows unique registrant names in first-seen order, joined by ", ", and the checkout total.
     * Registrants A, B, A give "A, B"; a single registrant is shown by name without the scan. The
     * total also becomes mTotal and decides whether the breakdown button is shown.
     */
    private void updateRegistrantsValues(Checkout checkout) {
        List<EventRegistrant> registrants = checkout.getRegistrants();

        ArrayList<String> uniqueParticipants = new ArrayList<>();
        StringBuilder participants = new StringBuilder();
        if (registrants.size() == 1) {
            participants.append(registrants.get(0).getUserName());
        } else {
            for (int i = 0; i < registrants.size(); i++) {
                if (i == 0) {
                    uniqueParticipants.add(registrants.get(i).getUserName());
                } else if (!uniqueParticipants.contains(registrants.get(i).getUserName())) {
                    uniqueParticipants.add(registrants.get(i).getUserName());
                }
            }

            for (int i = 0; i < uniqueParticipants.size(); i++) {
                if (i == (uniqueParticipants.size() - 1)) {
                    participants.append(uniqueParticipants.get(i));
                } else {
                    participants.append(uniqueParticipants.get(i)).append(", ");
                }
            }
        }
        String total = checkout.getTotal();
        mTotal = total;
        mConfirmBottomSheet.tvParticipants.setText(participants.toString());
        mConfirmBottomSheet.setTotal(total);
        if (total.equals(AppAdapter.resources().getString(R.string.null_balance))) {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
        } else {
            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
        }
        setStatementForInfraFee();
    }

    /**
     * Opens the payment-method list as a dialog fragment in the activity's fragment manager,
     * unlike the participant picker, which uses this fragment's child manager. A visible list
     * under the same tag blocks a second one.
     */
    private void initSelectPaymentList() {
        ScheduleSelectPayMethodFragment dialogFragment = new ScheduleSelectPayMethodFragment(mActivity, mActivity.getCurrentVisibleFragment());
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fragmentManager = ((BaseFragmentActivity) getBaseActivity()).getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag("EVENT_PAYMENT_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }

        // Create and show the dialog.
        dialogFragment.show(fragmentManager, "EVENT_PAYMENT_DIALOG_TAG");
        // Runs the show at once so getDialog exists; requireNonNull throws if it does not. Closing
        // the list dismisses it and clears the shared newly added card value.
        fragmentManager.executePendingTransactions();

        Objects.requireNonNull(dialogFragment.getDialog()).setOnDismissListener(dialogInterface -> {
            dialogFragment.dismiss();
            mScheduleClassesViewModel.getNewlyAddedCreditCard().setValue(null);

        });


    }

    /**
     * Redraws the sheet's payment row after the chosen card changes, with the same house-account
     * and icon rules as initConfirmDialog, then requests a new fee preview, since the preview
     * request depends on the payment type.
     */
    public void updatePaymentMethodOnConfirmDialog() {
        CreditCard creditCard = updateCreditCard();
        if (creditCard == null || creditCard.getId() == 0) {
            mConfirmBottomSheet.tvCreditCardTitle.setText("Charge My House Account");
            mConfirmBottomSheet.cardIcon.setVisibility(View.GONE);
        } else {
            Drawable icon = null;
            String cardType = creditCard.getType();
            if (cardType != null) {
                if (cardType.equals(CreditCardType.MASTER_CARD.toString()) || cardType.equalsIgnoreCase(CreditCardType.MC.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_mastercard);
                } else if (cardType.equals(CreditCardType.VISA.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_visa);
                } else if (cardType.equals(CreditCardType.AMERICAN_EXPRESS.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_amex);
                } else if (cardType.equals(CreditCardType.DISCOVER.toString()) || cardType.equals(CreditCardType.DISC.toString())) {
                    icon = AppAdapter.resources().getDrawable(R.drawable.icon_discover);
                }
                if (icon != null) {
                    mConfirmBottomSheet.cardIcon.setImageDrawable(icon);
                }
            }
            mConfirmBottomSheet.cardIcon.setVisibility(View.VISIBLE);
            mConfirmBottomSheet.tvCreditCardTitle.setText(" **** **** **** " + creditCard.getLastFourDigits());
        }
        if (isInfraFeeApplicableForApi()) {
            callInfraFee();
        }

    }

    /**
     * Sets the waitlist message to the not-charged-unless-added text and fills the fee title, then
     * decides visibility. When a fee applies the title is shown for unlimited classes, with
     * waitlists off, or with spots left; with waitlists on and no spots it is hidden and the
     * waitlist message carries the fee notice in black instead. The class value must be set when a
     * fee applies.
     */
    private void setStatementForInfraFee() {
        boolean isApplicable = isInfraFeeApplicable();
        String statement = AppAdapter.resources().getString(R.string.you_will_not_be_charged_unless_you_re_added_to_this_class);
        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(statement);
        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setTextColor(AppAdapter.resources().getColor(R.color.empty_Text));

        mConfirmBottomSheet.tvInfraFeeTitle.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type, AppAdapter.prefs().getInfrastrutureFreeName()));
        if (isApplicable) {
            // "Unlimited" spots show the title without further checks.
            if ("Unlimited".equals(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots())) {
                mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            } else if (AppAdapter.prefs().isWaitListEnabled()) {
                if (mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots() != null) {
                    // With waitlists on the title needs a positive spot count; the spots text must
                    // parse as an int.
                    if (Integer.parseInt(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots()) > 0) {
                        mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.VISIBLE);
                    } else {
                        mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.GONE);
                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.an_infrastructure_fee_may_be_applied_based_on_your_payment_type_for_waitlist, AppAdapter.prefs().getInfrastrutureFreeName()));
                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setTextColor(AppAdapter.resources().getColor(R.color.black));
                    }
                }
            } else {
                mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mConfirmBottomSheet.tvInfraFeeTitle.setVisibility(View.GONE);
        }
        // A 20 px top padding separates the fee title from the waitlist message only when both are
        // visible.
        if (mConfirmBottomSheet.tvMsgForWaitlistsParticipants.getVisibility() == View.VISIBLE && mConfirmBottomSheet.tvInfraFeeTitle.getVisibility() == View.VISIBLE) {
            mConfirmBottomSheet.tvInfraFeeTitle.setPadding(0, 20, 0, 0);
        } else {
            mConfirmBottomSheet.tvInfraFeeTitle.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * True when there is a total other than "$0.00", the active gateway name matches the compared
     * value ignoring case, and the fee is enabled in prefs.
     */
    private boolean isInfraFeeApplicable() {
        return mTotal != null
                && !mTotal.equals("$0.00")
                && AppAdapter.prefs().getActivePaymentGatwayName() != null
                && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                && AppAdapter.prefs().isInfrastrutureFreeEnabled();
    }

    /**
     * Adds the previewed infrastructure fee to the displayed total.
     * Returns whether a non-zero fee preview is available.
     */
    private boolean setPriceAndStatementForInfra(boolean isFromPaymentOption) {
        // mTotal itself is never changed here, only the sheet's display, so each new preview is
        // added to the plain total and fees do not stack. Returns true whenever a non-zero preview
        // exists; only with isFromPaymentOption false is the sheet's total rewritten and its
        // breakdown button toggled.
        if (mScheduleClassesViewModel.getPaymentInfrastructurePreviewData() == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue() == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData() == null ||
                mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates() == 0) {
            return false;
        } else {
            Double totalWithFee;
            if (!isFromPaymentOption) {
                String totalValue = mTotal.split("\\$")[1];
                Double value = Double.parseDouble(totalValue);
                // For a total of "$20.00" and total rates of 1.5, totalWithFee is 21.5, which is then
                // formatted with mPrecision and prefixed with "$".
                totalWithFee = value + mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates();
                mConfirmBottomSheet.setTotal("$" + mPrecision.format(totalWithFee));
                if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                } else {
                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
    }

    /**
     * Decides whether a fee preview should be requested: a total other than "$0.00", a checkout
     * that requires payment, the gateway and fee checks of isInfraFeeApplicable, and the spot rule
     * of isWaitListEnableForIF. The shared checkout must be set whenever the total is non-null and
     * not "$0.00".
     */
    private boolean isInfraFeeApplicableForApi() {
        if (mTotal != null && !mTotal.equals("$0.00") && mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
            if (AppAdapter.prefs().getActivePaymentGatwayName() != null
                    && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                    && AppAdapter.prefs().isInfrastrutureFreeEnabled()) {

                return isWaitListEnableForIF();
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * True for an unlimited class, when waitlists are off, or with a positive spot count: "3"
     * passes, while "0" with waitlists on fails. Spots must be "Unlimited" or a number string.
     */
    private boolean isWaitListEnableForIF() {
        return "Unlimited".equals(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots()) || !AppAdapter.prefs().isWaitListEnabled() || (mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots() != null
                && Integer.parseInt(mScheduleClassesViewModel.getClassInfo().getValue().getAvailableSpots()) > 0);
    }

    /**
     * Requests a fee preview for mTotal. The old observers and value are cleared first, then the
     * new observer is attached before the request starts. SUCCESS keeps the result as the stored
     * value, detaches and draws the new total; ERROR clears the value, restores the plain total
     * and leaves the display without a fee.
     */
    private void callInfraFee() {
        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        // Setting null and then the resource leaves the SUCCESS result as the
                        // stored value, which setPriceAndStatementForInfra and the breakdown
                        // dialog read afterwards.
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(resource);
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        setPriceAndStatementForInfra(false);
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().setValue(null);
                        mScheduleClassesViewModel.getPaymentInfrastructurePreviewData().removeObservers(this);
                        mConfirmBottomSheet.setTotal(mTotal);
                        setPriceAndStatementForInfra(false);
                        break;
                    case LOADING:
                        hideProgressDialog();
                        break;
                    default:
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });
        // The amount comes from mTotal after the "$", so "$45.00" sends 45.0. A stored card id
        // that matches a card sends the chosen card's id as a credit card; otherwise the stored
        // selected id is sent as a bank account. The entity id of the prefs profile must parse as
        // an int.
        if (isCreditCardSelected()) {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(profileId);
            // The access token from the stored bearer data is sent with the "Bearer " prefix.
            mScheduleClassesViewModel.getPaymentInfrastructurePreview("Bearer " +
                    AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(mTotal.split("\\$")[1]), AppAdapter.prefs().getProfileId(), "credit card", mScheduleClassesViewModel.getChosenCreditCard().getValue().getId(), "", Integer.parseInt(profileInfo.getEntityId()));
        } else {
            int profileId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(profileId);
            mScheduleClassesViewModel.getPaymentInfrastructurePreview("Bearer " +
                    AppAdapter.prefs().getBearerData().getAccess_token(), Float.parseFloat(mTotal.split("\\$")[1]), AppAdapter.prefs().getProfileId(), "bank account", AppAdapter.prefs().getSelectedCreditCardId(), "", Integer.parseInt(profileInfo.getEntityId()));
        }
    }

    /**
     * True when the stored selected payment id belongs to one of the credit cards;
     * otherwise the selection is treated as a bank account.
     */
    private boolean isCreditCardSelected() {
        // A stored id of 0 never counts, so the house-charge entry, which has id 0, is not treated
        // as a card.
        boolean result = false;
        if (!(mScheduleClassesViewModel.getPaymentOptions() == null || mScheduleClassesViewModel.getPaymentOptions().getValue() == null)) {
            if (mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
                if (mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards() != null) {
                    int cardId = AppAdapter.prefs().getSelectedCreditCardId();
                    if (cardId != 0) {
                        for (CreditCard cc : mScheduleClassesViewModel.getPaymentOptions().getValue().getCreditCards()) {
                            // Any card with the stored id makes the result true; the loop does not
                            // stop at the first match.
                            if (cc.getId().intValue() == AppAdapter.prefs().getSelectedCreditCardId()) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Sets up the confirm sheet's button text and total/payment rows for the current event status
     * and returns whether the confirm action is available.
     */
    public boolean getConfirmDialogButtonStatusAndClickType() {
        // Status drives the sheet: "full" with waitlists on is settled by the waitlist state,
        // "full" with waitlists off and "registered" by unregister rights and unregistered
        // registrants, "signUp" by participant count and registration. Each handled case sets
        // button text, the action key and the visibility of message, breakdown button, payment row
        // and total row; a checkout error flag hides the total row and divider in the cases that
        // check it.
        final EventParticipants data = mScheduleClassesViewModel.getEventParticipants().getValue();
        if (data != null) {
            if (data.getStatus() != null) {
                switch (data.getStatus()) {
                    case "full":
                        // With waitlists on, each waitlist state returns from inside the switch
                        // except "On Waitlist" with linked profiles that cannot unregister, which
                        // breaks out to the false below.
                        if (AppAdapter.prefs().isWaitListEnabled()) {
                            switch (data.getWaitlist()) {
                                // Waitlist open: for a signed-in user with one participant, a
                                // participant not waitlisted can join and a waitlisted one can
                                // leave; with several, anyone waitlisted or registered means
                                // editing the waitlist, otherwise joining. Every path in this case
                                // hides the payment row.
                                case "Available":
                                    if (data.getParticipants() != null) {
                                        if (AppAdapter.prefs().getAuthData() != null) {
                                            if (data.getParticipants().size() == 1) {
                                                if (!data.getParticipants().get(0).isWaitlisted()) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm_join_waitlist));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.confirm_join_waitlist);

                                                    // The waitlist message and breakdown button show
                                                    // only when the total is not null_balance.
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }

                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    // Boolean.TRUE.equals treats a null error flag as no
                                                    // error, so the total row stays visible until a
                                                    // checkout fetch fails.
                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.remove_waitlist_class));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.remove_waitlist_class);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }

                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } else {
                                                // Several participants: anyone waitlisted or
                                                // registered turns the action into edit_waitlist,
                                                // checked in that order.
                                                if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(data.getParticipants())) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    // The button reads confirm while the action key is
                                                    // edit_waitlist; a tap then goes to waitlist
                                                    // registration.
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }

                                                } else if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants())) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    // Nobody waitlisted or registered: the group joins
                                                    // the waitlist.
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm_join_waitlist));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.confirm_join_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }

                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without auth data the action is join, whatever the
                                            // participant list holds.
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm_join_waitlist));
                                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.confirm_join_waitlist);
                                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                            }

                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                            if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // Returns true for any non-null participant list in this
                                        // state; a null list makes the button inert.
                                        return true;
                                    } else {
                                        return false;
                                    }

                                // On the waitlist: with fewer than two participants the action is
                                // leaving it; with more, linked profiles that may unregister get
                                // edit_waitlist, and without linked profiles the action is
                                // unregister with payment and total hidden.
                                case "On Waitlist":
                                    if (data.getParticipants() != null) {
                                        // Fewer than two includes an empty list; both lead to
                                        // leave-waitlist.
                                        if (data.getParticipants().size() < 2) {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.remove_waitlist_class));
                                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.remove_waitlist_class);
                                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                            if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                            }
                                            return true;
                                        } else {
                                            // Several participants with linked profiles may edit
                                            // only with unregister rights; without them nothing
                                            // here returns, so the break below is taken.
                                            if (ScheduleEventFragmentsHelper.hasLinkedProfiles(getBaseActivity())) {
                                                if (data.isCanUnregister()) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                    return true;
                                                }
                                            } else {
                                                // Without linked profiles the action is unregister;
                                                // total and payment rows are hidden and the waitlist
                                                // message stays hidden whatever the total.
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                                                if (mTotal.equals("$0.00")) {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                }
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                return true;
                                            }
                                        }
                                    } else {
                                        return false;
                                    }
                                    // Reached only when linked profiles exist but unregistering is
                                    // not allowed.
                                    break;
                                // Waitlist full: a single waitlisted participant may leave;
                                // several participants may edit only when unregistering is allowed
                                // and someone is waitlisted; every other case returns false.
                                case "Full":
                                    if (data.getParticipants() != null) {
                                        if (data.getParticipants().size() == 1) {
                                            if (data.getParticipants().get(0).isWaitlisted()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.remove_waitlist_class));
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.remove_waitlist_class);
                                                if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                }
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                }
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            // Several participants without unregister rights, or
                                            // with rights but nobody waitlisted, leave the button
                                            // inert.
                                            if (data.isCanUnregister()) {
                                                if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(data.getParticipants())) {
                                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                    if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                    }
                                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                    } else {
                                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                    }
                                                    return true;
                                                } else {
                                                    return false;
                                                }

                                            } else {
                                                return false;
                                            }
                                        }
                                    } else {
                                        return false;
                                    }
                                // Waitlist closed: with unregister rights, anyone waitlisted or
                                // registered may edit; without them, editing needs profiles that
                                // can be registered or waitlisted and a positive waitlist spot
                                // count from the class.
                                case "Closed":
                                    if (data.isCanUnregister()) {
                                        if (ScheduleEventFragmentsHelper.isAnyParticipantIsWaitlisted(data.getParticipants()) || ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants())) {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                            if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                            }
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        if (ScheduleEventFragmentsHelper.hasProfilesThatCanBeRegisteredAndWaitlisted(data)) {
                                            // The class's waitlist spots must parse as an int.
                                            if (Integer.parseInt(mClassInfo.getWaitlistSpots()) > 0) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.edit_waitlist);
                                                if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                                }
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);

                                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                                } else {
                                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                                }
                                                return true;

                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    }
                                default:
                                    return false;
                            }
                            // Only the "On Waitlist" break reaches here.
                            return false;
                        }
                        // Full with waitlists off: continues only when someone is registered and
                        // unregistering is allowed.
                        if (!ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants()) || !data.isCanUnregister()) {
                            return false;
                        }
                        // Starts as confirm-and-pay; the checks below may change it to confirm.
                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                        // A "$0.00" total hides payment and breakdown and changes the button to
                        // confirm; a checkout not requiring payment shows the no-payment text
                        // instead of the payment row; otherwise the payment row is shown.
                        if (mTotal.equals("$0.00")) {
                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                        } else {
                            // The shared checkout must be set here when the total is not "$0.00".
                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                            } else {
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                            }
                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                        }
                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                        } else {
                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                        }
                        // Returns true with sign_multi as soon as a checkout registrant is found
                        // among the participant data as not yet registered. Example: registrants 7
                        // and 9, with participant 7 registered and 9 not, so 9 matches and the
                        // button acts. mClassCheckout and its registrants must be set.
                        for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                            for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                    if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                        mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                        return true;
                                    }
                                }
                            }
                        }
                        // Every registrant already registered: the button keeps its text but does
                        // nothing.
                        return false;
                    // Open class: one participant signs up with sign_single or unregisters;
                    // several are handled by whether anyone is registered, linked profiles and
                    // unregister rights, falling back to the checkout registrants or the default
                    // chosen participant. The participant list must be non-null here.
                    case "signUp":
                        if (data.getParticipants().size() == 1) {
                            // A single participant not yet registered gets sign_single, with the
                            // same payment-row rules as the full case.
                            if (!data.getParticipants().get(0).isRegistered()) {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_single);
                                if (mTotal.equals("$0.00")) {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                } else {
                                    if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                    }
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                }
                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                } else {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                }
                                return true;
                            } else {
                                // A registered single participant can only unregister; payment and
                                // total rows are hidden.
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                                if (mTotal.equals("$0.00")) {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                } else {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                }
                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                return true;
                            }

                        } else {
                            // Several participants, some already registered.
                            if (ScheduleEventFragmentsHelper.isAnyParticipantIsRegistered(data.getParticipants())) {
                                // Without linked profiles the only action is unregister.
                                if (!ScheduleEventFragmentsHelper.hasLinkedProfiles(getBaseActivity())) {
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                                    if (mTotal.equals("$0.00")) {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                    }
                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                    return true;
                                } else {
                                    // Linked profiles with unregister rights: the multi sign-up
                                    // check decides.
                                    if (data.isCanUnregister()) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                        if (mTotal.equals("$0.00")) {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                        }
                                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                        }
                                        for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                            for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                                if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                                    if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                        mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                        return false;
                                    } else if (ScheduleEventFragmentsHelper.hasProfilesThatCanBeRegistered(data)) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                        if (mTotal.equals("$0.00")) {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                        }
                                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                        }
                                        for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                            for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                                if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                                    if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                        mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                        return false;
                                    } else {
                                        return false;
                                    }
                                }
                            } else {
                                // Nobody registered yet: a checkout with registrants uses the
                                // multi sign-up check; without one the default chosen participant
                                // signs up with sign_single.
                                if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                    if (mTotal.equals("$0.00")) {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    } else {
                                        if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                        }
                                        mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                    }
                                    if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                    }
                                    for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                        for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                            if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                                if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                    mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                    return false;
                                } else {
                                    // Checks the LiveData object rather than its value, so this
                                    // branch runs whenever the view model provides it.
                                    if (mScheduleClassesViewModel.getChosenParticipants() != null) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                        if (mTotal.equals("$0.00")) {
                                            mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                        } else {
                                            if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                            } else {
                                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                                mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                                mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                            }
                                            mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                        }
                                        if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                        } else {
                                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                        }
                                        mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                                        ProfileInfo info = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);
                                        // Returns true when there is at least one participant; the
                                        // action key is sign_single either way. The selected
                                        // profile must exist in the local user table.
                                        boolean hasParticipants = false;
                                        for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                                            if (info.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_single);
                                            } else {
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_single);
                                            }
                                            hasParticipants = true;
                                        }
                                        return hasParticipants;
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        }

                    // Registered: without linked profiles the action is unregister with payment
                    // and total hidden; with them, unregister rights lead to the multi sign-up
                    // check, and otherwise the button is inert.
                    case "registered":
                        if (!ScheduleEventFragmentsHelper.hasLinkedProfiles(getBaseActivity())) {
                            mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.unregister_title));
                            mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.unregister_title);
                            if (mTotal.equals(AppAdapter.resources().getString(R.string.null_balance))) {
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                            } else {
                                mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                            }
                            mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                            mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                            mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                            mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                            return true;
                        } else {
                            if (data.isCanUnregister()) {
                                mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirmandPay));
                                if (mTotal.equals("$0.00")) {
                                    mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.GONE);
                                    mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                    mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                    mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                } else {
                                    if (!mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment()) {
                                        mConfirmBottomSheet.buttonDoneConfirm.setText(AppAdapter.resources().getString(R.string.confirm));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setText(AppAdapter.resources().getString(R.string.no_payment_required_text));
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.GONE);//remove payment
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.GONE);
                                    } else {
                                        mConfirmBottomSheet.tvMsgForWaitlistsParticipants.setVisibility(View.GONE);
                                        mConfirmBottomSheet.relativeLayoutPaymentInfo.setVisibility(View.VISIBLE);
                                        mConfirmBottomSheet.viewPaymentDivider.setVisibility(View.VISIBLE);
                                    }
                                    mConfirmBottomSheet.ivTotalAmount.setVisibility(View.VISIBLE);
                                }
                                if (Boolean.TRUE.equals(mScheduleClassesViewModel.getmCheckoutValueError().getValue())) {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.GONE);//remove total
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.GONE);
                                } else {
                                    mConfirmBottomSheet.relativeLayoutTotal.setVisibility(View.VISIBLE);
                                    mConfirmBottomSheet.viewTotalDivider.setVisibility(View.VISIBLE);
                                }
                                for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                                    for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                                        if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId())) {
                                            if (!mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                                mStatusOnConfirmBtn = AppAdapter.resources().getString(R.string.sign_multi);
                                                return true;
                                            }
                                        }
                                    }
                                }
                                return false;
                            } else {
                                return false;
                            }
                        }

                    // Any other status leaves the button inert.
                    default:
                        return false;
                }
            } else {
                // A null status leaves the button inert, as does a null participants value below.
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Tells the user unregistering is not allowed, with a single okay button and no action
     * attached.
     */
    @Override
    public void showUnregistertionOffDialog() {
        String title = AppAdapter.resources().getString(R.string.unregister_off_msg);
        DialogHelper.createPositiveButtonDialog(getBaseActivity(), AppAdapter.resources().getString(R.string.oops), title, AppAdapter.resources().getString(R.string.okay), null).build().show();
    }

    /**
     * Builds the waitlist registrant list and registers it. Without a checkout, or with one
     * lacking registrants, it is the participant whose id matches the selected profile's user id,
     * falling back to the first participant when mSelectedProfileId is not in the list; with
     * registrants it is their ids without duplicates. Example: selected user id 42, participants 7
     * and 9, no checkout: the list is 7.
     */
    private void buttonClickedForPayWaitList() {
        List<Integer> participantIds = new ArrayList<>();
        if (mClassCheckout == null) {
            ProfileInfo selectedProfile;
            mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
            selectedProfile = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

            for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                if (selectedProfile.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                    participantIds.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                }
            }
            // If the selected profile is not among the participants, add the first participant
            if (!participantIds.contains(mSelectedProfileId) && mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                participantIds.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
            }
            registerToWaitList(participantIds);
        } else {
            // If check out registrants are missing
            if (mClassCheckout.getRegistrants() == null) {
                ProfileInfo selectedProfile;
                mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
                selectedProfile = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

                for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                    if (selectedProfile.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                        participantIds.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                    }
                }

                // If the selected profile is not among the participants, add the first participant
                if (!participantIds.contains(mSelectedProfileId) && mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                    participantIds.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
                }

                registerToWaitList(participantIds);
            } else {
                // Checkout registrants can repeat one id per line item; removeDuplicates keeps
                // each id once.
                registerToWaitList(Utils.removeDuplicates(getRegistrantsIds()));
            }
        }
    }

    /**
     * Single sign-up picks one participant as the waitlist path does; a free class registers
     * directly and a paid one first needs a payment method. Multi sign-up registers every checkout
     * registrant when no payment is needed, otherwise, with a payment method, only registrants
     * whose participant is not yet registered, without duplicates.
     */
    private void buttonClickedForPaySignUp(boolean isCheckout) {
        List<Integer> participantIds = new ArrayList<>();
        if (!isCheckout) {
            ProfileInfo selectedProfile;
            mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
            selectedProfile = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

            for (int i = 0; i < mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                if (selectedProfile.getUserId() == Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId())) {
                    participantIds.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()));
                }
            }
            // If the selected profile is not among the participants, add the first participant
            if (!participantIds.contains(mSelectedProfileId) && mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                participantIds.add(Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
            }
            // isNeedToPaySingle reads the shared checkout rather than mClassCheckout.
            if (!isNeedToPaySingle()) {
                registerToClass(participantIds);
            } else {
                // No payment method means either the select-payment prompt in the card row or the
                // missing-payment row; the user gets an alert and nothing is sent.
                if (mConfirmBottomSheet.tvCreditCardTitle.getText().equals(AppAdapter.resources().getString(R.string.selectPaymentMethod)) || mConfirmBottomSheet.ctnMissingPaymentType.getVisibility() == View.VISIBLE) {
                    String message = AppAdapter.resources().getString(R.string.no_payment_method_present);
                    Utils.showMessage(getActivity(), AppAdapter.resources().getString(R.string.emoji_text_oops), message, AppAdapter.resources().getString(R.string.ok));
                    return;
                }

                // Paid class: register with payment
                registerToClassPayment(participantIds);
            }
        } else {
            // No payment needed
            if (mClassCheckout != null && mClassCheckout.getSubTotal() != null && mClassCheckout.getTax() != null && !isNeedToPay()) {
                // Free multi sign-up sends every checkout registrant, registered or not, each
                // once.
                registerToClass(Utils.removeDuplicates(getRegistrantsIds()));
            } else {
                // No payment method selected
                if (mConfirmBottomSheet.tvCreditCardTitle.getText().equals(AppAdapter.resources().getString(R.string.selectPaymentMethod)) || mConfirmBottomSheet.ctnMissingPaymentType.getVisibility() == View.VISIBLE) {
                    String message = AppAdapter.resources().getString(R.string.no_payment_method_present);
                    Utils.showMessage(getActivity(), AppAdapter.resources().getString(R.string.emoji_text_oops), message, AppAdapter.resources().getString(R.string.ok));
                    return;
                }

                // Register with payment the check out registrants that are not registered yet
                if (mClassCheckout != null && mClassCheckout.getRegistrants() != null) {
                    for (int i = 0; i < mClassCheckout.getRegistrants().size(); i++) {
                        for (int j = 0; j < mScheduleClassesViewModel.getParticipantData().size(); j++) {
                            if (String.valueOf(mClassCheckout.getRegistrants().get(i).getUserId()).equals(mScheduleClassesViewModel.getParticipantData().get(j).getUserId()) && !mScheduleClassesViewModel.getParticipantData().get(j).isRegistered()) {
                                participantIds.add(mClassCheckout.getRegistrants().get(i).getUserId());
                            }
                        }
                    }

                    // Only not-yet-registered registrants are sent for payment; duplicates from
                    // several line items are removed.
                    registerToClassPayment(Utils.removeDuplicates(participantIds));
                }
            }
        }
    }

    /**
     * No checkout counts as free, as does a checkout whose subtotal and tax both equal
     * null_balance; otherwise the checkout's payment flag decides.
     */
    private boolean isNeedToPaySingle() {
        String nullBalance = AppAdapter.resources().getString(R.string.null_balance);
        if (mScheduleClassesViewModel.getCheckoutValue().getValue() == null) {
            return false;
        } else if (mScheduleClassesViewModel.getCheckoutValue().getValue().getSubTotal().equals(nullBalance) && mScheduleClassesViewModel.getCheckoutValue().getValue().getTax().equals(nullBalance)) {
            return false;
        } else return mScheduleClassesViewModel.getCheckoutValue().getValue().isRequiredPayment();
    }

    /**
     * Same rule as isNeedToPaySingle applied to the mClassCheckout snapshot, which must be
     * non-null.
     */
    private boolean isNeedToPay() {
        String nullBalance = AppAdapter.resources().getString(R.string.null_balance);
        if (mClassCheckout.getSubTotal().equals(nullBalance) && mClassCheckout.getTax().equals(nullBalance)) {
            return false;
        } else return mClassCheckout.isRequiredPayment();
    }

    /**
     * Registers the given profiles without payment. SUCCESS closes the sheet, brings back the
     * toolbar and action bar this screen hid, clears the result and opens a success screen with
     * the registrant ids; ERROR shows a limit alert for codes 10 and 9, or the raw message
     * otherwise. Nothing happens without a class.
     */
    private void registerToClass(List<Integer> registrants) {
        if (mClassInfo != null) {
            mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
            mScheduleClassesViewModel.getClassRegistrationData().observe(this, schedulePostClassRegistrationModelResource -> {
                if (schedulePostClassRegistrationModelResource != null) {
                    switch (schedulePostClassRegistrationModelResource.status) {
                        case SUCCESS:
                            hideProgressDialog();
                            // The sheet must still exist when the result arrives.
                            mBottomSheetConfirmDialog.dismiss();
                            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
                            getBaseActivity().getSupportActionBar().show();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // The success screen's title is the class name from the shared class
                            // value, which must be set.
                            openSuccessScreen(mScheduleClassesViewModel.getClassInfo().getValue().getClassName(), registrants, "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
                            break;
                        case LOADING:
                            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                            break;
                        case ERROR:
                            hideProgressDialog();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // Error codes 10 and 9 are registration limit errors
                            if (Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("10") || Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("9")) {
                                Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage), mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                            } else {
                                DialogHelper.createPositiveButtonDialog(getActivity(), null, schedulePostClassRegistrationModelResource.errorMessage, AppAdapter.resources().getString(R.string.okay), null).build().show();
                            }
                            break;
                    }
                }
            });
            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, null, null, null, null, null);
        }
    }

    /**
     * Registers with payment. The payment argument follows the chosen card: none or id 0 sends
     * houseCharge; an id sends creditCard with that id; with no id the first present of the three
     * card tokens, in the order checked below, is sent as creditCardToken. Results are handled as
     * in registerToClass, except that errors show a toast.
     */
    private void registerToClassPayment(List<Integer> registrants) {
        mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
        mScheduleClassesViewModel.getClassRegistrationData().observe(this, schedulePostClassRegistrationModelResource -> {
            if (schedulePostClassRegistrationModelResource != null) {
                switch (schedulePostClassRegistrationModelResource.status) {
                    case SUCCESS:
                        hideProgressDialog();
                        mBottomSheetConfirmDialog.dismiss();
                        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
                        getBaseActivity().getSupportActionBar().show();
                        mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                        openSuccessScreen(mScheduleClassesViewModel.getClassInfo().getValue().getClassName(), registrants, "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
                        break;
                    case LOADING:
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                    case ERROR:
                        hideProgressDialog();
                        mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                        Toast.makeText(getContext(), schedulePostClassRegistrationModelResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        CreditCard creditCard = updateCreditCard();
        //payment process
        if (creditCard == null || (creditCard.getId() != null && creditCard.getId().intValue() == 0)) {
            //register with house charge payment
            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "houseCharge", null, null, null, null);

        } else {
            if (creditCard.getId() != null) {
                //register with the credit card id
                mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCard", creditCard.getId(), null, null, null);

            } else {
                if (creditCard.getShift4UniqueId() != null) {
                    //register with the shift4 unique id
                    mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCardToken", null, null, null, creditCard.getShift4UniqueId());
                } else {
                    if (creditCard.getCardConnectToken() != null) {
                        //register with the card connect token
                        mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCardToken", null, null, null, creditCard.getCardConnectToken());
                    } else {
                        if (creditCard.getCashFlowToken() != null) {
                            //register with the cash flow token
                            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, "creditCardToken", null, null, null, creditCard.getCashFlowToken());
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the given profiles to the waitlist through the same registration call. SUCCESS
     * opens the success screen with null ids, which leads openSuccessScreen to the generic screen;
     * ERROR shows a limit alert for codes 10 and 11, or the raw message otherwise.
     */
    private void registerToWaitList(List<Integer> registrants) {
        if (mClassInfo != null) {
            mScheduleClassesViewModel.getClassRegistrationData().removeObservers(this);
            mScheduleClassesViewModel.getClassRegistrationData().observe(this, schedulePostClassRegistrationModelResource -> {
                if (schedulePostClassRegistrationModelResource != null) {
                    switch (schedulePostClassRegistrationModelResource.status) {
                        case SUCCESS:
                            hideProgressDialog();
                            mBottomSheetConfirmDialog.dismiss();
                            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
                            getBaseActivity().getSupportActionBar().show();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            openSuccessScreen(mScheduleClassesViewModel.getClassInfo().getValue().getClassName(), null, "KEY_IS_FROM_SCHEDULE_CLASS_DETAIL");
                            break;
                        case LOADING:
                            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                            break;
                        case ERROR:
                            hideProgressDialog();
                            mScheduleClassesViewModel.getClassRegistrationData().setValue(null);
                            // Error codes 10 and 11 are registration limit errors
                            if (Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("10") || Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage).equals("11")) {
                                Utils.showClassRegisterLimitAlertMessage(getActivity(), Utils.getStringFromColon(schedulePostClassRegistrationModelResource.errorMessage), mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                            } else {
                                DialogHelper.createPositiveButtonDialog(getActivity(), null, schedulePostClassRegistrationModelResource.errorMessage, AppAdapter.resources().getString(R.string.okay), null).build().show();
                            }
                            break;
                    }
                }
            });
            mScheduleClassesViewModel.registerForClass(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate(), registrants, null, null, null, null, null);
        }
    }

    /**
     * Chooses the roster success screen when the class has a community roster, ids are given and
     * community settings are on; otherwise the generic screen with fixed title, subtitle and
     * buttons. Both receive the class and location as pretty-printed JSON, which stays null if
     * serialization fails.
     */
    private void openSuccessScreen(String screenName, List<Integer> registeredIds, String isFrom) {
        // All three conditions are needed for the roster screen; the waitlist path passes null ids
        // and so always gets the generic one.
        if (mClassInfo.getCommunityRoster() && registeredIds != null && AppAdapter.prefs().isCommunitySettingEnabled()) {
            ArrayList<Attendee> registerList = new ArrayList<>();

            // With one participant or a null list, only a non-null list adds an attendee, taken
            // from the first registered id; with several, each participant whose id was registered
            // becomes an attendee. Example: participants 7, 9 and 11 with ids 7 and 11 give two
            // attendees. Each id must exist in the local user table.
            if (mEventParticipants.getParticipants() == null || mEventParticipants.getParticipants().size() == 1) {
                // Single participant: build the attendee from the first registered id
                if (mEventParticipants.getParticipants() != null) {
                    Attendee attendee = new Attendee();
                    ProfileInfo selectedProfile = AppAdapter.database().userDao().findUserByIdSync(registeredIds.get(0));
                    attendee.setUserId(selectedProfile.getUserId());
                    attendee.setUserName(selectedProfile.getFirstName() + " " + selectedProfile.getMiddleName() + " " + selectedProfile.getLastName());
                    attendee.setProfilePicture(selectedProfile.getMobileUserPic());
                    registerList.add(attendee);
                }
            } else {
                // Add multiple attendee in attendee list
                for (int i = 0; i < mEventParticipants.getParticipants().size(); i++) {
                    if (registeredIds.contains(Integer.parseInt(mEventParticipants.getParticipants().get(i).getUserId()))) {
                        Attendee attendee = new Attendee();
                        ProfileInfo selectedProfile = AppAdapter.database().userDao().findUserByIdSync(Integer.parseInt(mEventParticipants.getParticipants().get(i).getUserId()));
                        attendee.setUserId(selectedProfile.getUserId());

                        // Multi-attendee names drop an empty middle name; the single-attendee name
                        // above always includes it.
                        if (!selectedProfile.getMiddleName().equals("")) {
                            attendee.setUserName(selectedProfile.getFirstName() + " " + selectedProfile.getMiddleName() + " " + selectedProfile.getLastName());
                        } else {
                            attendee.setUserName(selectedProfile.getFirstName() + " " + selectedProfile.getLastName());
                        }

                        attendee.setProfilePicture(selectedProfile.getMobileUserPic());
                        registerList.add(attendee);
                    }
                }
            }

            Bundle args = new Bundle();
            args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", screenName);
            args.putString("IS_FROM", isFrom);
            ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            String locationJson = null;
            try {
                json = writer.writeValueAsString(mClassInfo);
                // Jackson writes a null location as the text null, so the argument is present even
                // without a location.
                locationJson = writer.writeValueAsString(mLocation);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            args.putString("KEY_CLASS_INFO", json);
            args.putString("KEY_CLASS_LOCATION", locationJson);
            args.putParcelableArrayList("KEY_REGISTER_ATTENDEE", registerList);
            ScheduleRosterSuccessScreenFragment successScreenFragment = new ScheduleRosterSuccessScreenFragment();
            successScreenFragment.setArguments(args);
            // Pushed onto the current tab's stack with the class name as toolbar title.
            mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, ScheduleRosterSuccessScreenFragment.class.getName());
        } else {
            Bundle args = new Bundle();
            args.putString("KEY_SUCCESS_SCREEN_TITLE", getString(R.string.success_login_info_title));
            args.putString("KEY_SUCCESS_SCREEN_SUBTITLE", getString(R.string.thank_you_for_your_registration));
            args.putString("KEY_SUCCESS_SCREEN_SECOND_BUTTON_TEXT", getString(R.string.back_to_home));
            args.putString("KEY_SUCCESS_SCREEN_BUTTON_TEXT", getString(R.string.view_my_schedule));
            args.putString("KEY_SUCCESS_SCREEN_TOOLBAR_TITLE", screenName);
            args.putString("IS_FROM", isFrom);
            ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String json = null;
            String locationJson = null;
            try {
                json = writer.writeValueAsString(mClassInfo);
                locationJson = writer.writeValueAsString(mLocation);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            args.putString("KEY_CLASS_INFO", json);
            args.putString("KEY_CLASS_LOCATION", locationJson);
            SuccessScreenFragment successScreenFragment = new SuccessScreenFragment();
            successScreenFragment.setArguments(args);
            mActivity.pushFragments(mActivity.mCurrentTab, successScreenFragment, true, true, SuccessScreenFragment.class.getName());
        }
    }

    private List<EventRegistrant> summarizeRegistrantsPrices(List<EventRegistrant> eventRegistrants) {
        List<Integer> registrantsIds = getRegistrantsIds();
        List<EventRegistrant> registrantClones = new ArrayList<>();
        for (EventRegistrant eventRegistrant : eventRegistrants) {
            registrantClones.add(eventRegistrant.clone());
        }

        List<EventRegistrant> summarizedRegistrantsPrice = new ArrayList<>();
        for (int i = 0; i < registrantClones.size(); i++) {
            EventRegistrant eventRegistrant = registrantClones.get(i);
            if (registrantsIds.contains(eventRegistrant.getUserId())) {
                String price = eventRegistrant.getPrice();
                for (int k = i + 1; k < registrantClones.size(); k++) {
                    if (eventRegistrant.getUserId().equals(registrantClones.get(k).getUserId())) {
                        price = sumPrices(price, registrantClones.get(k).getPrice());
                    }
                }
                eventRegistrant.setPrice(price);
                summarizedRegistrantsPrice.add(eventRegistrant);
                while (registrantsIds.contains(eventRegistrant.getUserId())) {
                    registrantsIds.remove(eventRegistrant.getUserId());
                }
            }
        }

        return summarizedRegistrantsPrice;
    }

    private String sumPrices(String price1, String price2) {
        float price1Value = Float.parseFloat(price1.substring(1));
        float price2Value = Float.parseFloat(price2.substring(1));
        return String.format(Locale.ENGLISH, "$%.2f", price1Value + price2Value);

    }

    /**
     * Registrant ids in checkout order; a user with several line items appears more than once, so
     * callers pass the list through Utils.removeDuplicates. mClassCheckout must be set; null
     * registrants give an empty list.
     */
    private List<Integer> getRegistrantsIds() {
        List<Integer> registrantsIds = new ArrayList<>();
        if (mClassCheckout.getRegistrants() != null) {
            for (EventRegistrant eventRegistrant : mClassCheckout.getRegistrants()) {
                registrantsIds.add(eventRegistrant.getUserId());
            }
        }

        return registrantsIds;
    }

    private void createRegistrantsViews(List<EventRegistrant> registrants) {
        for (EventRegistrant eventRegistrant : summarizeRegistrantsPrices(registrants)) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView nameTextView = new TextView(getContext());
            nameTextView.setText(eventRegistrant.getUserName());
            nameTextView.setTextColor(AppAdapter.resources().getColor(R.color.White));
            nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameTextView.setTypeface(null, Typeface.BOLD);
            String priceText = " - " + eventRegistrant.getPrice();
            if (eventRegistrant.isPackageRate()) {
                priceText = priceText + " (package)";
            }
            TextView priceTextView = new TextView(getContext());
            priceTextView.setText(priceText);
            priceTextView.setTextColor(AppAdapter.resources().getColor(R.color.white));
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            linearLayout.addView(nameTextView);
            linearLayout.addView(priceTextView);
        }
    }

    private void getCheckoutData(List<EventParticipant> eventParticipants) {
        List<Integer> eventParticipantsIds = new ArrayList<>();
        for (EventParticipant eventParticipant : eventParticipants) {
            eventParticipantsIds.add(Integer.parseInt(eventParticipant.getUserId()));
        }

        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
        mScheduleClassesViewModel.getCheckoutData().observe(this, checkoutResourceResource -> {
            if (checkoutResourceResource != null) {
                switch (checkoutResourceResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        if (checkoutResourceResource.data != null && checkoutResourceResource.data.getData() != null) {
                            mScheduleClassesViewModel.getCheckoutValue().setValue(checkoutResourceResource.data.getData());
                        }
                        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
                        mScheduleClassesViewModel.getCheckoutData().setValue(null);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesConfirmSignUpFragment(), true, true, "classConfirmSignUpFragmentTag");
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mScheduleClassesViewModel.getCheckoutData().setValue(null);
                        mScheduleClassesViewModel.getCheckoutData().removeObservers(this);
                        if (Utils.getStringFromColon(checkoutResourceResource.errorMessage).equals("10") ||
                                Utils.getStringFromColon(checkoutResourceResource.errorMessage).equals("9")) {
                            Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(),
                                    Utils.getStringFromColon(checkoutResourceResource.errorMessage),
                                    mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                        } else if (!isInvalidToken(checkoutResourceResource.errorMessage)) {
                            Toast.makeText(getContext(), checkoutResourceResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mScheduleClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), eventParticipantsIds, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Handles a sticky relogin event while started. The bottom bar is disabled until
     * getClassParticipants re-enables it, favorites reload, the participants result is cleared,
     * and the checkout fetch with isAfterRemove true reloads participants after it. isAfterRelogin
     * makes the next participants value show any can't-sign-up reason.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent event) {
        mBinding.relativeLayoutBottom.setEnabled(false);
        // Removing the sticky copy keeps a later registration, after onStop and onStart, from
        // receiving the same event again.
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        mBinding.ivRightmost1.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee(true);
    }

    /**
     * Same as the relogin handler except that the bottom bar stays enabled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserSSOLogInEvent(UserSSOLoginEvent event) {
        EventBus.getDefault().removeStickyEvent(UserSSOLoginEvent.class);
        mBinding.ivRightmost1.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mScheduleClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee(true);
    }

    /**
     * Confirms adding the class to the calendar, naming the class and the location title or an
     * empty string; yes hands class and location to CalendarUtil.
     */
    @Override
    public void showCalendarDialog() {
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text,
                        mClassInfo.getClassName(),
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                getString(R.string.cancel),
                getString(R.string.yes), (dialog, which) -> CalendarUtil.addClassToCalendar(mClassInfo, mLocation, getActivity()), null).build().show();
    }

    /**
     * Confirms leaving the waitlist, naming the selected profile when it is among the participants
     * and otherwise the first participant; remove runs removeWaitlistForClass. The selected
     * profile must exist in the local user table.
     */
    private void showUnregistrationWaoitlistDialog() {
        mSelectedProfileId = AppAdapter.prefs().getSelectedProfileId();
        ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(mSelectedProfileId);

        String firstName = profileInfo.getFirstName();
        String lastName = profileInfo.getLastName();
        String unregistrationWaitlistText = getString(R.string.remove_waitlist_text_without_late_fee,
                isPrimaryUserEligible() ? firstName + " " + lastName : mScheduleClassesViewModel.getEventParticipants()
                        .getValue().getParticipants().get(0).getUserName());
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.remove_waitlist),
                unregistrationWaitlistText,
                getString(R.string.cancel),
                getString(R.string.remove), (dialog, which) -> removeWaitlistForClass(), null).build().show();
    }

    /**
     * Wording follows the late fee: null or "no" uses the plain text, "classFee" the class-fee
     * text, and "customFee" the custom-fee text with the amount, converted from HTML to plain
     * text. Any other value leaves the text empty.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee feeObject) {
        String unregistrationText = "";
        if (feeObject.getLateFee() == null || feeObject.getLateFee().equals("no")) {
            unregistrationText = getString(R.string.unregistration_text_without_late_fee, feeObject.getUserName());
        } else {
            switch (feeObject.getLateFee()) {
                case "classFee":
                    unregistrationText = getString(R.string.unregistration_text_class_fee, feeObject.getUserName());
                    break;
                case "customFee":
                    unregistrationText = Html.fromHtml(getString(R.string.unregistration_text_custom_fee, feeObject.getUserName(), feeObject.getCustomFee())).toString();
                    break;
            }
        }
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.confirm_unregistration_title),
                unregistrationText,
                getString(R.string.cancel),
                getString(R.string.unregister_title),
                (dialog, which) -> unregisterForClass(), null).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0) {
                    int permissionResult = grantResults[0];
                }
                break;
        }
    }

    /**
     * Clears the class and the checkout, card, payment-options and participant values in the
     * activity-scoped view model so the next details screen does not start from this class, then
     * shows the bottom navigation again when hosted by StartActivity.
     */
    @Override
    public void onDestroyView() {
        mScheduleClassesViewModel.resetClassInfo();
        mScheduleClassesViewModel.getClassInfoData().removeObservers(getBaseActivity());
        mScheduleClassesViewModel.getEventParticipants().setValue(null);
        mScheduleClassesViewModel.getPaymentOptions().setValue(null);
        mScheduleClassesViewModel.getChosenCreditCard().setValue(null);
        mScheduleClassesViewModel.getCheckoutValue().setValue(null);
        mScheduleClassesViewModel.getCheckoutData().setValue(null);
        if (getActivity() != null && getActivity() instanceof StartActivity) {
            ((StartActivity) getActivity()).changeBottomNavigationVisibility(true);
        }
        super.onDestroyView();
    }

    /**
     * Registration here pairs with unregister in onStop, so events are received only while
     * started; sticky login events posted earlier are delivered on register.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Back from the terms page rebuilds the sheet, clears the flag, hides the toolbar again and
     * redraws the bottom bar. Any other back rebuilds the sheet and reopens the payment list with
     * the new-method flag cleared. Both end with the toolbar off.
     */
    public void onBackPressed() {
        if (isTermsAndWaiversClicked) {
            initConfirmDialog(participantsScreenType);
            isTermsAndWaiversClicked = false;
            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.GONE);
            Objects.requireNonNull(getBaseActivity().getSupportActionBar()).hide();
            getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
            ScheduleEventFragmentsHelper.updateBottomBar(this,
                    getBaseActivity(),
                    mEventParticipants,
                    mBinding.relativeLayoutBottom,
                    mBinding.bottomLayoutText,
                    isAfterRelogin, isFromListCtaClicked, mClassInfo.getWaitlistSpots());
            isAfterRelogin = false;
        } else {
            isNewPaymentMethodClicked = false;
            initConfirmDialog(participantsScreenType);
            initSelectPaymentList();
        }
        enableToolbar(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_details_screen;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public boolean isInfoUpdating() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_schedule_screen_classes_details);
    }

    /**
     * Drops the relogin-popup pref key and restores the toolbar, action bar and home display that
     * initViews turned off.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppAdapter.prefs().dropShowReLoginPopupKey();
        getToolbarBinding().toolbarView.setVisibility(View.GONE);
        getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
        getBaseActivity().getSupportActionBar().show();
        enableToolbar(true);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Case-insensitive substring check; an empty message is not an invalid-token error. "Error:
     * Invalid Access Token" gives true, and messages like that are kept out of the toasts shown
     * here.
     */
    private boolean isInvalidToken(String errorMessage) {
        return !TextUtil.isEmpty(errorMessage)
                && errorMessage.toLowerCase().contains("invalid access token");
    }

    /**
     * Called from the instructor adapter. Requests the instructor's info for this class, then on
     * SUCCESS pushes the instructor screen and detaches; ERROR clears the value and shows the
     * message unless the token is invalid.
     */
    @Override
    public void goToInstructorInfo(int instructorId) {
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), instructorId, mClassInfo.getClassId());
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorInfoResource -> {
            if (instructorInfoResource != null) {
                switch (instructorInfoResource.status) {
                    case SUCCESS:
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab, new ScheduleInstructorInfoFragment(), true, true, ScheduleInstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        hideToolbarProgress();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        if (!isInvalidToken(instructorInfoResource.errorMessage)) {
                            Toast.makeText(getActivity(), instructorInfoResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Lists attendees in a dialog, sorted by name ignoring case. Each name is shortened to first
     * name and initial, so "First Last" becomes "First L.", and names and photos go into two lists
     * in the same order for the adapter.
     */
    private void initDialogAttendess() {
        final Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_attendees);
        dialog.setCancelable(true);

        List<String> attendeeNamesForInitialsList = new ArrayList<>();
        List<String> attendeePhotoList = new ArrayList<>();
        // Sorting a copy leaves the class's own attendee list in its original order; names must be
        // non-null for compareToIgnoreCase.
        List<Attendee> attendeesList = new ArrayList<>(mClassInfo.getAttendees());
        attendeesList.sort(new Comparator<Attendee>() {
            @Override
            public int compare(Attendee o1, Attendee o2) {
                return o1.getUserName().compareToIgnoreCase(o2.getUserName());
            }
        });

        for (int i = 0; i < attendeesList.size(); i++) {
            String s1 = attendeesList.get(i).getUserName();
            String[] attendeeName = s1.split(" ");
            // Shorten to first name and last-name initial
            if (attendeeName.length > 1) {
                s1 = attendeeName[0] + " " + attendeeName[1].charAt(0) + ".";
            }
            attendeeNamesForInitialsList.add(s1);
            attendeePhotoList.add(attendeesList.get(i).getProfilePicture());
        }

        RecyclerView recyclerAtendess = dialog.findViewById(R.id.rvAttendees);
        ImageView closeAttendees = dialog.findViewById(R.id.closeAttendees);
        Button doneAttendees = dialog.findViewById(R.id.buttonDoneAttendees);

        recyclerAtendess.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAttendeesAdapter = new ScheduleAttendeesListAdapter(attendeeNamesForInitialsList, attendeePhotoList, getContext());
        recyclerAtendess.setAdapter(mAttendeesAdapter);

        dialog.show();
        closeAttendees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ResourceUtil.applyPrimaryColorTintToView(doneAttendees);
        doneAttendees.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Count followed by the singular string for exactly one attendee and the plural string
     * otherwise, zero included.
     */
    @SuppressLint("SetTextI18n")
    private void updateAttendeeAction() {
        if (mClassInfo.getAttendees().size() == 1) {
            mBinding.tvAttendes.setText(mClassInfo.getAttendees().size()
                    + getResources().getString(R.string.attendee));
        } else {
            mBinding.tvAttendes.setText(mClassInfo.getAttendees().size()
                    + getResources().getString(R.string.attendees));
        }
    }
}
