/*
 * Shows the childcare drop-off slots for the date picked on a timeline, filtered by location,
 * duration, drop-off time window and selected children. Startup runs as a chain: initData loads
 * the locations, then the favorites, picks a location and requests eligible children and
 * durations. From that response one of three paths writes the filter state into the
 * activity-scoped filter view model and requests rooms and time slots. Each slot response is
 * narrowed first by drop-off time (filteredEligibleRoomsByTime) and then by children
 * (filteredEligibleRoomsByChildren), and the second list feeds the adapter. Tapping a slot
 * requests checkout fees, stores the booking details in the list view model and opens the
 * confirmation dialog.
 */
package com.selrovio.mobileapp.ui.fragments.schedule.childcare;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.schedule.childcareadapter.ChildCareListAdapter;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterSavedData;
import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.SelectedChildrenRooms;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.data.response.EligibleRoomsAndTimeSlotsResponse;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareFiltersDViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleChildcareListViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Receives timeline date changes and slot taps from the adapter. Its public apply and reset
 * methods take no filter values: they read the state already written to the shared filter view
 * model.
 */
public class ScheduleChildCareListFragment extends BaseToolbarFragment<FragmentScheduleChildcareListBinding>
        implements OnDateSelectedListener, ChildCareListAdapter.OnItemClickListener {

    /**
     * Holds slot, fee and confirmation data. It also keeps the last raw slot response, so a change
     * of children can be filtered again without a new request.
     */
    private ScheduleChildcareListViewModel mScheduleChildcareListViewModel;
    /**
     * Holds the selected date and the filter state ("Sync" values). The filter dialogs get it from
     * the same activity and read or write it.
     */
    private ScheduleChildcareFiltersDViewModel mScheduleChildcareFiltersDViewModel;
    private ChildCareListAdapter mChildCareAdapter;
    /**
     * A snapshot of the authorized children, taken on each eligibility success. callForDefaultData
     * and callForSavedFilterData loop over it to find the ineligible ids.
     */
    private List<ChildcareFilterEligibleChildren> mAllUserData;
    /**
     * The profile id read once in initData. It keys the favorites query and the user lookup that
     * finds the home club.
     */
    private int loginMemberId;
    /**
     * Holds the date picked on the timeline. initViews selects its initial value, the current
     * moment, on the timeline.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Null until the filter dialog is first built. The null check keeps the first-time filter
     * dialog from opening more than once.
     */
    private ScheduleChildcareFiltersDFragment mFilterDialogFragment;
    /**
     * Set to true when the user scrolls the timeline.
     */
    private boolean isDateChanged;
    /**
     * Becomes true once callAndOpenFilterDialog has run after a slot load or an empty-eligibility
     * path. checkFilterAccessedOrNot waits for it.
     */
    private boolean isFilterDataFetched = false;
    /**
     * Set when the filter chip is tapped. It tells callAndOpenFilterDialog to open the dialog
     * after the reload the tap starts, and is cleared when that happens or when the slot request
     * fails.
     */
    private boolean isClickOnFilterIcon = false;
    /**
     * Locations with childcare. sortLocations reorders this list in place, favorites first and
     * then by title.
     */
    private List<Location> mAllLocations;
    /**
     * The location chosen by setDefaultOrNotSavedLocationData. It is sent with the eligibility
     * request and is the "current" location that a saved filter is compared against.
     */
    private int mSelectedLocationId;
    /**
     * The favorite location ids. They are replaced on every favorites emission, but only when
     * favorites are enabled for a signed-in user.
     */
    private List<Integer> mAllFavoriteLocationIds = new ArrayList<>();
    /**
     * Despite its name, this list holds every location with the favorites first, because
     * sortLocations returns the whole sorted list.
     */
    private List<Location> mAllFavoriteSortedLocation = new ArrayList<>();
    /**
     * The first filtering stage: slots whose start time falls inside the drop-off window. It is
     * filled only by calEligibleRoomsByDropOff.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByTime = new ArrayList<>();
    /**
     * The second filtering stage, built from the time-filtered list. It is the only list
     * updateAdapterData shows.
     */
    private List<EligibleRoomsAndTimeSlots> filteredEligibleRoomsByChildren = new ArrayList<>();
    /**
     * These call types choose where calEligibleRoomsByDropOff gets its time window. DEFAULT_CALL
     * covers the whole day, SYNC_CALL uses the filter view model and SAVED_CALL uses the saved
     * filter record in the database.
     */
    private static final int DEFAULT_CALL = 0;
    private static final int SYNC_CALL = 1;
    private static final int SAVED_CALL = 2;
    /**
     * Set by clickTermsAndWaiversFromConfirmation. The next onBackPressed uses it to restore the
     * toolbar and reopen the confirmation dialog.
     */
    private boolean isTermsAndWaiversClicked = false;

    /**
     * The date sent to the slot and fee requests, e.g. 2024-03-05 for the fifth of March.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * A 12-hour time with a marker, e.g. "09:30 AM". It parses slot times and formats pick-up
     * times.
     */
    private static final SimpleDateFormat END_TIME_FORMATTER = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * The day shown at checkout, e.g. "Tue, Mar 05,", trailing comma included.
     */
    private static final SimpleDateFormat DATE_FORMATTER_FOR_CHECKOUT = new SimpleDateFormat("EEE, MMM dd,", Locale.ENGLISH);
    /**
     * A 24-hour time with seconds, e.g. "09:30:00". It is used for the drop-off and pick-up times
     * sent at checkout.
     */
    private static final SimpleDateFormat TIME_FORMATTER_FOR_CHECKOUT = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ScheduleChildCareListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_childcare_list;
    }

    @Nullable
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle args) {
        super.initData(args);
        // Both view models are scoped to the activity, so the dialog fragments that ask for the
        // same class from that activity get these same instances.
        mScheduleChildcareFiltersDViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleChildcareFiltersDViewModel.class);
        mScheduleChildcareListViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleChildcareListViewModel.class);
        // This must be read before getAllLocations, because the favorites query and the home-club
        // lookup use it.
        loginMemberId = AppAdapter.prefs().getProfileId();
        // Starts the async chain: locations, then favorites, then the location choice, then the
        // eligibility request.
        getAllLocations();

    }

    @Override
    protected void initViews() {
        super.initViews();
        // In this class, only onDateSelected writes the selected date into the filter view model,
        // and the slot and fee requests are skipped while that date is null.
        mBinding.ChlidCaredatePickerTimeLine.setListener(this);
        mBinding.ChlidCaredatePickerTimeLine.selectDate(mCalendar.getTime());
        setDropOffList();
        activeClicks();
    }

    private void setDropOffList() {
        // With no item animator, redrawing the whole list after each filter change does not
        // animate.
        mBinding.recyclerViewChildCare.setItemAnimator(null);
        mBinding.recyclerViewChildCare.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built once with no data and reused if the view is created again. Its real
        // content arrives through updateData.
        if (mChildCareAdapter == null) {
            mChildCareAdapter = new ChildCareListAdapter(getContext(), null, 0, new ArrayList<>(),new ArrayList<>(), this);
        }
        mBinding.recyclerViewChildCare.setAdapter(mChildCareAdapter);
    }

    private void activeClicks() {
        mBinding.llfilterChildName.setOnClickListener(view -> {
            initSelectQuickChildrenDialog();
        });
        mBinding.llChildCareDuration.setOnClickListener(view -> initSelectQuickDurationDialog());
        // Tapping the filter chip reloads the eligibility data and lets the reload open the
        // dialog. With several locations, only the favorites and the location choice are redone.
        // With one location, the location list is read again first. The tap does nothing while
        // mAllLocations is null.
        mBinding.llChildCarefilters.setOnClickListener(view -> {
            isClickOnFilterIcon = true;
            if (mAllLocations != null) {
                if (mAllLocations.size() != 1)
                    getFavoritesData();
                else
                    getAllLocations();
            }
        });

    }

    @Override
    public void onDateSelected(Date date) {
        mCalendar.setTime(date);
        mBinding.ChlidCaredatePickerTimeLine.setMonthView(date);
        // Date.equals compares to the millisecond, so selecting the date already stored does
        // nothing.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() == null || !mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue().equals(mCalendar.getTime())) {
            mScheduleChildcareFiltersDViewModel.getSelectedDate().setValue(mCalendar.getTime());
            // A new request is made only once the filter state is active. Otherwise the date is
            // only stored, and the next request picks it up.
            if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                showToolbarProgress();
                // The "quick_filter_date" marker makes callForFilterSyncData hide the toolbar
                // progress itself when there are no eligible children, because then no request is
                // made.
                callForFilterSyncData("quick_filter_date");
            }
        }
    }

    @Override
    public void onViewScrolledByUser() {
        isDateChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClicked(Location location, String time, int duration, List<String> childrens, EligibleRoomsAndTimeSlots roomSlot) {

        Integer[] childrensIds;
        String checkoutTimeValue = time;
        // Maps the tapped slot's child names back to ids through the authorized children by exact
        // full name. A name matching several children adds each of their ids.
        List<Integer> familyChildrenId = getChildrenIdsByNames(childrens);
        childrensIds = new Integer[familyChildrenId.size()];
        for (int i = 0; i < familyChildrenId.size(); i++) {
            childrensIds[i] = familyChildrenId.get(i);
        }

        // The text before the first "AM" is kept, or before the first "PM" if there is no "AM",
        // and a space and the marker are added. For example, "10:15AM" becomes "10:15 AM", which
        // END_TIME_FORMATTER can parse.
        if (time.contains("AM")) {
            String[] spitTime = time.split("AM");
            checkoutTimeValue = spitTime[0] + " AM";
        } else if (time.contains("PM")) {
            String[] spitTime = time.split("PM");
            checkoutTimeValue = spitTime[0] + " PM";
        }

        try {
            // The drop-off time in 24-hour form, e.g. "10:15 AM" becomes "10:15:00".
            String startTime = String.valueOf(TIME_FORMATTER_FOR_CHECKOUT.format(END_TIME_FORMATTER.parse(checkoutTimeValue)));

            Calendar calOne = Calendar.getInstance();
            // The pick-up time is the drop-off time plus the duration in minutes. For example,
            // 10:15 AM plus 90 gives "11:45 AM". Only the time of day is kept, so 11:30 PM plus 60
            // gives "12:30 AM".
            calOne.setTime(END_TIME_FORMATTER.parse(checkoutTimeValue));
            calOne.add(Calendar.MINUTE, duration);
            String pickUpTime = String.valueOf(END_TIME_FORMATTER.format(calOne.getTime()));
            String date = String.valueOf(DATE_FORMATTER_FOR_CHECKOUT.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue()));
            // The argument order matters. startTime and endTime get the 12-hour drop-off and
            // pick-up times, pickupTime and dropOffTime get their 24-hour forms, date gets
            // yyyy-MM-dd and dayDate gets the display day.
            getChildcareCheckoutFeeApiData(
                    location,
                    checkoutTimeValue,
                    pickUpTime,
                    String.valueOf(TIME_FORMATTER_FOR_CHECKOUT.format(END_TIME_FORMATTER.parse(pickUpTime))),
                    String.valueOf(DATE_FORMATTER.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue())),
                    startTime,
                    date,
                    duration,
                    childrensIds,
                    childrens,
                    roomSlot
            );
        } catch (ParseException e) {
            // If a time fails to parse, no fee request is made and the user sees no message.
            e.printStackTrace();
        }
    }

    public void clickTermsAndWaiversFromConfirmation() {
        // Only records that terms and waivers were opened from the confirmation. The toolbar is
        // restored later, in onBackPressed.
        isTermsAndWaiversClicked = true;
    }

    public void onBackPressed() {
        // Back does nothing here unless terms and waivers were opened. In that case the toolbar
        // and bottom navigation are shown again, the confirmation dialog is reopened and the flag
        // is cleared, so a second back press does not repeat this.
        if (isTermsAndWaiversClicked) {
            getToolbarBinding().toolbarView.setVisibility(View.GONE);
            getToolbarBinding().relativeLayoutToolbarContainer.setVisibility(View.VISIBLE);
            Objects.requireNonNull(getBaseActivity().getSupportActionBar()).show();
            enableToolbar(true);
            getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
            getToolbarBinding().textViewTitle.setVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof StartActivity) {
                ((StartActivity) getActivity()).changeBottomNavigationVisibility(true);
            }
            initConfirmDialog();
            isTermsAndWaiversClicked = false;
        }
    }

    private void initConfirmDialog() {
        Bundle args = new Bundle();
        // A new confirmation fragment is built each time. Its booking details come from what the
        // fee response stored in the list view model.
        ScheduleChildcareConfirmSignUpFragment fragment = new ScheduleChildcareConfirmSignUpFragment(mActivity, mActivity.getCurrentVisibleFragment(), getBaseActivity());
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        Fragment prev = fm.findFragmentByTag("CHILDCARE_CONFIRM_DIALOG_TAG");
        // If a dialog with this tag is already visible, nothing is shown, which prevents stacked
        // duplicates.
        if (prev != null && prev.isVisible()) {
            return;
        }
        fragment.show(fm, "CHILDCARE_CONFIRM_DIALOG_TAG");
        // show() only schedules the transaction. Running it now creates the dialog, so getDialog()
        // is set when the dismiss listener is attached below.
        fm.executePendingTransactions();
        if (fragment.getDialog() != null) {
            fragment.getDialog().setOnDismissListener(dialog -> fragment.dismiss());
        }
    }

    private void initFilterDialog() {
        Bundle args = new Bundle();
        // The field is assigned before the tag check, so it stays non-null even when the dialog is
        // not shown, and later first-time auto-opens are then skipped.
        mFilterDialogFragment = new ScheduleChildcareFiltersDFragment(mActivity, mActivity.getCurrentVisibleFragment());
        mFilterDialogFragment.setArguments(args);
        mFilterDialogFragment.setStyle(STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        // This dialog shares its tag with the duration dialog, so a visible duration dialog also
        // blocks it, and the other way round.
        Fragment prev = fm.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }
        mFilterDialogFragment.show(fm, "SELECT_DURATION_DIALOG_TAG");
        fm.executePendingTransactions();
        if (mFilterDialogFragment.getDialog() != null) {
            // Dismissing this dialog clears the first-time preference, so callAndOpenFilterDialog
            // stops opening it automatically.
            mFilterDialogFragment.getDialog().setOnDismissListener(dialog -> {
                // Mark the filter as accessed once the dialog is dismissed
                if (AppAdapter.prefs().childcareFilterNotAccessed())
                    AppAdapter.prefs().setChildcareFilterNotAccessed(false);
                mFilterDialogFragment.dismiss();

            });
        }
    }

    /**
     * The duration picker is expected to write the filter view model and then call
     * btnApplyDurationQuickFilterDialog.
     */
    private void initSelectQuickDurationDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareSelectDurationFragment fragment = new ScheduleChildcareSelectDurationFragment(mActivity, mActivity.getCurrentVisibleFragment());
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        Fragment prev = fm.findFragmentByTag("SELECT_DURATION_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }
        fragment.show(fm, "SELECT_DURATION_DIALOG_TAG");
        fm.executePendingTransactions();
        if (fragment.getDialog() != null) {
            fragment.getDialog().setOnDismissListener(dialog -> {
                fragment.dismiss();
            });
        }
    }

    /**
     * The children picker is expected to write the selected children ids and then call
     * btnApplyChildrenQuickFilterDialog.
     */
    private void initSelectQuickChildrenDialog() {
        Bundle args = new Bundle();
        ScheduleChildcareSelectChildrenFragment fragment = new ScheduleChildcareSelectChildrenFragment(getBaseActivity(), mActivity.getCurrentVisibleFragment());
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.FullWidth_Dialog);
        FragmentManager fm = getChildFragmentManager();
        Fragment prev = fm.findFragmentByTag("SELECT_CHILDREN_DIALOG_TAG");
        if (prev != null && prev.isVisible()) {
            return;
        }
        fragment.show(fm, "SELECT_CHILDREN_DIALOG_TAG");
        fm.executePendingTransactions();
        if (fragment.getDialog() != null) {
            fragment.getDialog().setOnDismissListener(dialog -> fragment.dismiss());
        }
    }

    public void setDurationQuickFilter(String duration) {
        // The caller passes the full label, e.g. "60 Min". The chip is then styled as active:
        // primary stroke, text and arrow, with a primary fill at alpha 26 out of 255.
        mBinding.filterDuration.setText(duration);
        // This recolors the chip's own background drawable in place. The cast assumes the layout
        // gives it a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) mBinding.llChildCareDuration.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llChildCareDuration.setBackground(drawable);
        mBinding.filterDuration.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivArrowDownChildDuration.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    public void setChildrenQuickFilter(List<String> childrens) {
        StringBuilder name = new StringBuilder();
        // Each name gets its first letter capitalized, and the names are joined with ", ". For
        // example, ["anna", "ben"] gives "Anna, Ben". An empty list gives an empty label, and each
        // name must be non-empty for substring(0, 1).
        for (int i = 0; i < childrens.size(); i++) {
            if (name.toString().equals("")) {
                name = new StringBuilder(childrens.get(i).substring(0, 1).toUpperCase() + childrens.get(i).substring(1));
            } else {
                name.append(", ").append(childrens.get(i).substring(0, 1).toUpperCase()).append(childrens.get(i).substring(1));
            }
        }
        mBinding.tvfilterChildCare.setText(name.toString());
        GradientDrawable drawable = (GradientDrawable) mBinding.llfilterChildName.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llfilterChildName.setBackground(drawable);
        mBinding.tvfilterChildCare.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivArrowDownChildName.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    public void resetChildrenQuickFilter() {
        // Restores the placeholder label and the neutral white, hint-line and black styling used
        // when no children are selected.
        mBinding.tvfilterChildCare.setText("Choose Children");
        GradientDrawable drawable = (GradientDrawable) mBinding.llfilterChildName.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.hint_text_line_color));
        mBinding.llfilterChildName.setBackground(drawable);
        mBinding.tvfilterChildCare.setTextColor(ResourceUtil.getColor(R.color.textColor));
        mBinding.ivArrowDownChildName.setColorFilter(ResourceUtil.getColor(R.color.black));
    }

    /**
     * The badge starts at 1. It gets one more for several locations, one for a non-empty children
     * selection and one if either drop-off bound differs from its default string. For example,
     * several locations, two children and default times give 3. The active filter state takes
     * precedence, and saved data counts only when it is marked to be saved as default.
     */
    private void setFilterCount() {
        ChildcareFilterSavedData savedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        int filterCount = 1;
        if (!AppAdapter.prefs().isSingleLocation())
            filterCount++;
        if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null && !mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty())
                filterCount++;
            if ((mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue() != null && !(AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval))
                    .equals(mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue())) || (mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue() != null && !AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval)
                    .equals(mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue())))
                filterCount++;
        } else if (savedData != null && savedData.isSaveAsDefaultFilters()) {
            if (!savedData.getSelectedChildrenIds().isEmpty())
                filterCount++;
            if ((!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval)
                    .equals(savedData.getSelectedDropOffStartTime()) && savedData.getSelectedDropOffStartTime() != null) ||
                    (!AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval).equals(savedData.getSelectedDropOffEndTime()) && savedData.getSelectedDropOffEndTime() != null))
                filterCount++;
        }
        // filterCount never falls below 1, so both branches show the computed count.
        if(filterCount > 1)
            mBinding.tvCount.setText(getString(R.string.filter_count,String.valueOf(filterCount)));
        else mBinding.tvCount.setText(getString(R.string.filter_count,"1"));
    }

    /**
     * The chips are refreshed from the active filter state, or else from the saved default filter.
     * The list then takes whatever filtered slot list is stored in the list view model and is
     * redrawn with the badge.
     */
    public void buttonShowResultForAdvanceFilter() {
        ChildcareFilterSavedData savedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
            if (mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null)
                setDurationQuickFilter(mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() + " Min");
            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null && !mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty())
                setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()))));
            else resetChildrenQuickFilter();
        } else if (savedData != null && savedData.isSaveAsDefaultFilters()) {
            setDurationQuickFilter(savedData.getSelectedTimeDuration() + " Min");
            if (!savedData.getSelectedChildrenIds().isEmpty())
                setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(savedData.getSelectedChildrenIds()))));
            else resetChildrenQuickFilter();
        }
        // If the view model holds no filtered list, the current filteredEligibleRoomsByChildren is
        // kept and shown as it is.
        if (mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().getValue() != null
                && mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().getValue().getData() != null)
            filteredEligibleRoomsByChildren = mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().getValue().getData();
        updateAdapterData();
        setFilterCount();
    }

    public void btnApplyDurationQuickFilterDialog() {
        // The duration is a request parameter, so a change needs a new slot request. The redraw
        // just below still shows the previous filtered list until the response redraws it.
        setDurationQuickFilter(mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() + " Min");
        showToolbarProgress();
        callForFilterSyncData("quick_filter");
        updateAdapterData();
        setFilterCount();
    }

    /**
     * Changing the children needs no new request. The last raw response stored in the view model
     * is filtered again with the view-model time window and the new selection. The selected id
     * list must be non-null here.
     */
    public void btnApplyChildrenQuickFilterDialog() {
        if (!mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty())
            setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()))));
        else resetChildrenQuickFilter();
        setFilterCount();
        // This clears filteredEligibleRoomsByChildren as well. So with an empty selection, where
        // the children filter below is skipped, the list ends empty and the empty state appears.
        calEligibleRoomsByDropOff(SYNC_CALL, mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().getValue());
        if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null) {
            List<Integer> selectedChildrenIds = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
            if (selectedChildrenIds != null) {
                if (!selectedChildrenIds.isEmpty()) {
                    Integer[] childrensIds = new Integer[selectedChildrenIds.size()];
                    for (int i = 0; i < selectedChildrenIds.size(); i++) {
                        childrensIds[i] = selectedChildrenIds.get(i);
                    }
                    calEligibleRoomsByChildren(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue());
                }
            }
        }
        updateAdapterData();
    }

    private void getEligibleChildAndDurationCall() {
        // Old observers are removed and the value is cleared first. LiveData would otherwise hand
        // a new observer the previous result straight away and run this handler on stale data.
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().setValue(null);
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().observe(this, eligibleAndDuration -> {
            if (eligibleAndDuration != null) {
                switch (eligibleAndDuration.status) {
                    // The progress dialog shown here is not hidden on SUCCESS. It is hidden later,
                    // by the slot response or by the no-eligible-children paths.
                    case LOADING:
                        showProgressDialog("Loading...");
                        break;
                    case SUCCESS:
                        // The observer removes itself on its first result, so a later reuse of
                        // this LiveData does not run the chain again.
                        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                        ChildcareFilterSavedData savedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
                        if (eligibleAndDuration.data != null) {
                            // The previously chosen eligible children are captured before the
                            // tables are cleared below. They come from the active filter ids, or
                            // from the saved filter when it belongs to the same profile, and names
                            // are resolved through getChildNameById.
                            List<ChildcareFilterEligibleChildren> allOldEligibleChildren = new ArrayList<>();
                            if (AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null) {
                                if (AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null) {
                                    if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue()) {
                                        if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null) {
                                            for (int i = 0; i < mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue().size(); i++) {
                                                ChildcareFilterEligibleChildren childrenData = new ChildcareFilterEligibleChildren();
                                                childrenData.setId(mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue().get(i));
                                                childrenData.setFullName(getChildNameById(mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue().get(i)));
                                                childrenData.setEligible(true);
                                                allOldEligibleChildren.add(childrenData);
                                            }
                                        }
                                    } else if (savedData != null && savedData.isSaveAsDefaultFilters() && savedData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()) {
                                        for (int i = 0; i < savedData.getAllEligibleChildrenId().size(); i++) {
                                            ChildcareFilterEligibleChildren childrenData = new ChildcareFilterEligibleChildren();
                                            childrenData.setId(savedData.getAllEligibleChildrenId().get(i));
                                            childrenData.setFullName(getChildNameById(savedData.getAllEligibleChildrenId().get(i)));
                                            childrenData.setEligible(true);
                                            allOldEligibleChildren.add(childrenData);
                                        }
                                    }

                                }
                            }
                            // The stored eligible children and durations are replaced by the fresh
                            // response. The old list above is the only copy kept.
                            AppAdapter.database().childcareFilterEligibleChildrenDao().clearTable();
                            AppAdapter.database().childcareFilterEligibleDurationDao().clearTable();
                            if (eligibleAndDuration.data.getData() != null) {
                                // This snapshot is taken before the branches below, because
                                // callForDefaultData and callForSavedFilterData loop over it.
                                mAllUserData = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
                                List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
                                if (eligibleAndDuration.data.getData().getDependents() != null) {
                                    for (int i = 0; i < eligibleAndDuration.data.getData().getDependents().size(); i++) {
                                        if (eligibleAndDuration.data.getData().getDependents().get(i).isEligible()) {
                                            eligibleChildren.add(eligibleAndDuration.data.getData().getDependents().get(i));
                                        }
                                    }
                                    AppAdapter.database().childcareFilterEligibleChildrenDao().saveEligibleChildren(eligibleChildren);
                                    // The "old eligible" list sent to the filter view model
                                    // depends on the case. With an active filter or a same-profile
                                    // saved default, it is the captured list. With no saved
                                    // default, it is the fresh eligible list. With a saved default
                                    // from another profile, nothing is written.
                                    if (AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null && AppAdapter.database().childcareFilterEligibleChildrenDao().getAllSync() != null) {
                                        if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue())
                                            mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().setValue(allOldEligibleChildren);
                                        else if (savedData != null && savedData.isSaveAsDefaultFilters()) {
                                            if (savedData.isSaveAsDefaultFilters() && savedData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()) {
                                                mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().setValue(allOldEligibleChildren);
                                            }
                                        } else
                                            mScheduleChildcareFiltersDViewModel.getFilteredOldEligibleChildrenSync().setValue(eligibleChildren);
                                    }

                                }
                                // The path is chosen only when both durations and dependents are
                                // present. A same-profile saved default resumes the active filter
                                // if one exists, or otherwise applies the saved filter. A saved
                                // default from another profile is dropped, provided eligible
                                // children exist, and the defaults apply. With no saved default,
                                // an active filter is resumed or the defaults apply.
                                if (eligibleAndDuration.data.getData().getTimeDuration() != null) {
                                    AppAdapter.database().childcareFilterEligibleDurationDao().saveDurations(eligibleAndDuration.data.getData().getTimeDuration());
                                    if (eligibleAndDuration.data.getData().getDependents() != null) {
                                        if (savedData != null && savedData.isSaveAsDefaultFilters()) {
                                            if (savedData.getLastLoggedInUserId() == AppAdapter.prefs().getProfileId()) {
                                                if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue())
                                                    callForFilterSyncData("main_filter");
                                                else
                                                    callForSavedFilterData(eligibleAndDuration, savedData);
                                            } else {
                                                if (eligibleChildren.size() != 0)
                                                    AppAdapter.database().childcareFilterSavedDataDao().clearTable();
                                                callForDefaultData(eligibleAndDuration);
                                            }
                                        } else if (mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredSync().getValue())
                                            callForFilterSyncData("main_filter");
                                        else
                                            callForDefaultData(eligibleAndDuration);
                                    }
                                }
                            }
                            // This runs after the chosen path has synchronously written the filter
                            // view model, so the badge reflects the new state.
                            setFilterCount();
                        }
                        break;
                    case ERROR:
                        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDurationData().removeObservers(this);
                        hideProgressDialog();
                        Toast.makeText(getActivity(), eligibleAndDuration.errorMessage, Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // The request is made only after the observer is attached, so its LOADING and final states
        // are not missed.
        mScheduleChildcareFiltersDViewModel.getEligibleChildAndDuration(mSelectedLocationId, AppAdapter.prefs().getProfileId());
    }

    /**
     * The default filter selects every eligible child, the default duration and the whole-day
     * window. For example, authorized ids [1,2,3] with eligible [1,3] give selected [1,3] and
     * ineligible [2].
     */
    private void callForDefaultData(Resource<EligibleChildAndDurationResponse> eligibleAndDuration) {
        List<Integer> selectedChildrenIds = new ArrayList<>();
        List<Integer> inEligibleChildrenIds = new ArrayList<>();
        List<Integer> allChildrenIds = new ArrayList<>();
        List<Integer> eligibleChildrenIds = new ArrayList<>();
        List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
        for (int i = 0; i < mAllUserData.size(); i++) {
            allChildrenIds.add(mAllUserData.get(i).getId());
        }
        for (int i = 0; i < eligibleAndDuration.data.getData().getDependents().size(); i++) {
            if (eligibleAndDuration.data.getData().getDependents().get(i).isEligible()) {
                eligibleChildren.add(eligibleAndDuration.data.getData().getDependents().get(i));
            }
        }
        if (eligibleChildren.size() != 0) {

            Integer[] childrensIds = new Integer[eligibleChildren.size()];
            for (int i = 0; i < eligibleChildren.size(); i++) {
                eligibleChildrenIds.add(eligibleChildren.get(i).getId());
                childrensIds[i] = eligibleChildren.get(i).getId();
            }
            // Only eligible children are sent to the server. DEFAULT_CALL makes the time filter
            // accept the whole day.
            getEligibleRoomsAndTimeSlotsList(DEFAULT_CALL, mSelectedLocationId,
                    eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration(),
                    childrensIds,eligibleChildrenIds);
            setDurationQuickFilter(eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration() + " Min");
            List<String> childrensName = new ArrayList<>();
            // This check is always true inside this branch, because eligibleChildren is non-empty
            // here.
            if(!eligibleChildren.isEmpty()) {
                for(int i = 0; i < eligibleChildren.size(); i++) {
                    childrensName.add(eligibleChildren.get(i).getFullName());
                }
                setChildrenQuickFilter(getChildrenFirstName(childrensName));
            }
            else resetChildrenQuickFilter();
            for (int i = 0; i < eligibleChildren.size(); i++) {
                selectedChildrenIds.add(eligibleChildren.get(i).getId());
            }
        } else {
            // With no eligible children, no slot request is made. The progress dialog is closed
            // here, and the filter dialog may open so another location can be chosen.
            setDurationQuickFilter(eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration() + " Min");
            List<String> childrensName = new ArrayList<>();
            // This check is always false in this branch, so the children chip is always reset
            // here.
            if(!eligibleChildren.isEmpty()) {
                for(int i = 0; i < eligibleChildren.size(); i++) {
                    childrensName.add(eligibleChildren.get(i).getFullName());
                }
                setChildrenQuickFilter(getChildrenFirstName(childrensName));
            }
            else resetChildrenQuickFilter();
            hideProgressDialog();
            callAndOpenFilterDialog();
        }
        for (int i = 0; i < allChildrenIds.size(); i++) {
            if (!selectedChildrenIds.contains(allChildrenIds.get(i)))
                inEligibleChildrenIds.add(allChildrenIds.get(i));
        }
        // The response handler's updateAdapterData needs the location and duration written here.
        // Writing them also turns the filter state on, so later reloads take the sync path.
        initSetFilterSyncData(
                mSelectedLocationId,
                eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration(),
                selectedChildrenIds,
                selectedChildrenIds,
                inEligibleChildrenIds,
                getString(R.string.reservations_screen_default_start_time_interval),
                getString(R.string.reservations_screen_default_end_time_interval),
                true
        );
        // The empty case has no response to wait for, so the empty state is drawn now.
        if (eligibleChildren.size() == 0)
            updateAdapterData();
    }

    /**
     * Resumes the active filter state. The marker decides the side effects: "main_filter" also
     * refreshes the children chip and, when there are no eligible children, closes the progress
     * dialog and may open the filter dialog, while "quick_filter_date" hides the toolbar progress.
     * If any of the four filter values is null, nothing happens.
     */
    private void callForFilterSyncData(String via) {
        if (mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue() != null &&
                mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null &&
                mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null &&
                mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null
        ) {
            List<Integer> eligibleChildrenId = mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().getValue();
            Integer[] childrensIds = new Integer[eligibleChildrenId.size()];
            for (int i = 0; i < eligibleChildrenId.size(); i++) {
                childrensIds[i] = eligibleChildrenId.get(i);
            }
            // The eligible ids are sent to the server, while the selected ids only narrow the
            // result locally. With no eligible ids, no request is made.
            if (!eligibleChildrenId.isEmpty()) {
                getEligibleRoomsAndTimeSlotsList(SYNC_CALL, mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue(),
                        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue(), childrensIds,
                        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue());
            }
            setDurationQuickFilter(mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() + " Min");
            if (via.equals("main_filter")) {
                if (!mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue().isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue()))));
                else resetChildrenQuickFilter();
            }
            if (eligibleChildrenId.isEmpty()) {
                if (via.equals("main_filter")) {
                    hideProgressDialog();
                    updateAdapterData();
                    callAndOpenFilterDialog();
                } else if (via.equals("quick_filter_date")) {
                    hideToolbarProgress();
                    updateAdapterData();
                }
            }
        }
    }

    /**
     * Applies a saved default filter in one of three cases. If the saved location is the current
     * one, the saved values are used. If the saved location is no longer in the list, the current
     * location is used with the default duration and every fresh eligible child. If it exists
     * elsewhere, the saved location and values are used.
     */
    private void callForSavedFilterData(Resource<EligibleChildAndDurationResponse> eligibleAndDuration, ChildcareFilterSavedData savedData) {
        List<Integer> allChildrenIds = new ArrayList<>();
        List<Integer> inEligibleChildrenIds = new ArrayList<>();
        // mAllLocations must already be loaded, because this scans it.
        boolean checkSavedLocationExist = isSavedLocationExistsInLocation(savedData.getSelectedLocationId());
        List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
        for (int i = 0; i < mAllUserData.size(); i++) {
            allChildrenIds.add(mAllUserData.get(i).getId());
        }
        for (int i = 0; i < eligibleAndDuration.data.getData().getDependents().size(); i++) {
            if (eligibleAndDuration.data.getData().getDependents().get(i).isEligible()) {
                eligibleChildren.add(eligibleAndDuration.data.getData().getDependents().get(i));
            }
        }
        List<Integer> allEligibleChildrenId = new ArrayList<>();
        ChildcareFilterSavedData savedDataValue = new ChildcareFilterSavedData();
        for (int i = 0; i < eligibleChildren.size(); i++) {
            allEligibleChildrenId.add(eligibleChildren.get(i).getId());
        }
        savedDataValue.setAllEligibleChildrenId(allEligibleChildrenId);
        // Only when the saved location is another location still in the list is a new saved record
        // written, holding just the fresh eligible ids.
        if (!isCheckCurrentLegalLocation(savedData.getSelectedLocationId()) && checkSavedLocationExist)
            AppAdapter.database().childcareFilterSavedDataDao().saveSelectedData(savedDataValue);

        List<Integer> tempEligibleChildrenId;
        // Chooses which eligible ids go into the request. The saved ids are used unless the saved
        // location has disappeared, in which case the fresh ids are used.
        if (isCheckCurrentLegalLocation(savedData.getSelectedLocationId()))
            tempEligibleChildrenId = savedData.getAllEligibleChildrenId();
        else {
            if (!checkSavedLocationExist)
                tempEligibleChildrenId = allEligibleChildrenId;
            else
                tempEligibleChildrenId = savedData.getAllEligibleChildrenId();
        }
        // With eligible ids, a SAVED_CALL request is made, so the time window comes from the saved
        // record. Without them, only the chips are set, and the progress dialog is closed here.
        if (tempEligibleChildrenId != null && !tempEligibleChildrenId.isEmpty()) {
            Integer[] childrensIds = new Integer[tempEligibleChildrenId.size()];
            for (int i = 0; i < tempEligibleChildrenId.size(); i++) {
                childrensIds[i] = tempEligibleChildrenId.get(i);
            }
            if (isCheckCurrentLegalLocation(savedData.getSelectedLocationId())) {
                getEligibleRoomsAndTimeSlotsList(SAVED_CALL, savedData.getSelectedLocationId(),
                        savedData.getSelectedTimeDuration(), childrensIds,savedData.getSelectedChildrenIds());
                setDurationQuickFilter(savedData.getSelectedTimeDuration() + " Min");
                if (!savedData.getSelectedChildrenIds().isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(savedData.getSelectedChildrenIds()))));
                else resetChildrenQuickFilter();
            } else if (!checkSavedLocationExist) {
                getEligibleRoomsAndTimeSlotsList(SAVED_CALL, mSelectedLocationId,
                        eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration(), childrensIds,allEligibleChildrenId);
                setDurationQuickFilter(eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration() + " Min");
                if (!allEligibleChildrenId.isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(allEligibleChildrenId))));
                else resetChildrenQuickFilter();
            } else {
                Integer[] childrensIds1 = null;
                if (savedData.getAllEligibleChildrenId() != null && !savedData.getAllEligibleChildrenId().isEmpty()) {
                    childrensIds1 = new Integer[savedData.getAllEligibleChildrenId().size()];
                    for (int i = 0; i < savedData.getAllEligibleChildrenId().size(); i++) {
                        childrensIds1[i] = savedData.getAllEligibleChildrenId().get(i);
                    }
                }
                getEligibleRoomsAndTimeSlotsList(SAVED_CALL, savedData.getSelectedLocationId(),
                        savedData.getSelectedTimeDuration(), childrensIds1,savedData.getSelectedChildrenIds());
                setDurationQuickFilter(savedData.getSelectedTimeDuration() + " Min");
                if (!savedData.getSelectedChildrenIds().isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(savedData.getSelectedChildrenIds()))));
                else resetChildrenQuickFilter();
            }
        } else {
            if (isCheckCurrentLegalLocation(savedData.getSelectedLocationId())) {
                setDurationQuickFilter(savedData.getSelectedTimeDuration() + " Min");
                if (!savedData.getSelectedChildrenIds().isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(savedData.getSelectedChildrenIds()))));
                else resetChildrenQuickFilter();
            } else if (!checkSavedLocationExist) {
                setDurationQuickFilter(eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration() + " Min");
                if (!allEligibleChildrenId.isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(allEligibleChildrenId))));
                else resetChildrenQuickFilter();
            } else {
                setDurationQuickFilter(savedData.getSelectedTimeDuration() + " Min");
                if (!savedData.getSelectedChildrenIds().isEmpty())
                    setChildrenQuickFilter(getChildrenFirstName(new ArrayList<>(getChildrenNamesByIds(savedData.getSelectedChildrenIds()))));
                else resetChildrenQuickFilter();
            }
            hideProgressDialog();
            callAndOpenFilterDialog();
        }
        for (int i = 0; i < allChildrenIds.size(); i++) {
            if (!allEligibleChildrenId.contains(allChildrenIds.get(i)))
                inEligibleChildrenIds.add(allChildrenIds.get(i));
        }
        // The filter state follows the same three cases. When the saved location has disappeared,
        // the saved drop-off window is still kept, with the current location and the default
        // duration.
        if (isCheckCurrentLegalLocation(savedData.getSelectedLocationId()))
            initSetFilterSyncData(savedData.getSelectedLocationId(), savedData.getSelectedTimeDuration(),
                    savedData.getSelectedChildrenIds(),
                    savedData.getAllEligibleChildrenId(),
                    savedData.getInEligibleChildrenId(),
                    savedData.getSelectedDropOffStartTime(),
                    savedData.getSelectedDropOffEndTime(),
                    true);
        else if (!checkSavedLocationExist) {
            List<Integer> inEligibleChildrenIds1 = new ArrayList<>();
            for (int i = 0; i < allChildrenIds.size(); i++) {
                if (!allEligibleChildrenId.contains(allChildrenIds.get(i)))
                    inEligibleChildrenIds1.add(allChildrenIds.get(i));
            }
            initSetFilterSyncData(
                    mSelectedLocationId,
                    eligibleAndDuration.data.getData().getTimeDuration().getDefaultDuration(),
                    allEligibleChildrenId,
                    allEligibleChildrenId,
                    inEligibleChildrenIds1,
                    savedData.getSelectedDropOffStartTime(),
                    savedData.getSelectedDropOffEndTime(),
                    true
            );
        } else
            initSetFilterSyncData(savedData.getSelectedLocationId(), savedData.getSelectedTimeDuration(),
                    savedData.getSelectedChildrenIds(),
                    savedData.getAllEligibleChildrenId(),
                    savedData.getInEligibleChildrenId(),
                    savedData.getSelectedDropOffStartTime(),
                    savedData.getSelectedDropOffEndTime(),
                    true);
        // No request was made in this case, so the list is redrawn now to show the empty state.
        if (tempEligibleChildrenId == null || tempEligibleChildrenId.isEmpty())
            updateAdapterData();
    }

    /**
     * A linear scan over mAllLocations that is true if any location id matches. An empty list
     * gives false.
     */
    private boolean isSavedLocationExistsInLocation(int selectedLocationId) {
        boolean isSavedLocationExistsInLocation = false;
        for (int i = 0; i < mAllLocations.size(); i++) {
            if (mAllLocations.get(i).getId() == selectedLocationId)
                isSavedLocationExistsInLocation = true;
        }
        return isSavedLocationExistsInLocation;
    }

    private boolean isCheckCurrentLegalLocation(Integer location) {
        // location is unboxed for the comparison, so a null argument throws NullPointerException.
        return mSelectedLocationId == location;
    }

    /**
     * The filter state is reset and then fully rewritten, with the names derived from the ids
     * through the authorized children. getFilteredSync becomes true, which later eligibility
     * reloads check to choose the sync path.
     */
    private void initSetFilterSyncData(Integer location, Integer duration,
                                       List<Integer> selectedChildrenIds, List<Integer> eligibleChildrenIds,
                                       List<Integer> inEligibleChildrenIds, String dropOffStartTime, String dropOffEndTime, boolean isToggleOn) {
        mScheduleChildcareFiltersDViewModel.resetFilterSync();
        mScheduleChildcareFiltersDViewModel.getFilteredSync().setValue(true);
        mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().setValue(location);
        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().setValue(duration);
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().setValue(selectedChildrenIds);
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenIdSync().setValue(eligibleChildrenIds);
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenIdSync().setValue(inEligibleChildrenIds);
        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().setValue(getChildrenNamesByIds(selectedChildrenIds));
        mScheduleChildcareFiltersDViewModel.getFilteredEligibleChildrenNameSync().setValue(getChildrenNamesByIds(eligibleChildrenIds));
        mScheduleChildcareFiltersDViewModel.getFilteredInEligibleChildrenNameSync().setValue(getChildrenNamesByIds(inEligibleChildrenIds));
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().setValue(dropOffStartTime);
        mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().setValue(dropOffEndTime);
        mScheduleChildcareFiltersDViewModel.getFilteredToggleSync().setValue(isToggleOn);
    }

    private List<String> getChildrenFirstName(List<String> childrensName) {
        List<String> modifiedName = new ArrayList<>();
        for (int i = 0; i < childrensName.size(); i++) {
            // Keeps the text before the first space. For example, "Anna Marie Lee" gives "Anna".
            modifiedName.add(childrensName.get(i).split(" ")[0]);
        }
        return modifiedName;
    }

    public void checkFilterAccessedOrNot() {
        // Opens the first-time filter dialog once the data has loaded, if the preference is still
        // set and no filter dialog has been built yet.
        if (mActivity != null && AppAdapter.prefs().childcareFilterNotAccessed() && mFilterDialogFragment == null && isFilterDataFetched) {
            initFilterDialog();
        }
    }

    private void getAllLocations() {
        // The list is published to the list view model before sorting, and sortLocations reorders
        // this same list in place.
        mAllLocations = Utils.locationListMultisiteChildcareOnForMultisiteClub();
        mScheduleChildcareListViewModel.getMultiAndSingleSiteLocations().setValue(mAllLocations);
        getFavoritesData();
    }

    private void getFavoritesData() {
        LiveData<List<Integer>> allFavoritesLocationsIds = AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(loginMemberId);
        // The observer removes itself on its first emission, so each call produces at most one
        // location choice and one eligibility request. A null emission does nothing.
        allFavoritesLocationsIds.observe(this, allFavoriteLocationsIds -> {
            allFavoritesLocationsIds.removeObservers(this);
            if (allFavoriteLocationsIds != null) {
                mAllFavoriteLocationIds = new ArrayList<>();
                mAllFavoriteSortedLocation = new ArrayList<>();
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
                    mAllFavoriteLocationIds.addAll(allFavoriteLocationsIds);
                    mAllFavoriteSortedLocation.addAll(sortLocations(mAllLocations, allFavoriteLocationsIds));
                } else {
                    // Without favorites, this sort still orders mAllLocations alphabetically in
                    // place, and the returned list is not needed.
                    sortLocations(mAllLocations, new ArrayList<>());
                }
                setDefaultOrNotSavedLocationData();
                getEligibleChildAndDurationCall();
            }
        });
    }

    private List<Location> sortLocations(List<Location> locations, final List<Integer> favoritesIds) {
        // List.sort reorders the given list itself. Favorites come first, then titles in
        // case-sensitive order. For example, favorites [7] with B(7), A(3), C(5) gives B, A, C.
        locations.sort((location1, location2) -> {
            boolean loc1IsFavorite = favoritesIds.contains(location1.getId());
            boolean loc2IsFavorite = favoritesIds.contains(location2.getId());
            if (loc1IsFavorite == loc2IsFavorite)
                return location1.getTitle().compareTo(location2.getTitle());
            return loc1IsFavorite ? -1 : 1;
        });
        return locations;
    }

    /**
     * Picks the location for the eligibility request. A single location wins outright. Otherwise
     * the home club is chosen if it has childcare and, when favorites exist, is a favorite; if
     * not, the first location is used. mAllLocations must be non-empty, the user row must exist,
     * and its entity id must parse as an int, or parseInt throws.
     */
    private void setDefaultOrNotSavedLocationData() {
        if (mAllLocations.size() == 1) {
            mSelectedLocationId = mAllLocations.get(0).getId();
        } else if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled() && mAllFavoriteLocationIds != null && mAllFavoriteLocationIds.size() != 0) {
            if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                Location homeClubLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                if (homeClubLocation != null) {
                    if (homeClubLocation.isChildcareEnabled()) {
                        if (isHomeClubFavorite(homeClubLocation))
                            mSelectedLocationId = homeClubLocation.getId();
                        else mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                    } else {
                        mSelectedLocationId = mAllLocations.get(0).getId();
                    }
                } else {
                    mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
                }
            } else mSelectedLocationId = mAllFavoriteSortedLocation.get(0).getId();
        } else {
            if (!TextUtil.isEmpty(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId())) {
                Location homeClubLocation = AppAdapter.database().locationDao().findLocationByIdSync(Integer.parseInt(AppAdapter.database().userDao().findUserByIdSync(loginMemberId).getEntityId()));
                if (homeClubLocation != null) {
                    if (homeClubLocation.isChildcareEnabled())
                        mSelectedLocationId = homeClubLocation.getId();
                    else mSelectedLocationId = mAllLocations.get(0).getId();
                } else {
                    mSelectedLocationId = mAllLocations.get(0).getId();
                }
            } else mSelectedLocationId = mAllLocations.get(0).getId();
        }
    }

    private boolean isHomeClubFavorite(Location homeClubLocation) {
        // Returns whether the favorite ids contain the home club id. With no favorite ids, the
        // loop never runs and the result is false.
        for (int i = 0; i < mAllFavoriteLocationIds.size(); i++) {
            if (mAllFavoriteLocationIds.contains(homeClubLocation.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * type picks the drop-off window used to filter the response. childrenIds goes to the server,
     * while selectedChildrenIds only filters the result locally. The observer is attached before
     * the request, as in the eligibility call.
     */
    private void getEligibleRoomsAndTimeSlotsList(int type, int locationId, Integer timeDuration, Integer[] childrenIds,List<Integer> selectedChildrenIds) {
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().setValue(null);
        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().observe(this, eligibleRoomsAndTimeSlotsResource -> {
            if (eligibleRoomsAndTimeSlotsResource != null) {
                switch (eligibleRoomsAndTimeSlotsResource.status) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        // Both progress indicators are hidden because either may have been shown.
                        // The toolbar one comes from date and duration changes, the dialog from
                        // the eligibility load.
                        hideToolbarProgress();
                        hideProgressDialog();
                        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                        if (eligibleRoomsAndTimeSlotsResource.data != null) {
                            // The raw response is kept so btnApplyChildrenQuickFilterDialog can
                            // filter it again without a request. The time filter must run before
                            // the children filter, which reads its output.
                            mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(eligibleRoomsAndTimeSlotsResource.data);
                            calEligibleRoomsByDropOff(type, eligibleRoomsAndTimeSlotsResource.data);
                            calEligibleRoomsByChildren(selectedChildrenIds);
                            updateAdapterData();
                            callAndOpenFilterDialog();
                        }
                        break;
                    case ERROR:
                        mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlotsData().removeObservers(this);
                        hideProgressDialog();
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), eligibleRoomsAndTimeSlotsResource.errorMessage, Toast.LENGTH_LONG).show();
                        // On error the raw response is cleared, the empty state is shown, and a
                        // pending filter-chip tap is dropped.
                        mScheduleChildcareListViewModel.getAllSavedEligibleRoomsAndTimeSlots().setValue(null);
                        mBinding.ivEmpty.setVisibility(View.VISIBLE);
                        mBinding.tvNoResultFound.setVisibility(View.VISIBLE);
                        mBinding.tvNoResultFoundDes.setVisibility(View.VISIBLE);
                        mBinding.recyclerViewChildCare.setVisibility(View.GONE);
                        isClickOnFilterIcon = false;
                        break;

                }
            }
        });
        // No request is made until a date is selected. The observer attached above then waits for
        // a later request.
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() != null) {
            mScheduleChildcareListViewModel.getEligibleRoomsAndTimeSlots(String.valueOf(DATE_FORMATTER.format(mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue())), locationId, timeDuration, childrenIds);
        }
    }

    private void updateAdapterData() {
        List<EligibleRoomsAndTimeSlots> newList = filteredEligibleRoomsByChildren;
        // The list appears only when there are slots and both the filtered location and duration
        // are set. If there are slots but either value is null, the views stay as they were.
        if (newList != null && !newList.isEmpty()) {

            if (mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue() != null && mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue() != null) {
                // findMyLocation returns null if the filtered location is not in mAllLocations.
                mChildCareAdapter.updateData(findMyLocation(mScheduleChildcareFiltersDViewModel.getFilteredLocationSync().getValue()),
                        mScheduleChildcareFiltersDViewModel.getFilteredTimeDurationSync().getValue(),
                        mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenNameSync().getValue(),
                        filteredEligibleRoomsByChildren);

                mBinding.ivEmpty.setVisibility(View.GONE);
                mBinding.tvNoResultFound.setVisibility(View.GONE);
                mBinding.tvNoResultFoundDes.setVisibility(View.GONE);
                mBinding.recyclerViewChildCare.setVisibility(View.VISIBLE);
                ((LinearLayoutManager) mBinding.recyclerViewChildCare.getLayoutManager()).setSmoothScrollbarEnabled(true);
                ((LinearLayoutManager) mBinding.recyclerViewChildCare.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        } else {
            mBinding.ivEmpty.setVisibility(View.VISIBLE);
            mBinding.tvNoResultFound.setVisibility(View.VISIBLE);
            mBinding.tvNoResultFoundDes.setVisibility(View.VISIBLE);
            mBinding.recyclerViewChildCare.setVisibility(View.GONE);
        }
    }

    /**
     * Both filter lists are emptied first, so a failed or empty response leaves no old slots.
     * Times parse without a date to the same epoch day, so only the time of day is compared. A
     * bound that is null or fails to parse stays at new Date().
     */
    private void calEligibleRoomsByDropOff(int type, EligibleRoomsAndTimeSlotsResponse data) {
        ChildcareFilterSavedData savedData = AppAdapter.database().childcareFilterSavedDataDao().getSelectedDataSync();
        filteredEligibleRoomsByTime.clear();
        filteredEligibleRoomsByChildren.clear();
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);
        Date timeToStart = new Date(), timeToEnd = new Date();
        try {
            if (type == DEFAULT_CALL) {
                // Spaces are removed to match "hh:mmaa". For example, "12:00 AM" becomes 00:00 and
                // "11:59 PM" becomes 23:59, which together span the whole day.
                timeToStart = displayFormat.parse("12:00 AM".replace(" ", ""));
                timeToEnd = displayFormat.parse("11:59 PM".replace(" ", ""));
            } else if (type == SYNC_CALL) {
                if (mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue() != null)
                    timeToStart = displayFormat.parse(mScheduleChildcareFiltersDViewModel.getFilteredDropOffStartTimeSync().getValue().replace(" ", ""));
                if (mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue() != null)
                    timeToEnd = displayFormat.parse(mScheduleChildcareFiltersDViewModel.getFilteredDropOffEndTimeSync().getValue().replace(" ", ""));
            } else if (type == SAVED_CALL) {
                if (savedData.getSelectedDropOffStartTime() != null)
                    timeToStart = displayFormat.parse(savedData.getSelectedDropOffStartTime().replace(" ", ""));
                if (savedData.getSelectedDropOffEndTime() != null)
                    timeToEnd = displayFormat.parse(savedData.getSelectedDropOffEndTime().replace(" ", ""));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (data != null
                && data.getData() != null
                && !data.getData().isEmpty()) {
            for (int j = 0; j < data.getData().size(); j++) {
                try {
                    Date date = displayFormat.parse(data.getData().get(j).getStartTime());
                    if (date != null) {
                        // Both bounds are inclusive. For a 09:00AM to 12:00PM window, 09:00AM,
                        // 10:30AM and 12:00PM are kept, while 12:30PM is dropped. A slot whose
                        // start time fails to parse is skipped after logging.
                        if (date.compareTo(timeToStart) != 0 && date.compareTo(timeToEnd) != 0) {
                            if (date.after(timeToStart) && date.before(timeToEnd))
                                filteredEligibleRoomsByTime.add(data.getData().get(j));
                        } else filteredEligibleRoomsByTime.add(data.getData().get(j));
                    }
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Narrows the time-filtered slots to the selected children and publishes the result to the
     * list view model, even when it is empty. An empty selection gives an empty list.
     * selectedChildrenIds must be non-null, because it is copied.
     */
    private void calEligibleRoomsByChildren(List<Integer> selectedChildrenIds) {
        filteredEligibleRoomsByChildren.clear();
        List<Integer> referenceChildIds = new ArrayList<>(selectedChildrenIds);
        if (!referenceChildIds.isEmpty()) {
            if (filteredEligibleRoomsByTime != null && !filteredEligibleRoomsByTime.isEmpty()) {
                if (referenceChildIds.size() == 1) {
                    for (int j = 0; j < filteredEligibleRoomsByTime.size(); j++) {
                        for (int k = 0; k < filteredEligibleRoomsByTime.get(j).getDependents().size(); k++) {
                            // A slot is added only once, even if several of its dependents match.
                            if (referenceChildIds.contains(filteredEligibleRoomsByTime.get(j).getDependents().get(k)) && !filteredEligibleRoomsByChildren.contains(filteredEligibleRoomsByTime.get(j))) {
                                filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(j));
                            }
                        }
                    }
                } else {
                    // Keep only slots available for every selected child
                    for (int j = 0; j < filteredEligibleRoomsByTime.size(); j++) {
                        // A slot is kept only if every selected child is among its dependents. For
                        // example, selected [1,3] keeps a slot with [1,2,3] but drops one with
                        // [1,2]. Setting m to the list size ends the loop at the first missing
                        // child.
                        boolean allMatched = false;
                        for (int m = 0; m < referenceChildIds.size(); m++) {
                            if (filteredEligibleRoomsByTime.get(j).getDependents().contains( referenceChildIds.get(m) )) {
                                allMatched = true;
                            } else {
                                allMatched = false;
                                m = referenceChildIds.size();
                            }
                        }
                        if (allMatched) {
                            filteredEligibleRoomsByChildren.add(filteredEligibleRoomsByTime.get(j));
                        }
                    }
                }
            }
        }
        EligibleRoomsAndTimeSlotsResponse slotsResponse = new EligibleRoomsAndTimeSlotsResponse();
        slotsResponse.setData(filteredEligibleRoomsByChildren);
        mScheduleChildcareListViewModel.getAllSavedFilteredEligibleRoomsAndTimeSlotsList().setValue(slotsResponse);
    }

    private void callAndOpenFilterDialog() {
        // The dialog opens automatically only while the schedule screen shows the childcare tab,
        // found by comparing the tab title with the configured display name.
        if (mActivity != null && mActivity.getCurrentVisibleFragment() instanceof ScheduleFragment &&
                ((ScheduleFragment) mActivity.getCurrentVisibleFragment()).getSelectedTabTitle().equals(AppAdapter.prefs().getChildcareDisplayName())) {
            // On first use, the dialog opens once. After that, it opens only after a filter-chip
            // tap, and the tap is consumed here.
            if (AppAdapter.prefs().childcareFilterNotAccessed()) {
                if (mFilterDialogFragment == null) {
                    initFilterDialog();
                }
            } else if (isClickOnFilterIcon) {
                isClickOnFilterIcon = false;
                initFilterDialog();
            }
        }
        // Set even when no dialog opens, so checkFilterAccessedOrNot can open one later.
        isFilterDataFetched = true;
    }

    public List<String> getChildrenNamesByIds(List<Integer> selectedChildrenId) {
        // The authorized children list must be loaded, or data.size() fails. Names follow the
        // order of the ids, unknown ids are dropped, and an id shared by several children adds
        // each of their names.
        List<ChildcareFilterEligibleChildren> data = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        List<String> selectedChildrenName = new ArrayList<>();
        for (int i = 0; i < selectedChildrenId.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getId().equals(selectedChildrenId.get(i))) {
                    selectedChildrenName.add(data.get(j).getFullName());
                }
            }
        }
        return selectedChildrenName;
    }

    public List<Integer> getChildrenIdsByNames(List<String> selectedChildrenName) {
        // The reverse lookup of getChildrenNamesByIds. It needs exact full-name matches, so
        // shortened first names do not resolve.
        List<ChildcareFilterEligibleChildren> data = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        List<Integer> selectedChildrenId = new ArrayList<>();
        for (int i = 0; i < selectedChildrenName.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getFullName().equals(selectedChildrenName.get(i))) {
                    selectedChildrenId.add(data.get(j).getId());
                }
            }
        }
        return selectedChildrenId;
    }

    public String getChildNameById(Integer childId) {
        List<ChildcareFilterEligibleChildren> data = mScheduleChildcareFiltersDViewModel.getAuthorizedChildren().getValue();
        String childName = "";
        // If several children share the id, the last match wins. If none matches, the name stays
        // "".
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(childId)) {
                childName = data.get(i).getFullName();
            }
        }
        return childName;
    }

    public Location findMyLocation(Integer selectedLocationId) {
        for (int i = 0; i < mAllLocations.size(); i++) {
            // selectedLocationId is unboxed, so null throws. If no location matches, null is
            // returned.
            if (mAllLocations.get(i).getId() == selectedLocationId) {
                return mAllLocations.get(i);
            }
        }
        return null;
    }

    private void getChildcareCheckoutFeeApiData(Location location, String startTime, String endTime, String pickupTime, String date, String dropOffTime,
                                                String dayDate, int duration, Integer[] childrenIds, List<String> childrenNames, EligibleRoomsAndTimeSlots roomSlot) {

        // Same pattern as the other requests: the old observers and value are cleared, the
        // observer is attached, and then the request is made.
        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().removeObservers(this);
        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().setValue(null);
        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().observe(this, childcareCheckoutFees -> {
            if (childcareCheckoutFees != null) {
                switch (childcareCheckoutFees.status) {
                    case LOADING:
                        showProgressDialog("Loading...");
                        break;
                    case SUCCESS:
                        hideProgressDialog();
                        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().removeObservers(this);
                        if (childcareCheckoutFees.data != null) {
                            // The previous confirmation data is cleared before the new booking
                            // details are written, so none of them survive from an earlier
                            // booking.
                            mScheduleChildcareListViewModel.resetConfirmationData();
                            mScheduleChildcareListViewModel.getIsDataForConfirmation().setValue(true);
                            mScheduleChildcareListViewModel.getLocation().setValue(location);
                            mScheduleChildcareListViewModel.getStartTime().setValue(startTime);
                            mScheduleChildcareListViewModel.getEndTime().setValue(endTime);
                            mScheduleChildcareListViewModel.getDropOffTime().setValue(dropOffTime);
                            mScheduleChildcareListViewModel.getPickUpTime().setValue(pickupTime);
                            mScheduleChildcareListViewModel.getDayDate().setValue(dayDate);
                            mScheduleChildcareListViewModel.getDate().setValue(date);
                            mScheduleChildcareListViewModel.getTimeDuration().setValue(duration);
                            mScheduleChildcareListViewModel.getSelectedChildrenIds().setValue(childrenIds);
                            mScheduleChildcareListViewModel.getSelectedChildrenName().setValue(childrenNames);
                            mScheduleChildcareListViewModel.getFilteredRoomsList().setValue(roomSlot);
                            List<SelectedChildrenRooms> list = new ArrayList<>();
                            List<Integer> filteredSelectedChildrenIdSync = new ArrayList<>();
                            if (mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue() != null) {
                                filteredSelectedChildrenIdSync = mScheduleChildcareFiltersDViewModel.getFilteredSelectedChildrenIdSync().getValue();
                            }
                            int z = 0;
                            // Each selected child, in filter order, that appears among the slot's
                            // eligible dependents gets that dependent's first room. Every matching
                            // dependent must have at least one room. Because z always equals the
                            // list size, add(z, rooms) appends.
                            for (int i = 0; i < filteredSelectedChildrenIdSync.size(); i++) {
                                for (int j = 0; j < roomSlot.getEligibleDependents().size(); j++) {
                                    if (filteredSelectedChildrenIdSync.get(i).equals(roomSlot.getEligibleDependents().get(j).getDependentId())) {
                                        SelectedChildrenRooms rooms = new SelectedChildrenRooms();
                                        rooms.setChildId(roomSlot.getEligibleDependents().get(j).getDependentId());
                                        rooms.setRoomId(roomSlot.getEligibleDependents().get(j).getRooms().get(0).getId());
                                        rooms.setRoomName(roomSlot.getEligibleDependents().get(j).getRooms().get(0).getName());
                                        list.add(z, rooms);
                                        z++;
                                    }
                                }
                            }
                            mScheduleChildcareListViewModel.getLocalConfirmationRoomsSelected().setValue(list);
                            // The confirmation dialog opens only after the fee data and the room
                            // choices are stored.
                            initConfirmDialog();
                        }
                        break;
                    case ERROR:
                        mScheduleChildcareListViewModel.getChildcareCheckoutFeesData().removeObservers(this);
                        hideProgressDialog();
                        Toast.makeText(getActivity(), childcareCheckoutFees.errorMessage, Toast.LENGTH_LONG).show();
                        break;

                }
            }
        });
        if (mScheduleChildcareFiltersDViewModel.getSelectedDate().getValue() != null) {
            // date carries the yyyy-MM-dd day and dropOffTime the 24-hour drop-off time. The
            // request is skipped while no date is selected.
            mScheduleChildcareListViewModel.getChildcareCheckoutFees(date, dropOffTime, duration, childrenIds);
        }
    }


}
