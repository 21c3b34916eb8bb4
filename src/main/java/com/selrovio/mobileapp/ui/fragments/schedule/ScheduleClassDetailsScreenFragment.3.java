package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.afollestad.materialdialogs.GravityEnum;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.ScheduleEventInstructorAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBinding;
import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.tools.IEventFragmentsHelper;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesInstructorsListFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.instructor.ScheduleInstructorInfoFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.PermissionsUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one scheduled class. It handles registration-related actions (unregister,
 * leave waitlist, unregistration fee), instructor navigation and the club call. It also receives
 * instructor row clicks from its adapter.
 */
public class ScheduleClassDetailsScreenFragment extends BaseToolbarFragment<FragmentClassDetailsScreenBinding>
        implements LifecycleObserver, IEventFragmentsHelper, ScheduleEventInstructorAdapter.InstructorClickListener {
    //region FIELDS
    private ClassInfo mClassInfo;
    private Location mLocation;
    private ScheduleClassesViewModel mScheduleClassesViewModel;
    private boolean isInfoUpdating;
    private boolean mShouldClearInfo;
    private InstructorsViewModel mInstructorsViewModel;
    private ScheduleEventInstructorAdapter mAdapter;
    private boolean isPreviousCtaBtn;
    public Dialog mBottomSheetConfirmDialog;
    public boolean isToolbarVisible;
    private boolean isFavoriteEnabled;
    private String mFee;
    private String mTotal;
    private String mTax;
    private String title;

    //endregion

    @Override
    public void getUnregistrationFeeData() {
        int profileId;
        AppAdapter.prefs().getSelectedProfileId();

        // The participant is the selected profile when the primary user is eligible. Otherwise it
        // is the first event participant, which needs a loaded participant list with at least one
        // entry whose user id parses as an int.
        if (isPrimaryUserEligible()) {
            profileId = AppAdapter.prefs().getSelectedProfileId();
        } else {
            profileId = Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId());
        }
        // Clearing the value and dropping old observers first means the new observer cannot be fed
        // a fee result left from an earlier request. LiveData hands its current value to every new
        // observer.
        mScheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
        mScheduleClassesViewModel.getClassUnregistrationFeeData().removeObservers(this);
        mScheduleClassesViewModel.getClassUnregistrationFee(AppAdapter.prefs().getToken(), profileId, mClassInfo.getClassId(), mClassInfo.getDate());

        mScheduleClassesViewModel.getClassUnregistrationFeeData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS: {
                        hideToolbarProgress();
                        // A success without data hides the progress but leaves the observer
                        // attached.
                        if (resource.data != null && resource.data.getData() != null) {
                            // Cleared and detached before the dialog opens, so the same fee result
                            // is not delivered again on a later observe or lifecycle restart.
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
                    // Progress shown here is hidden again in both the SUCCESS and ERROR branches.
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });
    }

    /**
     * A fresh adapter is built on every updateViews call. Nested scrolling is off so the list
     * scrolls with the surrounding scroll view rather than on its own.
     */
    private void initRecyclerView() {
        mAdapter = new ScheduleEventInstructorAdapter(new ArrayList<>(), this, getContext());
        mBinding.recyclerViewClassesInstructorsList.setAdapter(mAdapter);
        mBinding.recyclerViewClassesInstructorsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewClassesInstructorsList.setNestedScrollingEnabled(false);
    }

    private void openMultiplyInstructors() {
        // Set to false before the next fragment is pushed over this one.
        mShouldClearInfo = false;
        mActivity.pushFragments(mActivity.mCurrentTab, new ClassesInstructorsListFragment(), true, true, ClassesInstructorsListFragment.class.getName());
    }

    /**
     * The instructor screen is pushed only after the info request succeeds.
     */
    private void openSingleInstructor(int employeeId) {
        mInstructorsViewModel.getInstructorInfo(AppAdapter.prefs().getToken(), employeeId, mClassInfo.getClassId());
        mInstructorsViewModel.getInstructorInfoLiveData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        mShouldClearInfo = false;
                        mActivity.pushFragments(mActivity.mCurrentTab, new ScheduleInstructorInfoFragment(), true, true, ScheduleInstructorInfoFragment.class.getName());
                        // Detached after success so that returning here does not push the
                        // instructor screen again from the cached success value.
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


    @Override
    public void processClubCall() {
        // A missing location or phone number shows a single-button warning instead of the call
        // dialog.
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


    @Override
    public void onResume() {
        super.onResume();
        hideProgressDialog();
        enableToolbar(false);
        // Views are refreshed only when this fragment is the one visible in the current tab.
        if (mActivity.getCurrentVisibleFragment() instanceof ScheduleClassDetailsScreenFragment) {
            updateClassInfo();
            updateViews();
            isFavoriteEnabled = AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled();

            if (!isInfoUpdating) {
                mBinding.relativeLayoutBottom.setEnabled(true);
            }
            // One-shot flag. The event is posted sticky so a subscriber registering afterwards
            // still receives it, and the flag is reset so it posts only once.
            if (AppAdapter.prefs().getShowReLoginPopUp()) {
                EventBus.getDefault().postSticky(new AuthErrorEvent());
                AppAdapter.prefs().setShowReLoginPopUp(false);
            }

            // The waitlist applies only when enabled and capacity is limited. Capacity is compared
            // with the literal "Unlimited", and getAvailableSpots must not be null.
            if (AppAdapter.prefs().isWaitListEnabled() && mClassInfo != null && !mClassInfo.getAvailableSpots().equals("Unlimited")) {
                mBinding.setIsWaitListEnabled(true);
            } else {
                mBinding.setIsWaitListEnabled(false);
            }
            getToolbarBinding().textViewTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRegistrationTopSnackbar() {
        // Shown at most once per flag; the grouped result is cleared together with it.
        if (AppAdapter.prefs().isNeedToShowClassRegistrationSnackbar()) {
            mScheduleClassesViewModel.getGroupsExResult().setValue(null);
            ViewsUtil.showTopSnackbar(mBinding.coordinatorLayoutRootContainer, R.string.registration_successful_title);
            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(false);
        }
    }

    private void updateViews() {
        // Top margin for the scroll view when there is no class image, converted from dp to pixels
        // for the device.
        int paddingInDp = 60;
        mBinding.setClassInfo(mClassInfo);
        mBinding.setFee(mClassInfo.getTotalFee());
        mBinding.setIsCommunityRoasterEnabled(mClassInfo.getCommunityRoster());
        updateAttendeeAction();
        mBinding.rlAttendees.setOnClickListener(view -> initDialogAttendess());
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
            ViewsUtil.setMargins(mBinding.sv, 0, ViewsUtil.convertDpToPx(getBaseActivity(), paddingInDp), 0, 0);
            mBinding.toolbar.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
            mBinding.scheduleClassesImage.setVisibility(View.GONE);
        }

        mBinding.favCtn.setVisibility((AppAdapter.prefs().getAuthData() != null && isFavoriteEnabled) ? View.VISIBLE : View.GONE);

        updateStarIcon();

        // English locale keeps day, month and AM/PM names in English whatever the device locale
        // is. Example outputs are "Mon, Jan 06," (trailing comma included) and "9:05 AM".
        SimpleDateFormat formatYear = new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH);
        SimpleDateFormat sdfDate = new SimpleDateFormat("EEE, MMM dd,", Locale.ENGLISH);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat(getString(R.string.full_date_format), Locale.ENGLISH);
        SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        Date start = null;
        Date end = null;
        Date selectedDate = null;
        try {
            // The begin and end times must match full_date_format and the class date must match
            // year_date_format.
            start = fullDateFormat.parse(mClassInfo.getTimeBegin());
            end = fullDateFormat.parse(mClassInfo.getTimeUntil());
            selectedDate = formatYear.parse(mClassInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.setDate(sdfDate.format(selectedDate));
        String startTime = sdfTime.format(start);
        String endTime = sdfTime.format(end);
        mBinding.setTime(startTime + " - " + endTime);

        // For example "9:05 AM - Spin".
        title = startTime + " - " + mClassInfo.getClassName();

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
        List<EventInstructor> eventInstructorList = mClassInfo.getInstructors();
        if (eventInstructorList != null && eventInstructorList.size() > 0) {
            mBinding.setInstructorsList(true);
            mAdapter.setInstructors(eventInstructorList);
            // One instructor shows only the name. Otherwise the format count is the size minus
            // one: 2 instructors give 1 plus " other", 3 give 2 plus " others".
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
            // With no instructors the list is hidden and the label is empty.
            mBinding.setInstructorsList(false);
            mBinding.setInstructors("");
        }

        mBinding.setIsAuthorized(AppAdapter.prefs().getAuthData() != null);
        // The flag is consumed once: only the next refresh passes true, then it is reset.
        if (isPreviousCtaBtn) {
            isPreviousCtaBtn = false;
            getPaymentOptionsData(true);
        } else {
            getPaymentOptionsData(false);
        }

        // Without a loaded checkout, fee, total and tax all fall back to the null_balance text.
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

    private void showCallDialog(final String phoneNumber) {
        // Only the call button acts; it requests the phone permission with the number. Cancel has
        // no listener.
        DialogHelper.createTwoButtonDialog(getContext(), phoneNumber, null, getString(R.string.cancel), getString(R.string.call),
                (dialog, which) -> PermissionsUtil.requestCallPhonePermission(getActivity(), phoneNumber),
                null).titleGravity(GravityEnum.CENTER).build().show();
    }

    private void unregisterForClass() {

        // Old observers are removed first so repeated taps do not stack several observers on the
        // same result.
        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(this);
        mScheduleClassesViewModel.getClassUnregistrationData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {

                    case SUCCESS: {
                        hideToolbarProgress();
                        if (mBottomSheetConfirmDialog != null) {
                            mBottomSheetConfirmDialog.dismiss();
                        }
                        // Detached and cleared so the success value is not redelivered if the
                        // fragment observes again.
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationData().setValue(null);
                        // Participants are refetched so the roster reflects the unregistration.
                        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
                        mScheduleClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();

                        // Reads the fragment just below this one in the current tab's stack, so
                        // the stack must hold at least two entries. When that fragment is
                        // FamilyScheduleFragment, the progress dialog shown during LOADING is not
                        // hidden by the class info refresh.
                        updateScheduleClassDetailsPageInfo(true, Objects.requireNonNull(mActivity.mStacks.get(mActivity.mCurrentTab)).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2) instanceof FamilyScheduleFragment);
                        // Published on the activity-scoped view model so other fragments of the
                        // same activity can see the cancelled class id.
                        ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class).setCancelEventId((mClassInfo.getClassId()));
                        break;
                    }
                    case ERROR: {
                        hideProgressDialog();
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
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
            // Same participant rule as for the fee request: the first participant's user id must
            // parse as an int.
            participantId = Integer.parseInt(mScheduleClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId());
        }

        mScheduleClassesViewModel.unregisterForClass(AppAdapter.prefs().getToken(), participantId, mClassInfo.getClassId(), mClassInfo.getDate());
    }

    /**
     * Follows the same flow as unregisterForClass and calls the same unregister request. Its
     * success branch never hides the toolbar progress, and the class info refresh hides the
     * progress dialog.
     */
    private void removeWaitlistForClass() {

        // Old observers are removed first so the same result is not handled twice.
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
                        mScheduleClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassInfo.getClassId(), mClassInfo.getDate());
                        mScheduleClassesViewModel.getGroupsExResult().setValue(null);
                        updateClassInfo();

                        // Family schedule is passed as false, so the progress dialog is hidden
                        // once class info arrives.
                        updateScheduleClassDetailsPageInfo(true, false);
                        break;
                    }
                    case ERROR: {
                        hideProgressDialog();
                        mScheduleClassesViewModel.getClassUnregistrationData().removeObservers(ScheduleClassDetailsScreenFragment.this);
                        mScheduleClassesViewModel.getClassUnregistrationFeeData().setValue(null);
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
     * Each call registers another anonymous observer on the class info. None of them is removed
     * before the fragment's lifecycle ends.
     */
    public void updateScheduleClassDetailsPageInfo(boolean isDelayNeeded, boolean isFamilySchedule) {
        mScheduleClassesViewModel.getClassInfo().observe(this, new Observer<ClassInfo>() {
            @Override
            public void onChanged(@Nullable ClassInfo classInfo) {
                // A null value leaves the bound class info unchanged but still allows the progress
                // dialog to be hidden below.
                if (classInfo != null) {
                    mClassInfo = classInfo;
                    mBinding.setClassInfo(mClassInfo);
                    updateAttendeeAction();
                }
                // Progress is hidden only when a delay was requested and the screen below is not
                // the family schedule.
                if (isDelayNeeded && !isFamilySchedule) {
                    hideProgressDialog();
                }
            }
        });
    }
}
