/*
 * Shows a bottom dialog that narrows the childcare room and time-slot list by location, duration,
 * drop-off window and selected children, and can save that choice as default filters in the local
 * database. initData reads the saved filter row, eligible children, durations and the cached rooms
 * response, then waits for the favorite location ids before the check methods restore each control
 * from the in-session filter view model, the saved default row, or computed defaults. Picking a
 * location refetches eligible children and durations and then rooms; picking a duration or
 * resetting refetches only rooms. calEligibleRoomsByDropOff and calEligibleRoomsByChildren filter
 * the cached response into the count shown on the Show Results button. That button publishes the
 * state to the activity-scoped view models, saves it to the database when the toggle is on,
 * notifies the Schedule fragment and dismisses.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareFiltersDBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;
import com.selrovio.mobileapp.views.BubbleButtonChildFilterView;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the bubble-button listener so that taps on the child chips come back through
 * onButtonClicked and update the selection and result count.
 */
public class ScheduleChildcareFiltersDFragment extends DialogFragment
        implements BubbleButtonChildFilterView.ButtonClickListener {

    /**
     * Slider labels are formatted and parsed with this one pattern, so a time built by
     * parseIntervalTime always parses back in calculateIntervalPosition; the English locale keeps
     * the AM/PM markers the same on any device language.
     */
    final SimpleDateFormat _12HourSDF = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

    /**
     * Scratch calendar shared by parseIntervalTime and calculateIntervalPosition: hour and minute
     * are set on it, then read back or formatted; it is created in initData.
     */
    private Calendar mTimeCalendar;
    /**
     * The drop-off window end as a label, either the default end string or an "h:mm a" time;
     * calEligibleRoomsByDropOff parses it and it is saved with the filters.
     */
    private String mEndTime;
    /**
     * The drop-off window start, with the same forms and uses as the end time above.
     */
    private String mStartTime;

    /**
     * Applies a location chosen in the location picker, which gets this dialog as its callback;
     * the Location must be non-null because its title is shown, and the refetch that follows
     * replaces the eligible children, duration and, through it, the rooms.
     */
    @SuppressLint("SetTextI18n")
    public void setChooseLocationFromList(int locationId, Location selectedLocation) {
        mSelectedLocationId = locationId;
        mSelectedLocation = selectedLocation;
        mBinding.etChildcareLocation.setText(mSelectedLocation.getTitle());
        getEligibleChildAndDurationCall();
    }

    /**
     * Applies a chosen duration, for example 60 shows "60 Min"; rooms are refetched with the
     * "duration" invoker, which shows a progress dialog, and with no eligible children the button
     * drops to zero results without any request.
     */
    @SuppressLint("SetTextI18n")
    public void setChooseDurationFromList(int defaultDuration) {
        mSelectedDuration = defaultDuration;
        mBinding.etChildcareDuration.setText(mSelectedDuration+" Min");
        if (mEligibleChildrenData != null && !mEligibleChildrenData.isEmpty()){
            getEligibleRoomsAndTimeSlotsList(mEligibleChildrenData,"duration");
        } else {
            mBinding.buttonShowResult.setText("Show 0 Results");
        }
    }

    /**
     * Location id sent with the rooms request and saved in the filter row; it stays 0 until one of
     * the location restore paths sets it.
     */
    private int mSelectedLocationId;
    private int mSelectedDuration;
    /**
     * Duration options for the current location; its default duration seeds the duration field,
     * and it is replaced after each location fetch.
     */
    private ChildcareFilterEligibleDuration mEligibleDurationData;
    /**
     * Children eligible at the current location; getEligibleChildAndDurationCall refills this list
     * in place, while reset replaces it with the stored table, and its ids go into every rooms
     * request.
     */
    private List<ChildcareFilterEligibleChildren> mEligibleChildrenData;
    /**
     * Childcare locations from the list view model; sortLocations reorders this list object in
     * place, so the view model's value is reordered too.
     */
    private List<Location> mAllLocations;
    private Location mSelectedLocation;
    private ProfileInfo loginProfile;
    private int loginMemberId;
    /**
     * Favorite location ids of the logged-in member, filled only when auth data exists and
     * favorites are enabled.
     */
    private List<Integer> mAllFavoriteLocationIds = new ArrayList<>();
    /**
     * The locations after sorting with favorites first, so its first element is the first favorite
     * by title when any favorite is among them.
     */
    private List<Location> mAllFavoriteSortedLocation = new ArrayList<>();
    /**
     * Every location in the database; only its size is used, to decide whether a single childcare
     * location is shown read-only or hidden.
     */
    private List<Location> mAllAppLocations;
    /**
     * Unfiltered rooms and time slots for the current location, duration and children; both filter
     * methods narrow this response and never change it.
     */
    private EligibleRoomsAndTimeSlotsResponse mEligibleRoomsAndTimeSlotsResponse;
    /**
     * The saved filter row read at start, consulted by the check methods when there is no
     * in-session filter.
     */
    private ChildcareFilterSavedData mChildcareFilterSavedData;
    FragmentScheduleChildcareFiltersDBinding mBinding;
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    private ScheduleChildcareListViewModel mScheduleChildcareListViewModel;
    /**
     * Names of the selected chips; onButtonClicked inserts names so their child ids stay
     * ascending, and names are turned into ids by matching full names in mAllUserData.
     */
    public List<String> mSelectedChildrenNames;
    /**
     * Names of the chips shown as ineligible; converted to ids when the filter is published or
     * saved.
     */
    public List<String> mInEligibleChildrenNames;
    /**
     * Full names of the children flagged eligible, used by the default chip state to decide which
     * chips start selected.
     */
    final List<String> mEligibleChildNamesList = new ArrayList<>();
    /**
     * Chip labels: the full name of every authorized child, in the order of mAllUserData.
     */
    final List<String> mAuthorizedGuardiansChildNamesList = new ArrayList<>();
    /**
     * Authorized children, used as the lookup table for every name-to-id and id-to-name
     * conversion; the loops in initData need it set before the dialog opens.
     */
    private List<ChildcareFilterEligibleChildren> mAllUserData;
    /**
     * Mirrors the save-as-default toggle and is stored in the saved row and the filter view model.
     */
    private boolean mSaveAsDefaultToggle;
    private StartActivity mActivity;
    private Fragment mFragment;
    /**
     * The slider works in 30-minute steps: STEPS_COUNT is 1440 / 30 = 48 positions after the
     * first, and STEPS_IN_HOUR is 60 / 30 = 2, so position 29 means 14:30.
     */
    private final int MINUTES_IN_STEP = 30;
    private final int STEPS_COUNT = (24 * 60) / MINUTES_IN_STEP;
    private final int STEPS_IN_HOUR = 60 / MINUTES_IN_STEP;

    /**
     * Takes the hosting activity and the Schedule fragment directly; mFragment must be a
     * ScheduleFragment because Show Results casts it to one.
     */
    public ScheduleChildcareFiltersDFragment(StartActivity startActivity, Fragment fragment) {
        mActivity = startActivity;
        mFragment = fragment;
    }

    public ScheduleChildcareFiltersDFragment() {
    }

    /**
     * A dialog that the system recreates comes through the constructor above: the activity and the
     * Schedule tab's root, the parent of the childcare page that shows this dialog, are taken again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mActivity == null) {
            mActivity = (StartActivity) requireActivity();
            mFragment = requireParentFragment().getParentFragment();
        }
    }

    /**
     * Slots whose start time lies inside the drop-off window, rebuilt by
     * calEligibleRoomsByDropOff.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByTime = new ArrayList<>();
    /**
     * Subset of the time-filtered slots that also fit the selected children; its size is the count
     * on the Show Results button and it is what setDataInFilterSync publishes.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByChildren = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initData below writes to the binding, so it has to be inflated first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_childcare_filters_d, container, false);

        // The dialog window is made full width and anchored to the bottom; its height becomes the
        // screen height less the pixel value dpToPx gives for 10, replacing the WRAP_CONTENT set
        // just below.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Copying the current attributes first means only the height changes when they are set
        // back; a fresh LayoutParams alone would replace the window's other attributes.
        wlp.copyFrom(getDialog().getWindow().getAttributes());
        int dialogHeight = WindowScreenSize.getScreenHeight(requireContext())- WindowScreenSize.dpToPx(requireContext(), 10);

        wlp.height = dialogHeight;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);

        // Initialize data
        initData();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Colors and click listeners are applied once the view exists; the restore of the filter
        // state happens later, in the favorites callback.
        initViews();
        activeClicks();
    }

    protected void initData() {
        // Both view models are scoped to the activity, so their values outlive this dialog; that
        // is how the last shown filter is restored on the next opening and shared with the
        // childcare list.
        mScheduleChildcareFiltersDViewModel = ViewModelProviders.of(mActivity).get(ScheduleChildcareFiltersDViewModel.class);
        mScheduleChildcareListViewModel = ViewModelProviders.of(mActivity).get(ScheduleChildcareListViewModel.class);
        mSelectedChildrenNames = new ArrayList<>();
        mInEligibleChildrenNames = new ArrayList<>();
        loginMemberId = AppAdapter.prefs().getProfileId();
        loginProfile = AppAdapter.database().userDao().findUserByIdSync(loginMemberId);
        // Read synchronously from the view model's current value; the chip labels below are built
        // from it.
        mAllUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();

        mTimeCalendar = Calendar.getInstance();

        ChildcareFilterSavedData savedFilterData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();

        // True when there is no saved row or the row is not marked as the default, in which case
        // eligible children come from the stored table.
        boolean isEligibleChildrenFromDb = (savedFilterData == null || !savedFilterData.isSaveAsDefaultFilters());

        // Reuse the previously filtered eligible children when the saved default filters belong to the current user
        if (!isEligibleChildrenFromDb) {
                if (savedFilterData.getLastLoggedInUserId()==AppAdapter.prefs().getProfileId()){
                    mEligibleChildrenData = mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().getValue();
                }else{
                    // The saved default row belongs to a different account, so the stored
                    // eligible-children table is used instead of the in-session list.
                    mEligibleChildrenData = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
                }

        } else {
            mEligibleChildrenData = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
        }
        mEligibleDurationData = AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync();
        // This reads the same saved-filter row as savedFilterData and keeps it for the check*
        // methods.
        mChildcareFilterSavedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();

        // Every authorized child gets a chip, whether or not eligible at this location.
        for (int i = 0; i < mAllUserData.size(); i++) {
            mAuthorizedGuardiansChildNamesList.add(mAllUserData.get(i).getFullName());
        }
        // Only children flagged eligible start as selected in the default chip state.
        for (int i = 0; i < mEligibleChildrenData.size(); i++) {
            if (mEligibleChildrenData.get(i).isEligible()) {
                mEligibleChildNamesList.add(mEligibleChildrenData.get(i).getFullName());
            }
        }
        // Starts the favorites query; the restore of location, duration, toggle, children and
        // times happens in its callback, not here.
        getAllLocations();

        // The slider listener is set before any thumb value is restored.
        initViewsListeners();

        // LiveData delivers to an observer only once its owner is started, so the favorites
        // callback runs after this assignment and its filter recalculations see this cached
        // response.
        mEligibleRoomsAndTimeSlotsResponse = mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().getValue();
    }


    public void initViews() {
        // The same primary-color tint is applied to the button again further down; the toggle tint
        // matches the checked look the toggle listener restores.
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonShowResult);
        ResourceUtil.applyPrimaryColorTintToToggle(mBinding.tbChildCareToggle);


        mBinding.tvStartTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvEndTime.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvResetAll.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonShowResult);

    }

    private void activeClicks() {
        mBinding.buttonShowResult.setOnClickListener(view -> {
            // Clears the first-use flag, so on the next opening the check methods restore the
            // filter state instead of computing defaults.
            boolean filterless  = AppAdapter.prefs().childcareFilterNotAccessed();
            if (filterless)
            {AppAdapter.prefs().setChildcareFilterNotAccessed(false);}
            // With the toggle on, the current children, durations and filter row replace what is
            // stored, so the next opening and reset read this session's data.
            if (mBinding.tbChildCareToggle.isChecked()) {
                // Clear and then save the eligible children and duration data
                AppAdapter.database().childcareFilterEligibleChildrenDao().clearTable();
                AppAdapter.database().childcareFilterEligibleDurationDao().clearTable();
                AppAdapter.database().childcareFilterEligibleChildrenDao().saveEligibleChildren(mEligibleChildrenData);
                AppAdapter.database().childcareFilterEligibleDurationDao().saveDurations(mEligibleDurationData);

                // The saved-filter table is cleared first, so the row saved here is its first one,
                // the one read by getSelectedDataSync.
                AppAdapter.database().childcareFilterSavedDataDao().clearTable();
                ChildcareFilterSavedData filterSavedData = new ChildcareFilterSavedData();

                filterSavedData.setSelectedLocationId(mSelectedLocationId);
                filterSavedData.setSelectedTimeDuration(mSelectedDuration);
                filterSavedData.setSelectedChildrenIds(getChildrenIdsByNames(mSelectedChildrenNames));
                filterSavedData.setInEligibleChildrenId(getChildrenIdsByNames(mInEligibleChildrenNames));
                filterSavedData.setSelectedDropOffStartTime(mStartTime);
                filterSavedData.setSelectedDropOffEndTime(mEndTime);

                filterSavedData.setSaveAsDefaultFilters(mSaveAsDefaultToggle);
                filterSavedData.setLastLoggedInUserId(loginMemberId);
                // All eligible child ids are stored, not just the selected ones, so the selected
                // and ineligible lists can be rebuilt from them later.
                List<Integer> integerList = new ArrayList<>();
                for (int i = 0; i < mEligibleChildrenData.size(); i++) {
                    integerList.add(mEligibleChildrenData.get(i).getId());
                }
                filterSavedData.setAllEligibleChildrenId(integerList);
                AppAdapter.database().childcareFilterSavedDataDao().saveSelectedData(filterSavedData);

                // Both branches publish to the view models; only the database write depends on the
                // toggle.
                setDataInFilterSync();
            } else {
                setDataInFilterSync();
            }
            ((ScheduleFragment) mFragment).btnShowResultForAdvanceFilterDialog();
            dismiss();

        });

        mBinding.ivClose.setOnClickListener(view -> {
            // Closing also clears the first-use flag but publishes nothing, so the previous filter
            // state stays in the view models.
            boolean filterless  = AppAdapter.prefs().childcareFilterNotAccessed();
            if (filterless)
            {AppAdapter.prefs().setChildcareFilterNotAccessed(false);}
            dismiss();
        });

        mBinding.tbChildCareToggle.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                ResourceUtil.applyPrimaryColorTintToToggle(mBinding.tbChildCareToggle);
                mSaveAsDefaultToggle = true;
            } else {
                // Throws if the toggle has no button drawable; clearing the tint list gives the
                // unchecked look, while checking reapplies the primary tint.
                Objects.requireNonNull(mBinding.tbChildCareToggle.getButtonDrawable()).setTintList(null);
                mSaveAsDefaultToggle = false;

            }
        });

        // Both pickers open as child dialogs of this one and report back through
        // setChooseLocationFromList or setChooseDurationFromList.
        mBinding.viewETScheduleClassesLocation.setOnClickListener(view -> initSelectLocationDialog());

        mBinding.viewETScheduleChildDuration.setOnClickListener(view -> initSelectDurationDialog());

        mBinding.tvResetAll.setOnClickListener(view -> {
            reset();
        });

        // Chip taps arrive in onButtonClicked.
        mBinding.chipBubbleButtonsView.setButtonClickListener(this);
    }

    // Stores the current filter selection in the filters view model and publishes the filtered rooms and time slots.
    private void setDataInFilterSync() {
        // Earlier values are reset before the new ones are written.
        mScheduleChildcareFiltersDViewModel.resetFilterSync();
        // A true flag here is what each check method tests first, so the next opening restores
        // exactly these values.
        mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);
        mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().setValue(mSelectedLocationId);
        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().setValue(mSelectedDuration);
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().setValue(getChildrenIdsByNames(mSelectedChildrenNames));
        List<Integer> integerList = new ArrayList<>();
        // Ids of every eligible child, not only the selected ones; the eligible names are then
        // derived from them through mAllUserData.
        for (int i = 0; i < mEligibleChildrenData.size(); i++) {
            integerList.add(mEligibleChildrenData.get(i).getId());
        }
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().setValue(integerList);

        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().setValue(getChildrenIdsByNames(mInEligibleChildrenNames));
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().setValue(mSelectedChildrenNames);
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().setValue(getChildrenNamesByIds(integerList));
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().setValue(mInEligibleChildrenNames);
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().setValue(mStartTime);
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().setValue(mEndTime);
        mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().setValue(mSaveAsDefaultToggle);
        // filteredEligibleRoomsByChildren holds the rooms and time slots matching both the drop-off time and the selected children
        EligibleRoomsAndTimeSlotsResponse filteredRoomsAndTimeSlotsResponse = new EligibleRoomsAndTimeSlotsResponse();
        // With eligible children the filtered slots and the full response are published; with
        // none, both lists are emptied and the cached response set to null before publishing, so
        // the list shows nothing.
        if (!mEligibleChildrenData.isEmpty()) {
            filteredRoomsAndTimeSlotsResponse.setData(filteredEligibleRoomsByChildren);
            mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().setValue(filteredRoomsAndTimeSlotsResponse);
            mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(mEligibleRoomsAndTimeSlotsResponse);
        } else {
            filteredEligibleRoomsByChildren.clear();
            mEligibleRoomsAndTimeSlotsResponse=null;
            filteredRoomsAndTimeSlotsResponse.setData(filteredEligibleRoomsByChildren);
            mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().setValue(filteredRoomsAndTimeSlotsResponse);
            mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(mEligibleRoomsAndTimeSlotsResponse);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sorts the given list in place and returns that same list: favorites first, then by title
     * within each group. Example: favorites {2}, locations A(1), B(2), C(3) become B, A, C.
     * String.compareTo is case-sensitive, so "b" sorts after "C".
     */
    private List<Location> sortLocations(List<Location> locations, List<Integer> locationsIds) {
        locations.sort((l1, o2) -> {
            boolean fav1 = locationsIds.contains(l1.getId());
            boolean fav2 = locationsIds.contains(o2.getId());
            if (fav1 == fav2) {
                return l1.getTitle().compareTo(o2.getTitle());
            } else {
                return fav1 ? -1 : 1;
            }
        });

        return locations;
    }

    /**
     * Loads the locations synchronously, then hands over to the favorites query that drives the
     * restore.
     */
    private void getAllLocations() {

        mAllAppLocations = AppAdapter.database().locationDao().getAllSync();

        // The restore paths read its size and first element, so the list view model must already
        // hold a value.
        mAllLocations = mScheduleChildcareListViewModel.getMultiAndSingleSiteLocations().getValue();
        getFavoritesData();
    }

    // Loads the favorite location ids, then applies the filter state to the views
    private void getFavoritesData() {
        // The favorite ids are a LiveData query for the logged-in member; the restore waits for
        // its first value.
        LiveData<List<Integer>> favoriteData = AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(loginMemberId);

        favoriteData.observe(this, list -> {
            // The observer is removed on its first value, so the restore runs once per dialog even
            // if favorites change later; if that first value is null, nothing is restored.
            favoriteData.removeObservers(this);

            if (list != null) {
                mAllFavoriteLocationIds = new ArrayList<>();
                mAllFavoriteSortedLocation = new ArrayList<>();
                // Without auth data or with favorites disabled, an empty id list puts every
                // location in one group, so the list is only sorted by title.
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                    mAllFavoriteLocationIds.addAll(list);
                    mAllFavoriteSortedLocation.addAll(sortLocations(mAllLocations, list));
                } else {
                    sortLocations(mAllLocations, new ArrayList<>());
                }

                // Location comes first; children are restored before the drop-off times because
                // the time restore recalculates the result count from the selected children.
                checkChildcareFilterStateSetLocation();
                checkChildcareFilterStateSetDuration();
                checkChildcareFilterStateSaveAsDefaultToggle();
                checkChildcareFilterStateSetChildren();
                checkChildcareFilterStateSetDropOffTimes();
            }
        });
    }

    /**
     * Each check method uses the same priority: first use gives defaults; otherwise an in-session
     * filter from the view model wins, then a saved row marked as default, then defaults again.
     */
    private void checkChildcareFilterStateSetLocation() {
        boolean isFilterNotAccessed = AppAdapter.prefs().childcareFilterNotAccessed();
        if (isFilterNotAccessed) {
            setDefaultOrNotSavedLocationData();
        } else {
            if (mChildcareFilterSavedData != null) {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterLocationSync();
                } else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    // With one childcare location the row is read-only when the app has other
                    // locations and hidden, with no top margin on the duration label, when there
                    // is only one location at all.
                    if (mAllLocations.size() == 1) {
                        if (mAllAppLocations.size()>1){
                            mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                            mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                            mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                            mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                            ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
                        } else {
                            mBinding.tvLocationLabel.setVisibility(View.GONE);
                            mBinding.etChildcareLocation.setVisibility(View.GONE);
                            mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                            mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                            mBinding.viewChildrenScheduleLocation.setVisibility(View.GONE);
                            ViewsUtil.setMargins(mBinding.durationLabel, 0, 0, 0, 0);
                        }

                        mSelectedLocationId = mChildcareFilterSavedData.getSelectedLocationId();
                        // The saved location id is looked up in the database and its title shown,
                        // so the id has to still exist there.
                        Location selectedLocation = AppAdapter.database().locationDao().findLocationByIdSync(mChildcareFilterSavedData.getSelectedLocationId());

                        mBinding.etChildcareLocation.setText(selectedLocation.getTitle());
                        mSelectedLocation = selectedLocation;
                    } else {
                        mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                        mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                        mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
                        mBinding.viewETScheduleClassesLocation.setVisibility(View.VISIBLE);
                        mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                        ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);

                        mSelectedLocationId = mChildcareFilterSavedData.getSelectedLocationId();
                        Location selectedLocation = AppAdapter.database().locationDao().findLocationByIdSync(mChildcareFilterSavedData.getSelectedLocationId());

                        mBinding.etChildcareLocation.setText(selectedLocation.getTitle());
                        mSelectedLocation = selectedLocation;
                    }
                } else {
                    setDefaultOrNotSavedLocationData();
                }
            } else {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterLocationSync();
                }else {
                    setDefaultOrNotSavedLocationData();
                }
            }
        }
    }

    /**
     * Picks a starting location. One childcare location is chosen directly. Otherwise, with
     * favorites, the home club wins if it allows childcare and is a favorite, else the first
     * favorite-sorted location; without favorites, the home club wins if it allows childcare, else
     * the first location by title.
     */
    private void setDefaultOrNotSavedLocationData(){
        if (mAllLocations.size() == 1) {
            if (mAllAppLocations.size()>1){
                mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
            } else {
                mBinding.tvLocationLabel.setVisibility(View.GONE);
                mBinding.etChildcareLocation.setVisibility(View.GONE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.GONE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, 0, 0, 0);
            }
            mSelectedLocationId = mAllLocations.get(0).getId();
            mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
            mSelectedLocation = mAllLocations.get(0);
        } else {
            mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
            mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
            mBinding.viewETScheduleClassesLocation.setVisibility(View.VISIBLE);
            mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
            ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);

            // The first sorted location is a favorite only when some favorite id is among the
            // childcare locations; otherwise it is simply the first by title.
            if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled() && mAllFavoriteLocationIds != null && mAllFavoriteLocationIds.size() != 0) {
                if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                    // The member's entity id is parsed as the home club location id, so a
                    // non-empty entity id must be numeric or parseInt throws.
                    Location homeClubLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));

                    if (homeClubLocation != null) {
                        if (homeClubLocation.isChildcareEnabled()) {

                            if (isHomeClubFavorite(homeClubLocation)) {
                                mSelectedLocationId = homeClubLocation.getId();
                                mBinding.etChildcareLocation.setText(homeClubLocation.getTitle());
                                mSelectedLocation = homeClubLocation;
                            } else {
                                mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                                mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                                mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                            }
                        } else {
                            mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                            mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                            mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                        }
                    } else {
                        mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                        mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                        mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                    }
                } else {
                    mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                    mBinding.etChildcareLocation.setText(mAllFavoriteSortedLocation.get(0).getTitle());
                    mSelectedLocation = mAllFavoriteSortedLocation.get(0);
                }
            } else {
                if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                    Location homeClubLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));

                    if (homeClubLocation != null) {
                        if (homeClubLocation.isChildcareEnabled()) {
                            mSelectedLocationId = homeClubLocation.getId();
                            mBinding.etChildcareLocation.setText(homeClubLocation.getTitle());
                            mSelectedLocation = homeClubLocation;
                        } else {
                            mSelectedLocationId = mAllLocations.get(0).getId();
                            mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
                            mSelectedLocation = mAllLocations.get(0);
                        }
                    } else {
                        mSelectedLocationId = mAllLocations.get(0).getId();
                        mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
                        mSelectedLocation = mAllLocations.get(0);
                    }
                } else {
                    mSelectedLocationId = mAllLocations.get(0).getId();
                    mBinding.etChildcareLocation.setText(mAllLocations.get(0).getTitle());
                    mSelectedLocation = mAllLocations.get(0);
                }
            }
        }
    }

    /**
     * Applies the in-session location with the same visibility rules as the default path; when the
     * view model holds no id, the selection and text are left unchanged.
     */
    private void setFilterLocationSync(){
        if (mAllLocations.size() == 1) {
            if (mAllAppLocations.size()>1){
                mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
                mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
            } else {
                mBinding.tvLocationLabel.setVisibility(View.GONE);
                mBinding.etChildcareLocation.setVisibility(View.GONE);
                mBinding.ivLocationRightChevron.setVisibility(View.GONE);
                mBinding.viewETScheduleClassesLocation.setVisibility(View.GONE);
                mBinding.viewChildrenScheduleLocation.setVisibility(View.GONE);
                ViewsUtil.setMargins(mBinding.durationLabel, 0, 0, 0, 0);
            }
            if (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null){
                mSelectedLocationId = mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue();
                Location selectedLocation = AppAdapter.database().locationDao().findLocationByIdSync(mSelectedLocationId);

                mBinding.etChildcareLocation.setText(selectedLocation.getTitle());
                mSelectedLocation = selectedLocation;
            }
        } else {
            mBinding.tvLocationLabel.setVisibility(View.VISIBLE);
            mBinding.etChildcareLocation.setVisibility(View.VISIBLE);
            mBinding.ivLocationRightChevron.setVisibility(View.VISIBLE);
            mBinding.viewETScheduleClassesLocation.setVisibility(View.VISIBLE);
            mBinding.viewChildrenScheduleLocation.setVisibility(View.VISIBLE);
            ViewsUtil.setMargins(mBinding.durationLabel, 0, ViewsUtil.convertDpToPx((BaseActivity) requireActivity(), 30), 0, 0);
            if (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null){
                mSelectedLocationId = mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue();
                Location selectedLocation = AppAdapter.database().locationDao().findLocationByIdSync(mSelectedLocationId);

                mBinding.etChildcareLocation.setText(selectedLocation.getTitle());
                mSelectedLocation = selectedLocation;
            }
        }
    }
    /**
     * True when the home club id is among the favorite ids; with an empty favorites list the loop
     * body never runs and it returns false.
     */
    private boolean isHomeClubFavorite(Location homeClubLocation) {
        for (int i = 0; i < mAllFavoriteLocationIds.size(); i++) {
            if (mAllFavoriteLocationIds.contains(homeClubLocation.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same priority as the location check; a saved default duration such as 45 shows "45 Min".
     */
    private void checkChildcareFilterStateSetDuration() {
        boolean isFilterNotAccessed = AppAdapter.prefs().childcareFilterNotAccessed();
        if (isFilterNotAccessed) {
            setDefaultOrNotSavedDurationData();
        } else {
            if (mChildcareFilterSavedData != null) {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterDurationSync();
                } else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    mSelectedDuration = mChildcareFilterSavedData.getSelectedTimeDuration();
                    mBinding.etChildcareDuration.setText(mChildcareFilterSavedData.getSelectedTimeDuration()+" Min");
                } else {
                    setDefaultOrNotSavedDurationData();
                }
            } else {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterDurationSync();
                }else {
                    setDefaultOrNotSavedDurationData();
                }
            }
        }
    }

    /**
     * Takes the default duration from the stored duration row, which has to exist.
     */
    private void setDefaultOrNotSavedDurationData(){
        mSelectedDuration = AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync().getDefaultDuration();
        mBinding.etChildcareDuration.setText(AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync().getDefaultDuration()+" Min");
    }

    /**
     * Leaves the duration as it is when the view model holds none.
     */
    private void setFilterDurationSync(){
        if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null){
            mSelectedDuration = mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue();
            mBinding.etChildcareDuration.setText(mSelectedDuration+" Min");
        }
    }

    /**
     * Same priority as the location check, applied to the save-as-default toggle.
     */
    private void checkChildcareFilterStateSaveAsDefaultToggle() {
        boolean isFilterNotAccessed = AppAdapter.prefs().childcareFilterNotAccessed();
        if (isFilterNotAccessed) {
            setDefaultOrNotSavedToggleData();
        } else {
            if (mChildcareFilterSavedData != null) {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterToggleSync();
                } else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    mSaveAsDefaultToggle = mChildcareFilterSavedData.isSaveAsDefaultFilters();
                    mBinding.tbChildCareToggle.setChecked(mChildcareFilterSavedData.isSaveAsDefaultFilters());
                } else {
                    setDefaultOrNotSavedToggleData();
                }
            } else {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterToggleSync();
                }else {
                    setDefaultOrNotSavedToggleData();
                }
            }
        }
    }

    /**
     * With nothing saved or in session, the toggle starts on.
     */
    private void setDefaultOrNotSavedToggleData(){
        mSaveAsDefaultToggle = true;
        mBinding.tbChildCareToggle.setChecked(true);
    }

    private void setFilterToggleSync(){
        if (mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().getValue() != null){
            mSaveAsDefaultToggle = mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().getValue();
            mBinding.tbChildCareToggle.setChecked(mSaveAsDefaultToggle);
        }
    }

    /**
     * Same priority as the other checks; the saved-default path first resets the slider to the
     * whole day, then applies the saved times and recalculates the results.
     */
    private void checkChildcareFilterStateSetDropOffTimes() {
        boolean isFilterNotAccessed = AppAdapter.prefs().childcareFilterNotAccessed();
        if (isFilterNotAccessed) {
            initTimeInterval();
        } else {
            if (mChildcareFilterSavedData != null) {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterTimeSync();
                } else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    // Resets labels, bounds and times before the saved times overwrite them.
                    initTimeInterval();

                    mStartTime = mChildcareFilterSavedData.getSelectedDropOffStartTime();
                    mEndTime = mChildcareFilterSavedData.getSelectedDropOffEndTime();

                    // Filtering runs with the saved times before the thumbs move, so the count is
                    // right even when a saved time equals the default label.
                    calEligibleRoomsByDropOff();
                    calEligibleRoomsByChildren();

                    // Default start and end strings leave the thumbs and labels at the whole day.
                    // Only custom times move them.
                    if (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(mStartTime) &&  mStartTime!= null){
                        mBinding.tvStartTime.setText(mStartTime);
                        // Example: "2:30 PM" parses to hour 14 and minute 30, giving position 14 *
                        // 2 + 30 / 30 = 29.
                        mBinding.timeInterval.getThumb(0).setValue(calculateIntervalPosition(mStartTime, true));
                    }
                    if (!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(mEndTime) && mEndTime!=null){
                        mBinding.tvEndTime.setText(mEndTime);
                        mBinding.timeInterval.getThumb(1).setValue(calculateIntervalPosition(mEndTime, true));
                    }
                } else {
                    initTimeInterval();
                }
            } else {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterTimeSync();
                }else {
                    initTimeInterval();
                }
            }
        }
    }

    private void setFilterTimeSync(){
        initTimeInterval();
        // Both times must be present. Otherwise the slider keeps the whole day.
        if (mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue() != null){
            // Times come from the in-session filter, then both filters rerun and the thumbs move
            // only for non-default labels.
            mStartTime = mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue();
            mEndTime = mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue();

            calEligibleRoomsByDropOff();
            calEligibleRoomsByChildren();

            if (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval).equals(mStartTime) &&  mStartTime!= null){
                mBinding.tvStartTime.setText(mStartTime);
                mBinding.timeInterval.getThumb(0).setValue(calculateIntervalPosition(mStartTime, true));
            }
            if (!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(mEndTime) && mEndTime!=null){
                mBinding.tvEndTime.setText(mEndTime);
                mBinding.timeInterval.getThumb(1).setValue(calculateIntervalPosition(mEndTime, true));
            }
        }
    }

    /**
     * Resets the slider to 48 steps, keeps the start thumb off the last position and the end thumb
     * off the first, sets both labels and times to the default strings and recalculates. Thumb
     * positions are not moved here; reset moves them.
     */
    private void initTimeInterval() {
        mBinding.timeInterval.setMax(STEPS_COUNT);

        mBinding.timeInterval.getThumb(0).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(0).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.timeInterval.getThumb(1).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.timeInterval.getThumb(1).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));

        mBinding.timeInterval.getThumb(0).setMax(STEPS_COUNT-1);
        mBinding.timeInterval.getThumb(1).setMin(1);

        mBinding.tvStartTime.setText(AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval));
        mBinding.tvEndTime.setText(AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval));

        mStartTime = AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval);
        mEndTime = AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval);
        calEligibleRoomsByDropOff();
        calEligibleRoomsByChildren();
    }

    private String parseIntervalTime(int value) {
        // Position 48 is midnight at the end of the day, which "h:mm a" cannot show as an end, so
        // the default end label is used.
        if (value == STEPS_COUNT) {
            return getString(R.string.reservations_screen_default_end_time_interval);
        }

        // Example: position 29 gives hour 29 / 2 = 14 and minute (29 % 2) * 30 = 30, formatted as
        // "2:30 PM"; position 0 gives "12:00 AM".
        mTimeCalendar.set(Calendar.HOUR_OF_DAY, (value / (STEPS_IN_HOUR))); // setting hours part
        mTimeCalendar.set(Calendar.MINUTE, (value % (STEPS_IN_HOUR)) * MINUTES_IN_STEP); // setting minutes part

        return _12HourSDF.format(mTimeCalendar.getTime());
    }

    /**
     * Turns a label back into a slider position; both calls here pass true, so the default-end
     * shortcut is not taken and they skip default labels themselves. A label that does not parse
     * gives 0 after the stack trace is printed.
     */
    private int calculateIntervalPosition(String time, boolean hourAndMinute) {
        if (getString(R.string.reservations_screen_default_end_time_interval).equals(time) && !hourAndMinute) {
            return STEPS_COUNT;
        }

        int result = 0;

        try {
            Date date = _12HourSDF.parse(time);

            mTimeCalendar.setTime(date);

            int hours = mTimeCalendar.get(Calendar.HOUR_OF_DAY);
            int minutes = mTimeCalendar.get(Calendar.MINUTE);

            result = (hours * (STEPS_IN_HOUR)) + (minutes / MINUTES_IN_STEP);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    private void initViewsListeners() {

        // Thumb 0 sets the start time and thumb 1 the end; each move reruns both filters, which
        // also updates the result count.
        mBinding.timeInterval.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            String time = parseIntervalTime(value);

            if (thumbIndex == 0) {
                mStartTime = time;
                mBinding.tvStartTime.setText(time);
            } else {
                mEndTime = time;
                mBinding.tvEndTime.setText(time);
            }
            calEligibleRoomsByDropOff();
            calEligibleRoomsByChildren();
        });
    }

    /**
     * Same priority as the location check. For the saved default, saved ids are turned into names,
     * each chip is set selected, ineligible, or inactive when in neither list, and the selected
     * and ineligible name lists are filled to match.
     */
    private void checkChildcareFilterStateSetChildren(){

        boolean isFilterNotAccessed = AppAdapter.prefs().childcareFilterNotAccessed();
        if (isFilterNotAccessed) {
            setDefaultOrNotSavedChildrenDataAndView();
        } else {
            if (mChildcareFilterSavedData != null) {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterChildrenStateSync();
                } else if (mChildcareFilterSavedData.isSaveAsDefaultFilters()) {
                    List<String> selectedNamesList = getChildrenNamesByIds( mChildcareFilterSavedData.getSelectedChildrenIds());
                    List<String> inEligibleChildrenNames = getChildrenNamesByIds(mChildcareFilterSavedData.getInEligibleChildrenId());

                    // Labels are set before any chip state, since states are addressed by name.
                    mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);

                    for (int i = 0; i < mAuthorizedGuardiansChildNamesList.size(); i++) {
                        if (selectedNamesList.contains(mAuthorizedGuardiansChildNamesList.get(i))) {
                            mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(i), true);
                            mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                        } else if (inEligibleChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(i))){
                            mBinding.chipBubbleButtonsView.setIneligibleButtonByName(mAuthorizedGuardiansChildNamesList.get(i),true);
                            mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                        } else {
                            mBinding.chipBubbleButtonsView.activateButtonStateInActive(mAuthorizedGuardiansChildNamesList.get(i));
                        }
                    }
                } else {
                    setDefaultOrNotSavedChildrenDataAndView();
                }
            } else {
                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()){
                    setFilterChildrenStateSync();
                }else {
                    setDefaultOrNotSavedChildrenDataAndView();
                }
            }
        }
    }

    /**
     * Every eligible child starts selected and every other authorized child is shown ineligible;
     * the name lists are appended to, so callers clear them first, as reset does.
     */
    private void setDefaultOrNotSavedChildrenDataAndView(){
        mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);
        for (int i = 0; i < mAuthorizedGuardiansChildNamesList.size(); i++) {
            if (mEligibleChildNamesList.contains(mAuthorizedGuardiansChildNamesList.get(i))) {
                mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(i),true);
                mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
            }else {
                mBinding.chipBubbleButtonsView.setIneligibleButtonByName(mAuthorizedGuardiansChildNamesList.get(i),true);
                mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
            }
        }
    }

    /**
     * Rebuilds the chip states only when all three id lists are in the view model; otherwise the
     * chips keep no state.
     */
    private void setFilterChildrenStateSync(){
        if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue() != null){
            List<String> selectedNamesList = getChildrenNamesByIds( mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue());
            List<String> inEligibleChildrenNames = getChildrenNamesByIds( mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().getValue());
            mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);
            for (int i = 0; i < mAuthorizedGuardiansChildNamesList.size(); i++) {
                if (selectedNamesList.contains(mAuthorizedGuardiansChildNamesList.get(i))) {
                    mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(i), true);
                    mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                } else if (inEligibleChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(i))){
                    mBinding.chipBubbleButtonsView.setIneligibleButtonByName(mAuthorizedGuardiansChildNamesList.get(i),true);
                    mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));

                } else {
                    mBinding.chipBubbleButtonsView.activateButtonStateInActive(mAuthorizedGuardiansChildNamesList.get(i));
                }
            }
        }


    }

    /**
     * A tap selects or deselects a child; a new name is inserted where its id keeps the selected
     * ids ascending. Only the children filter reruns, since the drop-off window is unchanged.
     */
    @Override
    public void onButtonClicked(String clickedButton) {
        if (mSelectedChildrenNames == null || mSelectedChildrenNames.isEmpty()) {
            if (mSelectedChildrenNames != null) mSelectedChildrenNames.add(0, clickedButton);
        } else {
            if (mSelectedChildrenNames.contains(clickedButton)) {
                mSelectedChildrenNames.remove(clickedButton);
            } else {
                int index = checkWhereToAddChildName(getChildrenIdsByNames(mSelectedChildrenNames), getChildrenIdByName(clickedButton));
                mSelectedChildrenNames.add(index, clickedButton);
            }
        }
        calEligibleRoomsByChildren();
    }

    /**
     * Returns the first index whose id is greater than newID, or the list size when none is.
     * Example: ids [3, 7, 9] and new id 5 give 1; new id 12 gives 3. An id of 0, which an unknown
     * name yields, or an empty list gives 0.
     */
    private int checkWhereToAddChildName(List<Integer> idsCopy, int newID) {
        int index = 0;
        if (newID == 0 || idsCopy == null || idsCopy.isEmpty()) {
            return index;
        } else {
            for (int i = 0; i < idsCopy.size(); i++) {
                if (idsCopy.get(i) > newID) {
                    return i;
                }
                if (i == idsCopy.size() - 1) {
                    index = idsCopy.size();
                }
            }
        }
        return index;
    }

    /**
     * Returns names in the order of the given ids; ids with no authorized child are skipped. getId
     * is compared with equals, so matching is by value.
     */
    public List<String> getChildrenNamesByIds(List<Integer> ids) {
        List<String> selectedChildrenNames = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            for (int o = 0; o < mAllUserData.size(); o++) {
                if (mAllUserData.get(o).getId().equals(ids.get(i))) {
                    selectedChildrenNames.add(mAllUserData.get(o).getFullName());
                }
            }
        }
        return selectedChildrenNames;
    }

    /**
     * Maps full names to ids by exact match; a name shared by two authorized children yields both
     * ids.
     */
    public List<Integer> getChildrenIdsByNames(List<String> names) {
        List<Integer> selectedChildrenIds = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            for (int o = 0; o < mAllUserData.size(); o++) {
                if (mAllUserData.get(o).getFullName().equals(names.get(i))) {
                    selectedChildrenIds.add(mAllUserData.get(o).getId());
                }
            }

        }
        return selectedChildrenIds;
    }


    /**
     * The last child with that full name wins; 0 means no match, which checkWhereToAddChildName
     * treats as "insert at the front".
     */
    public int getChildrenIdByName(String name) {
        int childId = 0;
        for (int i = 0; i < mAllUserData.size(); i++) {
            if (mAllUserData.get(i).getFullName().equals(name)) {
                childId = mAllUserData.get(i).getId();
            }
        }

        return childId;
    }


    /**
     * Returns every control to its default, moves the thumbs to 0 and 48, reloads children and
     * durations from the stored tables, rebuilds the chips and refetches rooms with the "reset"
     * invoker, which shows a progress dialog.
     */
    private void reset() {
        setDefaultOrNotSavedLocationData();
        setDefaultOrNotSavedDurationData();
        setDefaultOrNotSavedToggleData();
        initTimeInterval();
        mBinding.timeInterval.getThumb(0).setValue(0);
        // STEPS_COUNT puts the end thumb at the end of the day.
        mBinding.timeInterval.getThumb(1).setValue(STEPS_COUNT);
        mSelectedChildrenNames.clear();
        mEligibleChildrenData.clear();
        mInEligibleChildrenNames.clear();
        mEligibleChildNamesList.clear();
        // The stored tables hold the data last saved with the toggle on, so reset can restore
        // children and durations from a different location than the default location picked above.
        mEligibleChildrenData = AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync();
        mEligibleDurationData = AppAdapter.database().childcareFilterEligibleDurationDao().getAllSync();
        for (int i = 0; i < mEligibleChildrenData.size(); i++) {
            if (mEligibleChildrenData.get(i).isEligible()) {
                mEligibleChildNamesList.add(mEligibleChildrenData.get(i).getFullName());
            }
        }
        // Runs after the name lists were cleared, so no chip name is added twice.
        setDefaultOrNotSavedChildrenDataAndView();

        if (mEligibleChildrenData != null && !mEligibleChildrenData.isEmpty()){
            getEligibleRoomsAndTimeSlotsList(mEligibleChildrenData,"reset");
        } else {
            mBinding.buttonShowResult.setText("Show 0 Results");
            // With no eligible children no request is made, so any progress dialog is hidden here.
            mActivity.hideProgressDialog();
        }
    }

    /**
     * Both pickers share one tag in the child fragment manager, so a visible duration or location
     * picker blocks opening another. executePendingTransactions makes the dialog exist right after
     * show, so its dismiss listener can be set.
     */
    private void initSelectLocationDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareSelectLocationFDFragment fragment = new ScheduleChildcareSelectLocationFDFragment(mSelectedLocationId,
                mSelectedLocation, mAllLocations, mFragment,this);
        fragment.setArguments(args);
        int style = DialogFragment.STYLE_NO_TITLE, theme = R.style.FullWidth_Dialog;
        fragment.setStyle(style, theme);
        FragmentManager fm = getChildFragmentManager();
        Fragment dialog = fm.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
        if (dialog != null && dialog.isVisible()) {
            return;
        }
        fragment.show(fm, "SELECT_DURATION_DIALOG_TAG");
        fm.executePendingTransactions();
        if (fragment.getDialog() != null) {
            Dialog d = fragment.getDialog();
            d.setOnDismissListener(dismissedDialog -> fragment.dismiss());
        }
    }

    /**
     * Refetches eligible children and durations for the selected location. Old observers go and
     * the value is set to null first, so a result from an earlier request is not delivered; the
     * observer skips null. The request is sent only after the observer is attached, so LOADING is
     * seen.
     */
    private void getEligibleChildAndDurationCall() {

        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().setValue(null);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().observe(this, apiResource -> {
            if (apiResource == null) return;
            switch (apiResource.status) {
                case LOADING:
                    mActivity.showProgressDialog("Loading...");
                    break;
                case ERROR:
                    mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                    mActivity.hideProgressDialog();
                    Toast.makeText(getActivity(), apiResource.errorMessage, Toast.LENGTH_LONG).show();
                    break;
                case SUCCESS:
                    if (apiResource.data == null || apiResource.data.getData() == null) {
                        mActivity.hideProgressDialog();
                        Toast.makeText(getActivity(), "A system error has occurred. Sorry for any inconvenience this may have caused.", Toast.LENGTH_LONG).show();
                    } else {
                        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);

                        mAllUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
                        // When the response has no dependents list, the previous eligible children
                        // stay in place.
                        if (apiResource.data.getData().getDependents() != null){
                            mEligibleChildrenData.clear();
                            for (int i = 0; i < apiResource.data.getData().getDependents().size(); i++) {
                                if (apiResource.data.getData().getDependents().get(i).isEligible()){
                                    mEligibleChildrenData.add(apiResource.data.getData().getDependents().get(i));
                                }
                            }
                        }
                        // Duration options and the default duration are replaced; the field text
                        // is updated further down.
                        mEligibleDurationData = apiResource.data.getData().getTimeDuration();
                        mSelectedDuration = mEligibleDurationData.getDefaultDuration();

                        if (mEligibleChildrenData != null && !mEligibleChildrenData.isEmpty()){
                            // Rooms are requested with the "location" invoker, which shows no
                            // second progress dialog, since the one from this request is still up
                            // and the rooms SUCCESS hides it.
                            getEligibleRoomsAndTimeSlotsList(mEligibleChildrenData,"location");
                        } else {
                            mBinding.buttonShowResult.setText("Show 0 Results");
                            mActivity.hideProgressDialog();
                        }
                        List<String> eligibleChildrenNames = new ArrayList<>();
                        List<String> inEligibleChildrenNames = new ArrayList<>();

                        if (!mEligibleChildrenData.isEmpty()){
                            for (int i = 0; i < mEligibleChildrenData.size(); i++) {
                                eligibleChildrenNames.add(mEligibleChildrenData.get(i).getFullName());
                            }
                            // An authorized name is added once for each eligible name that differs
                            // from it. Example: authorized [A, B, C] and eligible [A, B] add A, B
                            // and C twice; the chip loop below checks the eligible list first, so
                            // A and B end selected and C ineligible.
                            for (int o = 0; o < mAuthorizedGuardiansChildNamesList.size(); o++) {
                                for (int p = 0; p < eligibleChildrenNames.size(); p++) {
                                    if (!eligibleChildrenNames.get(p).equals(mAuthorizedGuardiansChildNamesList.get(o))){
                                        inEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(o));
                                    }
                                }
                            }
                        } else {
                            inEligibleChildrenNames.addAll(mAuthorizedGuardiansChildNamesList);
                        }

                        mBinding.etChildcareDuration.setText(mEligibleDurationData.getDefaultDuration() + " Min");
                        // Selections are rebuilt from scratch: every eligible child is selected
                        // after a location change.
                        mSelectedChildrenNames.clear();
                        mInEligibleChildrenNames.clear();
                        mBinding.chipBubbleButtonsView.setButtonsNames(mAuthorizedGuardiansChildNamesList);
                        for (int i = 0; i < mAuthorizedGuardiansChildNamesList.size(); i++) {
                            if (eligibleChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(i))) {
                                mBinding.chipBubbleButtonsView.setButtonEnabled(mAuthorizedGuardiansChildNamesList.get(i),true);
                                mSelectedChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                            }else if (inEligibleChildrenNames.contains(mAuthorizedGuardiansChildNamesList.get(i))){
                                mBinding.chipBubbleButtonsView.setIneligibleButtonByName(mAuthorizedGuardiansChildNamesList.get(i),true);
                                mInEligibleChildrenNames.add(mAuthorizedGuardiansChildNamesList.get(i));
                            }else {
                                mBinding.chipBubbleButtonsView.activateButtonStateInActive(mAuthorizedGuardiansChildNamesList.get(i));
                            }
                        }
                    }
                    break;
            }

        });
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDuration(mSelectedLocationId, AppAdapter.prefs().getProfileId());
    }

    /**
     * Opens the duration picker with the current and available durations, using the same tag and
     * dismiss wiring as the location picker.
     */
    private void initSelectDurationDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareSelectDurationFDFragment fragment = new ScheduleChildcareSelectDurationFDFragment(mSelectedDuration
        , mEligibleDurationData,mFragment,this);

        fragment.setArguments(args);
        int style = DialogFragment.STYLE_NO_TITLE, theme = R.style.FullWidth_Dialog;
        fragment.setStyle(style, theme);
        FragmentManager fm = getChildFragmentManager();
        Fragment dialog = fm.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
        if (dialog != null && dialog.isVisible()) {
            return;
        }

        fragment.show(fm, "SELECT_DURATION_DIALOG_TAG");
        fm.executePendingTransactions();
        if (fragment.getDialog() != null) {
            Dialog d = fragment.getDialog();
            d.setOnDismissListener(dismissedDialog -> fragment.dismiss());
        }

    }


    /**
     * Rebuilds the time-filtered slots and clears the children-filtered ones, so
     * calEligibleRoomsByChildren must run afterwards, as every caller does.
     */
    private void calEligibleRoomsByDropOff() {
        filteredEligibleRoomsByTime.clear();
        filteredEligibleRoomsByChildren.clear();

        // Labels such as "2:30 PM" lose their space and parse as "2:30PM"; with no date in the
        // pattern, every parsed time falls on the same day, so comparing Dates compares times of
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        Date dropOffStart = new Date();
        Date dropOffEnd = new Date();
        try {
            dropOffStart = sdf.parse(mStartTime.replace(" ",""));
            dropOffEnd = sdf.parse(mEndTime.replace(" ",""));
        } catch (ParseException e) {
            // A label that fails to parse leaves that bound at the current date and time.
            e.printStackTrace();
        }

        // Without a cached response both lists stay empty and the count will be zero.
        if (mEligibleRoomsAndTimeSlotsResponse == null || mEligibleRoomsAndTimeSlotsResponse.getData()==null || mEligibleRoomsAndTimeSlotsResponse.getData().isEmpty()){
            return;
        }

        for (int i = 0; i < mEligibleRoomsAndTimeSlotsResponse.getData().size(); i++) {
            try {
                Date slotStart = sdf.parse(mEligibleRoomsAndTimeSlotsResponse.getData().get(i).getStartTime());
                if (slotStart != null) {
                    // The window is inclusive at both ends. Example: 9:00 AM to 11:00 AM keeps
                    // slots starting at 9:00, 10:30 and 11:00 and drops 11:30; slot times that do
                    // not parse with this pattern are skipped.
                    if (slotStart.compareTo(dropOffStart) == 0 || slotStart.compareTo(dropOffEnd) == 0) {
                        filteredEligibleRoomsByTime.add(mEligibleRoomsAndTimeSlotsResponse.getData().get(i));
                    } else {
                        if (slotStart.after(dropOffStart)) {
                            if (slotStart.before(dropOffEnd)) {
                                filteredEligibleRoomsByTime.add(mEligibleRoomsAndTimeSlotsResponse.getData().get(i));
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Narrows the time-filtered slots to the selected children and sets the button count; with no
     * selected children or no time-filtered slots the count is 0.
     */
    private void calEligibleRoomsByChildren(){
        filteredEligibleRoomsByChildren.clear();
        List<Integer> selectedChildrenIds = getChildrenIdsByNames(mSelectedChildrenNames);
        if (selectedChildrenIds != null && !selectedChildrenIds.isEmpty()) {
            if (filteredEligibleRoomsByTime != null && !filteredEligibleRoomsByTime.isEmpty()) {
                // With one selected child, a slot is kept when its dependents include that id; the
                // contains check keeps a slot from being added twice.
                if (selectedChildrenIds.size() == 1) {
                    for (int i = 0; i < filteredEligibleRoomsByTime.size(); i++) {
                        for (int j = 0; j < filteredEligibleRoomsByTime.get(i).getDependents().size(); j++) {
                            if (selectedChildrenIds.contains(filteredEligibleRoomsByTime.get(i).getDependents().get(j))) {
                                if (!filteredEligibleRoomsByChildren.contains(filteredEligibleRoomsByTime.get(i))){
                                    filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(i));
                                }
                            }
                        }
                    }
                } else {
                    // With several selected children, a slot is kept only when its dependents
                    // include every selected id; the loop stops at the first missing id. Example:
                    // selected [3, 7] keeps dependents [3, 5, 7] and drops [3, 5].
                    for (int i = 0; i < filteredEligibleRoomsByTime.size(); i++) {
                        boolean containsAll = false;
                        for (int o = 0; o < selectedChildrenIds.size(); o++) {
                            if (filteredEligibleRoomsByTime.get(i).getDependents().contains(selectedChildrenIds.get(o))) {
                                containsAll = true;
                            } else {
                                containsAll = false;
                                o =selectedChildrenIds.size();
                            }
                        }
                        if (containsAll) {
                            filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(i));
                        }
                    }
                }
            }
        }
        if (filteredEligibleRoomsByChildren != null && !filteredEligibleRoomsByChildren.isEmpty()){
            mBinding.buttonShowResult.setText("Show "+ filteredEligibleRoomsByChildren.size()+" Results");
        } else {
            mBinding.buttonShowResult.setText("Show 0 Results");
        }

    }

    /**
     * Formats the selected date as yyyy-MM-dd for the rooms request.
     */
    private final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Requests rooms and time slots for the current location, duration and the given children,
     * then stores the response and reruns both filters. Observer handling matches
     * getEligibleChildAndDurationCall; the "location" invoker suppresses the progress dialog on
     * LOADING.
     */
    private void getEligibleRoomsAndTimeSlotsList(List<ChildcareFilterEligibleChildren> childrenList, String invoker) {
        Integer[] eligibleChildrenIdsArray = new Integer[childrenList.size()];
        for (int i = 0; i < childrenList.size(); i++) {
            eligibleChildrenIdsArray[i] = childrenList.get(i).getId();
        }
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().setValue(null);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().observe(this, apiResource -> {
            if (apiResource == null) return;
            switch (apiResource.status) {
                case LOADING:
                    if (!invoker.equals("location")){
                        mActivity.showProgressDialog("Loading...");
                    }

                    break;
                case SUCCESS:
                    mActivity.hideProgressDialog();
                    mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);

                    if (apiResource.data != null) {
                        mEligibleRoomsAndTimeSlotsResponse = apiResource.data;
                        calEligibleRoomsByDropOff();
                        calEligibleRoomsByChildren();
                    }
                    break;
                case ERROR:
                    mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                    mActivity.hideProgressDialog();
                    Toast.makeText(getActivity(), apiResource.errorMessage, Toast.LENGTH_LONG).show();
                    break;
            }
        });
        // Without a selected date no request is sent, and the observer above waits with no result.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() != null) {
            mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlots(String.valueOf(DATE_FORMATTER.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue())), mSelectedLocationId,mSelectedDuration, eligibleChildrenIdsArray);
        }
    }

}
