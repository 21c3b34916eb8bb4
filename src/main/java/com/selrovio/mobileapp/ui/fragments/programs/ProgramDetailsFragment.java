/*
 * Shows a program's details screen and drives its sign-up flow through LiveData held in the
 * activity-scoped ProgramsViewModel and InstructorsViewModel. Program info reaches the screen
 * through the chosen-program LiveData, either from a pending deep link or from mProgramInfo. Each
 * SUCCESS rebinds the views, looks up the location in the local database, and then either loads
 * participant data for a logged-in user or builds the guest bottom bar. A re-login or SSO login
 * event, received through EventBus between onStart and onStop, disables the bar and refetches the
 * fee by checkout, then rebuilds the page through refreshPage. Opening a child screen sets
 * mShouldClearInfo to false, so onDestroy leaves the shared program data in place.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.GravityEnum;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.EventParticipant;
import com.selrovio.mobileapp.data.EventParticipants;
import com.selrovio.mobileapp.data.EventParticipantsScreenType;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.CheckoutResponse;
import com.selrovio.mobileapp.data.response.EventParticipantResponse;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.event.UserReLoginEvent;
import com.selrovio.mobileapp.event.UserSSOLoginEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.EventParticipantsFragment;
import com.selrovio.mobileapp.ui.fragments.InstructorInfoFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesConfirmSignUpFragment;
import com.selrovio.mobileapp.ui.tools.EventFragmentsHelper;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.CalendarUtil;
import com.selrovio.mobileapp.utils.Constants;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.IntentUtil;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ShareLinkUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to EventFragmentsHelper as the IEventFragmentsHelper, so the helper's bottom bar
 * and calendar handling call back into the methods below.
 */
