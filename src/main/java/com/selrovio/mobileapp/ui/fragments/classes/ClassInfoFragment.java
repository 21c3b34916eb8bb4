/*
 * Shows one class's details screen and drives its sign-up, waitlist, unregistration, favorite,
 * calendar, share and call actions. initData fetches activity-scoped view models and attaches the
 * class-info and participants observers; initViews then publishes the class to be shown, and the
 * getClassInfo observer binds the layout, requests participants and, for a signed-in user,
 * favorites. Participant results flow from getClassParticipantsData into getEventParticipants,
 * whose observer hands them to EventFragmentsHelper together with this fragment as its
 * IEventFragmentsHelper. Most requests follow one pattern: drop old observers, observe the
 * resource LiveData, act on LOADING, SUCCESS or ERROR, then clear the value so it is not replayed.
 * Sticky login events re-run initData and initViews and refresh the fee and participants.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.ClassUnregistrationFee;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.databinding.FragmentClassInfoBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.ClassesRepository;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.tools.EventFragmentsHelper;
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
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Field state is rebuilt by initData and initViews, which run on creation and again after login
 * events, the registration and waitlist snackbars and waitlist removal, so whatever they set must
 * tolerate being set more than once.
 */
public class ClassInfoFragment extends BaseToolbarFragment<FragmentClassInfoBinding> implements LifecycleObserver, IEventFragmentsHelper {

    /**
     * Parses the class's date string into a Date for loadClassInfo in updateClassInfo; updateViews
     * declares a local of the same name with a display pattern, which hides this field inside that
     * method.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyy-MM-dd", Locale.ENGLISH);

    private ClassInfo mClassInfo;
    private InstructorsViewModel mInstructorsViewModel;
    /**
     * Fee bound into the layout: filled from the class's member fee the first time class info
     * arrives, and replaced by the checkout subtotal after a login event. initData does not reset
     * it, so a subtotal survives re-initialisation.
     */
    private String mFee;
    /**
     * Toolbar title, start time then class name, built in updateViews and applied in onResume.
     */
    private String title;
    /**
     * Drives the heart icon; set only in getFavoriteClasses from the database's favorite ids, so
     * updateStarIcon shows whatever was last read there.
     */
    private boolean mIsFavourite;
    /**
     * When true, onDestroyView resets the class info in the shared ClassesViewModel. initData sets
     * it, and each navigation to a child screen (instructor, instructor list, participants,
     * confirm sign-up) clears it so the class is still there on the way back.
     */
    private boolean mShouldClearInfo;
    /**
     * Favorites are on only for a signed-in user with the favorites preference; computed in
     * initData and again in onResume.
     */
    private boolean isFavoriteEnabled;
    /**
     * Kept so the later re-runs of initData from snackbars, login events and waitlist removal
     * receive the same bundle.
     */
    private Bundle savedInstanceState;
    private ClassesViewModel mClassesViewModel;
    /**
     * True from the start of updateClassInfo's request until the class-info observer sees SUCCESS
     * or ERROR; exposed through isInfoUpdating().
     */
    private boolean isInfoUpdating;
    private FavoritesViewModel mFavoritesViewModel;
    /**
     * Favorite class ids for the selected profile as last emitted by the database; the favorite
     * button edits this list in place and then sends it whole to the server.
     */
    private List<Integer> mFavoriteClassesIds;
    /**
     * Latest participants data, read by goToConfirmSignUpScreen to build the checkout list.
     */
    private EventParticipants mEventParticipants;
    /**
     * Looked up in updateViews by the class's location id and used for the share text, calendar
     * entry and call. It stays null when no row is found, and those paths then use an empty title
     * or the no-phone dialog.
     */
    private Location mLocation;
    /**
     * Set when a can't-sign-up reason was shown after a login event; the next
     * getUnregistrationFeeData call consumes it and returns without a request.
     */
    private boolean participantsError;
    /**
     * Set by the login event handlers; the next participants update uses it to show a
     * can't-sign-up dialog and passes it to updateBottomBar, then resets it.
     */
    private boolean isAfterRelogin;
    private final MediatorLiveData<Resource<EventParticipantResponse>> mClassParticipantsData = new MediatorLiveData<>();
    private final ClassesRepository mRepository = new ClassesRepository();

    @Override
    public boolean isInfoUpdating() {
        return isInfoUpdating;
    }

    /**
     * Shown once per preference flag: the flag is checked first and cleared last. Clearing
     * getGroupsExResult keeps its old value from replaying, and initData and initViews run again
     * to rebuild observers and views after the join.
     */
    @Override
    public void showJoinWaitlistTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
            mClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.join_waitlist_successful_title);
            initData(savedInstanceState);
            initViews();
            AppAdapter.prefs().setNeedToShowJoinWaitlistSnackbar(false);
        }
    }

    /**
     * Fetches the unregistration fee for the selected profile on this class and date and, on
     * success, opens the waitlist removal dialog. After ERROR, or a SUCCESS carrying data, the
     * value is set to null and the observer dropped, so a later observer on this LiveData does not
     * replay an old fee; a SUCCESS without data leaves both in place.
     */
    @Override
    public void getRemoveWaitlistFeeData() {
        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationFeeData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                            mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
                            showUnregistrationWaoitlistDialog(resource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * The three view models come from the activity, so their data is shared with the screens this
     * one pushes. Both observers attached at the end call removeObservers first, so a re-run
     * replaces them instead of stacking them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mShouldClearInfo = true;
        isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mFavoritesViewModel = ViewModelProviders.of(getBaseActivity()).get(FavoritesViewModel.class);
        setClassInfoObserver();
        setClassParticipantsObserver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_info;
    }

    /**
     * The toolbar title comes from the class instead and is set in onResume.
     */
    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Binds styling and the action buttons, publishes the class to be shown, and attaches the
     * getClassInfo and getEventParticipants observers. A pending deep-link class wins over the
     * class already held; with neither, nothing is published here and the screen waits for
     * getClassInfo to emit.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // The header label is the configured class display name inside the string resource,
        // upper-cased with the root locale so the result does not depend on the device language.
        mBinding.tvClassLable.setText(getString(R.string.group_ex_details_title_dynamic, AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));
        mBinding.imageViewCalendar.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewShare.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.bottomLayoutText.setTextColor(AppAdapter.resources().getColor(R.color.white));
        if (mClassesViewModel.getDeepLinkClassInfo().getValue() != null) {
            processDeepLink();
        } else if (mClassInfo != null) {
            // Wrapping the held class in a SUCCESS resource sends it down the same path as a
            // server result.
            mClassesViewModel.setClassInfoData(new Resource<ClassInfo>(Status.SUCCESS, mClassInfo, "", null));
        }
        // removeObservers before observe keeps one observer per LiveData across repeated initViews
        // calls.
        mClassesViewModel.getClassInfo().removeObservers(this);
        mClassesViewModel.getClassInfo().observe(this, classInfo -> {
            // The ERROR branch in setClassInfoObserver sets null here; isAdded skips deliveries
            // after the fragment is detached.
            if (!isAdded() || classInfo == null) {
                return;
            }
            mClassInfo = classInfo;
            // Only the first class info supplies the fee, so a checkout subtotal set in
            // getCheckoutFee is not overwritten by a later class refresh.
            if (mFee == null) {
                mFee = mClassInfo.getMemberFee();
            }
            if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
                showRegistrationTopSnackbar();
            }
            if (AppAdapter.prefs().isNeedToShowJoinWaitlistSnackbar()) {
                showJoinWaitlistTopSnackbar();
            }
            // Participants are requested on every class update; the result reaches the bottom bar
            // through getClassParticipantsData and then getEventParticipants.
            mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
            updateViews();

            // Favorites and participant reuse in requestLoggedData apply only when auth data is
            // present.
            if(AppAdapter.prefs().getAuthData()!= null){
                requestLoggedData();
            }
        });


        mClassesViewModel.getEventParticipants().removeObservers(this);
        // Each participants update rebuilds the bottom bar. The after-login flag is read once and
        // then cleared, so the can't-sign-up dialog shows only for the first update following a
        // login event.
        mClassesViewModel.getEventParticipants().observe(this, eventParticipants -> {
            if (!isAdded() || eventParticipants == null)
                return;

            mEventParticipants = eventParticipants;
            if(isAfterRelogin){
                if(mEventParticipants.getCantSignupReason()!=null){
                    EventFragmentsHelper.showErrorDialog(getActivity(), mEventParticipants.getCantSignupReason(), mLocation);
                    participantsError = true;
                }
            }

            EventFragmentsHelper.updateBottomBar(this, getBaseActivity(), mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
            isAfterRelogin = false;
        });

        mBinding.imageViewCalendar.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_class_to_calendar);
            EventFragmentsHelper.processCalendarClick(this);
        });

        // The share text holds the location title, or an empty string when no location is known,
        // and a link built from the class id and date. Taps before class info is loaded do
        // nothing.
        mBinding.imageViewShare.setOnClickListener(view -> {
            if (mClassInfo != null) {

                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_class);
                String shareLink = ShareLinkUtil.createClassShareLink(mClassInfo.getClassId(), mClassInfo.getDate());
                IntentUtil.shareEventLink(getActivity(),
                        getString(
                                R.string.class_share_link_text,
                                mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : "",
                                shareLink));
            }
        });

        mBinding.imageViewFavorite.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewShare.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));

        // Taps before the database has emitted favorite ids do nothing. Otherwise the whole view
        // tree is disabled until updateFavoriteClasses sees SUCCESS or ERROR, which keeps a second
        // tap from editing the list mid-request; the id is toggled in the shared list, which is
        // then sent in full.
        mBinding.imageViewFavorite.setOnClickListener(view -> {
            if (mFavoriteClassesIds != null) {
                setAllViewsEnabled(false, mBinding.coordinatorLayoutRootContainer);
                if (mFavoriteClassesIds.contains(mClassInfo.getClassId())) {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_unfavorite_class);
                    mFavoriteClassesIds.remove(mClassInfo.getClassId());
                } else {
                    AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_favorite_class);
                    mFavoriteClassesIds.add(mClassInfo.getClassId());
                }
                updateFavoriteClasses();
            }
        });
    }

    /**
     * Observes a ClassesViewModel scoped to this fragment, the same instance updateClassInfo asks
     * to load, and forwards its SUCCESS data to the activity-scoped getClassInfo that initViews
     * watches. On ERROR that activity-scoped value is set to null, which its observer ignores.
     */
    private void setClassInfoObserver() {
        ClassesViewModel classesViewModel = ViewModelProviders.of(this).get(ClassesViewModel.class);
        classesViewModel.getClassInfoData().removeObservers(this);
        classesViewModel.getClassInfoData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        mClassesViewModel.getClassInfo().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        if (resource.data != null) {
                            mClassesViewModel.getClassInfo().setValue(resource.data);
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Standing observer for participant requests: SUCCESS with inner data goes to
     * getEventParticipants, and ERROR clears the value so it is not redelivered.
     * getClassParticipants swaps this out for a one-shot observer and reinstalls it afterwards.
     */
    private void setClassParticipantsObserver() {
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassParticipantsData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            mClassesViewModel.getEventParticipants().setValue(resource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Called from the class-info observer for signed-in users. Participants already held in the
     * view model go straight to the bottom bar without a network call; only when none are held
     * does getClassParticipants fetch them.
     */
    private void requestLoggedData() {

        // Refines the visibility updateViews just set from auth alone, hiding the button when
        // favorites are off.
        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(isFavoriteEnabled ? View.VISIBLE : View.GONE);
        getFavoriteClasses();
        if (mClassesViewModel.getEventParticipants().getValue() != null) {
            mEventParticipants = mClassesViewModel.getEventParticipants().getValue();
            EventFragmentsHelper.updateBottomBar(this, getBaseActivity(), mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
        } else {
            getClassParticipants();
        }
    }

    /**
     * Takes the class delivered by a deep link, clears the deep-link slot so a later initViews
     * does not process it again, and publishes the class as a SUCCESS resource. The fragment also
     * adds itself as an observer of its own lifecycle.
     */
    private void processDeepLink() {
        getLifecycle().addObserver(this);
        mClassInfo = mClassesViewModel.getDeepLinkClassInfo().getValue();
        mClassesViewModel.getDeepLinkClassInfo().setValue(null);
        mClassesViewModel.setClassInfoData(new Resource<ClassInfo>(Status.SUCCESS, mClassInfo, "", null));
    }

    private void getCategories() {
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().observe(this, resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class)
                .getAllCategories(AppAdapter.prefs().getToken());
    }

    /**
     * Reloads the class from the server through the fragment-scoped view model, using the held
     * class id and its date parsed to a Date. Without held class info nothing is requested; a date
     * that does not parse is only logged.
     */
    private void updateClassInfo() {
        if (mClassInfo != null) {
            try {
                isInfoUpdating = true;
                ViewModelProviders.of(this).get(ClassesViewModel.class).loadClassInfo(mClassInfo.getClassId(), DATE_FORMAT.parse(mClassInfo.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the full favorite id list for the selected profile. Both outcomes clear the value and
     * re-enable the view tree disabled by the favorite click; only SUCCESS redraws the star.
     */
    private void updateFavoriteClasses() {
        mFavoritesViewModel.getFavoriteClassesData().removeObservers(this);
        mFavoritesViewModel.getFavoriteClassesData().observe(this, favoriteClassesResources -> {
            if (favoriteClassesResources != null) {
                switch (favoriteClassesResources.status) {
                    case ERROR:
                        hideToolbarProgress();
                        if (!isInvalidToken(favoriteClassesResources.errorMessage)) {
                            Toast.makeText(getContext(), favoriteClassesResources.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                        setAllViewsEnabled(true, mBinding.coordinatorLayoutRootContainer);
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        updateStarIcon();
                        mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                        setAllViewsEnabled(true, mBinding.coordinatorLayoutRootContainer);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mFavoritesViewModel.updateFavoriteClasses(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(), mFavoriteClassesIds);
    }

    /**
     * One-shot fetch that replaces the standing observer for a single result and reinstalls it on
     * SUCCESS or ERROR. On ERROR the value is cleared first, so the reinstalled observer gets
     * nothing; on SUCCESS the value stays, so the reinstalled observer can also see it and push
     * the same participants. A SUCCESS whose inner data is null sets getEventParticipants to null,
     * which its observer skips. Requires mClassInfo.
     */
    private void getClassParticipants() {
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        mClassesViewModel.getClassParticipantsData().removeObservers(this);
                        mClassesViewModel.getClassParticipantsData().setValue(null);
                        setClassParticipantsObserver();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        setClassParticipantsObserver();
                        if (resource.data != null) {
                            mClassesViewModel.getEventParticipants().setValue(resource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(),
                mClassInfo.getDate());
    }

    /**
     * Observes the database's favorite ids for the selected profile, so each change there updates
     * the list, the favorite flag and the star. Does nothing when favorites are off, and needs
     * mClassInfo for the contains check.
     */
    private void getFavoriteClasses() {
        if (isFavoriteEnabled) {
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId()).observe(this, favoriteClassesIds -> {
                if (favoriteClassesIds != null) {
                    mFavoriteClassesIds = favoriteClassesIds;
                    mIsFavourite = mFavoriteClassesIds.contains(mClassInfo.getClassId());
                    updateStarIcon();
                }
            });
        }
    }

    /**
     * Run after a login event: requests a checkout for the single id from getProfileId to refresh
     * mFee with the subtotal, then refetches participants.
     */
    private void getCheckoutFee() {
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getCheckoutData().setValue(null);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        break;
                    case SUCCESS:
                        // On ERROR the fee and the participants are left as they were. The
                        // observer goes once its result is in, so a later checkout for more
                        // participants leaves mFee as it is.
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        mClassesViewModel.getCheckoutData().setValue(null);
                        if (resource.data != null && resource.data.getData() != null) {
                            Checkout checkout = resource.data.getData();
                            if (checkout != null) {
                                // Shown the next time updateViews binds the fee.
                                mFee = checkout.getSubTotal();
                            }
                            getClassParticipants();
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        List<Integer> users = new ArrayList<>();
        users.add(AppAdapter.prefs().getProfileId());

        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), users, mClassInfo.getClassId(),
                mClassInfo.getDate());
    }

    /**
     * Filled heart when mIsFavourite is set, outline otherwise, tinted white over the
     * primary-colour background set in initViews.
     */
    private void updateStarIcon() {
        Drawable d = mIsFavourite ? ResourceUtil.getDrawable(R.drawable.heart_filled) :
                ResourceUtil.getDrawable(R.drawable.heart_unfilled);

        mBinding.imageViewFavorite.setImageDrawable(d);
        mBinding.imageViewFavorite.setColorFilter(AppAdapter.resources().getColor(R.color.white));
    }

    /**
     * Walks the tree depth first and sets each descendant's enabled state; the root view itself is
     * not changed. Used to lock and unlock the screen around a favorites update.
     */
    private void setAllViewsEnabled(boolean isEnable, ViewGroup vg) {
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(isEnable);
            if (child instanceof ViewGroup) {
                setAllViewsEnabled(isEnable, (ViewGroup) child);
            }
        }
    }

    /**
     * Binds the held class: fee, favorite button, date and time text, location name and
     * instructors. Times are parsed with the full-date format resource and printed as h:mm aa, so
     * a class from nine to ten in the morning shows 9:00 AM - 10:00 AM, and for a class named Yoga
     * the toolbar title becomes 9:00 AM - Yoga.
     */
    private void updateViews() {
        mBinding.setClassInfo(mClassInfo);
        mBinding.setFee(mFee);

        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(AppAdapter.prefs().getAuthData() == null ?
                View.GONE : View.VISIBLE);
        updateStarIcon();


        SimpleDateFormat sdfDefaultDate = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH);
        final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        SimpleDateFormat sDf = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        Date timeStart = null, timeEnd = null, date = null;

        try {
            timeStart = TIME_FORMAT.parse(mClassInfo.getTimeBegin());
            timeEnd = TIME_FORMAT.parse(mClassInfo.getTimeUntil());
            date = sdfDefaultDate.parse(mClassInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mBinding.setDate(DATE_FORMAT.format(date));

        String startDate = sDf.format(timeStart);
        String endDate = sDf.format(timeEnd);

        mBinding.setTime(startDate + " - " + endDate);
        title = startDate + " - " + mClassInfo.getClassName();
        // A synchronous DAO lookup; a class without a location id keeps whatever mLocation already
        // held.
        if (mClassInfo != null && mClassInfo.getLocationId() != null) {
            mLocation = AppAdapter.database().locationDao().findLocationByIdSync(mClassInfo.getLocationId());
        }

        if (mLocation != null) {
            mBinding.setLocationName(mLocation.getTitle());
        }
        List<EventInstructor> instructors = mClassInfo.getInstructors();

        String instructorNames = null;

        // One instructor: name shown, with an arrow and a click to their screen only when they
        // have info. Several: an arrow, a click to the list screen and the multiple label. None:
        // no arrow and a null name.
        if (instructors != null && instructors.size() > 0) {
            if (instructors.size() == 1) {
                mBinding.setShouldShowInstructorArrow(instructors.get(0).isHasInfo());
                if (instructors.get(0).isHasInfo()) {
                    mBinding.relativeLayoutInstructor.setOnClickListener(v ->
                            openSingleInstructor(instructors.get(0).getId()));
                }
                instructorNames = instructors.get(0).getName();
            } else {
                mBinding.setShouldShowInstructorArrow(true);
                mBinding.relativeLayoutInstructor.setOnClickListener(v ->
                        openMultiplyInstructors());
                instructorNames = getString(R.string.multiple);
            }
        } else {
            mBinding.setShouldShowInstructorArrow(false);
        }

        mBinding.setInstructors(instructorNames);
        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
    }

    /**
     * Keeps the class in the shared view model for the instructor list screen.
     */
    private void openMultiplyInstructors() {
        mShouldClearInfo = false;
        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesInstructorsListFragment(),
                true, true, ClassesInstructorsListFragment.class.getName());
    }

    /**
     * The request goes out before the observer is attached; because LiveData keeps its latest
     * value, the result still reaches the new observer.
     */
    private void openSingleInstructor(int id) {
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), id, mClassInfo.getClassId());
        // The instructor screen is pushed on SUCCESS, and the observer is then removed. On ERROR
        // it stays attached, with its value cleared, until the next tap replaces it.
        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, instructorResource -> {
            if (instructorResource != null) {
                switch (instructorResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        if (!isInvalidToken(instructorResource.errorMessage)) {
                            Toast.makeText(getActivity(), instructorResource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        // Cleared so onDestroyView keeps the class for the return from the
                        // instructor screen.
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab, new InstructorInfoFragment(),
                                true, true, InstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        hideToolbarProgress();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * Uses the class location's phone; with no location or no phone, shows a warning dialog whose
     * button only dismisses it.
     */
    @Override
    public void processClubCall() {
        if (mLocation != null && mLocation.getPhone() != null) {
            showCallDialog(mLocation.getPhone());
        } else {
            DialogHelper.createSingleButtonDialog(getActivity(),
                    getString(R.string.warning), getString(R.string.ph_no_not_available),
                    getString(R.string.dismiss), (dialog, which) -> {
                    }).build().show();

        }
    }

    /**
     * Every resume reloads the class from the server and recomputes the favorites flag, so a login
     * or preference change made elsewhere shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateClassInfo();
        isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();
        // A pending re-login request becomes one sticky AuthErrorEvent and the flag is cleared, so
        // it fires on a single resume.
        if (AppAdapter.prefs().getShowReLoginPopUp()) {
            EventBus.getDefault().postSticky(new AuthErrorEvent());
            AppAdapter.prefs().setShowReLoginPopUp(false);
        }

        // Waitlist UI is on only when the feature is enabled and the class has a limited spot
        // count; a null count or the literal Unlimited turns it off.
        if (AppAdapter.prefs().isWaitListEnabled() && mClassInfo != null &&
                mClassInfo.getAvailableSpots() != null &&
                !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mBinding.setIsWaitListEnabled(true);
        } else {
            mBinding.setIsWaitListEnabled(false);
        }


        // The title is the one built by the last updateViews, and is null until that has run.
        getBaseActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        getToolbarBinding().textViewTitle.setText(title);
    }

    /**
     * Same one-shot pattern as the waitlist snackbar, but it re-initialises first and then clears
     * the groups result and shows the snackbar.
     */
    @Override
    public void showRegistrationTopSnackbar() {
        if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
            initData(savedInstanceState);
            initViews();
            mClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
        }
    }

    /**
     * The phone number is the dialog title; only the Call button acts, passing the number to the
     * call-permission request.
     */
    private void showCallDialog(String phone) {
        DialogHelper.createTwoButtonDialog(getContext(),
                phone, null, getString(R.string.cancel), getString(R.string.call),
                (dialog, which) -> {
                    PermissionsUtil.requestCallPhonePermission(getActivity(), phone);
                }, null)
                .titleGravity(GravityEnum.CENTER).build().show();
    }

    /**
     * Like getRemoveWaitlistFeeData but leads to the unregistration dialog. Returns without a
     * request when a can't-sign-up error was just shown after login, consuming that flag.
     */
    @Override
    public void getUnregistrationFeeData() {
        if(participantsError) {
            participantsError = false;
            return;
        }
        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationFeeData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            mClassesViewModel.getClassUnregistrationFeeData().setValue(null);
                            mClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
                            showUnregistrationDialog(resource.data.getData());
                        }
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(), mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Unregisters the selected profile from this class and date. On SUCCESS it refetches
     * participants so the bottom bar changes, clears the groups result, reloads class info and
     * shows a snackbar.
     */
    private void unregisterForClass() {
        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(),
                                mClassInfo.getDate());
                        mClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();
                        ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.unregistration_successful_title);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Uses the same view-model call and LiveData as unregisterForClass; because each starts with
     * removeObservers on getClassUnregistrationData, starting one drops the other's observer. On
     * SUCCESS it also re-runs initData and initViews.
     */
    private void removeWaitlistForClass() {
        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        if (!isInvalidToken(resource.errorMessage)) {
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mClassesViewModel.getClassUnregistrationData().removeObservers(this);
                        mClassesViewModel.getClassUnregistrationData().setValue(null);
                        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
                        mClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();
                        ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.remove_waiatlist_successful_title);
                        initData(savedInstanceState);
                        initViews();
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
        mClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId(),
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    @Override
    public void showUnregistertionOffDialog() {

    }

    /**
     * Passes the class id, date and screen type in the bundle and stores spot counts in the shared
     * view model for the participants screen. Available spots parse as an integer unless null or
     * Unlimited, which both map to UNLIMITED_AVAILABLE_SPOTS_VALUE; any other non-numeric string
     * throws NumberFormatException.
     */
    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType screenType) {
        mShouldClearInfo = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", screenType);
        bundle.putInt("KEY_EVENT_ID", mClassInfo.getClassId());
        bundle.putString("KEY_CLASS_DATE", mClassInfo.getDate());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", false);

        if(mClassInfo.getAvailableSpots() != null &&
                !mClassInfo.getAvailableSpots().equals("Unlimited")) {
            mClassesViewModel.getAvailableSpots().setValue(Integer.valueOf(mClassInfo.getAvailableSpots()));
        } else {
            mClassesViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }

        if(Integer.valueOf(mClassInfo.getWaitlistSpots()) != null) {
            mClassesViewModel.getWaitlistSpots().setValue(Integer.valueOf(mClassInfo.getWaitlistSpots()));
        }

        // The other tab is chosen: from EXPLORE it is HOME, from any other tab it is EXPLORE. The
        // activity is asked to clear program confirm and participants screens for that tab before
        // this tab gets the new participants screen.
        String tab = mActivity.mCurrentTab.equals(MenuItem.EXPLORE.toString()) ? MenuItem.HOME.toString() :
                MenuItem.EXPLORE.toString();

        mActivity.clearTwinStack(ProgramConfirmSignUpFragment.class.getName(), tab);
        mActivity.clearTwinStack(EventParticipantsFragment.class.getName(), tab);

        EventParticipantsFragment eventParticipantsFragment = new EventParticipantsFragment();
        eventParticipantsFragment.setArguments(bundle);

        mActivity.pushFragments(mActivity.mCurrentTab, eventParticipantsFragment,
                true, true, "eventParticipantsFragmentTag");
    }

    /**
     * Adds the single profile to the current participants through EventFragmentsHelper and runs a
     * checkout for them; participants must have arrived before this is called.
     */
    @Override
    public void goToConfirmSignUpScreen() {
        mShouldClearInfo = false;
        getCheckoutData(EventFragmentsHelper.addSingleProfileToEventParticipants(mEventParticipants.getParticipants()));
    }

    /**
     * Each participant's user id must be a numeric string, as Integer.parseInt throws otherwise.
     * On SUCCESS the checkout is stored in getCheckoutValue and the confirm sign-up screen is
     * pushed, even when the response carried no data.
     */
    private void getCheckoutData(List<EventParticipant> participants) {
        List<Integer> users = new ArrayList<>();
        for (EventParticipant participant : participants) {
            users.add(Integer.parseInt(participant.getUserId()));
        }
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        mClassesViewModel.getCheckoutData().setValue(null);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        // An error code taken from the message by Utils.getStringFromColon of 10
                        // or 9 opens the limit alert with the current participant count; any other
                        // error falls back to the toast.
                        if (Utils.getStringFromColon(resource.errorMessage).equals("10") || Utils.getStringFromColon(resource.errorMessage).equals("9")) {
                            Utils.showClassRegisterDoubleLimitAlertMessage(getActivity(), Utils.getStringFromColon(resource.errorMessage), mClassesViewModel.getEventParticipants().getValue().getParticipants().size());
                        } else {
                            if (!isInvalidToken(resource.errorMessage)) {
                                Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            mClassesViewModel.getCheckoutValue().setValue(resource.data.getData());
                        }
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesConfirmSignUpFragment(), true, true, "classConfirmSignUpFragmentTag");
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });

        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), users,
                mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Sticky, so a login posted while this screen was stopped is handled when onStart registers
     * it; removing the sticky event keeps it from being handled twice. The screen is rebuilt,
     * participants data cleared so no earlier result replays, and the after-login flag set before
     * the fee refresh fetches participants again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLogInEvent(UserReLoginEvent event) {
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        initData(savedInstanceState);
        initViews();
        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee();
    }

    /**
     * Same sequence as onUserLogInEvent, for the single sign-on login event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserSSOLogInEvent(UserSSOLoginEvent event) {
        EventBus.getDefault().removeStickyEvent(UserSSOLoginEvent.class);
        initData(savedInstanceState);
        initViews();
        mBinding.linearLayoutFavoriteButtonContainer.setVisibility(View.VISIBLE);
        getFavoriteClasses();
        mClassesViewModel.getClassParticipantsData().setValue(null);
        isAfterRelogin = true;
        getCheckoutFee();
    }

    /**
     * Confirms adding the class at its location, with an empty location name when none is known,
     * and passes the class and location to CalendarUtil on Yes.
     */
    @Override
    public void showCalendarDialog() {
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text, mClassInfo.getClassName(),
                        mLocation != null && mLocation.getTitle() != null ? mLocation.getTitle() : ""),
                getString(R.string.cancel), getString(R.string.yes),
                (dialog, which) -> {
                    CalendarUtil.addClassToCalendar(mClassInfo,
                            mLocation, getActivity());

                }, null).build().show();
    }

    /**
     * Chooses the body by late-fee type: null or no gives the plain text, classFee the class-fee
     * text, customFee the custom-fee string rendered as HTML and flattened to plain text. Any
     * other value leaves the body empty.
     */
    private void showUnregistrationWaoitlistDialog(ClassUnregistrationFee classUnregistrationFee) {
        String text = "";
        if (classUnregistrationFee.getLateFee() == null || (classUnregistrationFee.getLateFee().equals("no"))) {
            text = getString(R.string.remove_waitlist_text_without_late_fee, classUnregistrationFee.getUserName());
        } else {
            switch (classUnregistrationFee.getLateFee()) {
                case "classFee":
                    text = getString(R.string.remove_waitlist_text_class_fee, classUnregistrationFee.getUserName());
                    break;
                case "customFee":
                    text = Html.fromHtml(getString(R.string.remove_waitlist_text_custom_fee, classUnregistrationFee.getUserName(), classUnregistrationFee.getCustomFee())).toString();
                    break;
            }
        }
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.remove_waitlist),
                text,
                getString(R.string.cancel), getString(R.string.remove),
                (dialog, which) -> removeWaitlistForClass(), null).build().show();
    }

    /**
     * Same choice of body as the waitlist dialog, using the unregistration strings; the Unregister
     * button runs unregisterForClass.
     */
    private void showUnregistrationDialog(ClassUnregistrationFee classUnregistrationFee) {
        String text = "";
        if (classUnregistrationFee.getLateFee() == null || (classUnregistrationFee.getLateFee().equals("no"))) {
            text = getString(R.string.unregistration_text_without_late_fee, classUnregistrationFee.getUserName());
        } else {
            switch (classUnregistrationFee.getLateFee()) {
                case "classFee":
                    text = getString(R.string.unregistration_text_class_fee, classUnregistrationFee.getUserName());
                    break;
                case "customFee":
                    text = Html.fromHtml(getString(R.string.unregistration_text_custom_fee, classUnregistrationFee.getUserName(), classUnregistrationFee.getCustomFee())).toString();
                    break;
            }
        }
        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.confirm_unregistration_title),
                text,
                getString(R.string.cancel), getString(R.string.unregister_title),
                (dialog, which) -> unregisterForClass(), null).build().show();
    }

    /**
     * Only request code 2 is handled; when the first result is a grant, the calendar dialog opens.
     * A denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCalendarDialog();
                }
            }
        }
    }

    /**
     * Unless a child screen was opened, clears the shared class info and removes class-info data
     * observers owned by the activity before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (mShouldClearInfo) {
            mClassesViewModel.resetClassInfo();
            mClassesViewModel.getClassInfoData().removeObservers(getBaseActivity());
        }
        super.onDestroyView();
    }

    /**
     * EventBus registration spans onStart to onStop, so login events are handled only while
     * started, and sticky ones are delivered on the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_details);
    }

    /**
     * Drops the re-login popup key when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppAdapter.prefs().dropShowReLoginPopupKey();
    }

    /**
     * True only for a non-empty message containing invalid access token, ignoring case; such
     * errors skip the toast in every handler here.
     */
    private boolean isInvalidToken(String errorMessage) {
        return !TextUtil.isEmpty(errorMessage) && errorMessage.toLowerCase().contains("invalid access token");
    }
}