public class ProgramDetailsFragment extends BaseToolbarFragment<FragmentProgramDetailsBinding> implements
        LifecycleObserver, IEventFragmentsHelper {

    /**
     * Current program. It is replaced on every SUCCESS of the chosen-program LiveData, and it must
     * be non-null before any request that uses its item id.
     */
    private ProgramInfo mProgramInfo;
    /**
     * Location resolved from the program's location id in updateViews. It stays null when the
     * program has no location id or the database has no row for it.
     */
    private Location mLocation;
    private InstructorsViewModel mInstructorsViewModel;
    private ProgramsViewModel mProgramsViewModel;
    /**
     * Last participant data seen, either from the shared LiveData or from the cached value. Sign
     * Up reads its participants, so it must be set before goToConfirmSignUpScreen runs.
     */
    private EventParticipants mEventParticipants;
    /**
     * Set by onRelogin. The participants observer uses it to show the cannot-sign-up reason once,
     * then resets it after the first update.
     */
    private boolean isAfterRelogin;
    /**
     * Fee bound to the view. It is taken from the program's member fee only while still null, so a
     * subtotal stored by getCheckoutFee after re-login is not overwritten by later program info.
     */
    private String mFee;
    /**
     * True by default. Each navigation to a child screen sets it to false, so onDestroy keeps the
     * shared participants and chosen-program values instead of resetting them.
     */
    private boolean mShouldClearInfo;
    /**
     * True while a program info request started by updateProgramInfo is in flight. It is cleared
     * on both SUCCESS and ERROR of the chosen-program result.
     */
    private boolean isInfoUpdating;
    /**
     * Kept so refreshPage can run initData again with the same bundle.
     */
    private Bundle savedInstanceState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        // Both view models are scoped to the activity, so their LiveData values outlive this
        // fragment and are shared with the screens pushed from it.
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mInstructorsViewModel = ViewModelProviders.of(getBaseActivity()).get(InstructorsViewModel.class);
        mShouldClearInfo = true;

        // Removing first keeps a single observer from this fragment when initData runs again
        // through refreshPage.
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this,
                eventParticipantResponseResource -> {
                    if (eventParticipantResponseResource != null) {
                        switch (eventParticipantResponseResource.status) {

                            case LOADING:
                                showToolbarProgress();
                                break;
                            case SUCCESS:
                                hideToolbarProgress();
                                if (eventParticipantResponseResource.data != null) {
                                    // A successful participants response is copied into the
                                    // event-participants LiveData, which the observer set up in
                                    // initViews turns into the bottom bar.
                                    mProgramsViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                                }

                                break;
                            case ERROR:
                                hideToolbarProgress();
                                // Resets the value so the error is not delivered again to a later
                                // observer.
                                mProgramsViewModel.getProgramParticipantsData().setValue(null);
                                Toast.makeText(getContext(), eventParticipantResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Locale.ROOT keeps the upper-casing independent of the device language.
        mBinding.tvProgramLabel.setText(getString(R.string.programs_program_hint_dynamic,
                AppAdapter.prefs().getProgramDisplayName()).toUpperCase(Locale.ROOT));
        mBinding.imageViewCalendar.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewShare.setColorFilter(AppAdapter.resources().getColor(R.color.white));
        mBinding.imageViewCalendar.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.imageViewShare.setBackgroundColor(ResourceUtil.getColor(R.color.colorPrimary));

        // A pending deep link takes precedence over any program already held. Either branch posts
        // a SUCCESS resource, so both go through the same chosen-program observer below.
        if (mProgramsViewModel.getDeepLinkProgramInfo().getValue() != null) {
            processDeepLink();
        } else if (mProgramInfo != null) {
            mProgramsViewModel.setChosenSearchedProgram(new Resource<>(Status.SUCCESS, mProgramInfo, "", null));
        }

        // This observer is tied to the activity's lifecycle, so it can fire after this fragment is
        // gone. isAdded guards that case, and removing observers first avoids stacking copies when
        // refreshPage calls initViews again.
        mProgramsViewModel.getEventParticipants().removeObservers(getBaseActivity());
        mProgramsViewModel.getEventParticipants().observe(getBaseActivity(), eventParticipants -> {
            if (isAdded() && eventParticipants != null) {
                mEventParticipants = eventParticipants;

                // Show re-login error only first time after relogin
                if (isAfterRelogin && eventParticipants.getCantSignupReason() != null) {
                    EventFragmentsHelper.showErrorDialog(getActivity(), eventParticipants.getCantSignupReason(), mLocation);
                }

                EventFragmentsHelper.updateBottomBar(ProgramDetailsFragment.this, getBaseActivity(),
                        mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
                // After the first update, later bar rebuilds are treated as normal again.
                isAfterRelogin = false;
            }
        });

        mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
        mProgramsViewModel.getChosenSearchedProgram().observe(getBaseActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        isInfoUpdating = false;
                        hideToolbarProgress();
                        if (resource.data != null) {
                            mProgramInfo = resource.data;
                            // Example: the first SUCCESS stores the program's member fee. If
                            // getCheckoutFee has already stored a subtotal, the check fails and
                            // the subtotal stays bound.
                            if (mFee == null) {
                                mFee = resource.data.getMemberFee();
                            }

                            // When the registration snackbar is pending, participants are
                            // refetched so the bar reflects the new sign-up. The snackbar call
                            // then clears the pending flag.
                            if (AppAdapter.prefs().isNeedToShowProgramRegistrationSnackbar()) {
                                mProgramsViewModel.getProgramParticipants(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());
                                showRegistrationTopSnackbar();
                            }
                            updateViews();

                            // Participant data is requested only for a logged-in user. A guest's bar
                            // offers Sign Up (which asks to log in first), as the class details' does.
                            if (AppAdapter.prefs().getAuthData() != null) {
                                requestLoggedData();
                            } else {
                                // A guest has no participant data, so mEventParticipants may still
                                // be null when the guest bar is built here.
                                EventFragmentsHelper.updateBottomBar(ProgramDetailsFragment.this, getBaseActivity(),
                                        mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
                            }
                        }

                        break;
                    case ERROR:
                        isInfoUpdating = false;
                        // After an error the value is reset to null so it is not replayed; this
                        // observer stays attached for later program info results.
                        mProgramsViewModel.getChosenSearchedProgram().setValue(null);
                        hideToolbarProgress();
                        break;
                }
            }
        });

        mBinding.imageViewCalendar.setOnClickListener(view -> {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_add_program_to_calendar);
            EventFragmentsHelper.processCalendarClick(ProgramDetailsFragment.this);
        });

        mBinding.imageViewShare.setOnClickListener(view -> {
            // Share does nothing until program info has arrived. A missing location or title
            // becomes an empty string in the share text.
            if (mProgramInfo != null) {
                AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_share_program);
                IntentUtil.shareEventLink(getActivity(),
                        getString(R.string.program_share_link_text,
                        (mLocation != null && mLocation.getTitle() != null) ?
                                mLocation.getTitle() : "",
                        ShareLinkUtil.createProgramShareLink(mProgramInfo.getItemId())));
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar and toolbar are set to white on every resume, because other screens may
        // have recoloured the shared toolbar.
        getBaseActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Program info is re-requested on each resume. While the request runs, isInfoUpdating is
        // true.
        updateProgramInfo();
        // With a program present, updateProgramInfo has just set isInfoUpdating, so the bar is
        // enabled here when there is no program or when the result has already reset the flag.
        if (!isInfoUpdating) {
            mBinding.relativeLayoutBottom.setEnabled(true);
        }

        // A pending re-login prompt is turned into a sticky AuthErrorEvent, and the preference is
        // cleared so the event is posted once.
        if (AppAdapter.prefs().getShowReLoginPopUp()) {
            EventBus.getDefault().postSticky(new AuthErrorEvent());
            AppAdapter.prefs().setShowReLoginPopUp(false);
        }

    }

    /**
     * Does nothing without a program. Otherwise it starts a program info request whose result
     * comes back through the chosen-program observer.
     */
    private void updateProgramInfo() {
        if (mProgramInfo != null) {
            isInfoUpdating = true;
            mProgramsViewModel.getProgramInfo(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());

            if (mProgramInfo.getProgramName() != null && getActivity() != null) {
                getActivity().setTitle(mProgramInfo.getProgramName());
            }
        }
    }

    /**
     * The deep link value is read and then reset to null, so a later initViews does not process it
     * again. The program is then pushed through the normal chosen-program path.
     */
    private void processDeepLink() {
        getLifecycle().addObserver(this);
        mProgramInfo = mProgramsViewModel.getDeepLinkProgramInfo().getValue();
        mProgramsViewModel.getDeepLinkProgramInfo().setValue(null);
        mProgramsViewModel.setChosenSearchedProgram(new Resource<>(Status.SUCCESS, mProgramInfo, "", null));
    }

    /**
     * Reuses participant data already held by the shared view model. A network fetch is made only
     * when none is cached.
     */
    private void requestLoggedData() {
        if (mProgramsViewModel.getEventParticipants().getValue() != null) {
            mEventParticipants = mProgramsViewModel.getEventParticipants().getValue();
            EventFragmentsHelper.updateBottomBar(ProgramDetailsFragment.this, getBaseActivity(),
                    mEventParticipants, mBinding.relativeLayoutBottom, isAfterRelogin);
        } else {
            getProgramParticipants(false);
        }
    }

    /**
     * Replaces every observer this fragment has on the participants LiveData, including the one
     * from initData, with a one-shot observer. That observer removes itself on SUCCESS or ERROR.
     * With refreshAfter set, a success rebuilds the whole page through refreshPage.
     */
    private void getProgramParticipants(Boolean refreshAfter) {
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this, eventParticipantResponseResource -> {
            if (eventParticipantResponseResource != null) {
                switch (eventParticipantResponseResource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                        if (eventParticipantResponseResource.data != null) {
                            mProgramsViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                        }
                        if (refreshAfter) {
                            refreshPage();
                        }
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                        mProgramsViewModel.getProgramParticipantsData().setValue(null);
                        Toast.makeText(getContext(), eventParticipantResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // The request is made after the observer is attached. mProgramInfo must be non-null here.
        mProgramsViewModel.getProgramParticipants(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());
    }

    @Override
    public void showUnregistertionOffDialog() {

    }

    /**
     * Lets EventFragmentsHelper read whether a program info refresh is still in flight.
     */
    @Override
    public boolean isInfoUpdating() {
        return isInfoUpdating;
    }

    @Override
    public void getRemoveWaitlistFeeData() {

    }

    @Override
    public void getUnregistrationFeeData() {

    }

    @Override
    public void showJoinWaitlistTopSnackbar() {

    }

    @Override
    public void processClubCall() {
        // Offers a call dialog only when the location has a phone number. Otherwise it shows a
        // single-button warning whose dismiss handler does nothing.
        if (mLocation != null && mLocation.getPhone() != null) {
            showCallDialog(mLocation.getPhone());
        } else {
            DialogHelper.createSingleButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.ph_no_not_available),
                    getString(R.string.dismiss), (dialog, which) -> {
                    }).build().show();
        }
    }

    @Override
    public void showRegistrationTopSnackbar() {
        // Runs only while the preference flag is set, and clears the flag so the snackbar shows
        // once. The programs search data is reset to null at the same time.
        if (AppAdapter.prefs().isNeedToShowProgramRegistrationSnackbar()) {
            mProgramsViewModel.getProgramsSearchData().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(false);
        }
    }

    @Override
    public void goToParticipantsScreen(EventParticipantsScreenType type) {
        // Keeps the shared program data for the participants screen when this fragment is
        // destroyed.
        mShouldClearInfo = false;

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_EVENT_PARTICIPANTS_SCREEN_TYPE", type);
        bundle.putInt("KEY_EVENT_ID", mProgramInfo.getItemId());
        bundle.putBoolean("KEY_IS_FROM_PROGRAM", true);

        // A program without a spot count is passed on as
        // Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE, never as null.
        if (mProgramInfo.getAvailableSpots() != null) {
            mProgramsViewModel.getAvailableSpots().setValue(mProgramInfo.getAvailableSpots());
        } else {
            mProgramsViewModel.getAvailableSpots().setValue(Constants.UNLIMITED_AVAILABLE_SPOTS_VALUE);
        }

        String otherTabName;
        // The other tab is HOME when the current tab is EXPLORE, and EXPLORE for any other current
        // tab.
        if (mActivity.mCurrentTab.equals(MenuItem.EXPLORE.toString())) {
            otherTabName = MenuItem.HOME.toString();
        } else {
            otherTabName = MenuItem.EXPLORE.toString();
        }

        // Both fragment class names are passed to clearTwinStack with the other tab's name before
        // the participants screen is pushed on the current tab.
        mActivity.clearTwinStack(ClassesConfirmSignUpFragment.class.getName(), otherTabName);
        mActivity.clearTwinStack(EventParticipantsFragment.class.getName(), otherTabName);

        EventParticipantsFragment fragment = new EventParticipantsFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                "eventParticipantsFragmentTag");
    }

    @Override
    public void goToConfirmSignUpScreen() {
        mShouldClearInfo = false;
        // mEventParticipants must already be set. The single-profile list built by
        // EventFragmentsHelper becomes the set of profiles sent to checkout.
        getCheckoutData(EventFragmentsHelper.addSingleProfileToEventParticipants(mEventParticipants.getParticipants()));

    }

    private void getCheckoutData(List<EventParticipant> participants) {
        List<Integer> profileIds = new ArrayList<>();
        // Each participant's user id is parsed as an int. A non-numeric id throws
        // NumberFormatException before any request is made.
        for (EventParticipant eventParticipant : participants) {
            profileIds.add(Integer.parseInt(eventParticipant.getUserId()));
        }

        mProgramsViewModel.getCheckoutData().removeObservers(this);
        // One-shot checkout observer. It removes itself after SUCCESS or ERROR, so a later
        // checkout started by getCheckoutFee does not push the confirm screen again.
        mProgramsViewModel.getCheckoutData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            // The checkout result is stored in the shared checkout value before
                            // the confirm screen is pushed. A SUCCESS with no data still
                            // navigates.
                            mProgramsViewModel.getCheckoutValue().setValue(resource.data.getData());
                        }

                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mActivity.pushFragments(mActivity.mCurrentTab, new ProgramConfirmSignUpFragment(),
                                true, true, "programConfirmSignUpFragmentTag");
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_LONG).show();
                        // Resets the value so the failed checkout is not replayed to the next
                        // observer.
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        break;
                }
            }
        });

        mProgramsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(), profileIds, mProgramInfo.getItemId());

    }

    /**
     * Used after re-login. It runs a checkout for the signed-in profile alone to read its subtotal
     * as the fee. It then refetches participants with refreshAfter set, so the page is rebuilt
     * whether the fee call succeeds or fails.
     */
    private void getCheckoutFee() {
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        if (resource.data != null && resource.data.getData() != null) {
                            Checkout checkout = resource.data.getData();
                            if (checkout != null) {
                                mFee = checkout.getSubTotal();
                            }
                        }
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        // The fee's answer is reset so Sign Up's checkout does not take it as its own.
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        getProgramParticipants(true);
                        // Re-enables the bottom bar that onUserReLoginEvent disabled. The ERROR
                        // branch does not enable it here.
                        mBinding.relativeLayoutBottom.setEnabled(true);
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mProgramsViewModel.getCheckoutData().removeObservers(this);
                        mProgramsViewModel.getCheckoutData().setValue(null);
                        getProgramParticipants(true);
                        break;
                }
            }
        });

        List<Integer> profileIds = new ArrayList<>();
        // Only the profile id stored in preferences is sent, so the subtotal is this user's fee.
        profileIds.add(AppAdapter.prefs().getProfileId());
        mProgramsViewModel.getProgramCheckout(AppAdapter.prefs().getToken(), profileIds, mProgramInfo.getItemId());
    }

    /**
     * Pushes the current program into the data binding. It requires mProgramInfo to be non-null.
     */
    private void updateViews() {
        mBinding.setDaysOfWeek(getDayOfWeekFormatForView());
        mBinding.setProgram(mProgramInfo);
        mBinding.setFee(mFee);

        if (mProgramInfo.getLocationId() != null) {
            // Reads the location synchronously from the local database. The name is bound only
            // when a row is found.
            mLocation = AppAdapter.database().locationDao().findLocationByIdSync(mProgramInfo.getLocationId());
            if (mLocation != null) {
                mBinding.setLocationName(mLocation.getTitle());
            }
        }

        if (mProgramInfo.getProgramName() != null && getActivity() != null) {
            getActivity().setTitle(mProgramInfo.getProgramName());
        }

        // Both times null gives no time, and both equal to "Multiple" shows "Multiple". Any other
        // pair is joined, so a start of "9:00" and an end of "10:30" gives "9:00 - 10:30".
        if (mProgramInfo.getStartTime() == null && mProgramInfo.getEndTime() == null) {
            mBinding.setTime(null);
        } else if (("Multiple".equals(mProgramInfo.getStartTime()) && ("Multiple".equals(mProgramInfo.getEndTime())))) {
            mBinding.setTime("Multiple");
        } else {
            mBinding.setTime(mProgramInfo.getStartTime() + " - " + mProgramInfo.getEndTime());
        }

        List<EventInstructor> instructors = mProgramInfo.getInstructors();
        String instructorsValue = null;
        // One instructor shows the name, with an arrow and a click handler only when that
        // instructor has info. Two or more show the "multiple" string and open the list screen.
        // None shows no arrow and a null instructors value.
        if (instructors != null && instructors.size() > 0) {
            if (instructors.size() == 1) {
                mBinding.setShouldShowInstructorArrow(instructors.get(0).isHasInfo());
                if (instructors.get(0).isHasInfo()) {
                    mBinding.relativeLayoutInstructor.setOnClickListener(view -> openSingleInstructor(instructors.get(0).getId()));
                }
                instructorsValue = instructors.get(0).getName();
            } else {
                mBinding.setShouldShowInstructorArrow(true);
                mBinding.relativeLayoutInstructor.setOnClickListener(view -> openMultiplyInstructors());
                instructorsValue = getString(R.string.multiple);
            }
        } else {
            mBinding.setShouldShowInstructorArrow(false);
        }

        mBinding.setInstructors(instructorsValue);

        // Authorization is taken from whether auth data is stored in preferences, the same test
        // used before requesting participant data.
        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        initMeetingView();

    }

    private void openMultiplyInstructors() {
        mShouldClearInfo = false;
        mActivity.pushFragments(mActivity.mCurrentTab,
                new ProgramInstructorsListFragment(), true,
                true,
                ProgramInstructorsListFragment.class.getName());
    }

    private void openSingleInstructor(int id) {

        // The request is started before the observer is attached. LiveData still hands the latest
        // value to the new observer, so a result that lands in between is not lost.
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), id, mProgramInfo.getItemId());

        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        // On success the info screen is pushed and the observer removes itself. On
                        // error the value is reset so it is not replayed on the next click.
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab, new InstructorInfoFragment(),
                                true, true, InstructorInfoFragment.class.getName());
                        mInstructorsViewModel.getInstructorInfoLiveData().removeObservers(this);
                        hideToolbarProgress();
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        mInstructorsViewModel.getInstructorInfoLiveData().setValue(null);
                        Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

    }

    private void showCallDialog(String phoneNumber) {
        // The Call button only starts a call-permission request that carries the number. The
        // Cancel button has no handler.
        DialogHelper.createTwoButtonDialog(getContext(), phoneNumber, null, getString(R.string.cancel),
                getString(R.string.call), (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), phoneNumber), null)
                .titleGravity(GravityEnum.CENTER).build().show();
    }


    private void initMeetingView() {
        mBinding.textViewNumberOfMeetings.setText(String.valueOf(mProgramInfo.getNumberOfClasses()));
        // With zero classes the chevron is hidden and no click handler is set. Otherwise each tap
        // fetches the class list and pushes the list screen when it succeeds.
        if (mProgramInfo.getNumberOfClasses() == 0) {
            mBinding.imageViewMeetingsShevron.setVisibility(View.GONE);
        } else {
            mBinding.relativeLayoutMeetings.setOnClickListener(view -> {
                mProgramsViewModel.getProgramClassList(AppAdapter.prefs().getToken(), mProgramInfo.getItemId());

                mProgramsViewModel.getProgramClassListData().removeObservers(this);
                mProgramsViewModel.getProgramClassListData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case LOADING:
                                showToolbarProgress();
                                break;
                            case SUCCESS:
                                hideToolbarProgress();
                                mShouldClearInfo = false;
                                mActivity.pushFragments(mActivity.mCurrentTab, new ProgramClassListFragment(),
                                        true, true, ProgramClassListFragment.class.getName());
                                mProgramsViewModel.getProgramClassListData().removeObservers(this);
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                mProgramsViewModel.getProgramClassListData().setValue(null);
                                Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

            });
        }
    }

    /**
     * Sticky subscription on the main thread. An event posted while this fragment is stopped is
     * delivered at the next register in onStart. The sticky event is removed so it is handled
     * once. The bottom bar stays disabled until the fee checkout succeeds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserReLoginEvent(UserReLoginEvent eventInfo) {
        mBinding.relativeLayoutBottom.setEnabled(false);
        EventBus.getDefault().removeStickyEvent(UserReLoginEvent.class);
        onRelogin();
    }

    /**
     * Same flow as re-login but without disabling the bottom bar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserSSOLogInEvent(UserSSOLoginEvent eventInfo) {
        EventBus.getDefault().removeStickyEvent(UserSSOLoginEvent.class);
        onRelogin();
    }

    private void onRelogin() {
        isAfterRelogin = true;
        // Clears stale participant data before the fee checkout, which then refetches participants
        // and refreshes the page.
        mProgramsViewModel.getProgramParticipantsData().setValue(null);
        getCheckoutFee();
    }

    @Override
    public void showCalendarDialog() {
        // A missing location becomes an empty string in the dialog text. Confirming adds the
        // program with the same location to the calendar.
        String locationTitle = mLocation == null ? "" : mLocation.getTitle();

        DialogHelper.createTwoButtonDialog(getContext(),
                getString(R.string.add_to_calendar_title),
                getString(R.string.add_to_calendar_text, mProgramInfo.getProgramName(), locationTitle),
                getString(R.string.cancel),
                getString(R.string.yes),
                (dialog, which) -> CalendarUtil.addProgramToCalendar(mProgramInfo, mLocation, getActivity()),
                null)
                .build().show();
    }

    @Nullable
    private String getDayOfWeekFormatForView() {
        StringBuilder daysOfWeek = new StringBuilder();
        if (mProgramInfo.getDayOfWeek() != null && !mProgramInfo.getDayOfWeek().isEmpty()) {
            daysOfWeek.append(mProgramInfo.getDayOfWeek().get(0));
            for (int i = 1; i < mProgramInfo.getDayOfWeek().size(); i++) {
                daysOfWeek.append(", ");
                daysOfWeek.append(mProgramInfo.getDayOfWeek().get(i));
            }

            return daysOfWeek.toString();
        } else {
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 2 is the calendar permission request code
        if (requestCode == 2) {
            // The dialog is shown only when the first result is granted. A denial or an empty
            // result array does nothing.
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                showCalendarDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observers tied to the activity's lifecycle, which would otherwise keep
        // running after this fragment is gone.
        mProgramsViewModel.getProgramParticipantsData().removeObservers(getBaseActivity());
        mProgramsViewModel.getEventParticipants().removeObservers(getBaseActivity());
        mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
        // Shared values are reset only when no child screen was opened, so a child screen keeps
        // the program and participant data.
        if (mShouldClearInfo) {
            mProgramsViewModel.getProgramParticipantsData().setValue(null);
            mProgramsViewModel.getChosenSearchedProgram().setValue(null);
        }
        AppAdapter.prefs().dropShowReLoginPopupKey();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus is registered only while the fragment is started, which keeps the subscriber
        // methods out of delivery while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_programs_details);
    }

    /**
     * Rebuilds the page by running initData and initViews again. Each observer setup there removes
     * its earlier copy first, so repeated refreshes do not stack observers.
     */
    public void refreshPage(){
        initData(savedInstanceState);
        initViews();
    }
}
