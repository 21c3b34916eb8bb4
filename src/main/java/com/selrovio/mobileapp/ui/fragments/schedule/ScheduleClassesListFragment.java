/*
 * Shows one day's paged list of classes from an activity-scoped ScheduleClassesViewModel and lets
 * the user narrow it by location, category, instructor, class and time window. Date and filter
 * changes reach the view model, mostly through updateDate, and pages come back through
 * getGroupsExResult, whose observer merges them into mClassList for the adapter while the scroll
 * listener and autoScroll ask for further pages. Filter choices first live as pending fields and
 * temp view-model values; Apply, the quick-filter sheets and setFilterCount copy them into the
 * applied view-model state. Tapping a row chains class-info, participant and, for signed-in users,
 * checkout requests before opening details. initViews reads mClassesViewModel, which only initData
 * assigns.
 */
package com.selrovio.mobileapp.ui.fragments.schedule;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.location.BaseLocationListAdapter;
import com.selrovio.mobileapp.adapters.location.CategoriesAdapter;
import com.selrovio.mobileapp.adapters.location.ClassesLocationAdapter;
import com.selrovio.mobileapp.adapters.location.InstructorAdapter;
import com.selrovio.mobileapp.adapters.location.ScheduleLocationList;
import com.selrovio.mobileapp.adapters.schedule.ScheduleClassListAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.FragmentScheduleClassesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.LockableBottomSheetBehavior;
import com.selrovio.mobileapp.ui.fragments.classes.ClassesSearchFragment;
import com.selrovio.mobileapp.ui.fragments.clubcapacity.ClubCapacityCounterModalFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.FamilyScheduleFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityFragment;
import com.selrovio.mobileapp.ui.fragments.user.familyschedule.UserActivityListFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.views.LinearLayoutManagerWrapper;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.apptik.widget.MultiSlider;

import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

public class ScheduleClassesListFragment extends BaseToolbarFragment<FragmentScheduleClassesListBinding>
        implements ScheduleClassListAdapter.OnItemClickListener, OnDateSelectedListener {
    /**
     * Parses a class's start time in 12-hour form with an AM/PM marker. The English locale makes
     * the marker parse the same way whatever the device language is. Being static, one instance is
     * shared by every instance of this fragment.
     */
    private static final SimpleDateFormat START_TIME_FORMAT = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    private static final SimpleDateFormat TIME = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * Turns mCalendar's day into a yyyy-MM-dd string; it is sent with participant and checkout
     * requests and compared against today's string before auto-scrolling.
     */
    private final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The day whose classes are shown. initData restores it from the view model and onDateSelected
     * moves it; every list, participant and checkout request reads its time.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private LinearLayoutManagerWrapper linearLayoutManager;
    /**
     * 1-based number of the last page requested. Filter and date changes reset it to 1; the scroll
     * listener and autoScroll increment it before each next-page request.
     */
    int pageNo = 1;
    /**
     * Gate for next-page requests. It is set false right after a request goes out, so one long
     * scroll cannot fire several requests for successive pages, and a non-empty page sets it true
     * again.
     */
    private boolean canLoadMore = false;
    /**
     * Rows gathered across all loaded pages; the same list object is handed to the adapter, so
     * clearing it also empties what the adapter holds.
     */
    List<GroupEx> mClassList = new ArrayList<>();
    private ScheduleClassListAdapter mAdapter;
    private ScheduleClassesViewModel mClassesViewModel;
    /**
     * True while one page is re-requested only to refresh the row of the last opened class. While
     * it is set, a non-empty SUCCESS result patches the row at selectedClassIndex instead of
     * merging a page.
     */
    private boolean isClassListUpdating;
    /**
     * Page, id and row index of the class last opened; goToClassDetails records them so
     * refreshPage and the null-result branch can re-request that page and patch that one row.
     */
    private int selectedClassPageNo;
    private int selectedClassId;
    private int selectedClassIndex;
    /**
     * Blocks further taps while the class-info, participant and checkout requests for one tap are
     * still running; each path that ends the chain sets it back to false.
     */
    private boolean isProcessing;
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Scratch calendar shared by parseIntervalTime and calculateIntervalPosition. Only its hour
     * and minute fields carry meaning between calls.
     */
    private Calendar mTimeCalendar;
    private Bundle savedInstanceState;

    /**
     * Formats and parses the time-slider labels, e.g. "9:30 AM"; it must match the strings kept in
     * the view model's selected start and end times.
     */
    final SimpleDateFormat _12HourSDF = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    private LiveData<List<Instructor>> instructorList;
    /**
     * Set by Clear in the filter dialog and reset by any later pick or slider move. When Apply
     * finds it true, every filter is reset instead of the pending ones being applied.
     */
    private boolean isClearAll;
    /**
     * Pending location selection for the dialogs and sheets, mirrored into the view model's temp
     * chosen locations. A Done button compares it with mCheckedLocations to decide whether
     * anything changed.
     */
    private List<Location> mTempChosenLocations;
    /**
     * Pending end-time label from the slider; setFilterCount copies it into the view model only
     * when it differs from the value already there.
     */
    private String mEndTime;

    TextView endTimeTv;
    TextView startTimeTv;
    MultiSlider timeInterval;
    Button buttonSend;
    TextView clearTv;
    EditText editTextClasses, editTextSvcheduleInstructor, editTextScheduleClassesLocation, editTextClassesCategory;
    View viewClickClasses;
    View viewClickClassesLocation;
    View viewClickInstructor;
    /**
     * Pending start-time label from the slider, handled the same way as mEndTime.
     */
    private String mStartTime;
    private BottomSheetDialog mBottomFilterSheetDialog;
    private View mUsersBottomSheet, mUsersFilterBottomSheet;
    /**
     * Locations applied by the last Apply in the filter dialog. Apply clears and refills it in
     * place, so anything holding this list sees the change.
     */
    private List<Location> mChosenLocations;
    /**
     * Every location from the database; Clear and clear-all Apply pass it to
     * setClassFilterListToDefault.
     */
    private List<Location> openLocations;
    /**
     * Favorite locations as last seen; refreshListAccordingToLocations diffs a fresh favorites
     * list against it to find what was added or removed.
     */
    private List<Location> favouriteLocations;
    /**
     * Set when the user scrolls the timeline. The next LOADING result then resets paging and
     * empties the list before rows for the new day arrive.
     */
    private boolean isDateChanged;
    private Dialog mSelectionDialog;
    RecyclerView recyclerView;
    RecyclerView bottomDialogRecyclerview,rv_filters_category;
    Button buttonDone_filters_category;
    Button button_bottom_location;
    Button doneButton;
    /**
     * Working selection inside a location picker. Null means nothing has been toggled yet, so Done
     * leaves the selection alone; the first toggle seeds it from mTempChosenLocations.
     */
    private List<Location> mCheckedLocations;
    private List<EventCategory> mCategories;
    CategoriesAdapter adapter;
    ClassesLocationAdapter adapterClasses;
    InstructorAdapter adapterInstructor;
    /**
     * Until this is true, onDateSelected only moves the calendar and does not reload, so the first
     * load waits for favorite locations.
     */
    private boolean isFavoriteLocationDataAvailable;
    /**
     * Favorite locations that have already been merged into the chosen locations;
     * refreshListAccordingToLocations uses it so a favorite is added to the chosen list only once.
     */
    private List<Location> initialFavouriteLocations;
    /**
     * The time slider works in 30-minute steps, two per hour. STEPS_COUNT of 48 covers 24 hours,
     * and the value 48 stands for the default end-of-day label rather than a clock time.
     */
    private final int MINUTES_IN_STEP = 30;
    private final int STEPS_IN_HOUR = 2;
    private final int STEPS_COUNT = 4 * 12;
    /**
     * Classes from the view model's filtered data; the class picker lists their names and a
     * KEY_CLASS_ID argument is matched against their ids.
     */
    private List<Class> mClasses = new ArrayList<>();
    /**
     * Pending display names for category, instructor and class. Null means nothing was picked; the
     * "All ..." labels count as no filter in setFilterCount.
     */
    private String category = null;
    private String instructor = null;
    private String classesSelected = null;

    /**
     * Stays true until the first favorite-location setup has run; favoriteLocationUpdated ignores
     * calls before then.
     */
    private boolean isLoadingFirstTime = true;


    /**
     * Sets up the shared view model, the selected date and the observers that turn paged results
     * into list rows.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getToolbarBinding().textViewTitle.setText("");
        this.savedInstanceState = savedInstanceState;

        // The view model is scoped to the activity, so the selected date and filters outlive this
        // fragment and are read back here when it is recreated.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        // A null date leaves mCalendar on the current time.
        Date calendarDate = mClassesViewModel.getSelectedDate().getValue();
        if (calendarDate != null) {
            mCalendar.setTime(calendarDate);
        }

        // With arguments, filterClasses runs here; without them, getInstructors calls it instead,
        // so it runs once on either path.
        if (getArguments() != null) {
            mClassesViewModel.filterClasses();
        }

        // Removing earlier observers first keeps a second initData from stacking a second
        // observer, which would merge every page twice.
        mClassesViewModel.getGroupsExResult().removeObservers(this);
        // A non-null resource carries a page of rows. A null one is used as a signal to refresh
        // the row of the class last opened.
        mClassesViewModel.getGroupsExResult().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    // While loading, paging stays off. After a timeline scroll the list restarts
                    // at page 1 with paging allowed, and the result counter shows the adapter's
                    // size at that moment.
                    case LOADING:
                        canLoadMore = false;
                        if (isDateChanged) {
                            canLoadMore = true;
                            mClassList.clear();
                            pageNo = 1;
                            if (listResource.data == null || listResource.data.isEmpty()) {
                                // The adapter is only emptied here when the loading resource
                                // carries no rows of its own.
                                mAdapter.setGroupExList(new ArrayList<>());
                            }
                            String totalSearchResults =
                                    String.format(getString(R.string.total_search_results), "" + mAdapter.getData().size());
                            mBinding.textViewSearchResults.setText(totalSearchResults);
                        }
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideProgressDialog();
                        hideToolbarProgress();
                        isDateChanged = false;
                        if (listResource.data != null) {
                            List<GroupEx> groupExes = listResource.data;
                            if (listResource.data.size() > 0) {
                                canLoadMore = true;
                                // Sorts by GroupEx's natural ordering before the rows are merged.
                                Collections.sort(groupExes);
                                // Refresh mode: the re-fetched page is searched for the remembered
                                // class id and only that row is replaced at selectedClassIndex;
                                // the rest of the page is dropped. If the id is absent the list
                                // stays as it was.
                                if (isClassListUpdating && mClassList.size() > 0) {
                                    isClassListUpdating = false;
                                    for (int i = 0; i < groupExes.size(); i++) {
                                        if (groupExes.get(i).getClassId() == selectedClassId) {
                                            mClassList.set(selectedClassIndex, groupExes.get(i));
                                            break;
                                        }
                                    }
                                    // This is the resource's own list. Clearing it means that if
                                    // LiveData delivers the same value again, it arrives empty,
                                    // takes the empty-page branch and appends nothing.
                                    groupExes.clear();
                                    mAdapter.setGroupExList(mClassList);
                                    mBinding.setIsDataEmpty(mClassList.size() == 0);
                                } else {
                                    isClassListUpdating = false;
                                    if (mClassList.size() > 0) {
                                        // If the first held row came from the same page number as
                                        // the incoming page, the list is replaced rather than
                                        // extended. Example: rows from page 1 plus an incoming
                                        // page 1 leave only the new rows; an incoming page 2 is
                                        // appended.
                                        if (mClassList.get(0).getPageNo() == groupExes.get(0).getPageNo()) {
                                            mClassList.clear();
                                        }
                                    }
                                    mClassList.addAll(groupExes);
                                    groupExes.clear();
                                    mAdapter.setGroupExList(mClassList);
                                    mBinding.setIsDataEmpty(mClassList.size() == 0);
                                    // A time bound counts as default when it is empty or equals
                                    // the default interval label, i.e. no time window is set.
                                    boolean isDefaultStartTime =
                                            TextUtil.isEmpty(mClassesViewModel.getSelectedStartTime().getValue()) ||
                                                    AppAdapter.resources()
                                                            .getString(R.string.reservations_screen_default_start_time_interval)
                                                            .equals(mClassesViewModel.getSelectedStartTime().getValue());
                                    boolean isDefaultEndTime =
                                            TextUtil.isEmpty(mClassesViewModel.getSelectedEndTime().getValue()) ||
                                                    AppAdapter.resources()
                                                            .getString(R.string.reservations_screen_default_end_time_interval)
                                                            .equals(mClassesViewModel.getSelectedEndTime().getValue());
                                    // Auto-scroll only happens for today's first page with no time
                                    // window, so a user-chosen window or later pages never move
                                    // the list.
                                    if (GROUP_EX_DATE.format(mCalendar.getTime()).equals(GROUP_EX_DATE.format(Calendar.getInstance().getTime())) &&
                                            pageNo == 1 &&
                                            isDefaultStartTime && isDefaultEndTime) {
                                        autoScroll();
                                    }
                                }
                            } else if (listResource.data.size() == 0) {
                                // An empty page means there is nothing more to load, so paging
                                // stops until something sets canLoadMore again.
                                canLoadMore = false;
                                mBinding.setIsDataEmpty(mClassList.size() == 0);
                            }
                            String totalSearchResults =
                                    String.format(getString(R.string.total_search_results), "" + mAdapter.getData().size());
                            mBinding.textViewSearchResults.setText(totalSearchResults);
                        }

                        break;
                    // Clearing the refresh flag lets the next null signal or refreshPage call try
                    // the one-row refresh again.
                    case ERROR:
                        hideProgressDialog();
                        hideToolbarProgress();
                        isClassListUpdating = false;
                        break;
                }
            } else if (!isClassListUpdating) {
                if (mActivity.mCurrentTab.equals(MenuItem.SCHEDULE.toString())) {
                    isClassListUpdating = true;
                    mClassesViewModel.request(true, selectedClassPageNo);
                } else {
                    // elementAt(size - 2) reads the entry under the top of the stack, so the tab's
                    // stack must hold at least two fragments here.
                    Fragment fragment = Objects.requireNonNull(mActivity.mStacks.get(mActivity.mCurrentTab))
                            .elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                    if (mActivity.mCurrentTab.equals(MenuItem.HOME.toString()) &&
                            fragment instanceof FamilyScheduleFragment) {
                        // Dates are compared as dd-MM-yyyy strings so only the calendar day
                        // matters, not the time of day.
                        String currentString = (String) DateFormat.format("dd-MM-yyyy",
                                ViewModelProviders.of(requireActivity()).get(UserActivityViewModel.class).getUpcomingSelectedDate().getValue());
                        String classString = (String) DateFormat.format("dd-MM-yyyy", mClassesViewModel.getSelectedDate().getValue());
                        if (classString.equals(currentString)) {
                            Fragment fragment1 = ((FamilyScheduleFragment) fragment).getInsatceOfCurrentFragment();
                            // This local shadows the field; the field is only overwritten once a
                            // matching row is found.
                            int selectedClassId;
                            if (fragment1 instanceof UserActivityFragment) {
                                selectedClassId = ((UserActivityFragment) fragment1).selectedClassId;
                            } else {
                                selectedClassId = ((UserActivityListFragment) fragment1).selectedClassId;
                            }
                            // The first row with that class id wins; with no match nothing is
                            // requested.
                            for (int i = 0; i < mClassList.size(); i++) {
                                if (selectedClassId == mClassList.get(i).getClassId()) {
                                    selectedClassIndex = i;
                                    this.selectedClassId = selectedClassId;
                                    isClassListUpdating = true;
                                    mClassesViewModel.request(true, mClassList.get(i).getPageNo());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        mTimeCalendar = Calendar.getInstance();

        // Registering an observer gives this LiveData an active observer for as long as the
        // fragment is started, even though the callback does nothing.
        mClassesViewModel.getClassesFilterData().observe(this, listResource -> {

        });

        // Stores the filtered classes for the class picker. If the pending class name is not among
        // them, or none was picked, the pending choice is dropped and the dialog's class field, if
        // it has been created, shows the "All" label.
        mClassesViewModel.getFilteredData().observe(this, classes -> {
            if (classes != null) {
                mClasses = classes;
                boolean isSelectedClassFound = false;
                if (classes.size() > 0) {
                    for (int i = 0; i < classes.size(); i++) {
                        if (classes.get(i).getName().equals(classesSelected)) {
                            isSelectedClassFound = true;
                        }
                    }
                }
                if (!isSelectedClassFound) {
                    classesSelected = null;
                    if (editTextClasses != null)
                        editTextClasses.setText(getString(R.string.classes_all_classes_text_schedule_dynamic,
                                AppAdapter.prefs().getClassDisplayName()));
                }
            }
        });

        // Starts the category and instructor fetches; getInstructors also runs filterClasses when
        // there are no arguments.
        getCategories();
        getInstructors();
    }

    /**
     * Scrolls to the first row starting after a reference time: the view model's start time, or
     * now when that is null. It only runs for today with more than one row. Example: reference
     * 14:10 and rows at 9:00, 13:30 and 14:30 scrolls to index 2.
     */
    private void autoScroll() {
        List<GroupEx> groupExes = mAdapter.getData();
        if (groupExes != null && groupExes.size() > 1 &&
                DateUtils.isToday(mCalendar.getTimeInMillis())) {
            boolean isScrolled = false;
            Calendar startTimeCalendar = Calendar.getInstance();
            startTimeCalendar
                    .setTime(mClassesViewModel.getStartTime().getValue() == null ?
                            new Date() : mClassesViewModel.getStartTime().getValue());
            for (int i = 0; i < groupExes.size(); i++) {
                GroupEx classItem = groupExes.get(i);
                try {
                    Calendar classStartTimeCalendar = Calendar.getInstance();
                    // Parsing "h:mm a" gives only a time of day, so the reference date's year,
                    // month and day are copied in before comparing. A row whose time fails to
                    // parse is logged and skipped.
                    classStartTimeCalendar.setTime(START_TIME_FORMAT.parse(classItem.getStartTime()));
                    classStartTimeCalendar.set(Calendar.YEAR, startTimeCalendar.get(Calendar.YEAR));
                    classStartTimeCalendar.set(Calendar.MONTH, startTimeCalendar.get(Calendar.MONTH));
                    classStartTimeCalendar.set(Calendar.DAY_OF_MONTH, startTimeCalendar.get(Calendar.DAY_OF_MONTH));
                    if (classStartTimeCalendar.after(startTimeCalendar)) {
                        ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                } catch (ParseException e) {
                    Timber.e(e);
                }
                // Once the loop passes size - 6 without a match, the next page is requested, at
                // most once per call and only while canLoadMore allows. Example: with 10 rows the
                // request goes out at i = 5.
                if (groupExes.size() > 6 && i > groupExes.size() - 6) {
                    if (!isScrolled) {
                        if (canLoadMore) {
                            pageNo++;
                            mClassesViewModel.request(true, pageNo);
                            canLoadMore = false;
                        }
                        isScrolled = true;
                    }
                }
                // No row starts after the reference time, so the list scrolls to the last row.
                if (i == groupExes.size() - 1) {
                    ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                }
            }
        }
    }

    /**
     * Clears the toolbar title on every resume as well, so this screen keeps showing no title
     * text.
     */
    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText("");
    }

    /**
     * Binds the list, timeline and quick-filter chips, then sets up the first location filter and
     * the first load.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // With a single location there is nothing to choose, so the location chip is hidden.
        if (AppAdapter.prefs().isSingleLocation()) {
            mBinding.llClassesLocationList.setVisibility(View.GONE);
        } else {
            mBinding.llClassesLocationList.setVisibility(View.VISIBLE);
        }

        // The adapter is built once and reused if the view is recreated, so the loaded rows
        // survive.
        if (mAdapter == null) {
            mAdapter = new ScheduleClassListAdapter(ScheduleClassesListFragment.this,
                    new ArrayList<>(), this);
        }
        // Reads categories synchronously on the calling thread; both category pickers build their
        // lists from this snapshot.
        mCategories = AppAdapter.database().categoryDao().getAllSync();

        ResourceUtil.applyPrimaryColorTintToView(mBinding.rlSerachResult);

        // The timeline reports picks to onDateSelected and user scrolls to onViewScrolledByUser;
        // selecting mCalendar's date makes it show the restored day.
        mBinding.datePickerTimeLine.setListener(this);
        mBinding.datePickerTimeLine.selectDate(mCalendar.getTime());
        // With no item animator, rows replaced in place or swapped wholesale appear without change
        // animations.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        linearLayoutManager = new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Favorite class ids are only observed for a signed-in user with favorites enabled; each
        // emission re-marks the adapter's rows.
        if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getProfileId()).removeObservers(this);
            AppAdapter.database().favoriteClassDao()
                    .getFavoriteClassesIds(AppAdapter.prefs().getProfileId())
                    .observe(this, favoriteIds -> {
                        if (favoriteIds != null) {
                            if (mAdapter != null) {
                                mAdapter.setFavoriteClassesIds(favoriteIds);
                            }
                        }
                    });
        }
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Infinite scroll runs only on downward scrolls and only while canLoadMore allows
                // another page. With 5 visible rows starting at position 15 of 20, 5 + 15 >= 20
                // requests the next page. firstVisibleItemPosition is -1 while nothing is laid
                // out, and the second check rejects that.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (dy > 0) {
                    if (canLoadMore) {
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                            pageNo++;
                            mClassesViewModel.request(true, pageNo);
                            canLoadMore = false;
                        }
                    }
                }
            }
        });
        mBinding.llClassesLocationList.setOnClickListener(v -> initBottomSheetLocationDialog());
        mBinding.llFilterCategories.setOnClickListener(v -> initBottomSheetCategoryDialog());
        mBinding.llFilters.setOnClickListener(v -> initDialog());

        // Without arguments, and only while no locations are chosen yet, the first load waits for
        // favorite locations, which seed the location filter.
        if (getArguments() == null) {

            List<Location> chosenLocations = mClassesViewModel.getChosenLocations().getValue();
            if (chosenLocations == null || chosenLocations.isEmpty()) {
                LiveData<List<Location>> liveLocations = ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations();
                liveLocations.removeObservers(this);
                liveLocations.observe(this, locations -> {
                    // Runs only while ScheduleFragment is the visible fragment; otherwise the
                    // observer stays registered and handles the next emission instead.
                    if (mActivity.getCurrentVisibleFragment() instanceof ScheduleFragment) {
                        if (!AppAdapter.prefs().isSingleLocation()) {
                            favouriteLocations = new ArrayList<>();
                            initialFavouriteLocations = new ArrayList<>();
                            isLoadingFirstTime = false;

                            // With favorites turned off the chosen list starts empty; otherwise it
                            // starts as the favorites.
                            if (AppAdapter.prefs().isFavoritesEnabled()) {
                                mClassesViewModel.setChosenLocations(locations);
                            } else {
                                mClassesViewModel.setChosenLocations(new ArrayList<>());
                            }

                            // Favorites become the pending and applied locations and the initial
                            // snapshot, and the filter badge shows a count of 1.
                            if (locations.size() > 0) {
                                initialFavouriteLocations.addAll(0, locations);
                                favouriteLocations.addAll(0, locations);
                                mChosenLocations = locations;
                                mTempChosenLocations = new ArrayList<>();
                                mTempChosenLocations.addAll(0, locations);
                                mClassesViewModel.setTempChosenLocations(mTempChosenLocations);
                                // update filter options
                                mBinding.tvCount.setVisibility(View.VISIBLE);
                                mBinding.tvCount.setText(getString(R.string.filter_count, "1"));
                                mClassesViewModel.setChosenLocations(mChosenLocations);
                            } else {
                                mBinding.tvCount.setVisibility(View.GONE);
                            }
                        }
                        isFavoriteLocationDataAvailable = true;
                        // trigger class data load only after favorite data loaded
                        mClassesViewModel.updateDate(mCalendar.getTime(), false);
                        if (!mClassesViewModel.getLocationsTitle().equals(AppAdapter.resources().getString(R.string.location_any_schedule))) {
                            if (locations.size() > 0) {
                                setLocationQuickFilter();
                            }
                        }

                        // One-shot: after handling one visible emission, this observer removes
                        // itself.
                        liveLocations.removeObservers(this);
                    }
                });
                // Copies the profile's stored favorite locations into FavoritesViewModel after
                // their first delivery, then stops observing.
                LiveData<List<com.selrovio.mobileapp.data.FavoriteLocation>> liveFavoriteLocations = AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getProfileId());
                liveFavoriteLocations.removeObservers(this);
                liveFavoriteLocations.observe(this, favoriteLocations -> {
                    ViewModelProviders.of(this).get(FavoritesViewModel.class).getFavoriteLocations().setValue(favoriteLocations);
                    liveFavoriteLocations.removeObservers(this);
                });
            }

        } else {
            // With arguments the list loads at once, and the argument-driven filter state is
            // applied after a 500 ms delay. If the filtered-classes observer has not filled
            // mClasses by then, no class matches and none is preselected.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                // A KEY_CLASS_ID argument preselects that class by name and shows a badge count of
                // 1.
                if (getArguments().containsKey("KEY_CLASS_ID")) {
                    for (int i = 0; i < mClasses.size(); i++) {
                        if (mClasses.get(i).getId() == getArguments().getInt("KEY_CLASS_ID")) {
                            // update filter options
                            mBinding.tvCount.setVisibility(View.VISIBLE);
                            mBinding.tvCount.setText(getString(R.string.filter_count, "1"));
                            classesSelected = mClasses.get(i).getName();
                            break;
                        }
                    }
                } else {
                    // Otherwise the applied locations become the pending ones and the location
                    // chip is highlighted; with a single location the badge is hidden.
                    mClassesViewModel.setTempChosenLocations(mClassesViewModel.getChosenLocations().getValue());
                    setLocationQuickFilter();
                    // update filter options
                    mBinding.tvCount.setVisibility(View.VISIBLE);
                    if (!AppAdapter.prefs().isSingleLocation()) {
                        mBinding.tvCount.setText(getString(R.string.filter_count, "1"));
                    } else {
                        mBinding.tvCount.setVisibility(View.GONE);
                    }
                }

                isLoadingFirstTime = false;

                favouriteLocations = new ArrayList<>();
                initialFavouriteLocations = new ArrayList<>();
                if (!AppAdapter.prefs().isSingleLocation()) {
                    LiveData<List<Location>> liveLocations = ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations();
                    liveLocations.removeObservers(this);
                    liveLocations.observe(this, locations -> {

                        if (locations.size() > 0) {
                            favouriteLocations.addAll(0, locations);
                            initialFavouriteLocations.addAll(0, locations);
                        }

                        liveLocations.removeObservers(this);
                    });
                    ViewModelProviders.of(this).get(FavoritesViewModel.class).getFavoriteLocations().setValue(AppAdapter.database().favoriteLocationDao().getFavoriteLocation(AppAdapter.prefs().getProfileId()));
                }

            }, 500);
            // These run immediately, before the delayed block above.
            isFavoriteLocationDataAvailable = true;
            // trigger class data load only after favorite data loaded
            mClassesViewModel.updateDate(mCalendar.getTime(), false);
        }

        // Keeps every location for later resets. With multiple locations the class filter list
        // goes back to default only when no pending locations exist; with a single location it
        // always does.
        AppAdapter.database()
                .locationDao()
                .getAll()
                .observe(this, locations -> {
                    this.openLocations = locations;

                    if (!AppAdapter.prefs().isSingleLocation()) {

                        if (mClassesViewModel.getTempChosenLocations().getValue() == null || mClassesViewModel.getTempChosenLocations().getValue().size() == 0)
                        {
                            mClassesViewModel.setClassFilterListToDefault(locations);
                        }

                    } else {
                        mClassesViewModel.setClassFilterListToDefault(locations);
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu_classes, menu);
        ResourceUtil.colorMenuItem(menu, R.color.black);
    }

    /**
     * Opening search re-enables paging so scrolling can load pages again after returning.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuSearchClasses: {
                canLoadMore = true;
                mActivity.pushFragments(mActivity.mCurrentTab, new ClassesSearchFragment(), true, true, "classesSearchFragmentTag");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * First step of the tap chain: class info, then getClassParticipants, then for signed-in users
     * getCheckoutFee, then goToClassDetails. isProcessing drops taps made while a chain is
     * running.
     */
    @Override
    public void onItemClicked(GroupEx item, boolean isCtaClicked) {
        if (!isProcessing) {
            showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
            isProcessing = true;
            mClassesViewModel.loadClassInfo(item.getClassId(), mCalendar.getTime());
            // A null value is ignored. On error the observer is removed and the data set to null,
            // so the next tap starts from an empty value.
            mClassesViewModel.getClassInfoData().observe(this, resource -> {
                if (resource == null) return;
                switch (resource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        hideProgressDialog();
                        isProcessing = false;
                        mClassesViewModel.getClassInfoData().removeObservers(this);
                        mClassesViewModel.setClassInfoData(null);
                        Toast.makeText(getActivity(),
                                TextUtil.isEmpty(resource.errorMessage) ? "Unknown error" : resource.errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    // The progress dialog is shown again on every LOADING update.
                    case LOADING:
                        showToolbarProgress();
                        showProgressDialog(AppAdapter.resources().getString(R.string.progress_loading_text));
                        break;
                    // The class info is published for the details screen; the progress dialog
                    // stays up until a later step hides it.
                    case SUCCESS:
                        isProcessing = false;
                        if (resource.data != null) {
                            mClassesViewModel.getClassInfoData().removeObservers(this);
                            ClassInfo classInfo = resource.data;
                            mClassesViewModel.getClassInfo().setValue(classInfo);
                            getClassParticipants(item, isCtaClicked);
                        } else {
                            hideToolbarProgress();
                            hideProgressDialog();
                            Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_SHORT).show();
                            mClassesViewModel.getClassInfoData().removeObservers(this);
                            mClassesViewModel.setClassInfoData(null);
                        }
                        break;
                }
            });
        }
    }

    /**
     * Requests participants for the class on mCalendar's day and waits for any result past
     * LOADING, success or error. Signed-in users go on to the checkout fee; others open details
     * directly.
     */
    private void getClassParticipants(GroupEx item, boolean isCtaClicked) {
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), item.getClassId(), GROUP_EX_DATE
                .format(mCalendar.getTime()));
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, listResource -> {
            // The participant list is stored only when present; the chain continues either way.
            if (listResource != null && listResource.status != Status.LOADING) {

                if (listResource.data != null && listResource.data.getData() != null) {
                    mClassesViewModel.getEventParticipants().setValue(listResource.data.getData());
                }
                mClassesViewModel.getClassParticipantsData().removeObservers(this);
                if (AppAdapter.prefs().getAuthData() != null) {
                    getCheckoutFee(item, isCtaClicked);
                } else {
                    hideToolbarProgress();
                    isProcessing = false;
                    goToClassDetails(item, isCtaClicked);
                }
            }
        });
    }

    /**
     * Asks for the checkout fee for one participant id and copies the subtotal into the class info
     * as the member fee. A failed request still opens details, with the checkout error flag set.
     */
    private void getCheckoutFee(GroupEx item, boolean isCtaClicked) {
        mClassesViewModel.getmCheckoutValueError().setValue(false);
        mClassesViewModel.getCheckoutData().removeObservers(this);
        // The observer is registered before the request goes out, so it sees the request's LOADING
        // and final states.
        mClassesViewModel.getCheckoutData().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    // The error flag set here lets the details screen tell a failed fee lookup
                    // from a successful one.
                    case ERROR:
                        hideToolbarProgress();
                        hideProgressDialog();
                        isProcessing = false;
                        mClassesViewModel.getCheckoutData().setValue(null);
                        mClassesViewModel.getmCheckoutValueError().setValue(true);
                        goToClassDetails(item, isCtaClicked);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                    // The fee is stored and the republished class info carries the subtotal as its
                    // member fee. Without data only the dialog is hidden and no screen opens.
                    case SUCCESS:
                        hideToolbarProgress();
                        mClassesViewModel.getmCheckoutValueError().setValue(false);
                        isProcessing = false;
                        if (listResource.data != null && listResource.data.getData() != null) {
                            Checkout checkout = listResource.data.getData();
                            mClassesViewModel.getCheckoutValue().setValue(checkout);
                            ClassInfo info = mClassesViewModel.getClassInfo().getValue();
                            if (checkout != null && info != null) {
                                info.setMemberFee(checkout.getSubTotal());
                                mClassesViewModel.getClassInfo().setValue(info);
                            }
                            goToClassDetails(item, isCtaClicked);
                            mClassesViewModel.getCheckoutData().removeObservers(this);
                        } else {
                            hideProgressDialog();
                        }
                        // Clearing the value stops a later observer from replaying this result.
                        mClassesViewModel.getCheckoutData().setValue(null);
                        break;
                }
            }
        });
        // The id list holds the selected profile when it is among the participants, otherwise the
        // first participant, and is empty without participants. Example: participants 12 and 7
        // with profile 7 gives [7]; with profile 5 it gives [12].
        List<Integer> ids = new ArrayList<>();

        if (mClassesViewModel.getEventParticipants().getValue() != null) {
            if (mClassesViewModel.getEventParticipants().getValue().getParticipants() != null) {
                for (int i = 0; i < mClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                    // User ids arrive as strings; one that is not a number makes parseInt throw
                    // NumberFormatException.
                    if (Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants()
                            .get(i).getUserId()) == AppAdapter.prefs().getSelectedProfileId()) {
                        ids.add(AppAdapter.prefs().getSelectedProfileId());
                    }
                }

                if (!ids.contains(AppAdapter.prefs().getSelectedProfileId())) {
                    if (mClassesViewModel.getEventParticipants().getValue().getParticipants().size() != 0) {
                        ids.add(0, Integer.parseInt(mClassesViewModel.getEventParticipants().getValue()
                                .getParticipants().get(0).getUserId()));
                    }
                }

            }
        }

        // Sent after the observer is in place, for the class on mCalendar's day.
        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), ids, item.getClassId(),
                GROUP_EX_DATE.format(mCalendar.getTime()));
    }

    /**
     * Records page, id and row index of the opened class so a later refresh can patch its row,
     * then pushes the details screen with the id, date and whether the call-to-action button was
     * tapped.
     */
    private void goToClassDetails(GroupEx item, boolean isCtaClicked) {
        selectedClassPageNo = item.getPageNo();
        selectedClassId = item.getClassId();
        // The loop runs to the end, so with duplicate ids the last matching row's index is kept.
        for (int i = 0; i < mClassList.size(); i++) {
            if (mClassList.get(i).getClassId().equals(item.getClassId())) {
                selectedClassIndex = i;
            }
        }
        Bundle args = new Bundle();
        args.putInt("KEY_CLASS_ID", item.getClassId());
        args.putString("KEY_CLASS_DATE", item.getDate());
        args.putBoolean("KEY_IS_CTA_BTN_CLICKED", isCtaClicked);
        ScheduleClassDetailsScreenFragment fragment = new ScheduleClassDetailsScreenFragment();
        fragment.setArguments(args);
        // The bottom navigation is hidden only when the host is a StartActivity.
        if (getActivity() != null) {
            if (getActivity() instanceof StartActivity) {
                ((StartActivity) getActivity()).changeBottomNavigationVisibility(false);
            }
        }
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                ScheduleClassDetailsScreenFragment.class.getName());
    }

    /**
     * Moves mCalendar and the timeline's month, and reloads only after favorite locations have
     * been handled, so the first load keeps its location filter.
     */
    @Override
    public void onDateSelected(Date date) {
        mCalendar.setTime(date);
        mBinding.datePickerTimeLine.setMonthView(date);
        if (isFavoriteLocationDataAvailable) {
            mClassesViewModel.updateDate(mCalendar.getTime(), true);
        }
    }

    /**
     * The flag makes the next LOADING result reset paging and empty the list.
     */
    @Override
    public void onViewScrolledByUser() {
        isDateChanged = true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_classes_list;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_list);
    }

    /**
     * Builds the full filter dialog. Pickers started from it change only pending fields and temp
     * view-model values; Apply commits them, while close and cancel drop them.
     */
    private void initDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.filter_schedule_classes);
        dialog.setCancelable(true);

        editTextScheduleClassesLocation = dialog.findViewById(R.id.editTextScheduleClassesLocation);
        ((TextView) dialog.findViewById(R.id.tvClassNameLabel)).setText(
                getString(R.string.class_name_dynamic, AppAdapter.prefs().getClassDisplayName()));

        // Location text: no applied list shows the view model's title; an empty one shows the
        // "any" label; one location shows its title; several show the multiple-locations label. A
        // non-empty list is also copied into the pending selection.
        if (mClassesViewModel.getChosenLocations().getValue() != null) {
            if (mClassesViewModel.getChosenLocations() == null ||
                    (mClassesViewModel.getChosenLocations().getValue() == null || mClassesViewModel.getChosenLocations().getValue()
                            .isEmpty())) {
                editTextScheduleClassesLocation.setText(AppAdapter.resources().getString(R.string.location_any_schedule));
            } else if (mClassesViewModel.getChosenLocations().getValue() != null && !mClassesViewModel.getChosenLocations().getValue()
                    .isEmpty()) {
                if (mClassesViewModel.getChosenLocations().getValue().size() == 1) {
                    editTextScheduleClassesLocation.setText(mClassesViewModel.getChosenLocations().getValue().get(0).getTitle());
                } else {
                    editTextScheduleClassesLocation
                            .setText(AppAdapter.resources().getString(R.string.programs_screen_multiple_locations));
                }
                mTempChosenLocations = new ArrayList<>();
                mTempChosenLocations.addAll(0, mClassesViewModel.getChosenLocations().getValue());
                mClassesViewModel.setTempChosenLocations(mTempChosenLocations);
            }
        } else {
            editTextScheduleClassesLocation.setText(mClassesViewModel.getLocationsTitle());
        }

        timeInterval = dialog.findViewById(R.id.timeInterval);

        ImageView closeView = dialog.findViewById(R.id.iv_dialogClose);
        buttonSend = dialog.findViewById(R.id.buttonClassesSend);
        clearTv = dialog.findViewById(R.id.clear);
        ResourceUtil.applyPrimaryColorTintToView(buttonSend);
        clearTv.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        editTextClassesCategory = dialog.findViewById(R.id.et_ClassesCategory);
        editTextSvcheduleInstructor = dialog.findViewById(R.id.editTextSvcheduleInstructor);
        editTextClasses = dialog.findViewById(R.id.editTextClasses_schedule);
        startTimeTv = dialog.findViewById(R.id.tv_startTime);
        endTimeTv = dialog.findViewById(R.id.tv_endTime);
        viewClickClassesLocation = dialog.findViewById(R.id.viewClickClassesScheduleLocation);
        viewClickClasses = dialog.findViewById(R.id.viewClickClasses_schedule);
        View viewClickClassesCategory = dialog.findViewById(R.id.viewClickClassesCategory);
        viewClickInstructor = dialog.findViewById(R.id.viewClickScheduleInstructor);
        startTimeTv.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        endTimeTv.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        editTextClasses.setText(getString(R.string.classes_all_classes_text_schedule_dynamic,
                AppAdapter.prefs().getClassDisplayName()));
        // initTimeInterval writes to startTimeTv and endTimeTv, so it must run after they are
        // looked up.
        initTimeInterval();
        initViewsListeners();

        // Closing drops pending choices: times and locations are cleared, category and instructor
        // go back to the applied values, and the class goes back to the "All" label.
        closeView.setOnClickListener(v -> {
            mStartTime = null;
            mEndTime = null;
            category = null;
            instructor = null;
            classesSelected = getString(R.string.classes_all_classes_text_schedule_dynamic,
                    AppAdapter.prefs().getClassDisplayName());

            mClassesViewModel.resetTempLocation();
            if (mTempChosenLocations != null) mTempChosenLocations.clear();

            mClassesViewModel.setTempCategory(null);
            isClearAll = false;

            if (mClassesViewModel.getCategory().getValue() != null) {
                category = mClassesViewModel.getCategory().getValue().getName();
            }
            if (mClassesViewModel.getInstructor().getValue() != null) {
                Instructor instructor2 = AppAdapter.database()
                        .instructorDao()
                        .findInstructorById(mClassesViewModel.getInstructor().getValue());
                instructor = instructor2.getFullName();
            }

            dialog.dismiss();
        });
        // Cancel, such as back or an outside tap, discards pending choices the same way as the
        // close icon.
        dialog.setOnCancelListener(dialog1 -> {
            mStartTime = null;
            mEndTime = null;
            category = null;
            instructor = null;
            classesSelected = getString(R.string.classes_all_classes_text_schedule_dynamic,
                    AppAdapter.prefs().getClassDisplayName());

            mClassesViewModel.resetTempLocation();
            if (mTempChosenLocations != null) {
                mTempChosenLocations.clear();
            }
            mClassesViewModel.setTempCategory(null);
            isClearAll = false;

            if (mClassesViewModel.getCategory().getValue() != null) {
                category = mClassesViewModel.getCategory().getValue().getName();
            }
            if (mClassesViewModel.getInstructor().getValue() != null) {
                Instructor instructor2 = AppAdapter.database()
                        .instructorDao()
                        .findInstructorById(mClassesViewModel.getInstructor().getValue());
                instructor = instructor2.getFullName();
            }

            dialog.dismiss();
        });
        // Clear resets the pending values, the slider to its full 0 to 48 range and the fields to
        // default labels, then marks clear-all so Apply resets every filter.
        clearTv.setOnClickListener(v -> {
            classesSelected = getString(R.string.classes_all_classes_text_schedule_dynamic,
                    AppAdapter.prefs().getClassDisplayName());
            if (mTempChosenLocations != null) {
                mTempChosenLocations = new ArrayList<>();
                mClassesViewModel.setTempChosenLocations(mTempChosenLocations);
            }
            mClassesViewModel.setTempCategory(null);
            timeInterval.getThumb(0).setValue(0);
            timeInterval.getThumb(1).setValue(STEPS_COUNT);
            resetFields();
            mClassesViewModel.setClassFilterListToDefault(openLocations);
            isClearAll = true;
        });
        // Apply empties the list and restarts at page 1, resets or commits the filters, then
        // reloads through updateDate.
        buttonSend.setOnClickListener(v -> {
            mClassList.clear();
            mAdapter.notifyDataSetChanged();

            pageNo = 1;

            // Clear-all path: every applied filter in the view model goes back to default, both
            // chips are reset and the badge is hidden.
            if (isClearAll) {
                category = getString(R.string.all_categories_hints);
                instructor = getString(R.string.programs_all_instructors_hint_schedule);
                mClasses.clear();

                mClassesViewModel.resetFilter();
                if (mChosenLocations != null) mChosenLocations.clear();
                mClassesViewModel.setTempChosenLocations(new ArrayList<>());
                mClassesViewModel.setTempCategory(null);
                mClassesViewModel.getSelectedStartTime().setValue(null);
                mClassesViewModel.getSelectedEndTime().setValue(null);
                isClearAll = false;
                mBinding.tvCount.setVisibility(View.GONE);

                resetLocationQuickFilter();
                resetCategoryQuickFilter();

                mClassesViewModel.setClassFilterListToDefault(openLocations);

            } else {
                // Commit path: the pending locations replace the applied list in place, chips
                // follow the new titles, and setFilterCount pushes category, instructor, class and
                // time into the view model.
                if (mChosenLocations != null) {
                    mChosenLocations.clear();
                } else {
                    mChosenLocations = new ArrayList<>();
                }
                if (mTempChosenLocations != null) {
                    mChosenLocations.addAll(0, mTempChosenLocations);
                }
                mClassesViewModel.setChosenLocations(mChosenLocations);

                // Filter icons
                if (!mClassesViewModel.getLocationsTitle().equals(getString(R.string.location_any_schedule))) {
                    setLocationQuickFilter();
                } else {
                    resetLocationQuickFilter();
                }
                if (category != null && !category.equals(getString(R.string.all_categories_hints))) {
                    setCategoryQuickFilter();
                } else {
                    resetCategoryQuickFilter();
                }

                setFilterCount();
            }
            mClassesViewModel.updateDate(mCalendar.getTime(), false);
            AppAdapter.prefs().setNeedToUploadLastPositionInCalendar(false);
            dialog.dismiss();
        });
        // A pending class name wins; otherwise the first applied class is shown and becomes the
        // pending name.
        List<Class> appliedClasses = mClassesViewModel.getClasses().getValue();
        if (classesSelected != null)
            editTextClasses.setText(classesSelected);
        else if (appliedClasses != null && !appliedClasses.isEmpty()) {
            editTextClasses.setText(appliedClasses.get(0).getName());
            classesSelected = appliedClasses.get(0).getName();
        }

        // A pending category name wins; otherwise the applied category is shown and its id seeds
        // the temp category.
        EventCategory category = mClassesViewModel.getCategory().getValue();
        if (this.category != null)
            editTextClassesCategory.setText(this.category);
        else if (category != null) {
            editTextClassesCategory.setText(category.getName());
            mClassesViewModel.setTempCategory(category.getId());
        }
        // When both exist, the applied instructor's name is set last, so it is the one shown.
        Integer idInstructor = mClassesViewModel.getInstructor().getValue();
        if (instructor != null) {
            editTextSvcheduleInstructor.setText(instructor);
        }
        if (idInstructor != null) {
            Instructor instructor = AppAdapter.database()
                    .instructorDao()
                    .findInstructorById(idInstructor);
            editTextSvcheduleInstructor.setText(instructor.getFullName());
        }

        LinearLayout linearLayout = dialog.findViewById(R.id.linearLayoutLocationsContainer_classes);
        TextView locationTv = dialog.findViewById(R.id.location_label);
        View viewBelowLocation = dialog.findViewById(R.id.view_below_location);
        // With exactly one location the location row is hidden and all locations are applied; the
        // label update is posted to run after the current main-thread work.
        if (AppAdapter.prefs().getLocationsCount() == 1) {
            locationTv.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            viewBelowLocation.setVisibility(View.GONE);
            AppAdapter.database().locationDao().getAll().observe(this, locations -> {
                if (locations != null && !locations.isEmpty()) {
                    mClassesViewModel.setChosenLocations(locations);
                    new Handler().post(() -> {
                        editTextScheduleClassesLocation.setText(mClassesViewModel.getLocationsTitle());
                    });
                }
            });
        } else {
            locationTv.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            viewBelowLocation.setVisibility(View.VISIBLE);
        }

        // Each field opens its own picker dialog on top of this one.
        this.viewClickClasses.setOnClickListener(v -> {
            initDialogClasses();
        });
        this.viewClickClassesLocation.setOnClickListener(v -> {
            initLocationDialog();
        });
        this.viewClickInstructor.setOnClickListener(v -> {
            initDialogInstructor();
        });
        viewClickClassesCategory.setOnClickListener(v -> {
            initDialogCategory();
        });

        dialog.show();
    }

    /**
     * Quick location sheet: unlike the picker in the filter dialog, Done here applies the change
     * and reloads at once.
     */
    private void initBottomSheetLocationDialog() {
        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mUsersBottomSheet = getLayoutInflater().inflate(R.layout.bottom_location_item_view, null);
        mBottomSheetDialog.setContentView(mUsersBottomSheet);
        bottomDialogRecyclerview = mUsersBottomSheet.findViewById(R.id.rv_bottom_location);
        button_bottom_location = mUsersBottomSheet.findViewById(R.id.button_bottom_location);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        bottomDialogRecyclerview.setLayoutManager(linearLayoutManager);
        bottomDialogRecyclerview.setHasFixedSize(true);
        bottomDialogRecyclerview.setNestedScrollingEnabled(false);
        mBottomSheetDialog.setCancelable(false);
        mUsersBottomSheet.cancelDragAndDrop();
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.show();
        // Clearing the working selection and copying applied state into the pending fields makes
        // the sheet start from the applied filters.
        mCheckedLocations = null;
        fetchAppliedFiltersData();

        // A 3000 px peek height makes the sheet open close to fully expanded.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) mUsersBottomSheet.getParent());
        bottomSheetBehavior.setPeekHeight(3000);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Once expanded, the sheet is locked only when its behavior is a
                    // LockableBottomSheetBehavior.
                    if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                        ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(true);
                        mBottomSheetDialog.setCanceledOnTouchOutside(true);
                    }

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // One-shot read of all locations; with favorites on for a signed-in user they are listed
        // favorites first, otherwise by title.
        AppAdapter.database().locationDao().getAll().removeObservers(this);

        AppAdapter.database().locationDao().getAll().observe(this, locations -> {
            AppAdapter.database().locationDao().getAll().removeObservers(this);
            if (locations != null) {
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled())
                    getFavoritesBottomData(locations);
                else {
                    List<Location> locationList = new ArrayList<>();
                    locationList.addAll(sortLocations(locations, new ArrayList<>()));
                    setBottomAdapter(locationList, null);
                }
            }
        });

        // Acts only when the user toggled something and the result differs as a set. Example:
        // pending A, B and checked B, A changes nothing; checked A alone reloads the list with A.
        button_bottom_location.setOnClickListener(v -> {
            if (mCheckedLocations != null) {
                // mTempChosenLocations cannot be null here: onClickIcon creates it before it ever
                // creates mCheckedLocations.
                if (!mTempChosenLocations.containsAll(mCheckedLocations) || mTempChosenLocations.size() != mCheckedLocations.size()) {
                    mClassList.clear();
                    mAdapter.notifyDataSetChanged();

                    pageNo = 1;

                    mClasses.clear();

                    mTempChosenLocations = new ArrayList<>();
                    mTempChosenLocations.addAll(mCheckedLocations);
                    mClassesViewModel.setChosenLocations(mTempChosenLocations);
                    mClassesViewModel.setTempChosenLocations(mTempChosenLocations);

                    if (!mClassesViewModel.getLocationsTitle().equals(AppAdapter.resources().getString(R.string.location_any_schedule))) {
                        setLocationQuickFilter();
                    } else {
                        resetLocationQuickFilter();
                    }

                    setFilterCount();

                    mClassesViewModel.updateDate(mCalendar.getTime(), false);
                }
            }

            mBottomSheetDialog.dismiss();
        });
        ResourceUtil.applyPrimaryColorTintToView(button_bottom_location);
        // Cancelling drops the pending locations.
        mBottomSheetDialog.setOnCancelListener(dialog1 -> {
            if (mTempChosenLocations != null) mTempChosenLocations.clear();
            mBottomSheetDialog.dismiss();
        });
    }

    /**
     * Quick category sheet: "All" sits at row 0 followed by each category, with the pending
     * category preselected. Nothing is shown when there are no categories or the fragment is
     * detached.
     */
    private void initBottomSheetCategoryDialog() {

        mBottomFilterSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mUsersFilterBottomSheet = getLayoutInflater().inflate(R.layout.bottom_category_item_view, null);
        mBottomFilterSheetDialog.setContentView(mUsersFilterBottomSheet);

        rv_filters_category = mUsersFilterBottomSheet.findViewById(R.id.rv_filters_category);
        buttonDone_filters_category = mUsersFilterBottomSheet
                .findViewById(R.id.buttonDone_filters_category);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ArrayList<String> categoryNames = new ArrayList<>();
        if (mCategories != null) {
            if (!mCategories.isEmpty()) {
                if (getActivity() != null) {
                    categoryNames.add(0, getString(R.string.all_categories_hints));

                    for (EventCategory category : mCategories) {
                        categoryNames.add(category.getName());
                    }

                    String catName = category != null ? category : null;

                    int position = 0;

                    if (catName != null)
                        for (int i = 0; i < categoryNames.size(); i++) {
                            if (categoryNames.get(i).equals(catName)) {
                                position = i;
                                break;

                            }
                        }
                    // Row i maps to mCategories index i - 1 because row 0 is "All".
                    adapter = new CategoriesAdapter(categoryNames, position);
                    rv_filters_category.setAdapter(adapter);
                    rv_filters_category.setLayoutManager(linearLayoutManager);
                    rv_filters_category.setHasFixedSize(true);
                    rv_filters_category.setNestedScrollingEnabled(false);
                    mBottomFilterSheetDialog.setCancelable(false);
                    mUsersFilterBottomSheet.cancelDragAndDrop();
                    mBottomFilterSheetDialog.setCanceledOnTouchOutside(true);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) mUsersFilterBottomSheet.getParent());
                    bottomSheetBehavior.setPeekHeight(3000);
                    fetchAppliedFiltersData();

                    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                                    ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(true);
                                    mBottomFilterSheetDialog.setCanceledOnTouchOutside(true);
                                }

                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                    // Done applies at once in three cases: "All" picked while a category is
                    // applied, a different category picked, or any category picked when none is
                    // applied. Picking "All" with no category applied, or the same category again,
                    // just closes the sheet.
                    buttonDone_filters_category.setOnClickListener(v -> {

                        // Example: categories Yoga (id 4) and Spin (id 9); row 2 is Spin, index 1,
                        // id 9.
                        if (adapter.getItem().equals(getString(R.string.all_categories_hints))
                                && mClassesViewModel.getCategory().getValue() != null) {
                            category = adapter.getItem();

                            if (category != null) {
                                mBinding.tvFilterCategories.setText(category.trim());
                            }
                            mClassList.clear();
                            mAdapter.notifyDataSetChanged();

                            pageNo = 1;

                            updateSelectedCategory(category, adapter.getSelectedItemID());
                            if (mClassesViewModel.getChosenLocations()
                                    .getValue() == null) {
                                mClassesViewModel.setChosenLocations(new ArrayList<>());
                            }

                            if (!category.equals(getString(R.string.all_categories_hints))) {
                                mClassesViewModel.setTempCategory(mCategories.get((adapter.getSelectedItemID() - 1)).getId());
                            } else {
                                mClassesViewModel.setTempCategory(null);
                            }

                            if (!category.equals(getString(R.string.all_categories_hints))) {
                                setCategoryQuickFilter();

                            } else {
                                resetCategoryQuickFilter();
                            }

                            setFilterCount();
                            mClassesViewModel.updateDate(mCalendar.getTime(), false);
                        } else if (adapter.getSelectedItemID() != 0) {
                            // A specific category was picked; it is only applied if its id differs
                            // from the applied one.
                            if (mClassesViewModel.getCategory().getValue() != null) {
                                if (mCategories.get((adapter.getSelectedItemID() - 1)).getId() != mClassesViewModel.getCategory().getValue().getId()) {
                                    category = adapter.getItem();
                                    if (category != null) {
                                        mBinding.tvFilterCategories.setText(category.trim());
                                    }
                                    mClassList.clear();
                                    mAdapter.notifyDataSetChanged();

                                    pageNo = 1;

                                    updateSelectedCategory(category, adapter.getSelectedItemID());
                                    if (mClassesViewModel.getChosenLocations()
                                            .getValue() == null) {
                                        mClassesViewModel.setChosenLocations(new ArrayList<>());
                                    }

                                    if (!category.equals(getString(R.string.all_categories_hints))) {
                                        mClassesViewModel.setTempCategory(mCategories.get((adapter.getSelectedItemID() - 1)).getId());
                                    } else {
                                        mClassesViewModel.setTempCategory(null);
                                    }

                                    if (!category.equals(getString(R.string.all_categories_hints))) {
                                       setCategoryQuickFilter();
                                    } else {
                                       resetCategoryQuickFilter();
                                    }
                                    setFilterCount();
                                    mClassesViewModel.updateDate(mCalendar.getTime(), false);
                                }
                            } else {
                                // No category is applied yet, so the picked one is applied
                                // directly.
                                category = adapter.getItem();

                                if (category != null) {
                                    mBinding.tvFilterCategories.setText(category.trim());
                                }
                                mClassList.clear();
                                mAdapter.notifyDataSetChanged();

                                pageNo = 1;

                                updateSelectedCategory(category, adapter.getSelectedItemID());
                                if (mClassesViewModel.getChosenLocations()
                                        .getValue() == null) {
                                    mClassesViewModel.setChosenLocations(new ArrayList<>());
                                }

                                if (!category.equals(getString(R.string.all_categories_hints))) {
                                    mClassesViewModel.setTempCategory(mCategories.get((adapter.getSelectedItemID() - 1)).getId());
                                } else {
                                    mClassesViewModel.setTempCategory(null);
                                }

                                if (!category.equals(getString(R.string.all_categories_hints))) {
                                    setCategoryQuickFilter();
                                } else {
                                    resetCategoryQuickFilter();
                                }
                                setFilterCount();
                                mClassesViewModel.updateDate(mCalendar.getTime(), false);
                            }
                        }
                        mBottomFilterSheetDialog.dismiss();
                    });
                    ResourceUtil.applyPrimaryColorTintToView(buttonDone_filters_category);
                    mBottomFilterSheetDialog.show();
                }
            }

        }

    }

    /**
     * Location picker inside the filter dialog; Done only changes the pending selection and the
     * location text, and Apply commits it.
     */
    private void initLocationDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_location_dialog);

        dialog.setCancelable(true);

        recyclerView = dialog.findViewById(R.id.rv_users_location);
        doneButton = dialog.findViewById(R.id.buttonDone_location);
        ImageView closeLocationUserView = dialog.findViewById(R.id.close_users_sheet_location);

        ResourceUtil.applyPrimaryColorTintToView(doneButton);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Starting from null means Done leaves the pending list alone unless a row is toggled.
        mCheckedLocations = null;
        AppAdapter.database().locationDao().getAll().removeObservers(this);
        AppAdapter.database().locationDao().getAll().observe(this, locations -> {
            AppAdapter.database().locationDao().getAll().removeObservers(this);
            if (locations != null) {
                if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) getFavoritesData(locations);
                else {
                    List<Location> locationList = new ArrayList<>();
                    locationList.addAll(sortLocations(locations, new ArrayList<>()));
                    setAdapter(locationList, null);
                }
            }
        });
        closeLocationUserView.setOnClickListener(v -> {
            mCheckedLocations = null;
            dialog.dismiss();
        });
        dialog.setOnCancelListener(dialog1 -> {
            mCheckedLocations = null;
            dialog.dismiss();
        });
        // Done also cancels clear-all so the pending locations survive Apply.
        doneButton.setOnClickListener(v -> {
            isClearAll = false;

            if (mCheckedLocations != null) {
                // Same set comparison as the sheet: same members and same size count as no change.
                if (!mTempChosenLocations.containsAll(mCheckedLocations) || mTempChosenLocations.size() != mCheckedLocations.size()) {
                    mTempChosenLocations = new ArrayList<>();

                    mTempChosenLocations.addAll(mCheckedLocations);
                    mClassesViewModel.setTempChosenLocations(mTempChosenLocations);

                    editTextScheduleClassesLocation.setText(mClassesViewModel.getLocationsTitle());
                }
            }

            mCheckedLocations = null;
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * A new adapter per load; favorite ids, when given, mark rows as favorites.
     */
    private void setAdapter(List<Location> locations, List<Integer> favIDs) {
        BaseLocationListAdapter baseLocationListAdapter = new ScheduleLocationList(getActivity(), locations, getCallBack());
        if (favIDs != null) baseLocationListAdapter.setFavouriteLocationsIds(favIDs);
        recyclerView.setAdapter(baseLocationListAdapter);
    }

    private void setBottomAdapter(List<Location> locations, List<Integer> favIDs) {
        BaseLocationListAdapter baseLocationListAdapter = new ScheduleLocationList(getActivity(), locations, getCallBack());
        if (favIDs != null) baseLocationListAdapter.setFavouriteLocationsIds(favIDs);
        bottomDialogRecyclerview.setAdapter(baseLocationListAdapter);
    }

    /**
     * The callback shared by both location pickers; only checkbox and text taps act, and checkbox
     * toggles edit mCheckedLocations.
     */
    private BaseLocationListAdapter.Callback getCallBack() {
        return new BaseLocationListAdapter.Callback() {
            @Override
            public void onHeartIconClick(Location location, ImageView heartIcon, String s) {

            }

            @Override
            public void onTouchRow(Location location) {

            }

            @Override
            public void onClickIcon(Location location, ImageView imageView) {
                if (mTempChosenLocations == null) mTempChosenLocations = new ArrayList<>();
                // The first toggle seeds the working selection from the pending one, so toggles
                // start from what is already chosen.
                if (mCheckedLocations == null) {
                    mCheckedLocations = new ArrayList<>();
                    mCheckedLocations.addAll(mTempChosenLocations);
                }
                // Adding shows the filled, primary-tinted checkbox.
                if (!mCheckedLocations.contains(location)) {
                    mCheckedLocations.add(location);
                    imageView.setBackground(null);
                    imageView.setBackground(AppAdapter.resources().getDrawable(R.drawable.square_active_backgroud));
                    ResourceUtil.applyPrimaryColorTintToView(imageView);

                } else {
                    // Removing drops the tint and shows the empty box with a 2dp primary-colored
                    // border.
                    mCheckedLocations.remove(location);

                    ViewCompat.setBackgroundTintList(imageView, null);
                    imageView.setBackground(null);
                    GradientDrawable shape = (GradientDrawable) AppAdapter.resources().getDrawable(R.drawable.square_inactive_background);
                    shape.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_2), ResourceUtil.getColor(R.color.colorPrimary));
                    imageView.setBackground(shape);
                }
            }

            // Tapping a location's text opens the club capacity modal on the current tab.
            @Override
            public void onClickText(Location location, TextView textView) {
                mActivity.pushFragments(mActivity.mCurrentTab, new ClubCapacityCounterModalFragment(), true, true,
                        ClubCapacityCounterModalFragment.class.getName());
            }
        };
    }

    /**
     * Sorts favorites first and fills the dialog picker. The observer stays registered, so later
     * favorite changes rebuild the adapter.
     */
    private void getFavoritesData(final List<Location> locations) {
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getProfileId()).removeObservers(this);
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getProfileId())
                .observe(this, favIDs -> {
                    if (favIDs != null) {
                        List<Location> locationList = new ArrayList<>();
                        locationList.addAll(sortLocations(locations, favIDs));
                        setAdapter(locationList, favIDs);
                    }
                });
    }

    /**
     * Same as getFavoritesData but fills the bottom-sheet list.
     */
    private void getFavoritesBottomData(final List<Location> locations) {
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getProfileId()).removeObservers(this);
        AppAdapter.database().favoriteLocationDao().getFavoriteLocationsIds(AppAdapter.prefs().getProfileId())
                .observe(this, favIDs -> {
                    if (favIDs != null) {
                        List<Location> locationList = new ArrayList<>();
                        locationList.addAll(sortLocations(locations, favIDs));
                        setBottomAdapter(locationList, favIDs);
                    }
                });
    }

    /**
     * Sorts in place and returns the same list: favorites first, then by title with case-sensitive
     * String order. Example: favorite id 3 and locations B(1), A(2), C(3) gives C, A, B.
     */
    private List<Location> sortLocations(List<Location> locations, final List<Integer> favIDs) {
        Collections.sort(locations, (loc1, loc2) -> {
            boolean isLoc1InWatchList = favIDs.contains(loc1.getId());
            boolean isLoc2InWatchList = favIDs.contains(loc2.getId());
            if (isLoc1InWatchList == isLoc2InWatchList) {
                return loc1.getTitle().compareTo(loc2.getTitle());
            } else {
                if (isLoc1InWatchList) {
                    return -1;
                }
                return 1;
            }

        });
        return locations;
    }

    /**
     * Sets the slider range to 0..48 and restores the thumbs from the view model's times unless
     * they are null or default. The start thumb stops at 47 and the end thumb starts at 1.
     */
    private void initTimeInterval() {
        timeInterval.setMax(STEPS_COUNT);
        ColorStateList seekBarTint = new ColorStateList(
                new int[][]{{0}},
                new int[]{ResourceUtil.getColor(R.color.colorPrimary)}
        );
        timeInterval.getThumb(0).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        timeInterval.getThumb(0).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        timeInterval.getThumb(1).getRange().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        timeInterval.getThumb(1).getThumb().setTint(ResourceUtil.getColor(R.color.colorPrimary));
        timeInterval.getThumb(0).setMax(STEPS_COUNT - 1);
        timeInterval.getThumb(1).setMin(1);
        // Example: a stored start of "9:30 PM" puts the start thumb at 21 * 2 + 30 / 30 = 43.
        if (!AppAdapter.resources()
                .getString(R.string.reservations_screen_default_start_time_interval)
                .equals(mClassesViewModel
                        .getSelectedStartTime()
                        .getValue())
                && mClassesViewModel
                .getSelectedStartTime()
                .getValue() != null) {
            startTimeTv.setText(mClassesViewModel.getSelectedStartTime().getValue());
            timeInterval.getThumb(0).setValue(
                    calculateIntervalPosition(mClassesViewModel.getSelectedStartTime().getValue(), true));
            mStartTime = mClassesViewModel.getSelectedStartTime().getValue();
        }
        if (!AppAdapter.resources()
                .getString(R.string.reservations_screen_default_end_time_interval)
                .equals(mClassesViewModel
                        .getSelectedEndTime()
                        .getValue())
                && mClassesViewModel
                .getSelectedEndTime()
                .getValue() != null) {
            endTimeTv.setText(mClassesViewModel.getSelectedEndTime().getValue());
            timeInterval.getThumb(1).setValue(
                    calculateIntervalPosition(mClassesViewModel.getSelectedEndTime().getValue(), true));
            mEndTime = mClassesViewModel.getSelectedEndTime().getValue();
        }
    }

    /**
     * Slider value to label: 48 gives the default end label; otherwise hour is value / 2 and
     * minute is (value % 2) * 30. Example: 19 gives 9:30 AM and 0 gives 12:00 AM.
     */
    private String parseIntervalTime(int value) {
        if (value == STEPS_COUNT) {
            return getString(R.string.reservations_screen_default_end_time_interval);
        } else {
            mTimeCalendar.set(Calendar.HOUR_OF_DAY, value / STEPS_IN_HOUR);
            mTimeCalendar.set(Calendar.MINUTE, (value % STEPS_IN_HOUR) * MINUTES_IN_STEP);
            return _12HourSDF.format(mTimeCalendar.getTime());
        }
    }

    /**
     * Inverse of parseIntervalTime. Minutes round down to a step, so 10:45 AM gives 21. The
     * default end label maps to 48 only when isStartTime is false, and a label that fails to parse
     * gives 0.
     */
    private int calculateIntervalPosition(String time, boolean isStartTime) {
        int position;
        if (getString(R.string.reservations_screen_default_end_time_interval).equals(time) && !isStartTime) {
            return STEPS_COUNT;
        } else {
            try {
                Date date = _12HourSDF.parse(time);
                mTimeCalendar.setTime(date);
                position = mTimeCalendar.get(Calendar.HOUR_OF_DAY) * STEPS_IN_HOUR +
                        mTimeCalendar.get(Calendar.MINUTE) / MINUTES_IN_STEP;
            } catch (ParseException e) {
                e.printStackTrace();
                position = 0;
            }
            return position;
        }
    }

    /**
     * Moving a thumb updates the pending time and its label and cancels clear-all, so Apply keeps
     * the new window.
     */
    private void initViewsListeners() {
        timeInterval.setOnThumbValueChangeListener((multiSlider, thumb, thumbIndex, value) -> {
            String time = parseIntervalTime(value);

            if (thumbIndex == 0) {
                mStartTime = time;
                startTimeTv.setText(time);
            } else {
                mEndTime = time;
                endTimeTv.setText(time);
            }
            isClearAll = false;

        });

    }

    /**
     * Watches the categories LiveData until a non-loading result arrives, then stops, and starts
     * the fetch with the saved token.
     */
    private void getCategories() {
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class)
                .getCategoriesLiveData().observe(this, listResource -> {
            if (listResource != null && listResource.status != Status.LOADING) {
                ViewModelProviders.of(this).get(EventCategoriesViewModel.class)
                        .getCategoriesLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class)
                .getAllCategories(AppAdapter.prefs().getToken());
    }

    /**
     * Fetches instructors the same way, keeps the database instructor LiveData for the picker, and
     * runs filterClasses when there are no arguments.
     */
    private void getInstructors() {
        ViewModelProviders.of(this).get(InstructorsViewModel.class)
                .getInstructorsLiveData().observe(this, listResource -> {
            if (listResource != null && listResource.status != Status.LOADING) {
                ViewModelProviders.of(this).get(InstructorsViewModel.class)
                        .getInstructorsLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(InstructorsViewModel.class)
                .getAllInstructors(AppAdapter.prefs().getToken());

        instructorList = AppAdapter.database().instructorDao().getAll();

        if (getArguments() == null) {
            mClassesViewModel.filterClasses();
        }
    }

    /**
     * Class picker: names are sorted with an English Collator, "All" goes first, and the pending
     * name is preselected. Done only sets the pending name and the field text.
     */
    private void initDialogClasses() {
        if (mSelectionDialog != null) {
            if (mSelectionDialog.isShowing()) {
                mSelectionDialog.cancel();
            }
        }

        Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_classes);

        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.title_changeProfile);
        title.setText(getString(R.string.select_class_dynamic, AppAdapter.prefs().getClassDisplayName()));
        // have datas in this list
        ArrayList<String> classesNames = new ArrayList<>();
        if (mClasses != null) {

            for (Class classItem : mClasses) {
                classesNames.add(classItem.getName());
            }
            // Collator ordering is locale-aware, so names differing only in case sort next to each
            // other, unlike plain String order.
            Collections.sort(classesNames, Collator.getInstance(Locale.ENGLISH));

            classesNames.add(0,
                    getString(R.string.classes_all_classes_text_schedule_dynamic,
                            AppAdapter.prefs().getClassDisplayName()));
            RecyclerView recyclerView = dialog.findViewById(R.id.rv_users_classes);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            int selectedPosition = 0;
            String clas = getString(R.string.classes_all_classes_text_schedule_dynamic,
                    AppAdapter.prefs().getClassDisplayName());
            if (classesSelected != null) {
                if (!classesSelected.equals(getString(R.string.classes_all_classes_text_schedule_dynamic,
                        AppAdapter.prefs().getClassDisplayName()))) {
                    clas = classesSelected;
                }
            }

            if (clas != null) {
                for (int i = 0; i < classesNames.size(); i++) {
                    if (classesNames.get(i).equals(clas)) {
                        selectedPosition = i;
                        break;
                    }
                }
            }

            adapterClasses = new ClassesLocationAdapter(classesNames, selectedPosition);
            recyclerView.setAdapter(adapterClasses);
            Button button = dialog.findViewById(R.id.buttonDone_classes);
            ResourceUtil.applyPrimaryColorTintToView(button);

            // The dialog only appears when there is at least one class besides "All".
            if (classesNames.size() > 1) {
                dialog.show();
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    classesSelected = adapterClasses.getItem();
                    if (classesSelected != null) {
                        isClearAll = false;
                        editTextClasses.setText(classesSelected);
                    }

                    dialog.dismiss();
                }
            });
        }
        ImageView closeClassesView = dialog.findViewById(R.id.close_users_sheet_classes);
        closeClassesView.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Keeps instructors whose category data lists class-category ids, and with an applied category
     * only those whose list contains its id. Instructors without that data are dropped even when
     * no category is applied.
     */
    private List<Instructor> filterInstructors(List<Instructor> instructors) {
        EventCategory selectedCategory = mClassesViewModel.getCategory().getValue();
        List<Instructor> filteredInstructors = new ArrayList<>();
        for (Instructor instructor : instructors) {
            if (instructor.getCategories() != null &&
                    instructor.getCategories().getClasses() != null &&
                    !instructor.getCategories().getClasses().isEmpty() &&
                    (selectedCategory == null ||
                            instructor.getCategories().getClasses().contains(selectedCategory.getId()))){
                filteredInstructors.add(instructor);
            }
        }
        return filteredInstructors;
    }

    /**
     * Instructor picker: the list is built from the first database emission, filtered by the
     * applied category, with "All" and an empty photo at row 0.
     */
    private void initDialogInstructor() {
        if (mSelectionDialog != null) {
            if (mSelectionDialog.isShowing()) {
                mSelectionDialog.cancel();
            }
        }

        Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_instructor);

        dialog.setCancelable(true);

        // have datas in this list
        List<String> instructorsNames = new ArrayList<>();
        List<String> instructorsPhotos = new ArrayList<>();

        // The activity is the lifecycle owner here; removing the observer on the first delivery
        // makes it one-shot.
        instructorList.observe(getActivity(), instructors -> {
            instructorList.removeObservers(getActivity());
            if (instructors != null && !instructors.isEmpty()) {
                for (Instructor instructor : filterInstructors(instructors)) {
                    instructorsNames.add(instructor.getFullName());
                    instructorsPhotos.add(instructor.getPicture());
                }
                instructorsNames.add(0, getString(R.string.programs_all_instructors_hint_schedule));
                instructorsPhotos.add(0, "");
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_users_instrustor);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                int selectedPosition = 0;

                Integer selectedInstructorId = mClassesViewModel.getInstructor().getValue();
                String instructor2 = null;

                // The pending name wins; otherwise the applied instructor's name is looked up for
                // preselection.
                if (instructor != null) {
                    instructor2 = instructor;
                } else {
                    if (mClassesViewModel.getInstructor().getValue() != null) {
                        if (selectedInstructorId != null) {
                            Instructor selectedInstructor = AppAdapter.database()
                                    .instructorDao()
                                    .findInstructorById(selectedInstructorId);
                            instructor2 = selectedInstructor.getFullName();
                        }
                    }
                }

                if (instructor2 != null) {
                    for (int i = 0; i < instructorsNames.size(); i++) {
                        if (instructorsNames.get(i).equals(instructor2)) {
                            selectedPosition = i;
                            break;
                        }
                    }
                }

                adapterInstructor = new InstructorAdapter(instructorsNames, instructorsPhotos,
                        selectedPosition, getActivity());
                recyclerView.setAdapter(adapterInstructor);
                Button button = dialog.findViewById(R.id.buttonDone_instructor);
                ResourceUtil.applyPrimaryColorTintToView(button);

                // Shown only when some instructor remains after filtering.
                if (instructorsNames.size() > 1) {
                    dialog.show();
                }
                button.setOnClickListener(v -> {
                    instructor = adapterInstructor.getItem();
                    if (instructor != null) {
                        isClearAll = false;
                        editTextSvcheduleInstructor.setText(instructor);
                    }
                    dialog.dismiss();
                });
            }
        });

        ImageView closeInstructorView = dialog.findViewById(R.id.close_users_sheet_instructor);
        closeInstructorView.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Category picker inside the filter dialog; Done sets the pending name and the temp category
     * id, and nothing is applied until Apply.
     */
    private void initDialogCategory() {
        if (mSelectionDialog != null) {
            if (mSelectionDialog.isShowing()) {
                mSelectionDialog.cancel();
            }
        }

        Dialog dialog = new Dialog(getActivity(), R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_categories);

        dialog.setCancelable(true);
        ArrayList<String> categoryNames = new ArrayList<>();
        if (mCategories != null) {
            if (!mCategories.isEmpty()) {
                if (getActivity() != null) {
                    categoryNames.add(0, getActivity().getString(R.string.all_categories_hints));

                    for (EventCategory category : mCategories) {
                        categoryNames.add(category.getName());
                    }
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_users_category);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    int selectedPosition = 0;

                    String catName = null;

                    // Preselection prefers the pending name, then the applied category's name.
                    if (category != null) {
                        catName = category;
                    } else {
                        if (mClassesViewModel.getCategory().getValue() != null) {
                            catName = mClassesViewModel.getCategory().getValue().getName();
                        }
                    }

                    if (catName != null)
                        for (int i = 0; i < categoryNames.size(); i++) {
                            if (categoryNames.get(i).equals(catName)) {
                                selectedPosition = i;
                                break;

                            }
                        }
                    adapter = new CategoriesAdapter(categoryNames, selectedPosition);
                    recyclerView.setAdapter(adapter);
                    Button button = dialog.findViewById(R.id.buttonDone_category);
                    ResourceUtil.applyPrimaryColorTintToView(button);

                    if (categoryNames.size() > 1) {
                        dialog.show();
                    }
                    // Row i maps to mCategories index i - 1; picking "All" clears the temp
                    // category.
                    button.setOnClickListener(v -> {
                        category = adapter.getItem();
                        if (category != null) {
                            isClearAll = false;
                            editTextClassesCategory.setText(category);

                            if (!category.equals(getString(R.string.all_categories_hints))) {
                                if (mClassesViewModel.getTempCategory().getValue() == null) {
                                    mClassesViewModel.setTempCategory(mCategories.get((adapter.getSelectedItemID() - 1)).getId());

                                } else {
                                    if (mCategories.get((adapter.getSelectedItemID() - 1)).getId() != mClassesViewModel.getTempCategory().getValue()) {
                                        mClassesViewModel.setTempCategory(mCategories.get((adapter.getSelectedItemID() - 1)).getId());
                                    }
                                }
                            } else {
                                if (mClassesViewModel.getTempCategory().getValue() != null) {
                                    mClassesViewModel.setTempCategory(null);
                                }
                            }
                        }
                        dialog.dismiss();
                    });
                }
            }
        }
        ImageView closeCategoryView = dialog.findViewById(R.id.close_users_sheet_category);
        closeCategoryView.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * position is the picker row, not a category id. Row 0 and the "All" label both clear
     * the category.
     */
    private void updateSelectedCategory(String item, int position) {
        if (item.equals(getString(R.string.all_categories_hints))) {
            mClassesViewModel.updateCategory(null);
        } else {
            position = position - 1; // first entry is All category
            if (position >= 0) {
                EventCategory category = mCategories.get(position);
                mClassesViewModel.updateCategory(category);
                // After a category change, an applied instructor whose category data lacks the new
                // category id is reset to "All". Instructors without that data keep their place.
                Instructor instructor = null;
                if (mClassesViewModel.getInstructor().getValue() != null) {
                    for (Instructor instructor1 : AppAdapter.database().instructorDao().getAllSync()) {
                        if (instructor1.getId() == mClassesViewModel.getInstructor().getValue()) {
                            instructor = instructor1;
                            break;
                        }
                    }

                    if (instructor != null && instructor.getCategories() != null && instructor.getCategories().getClasses() != null && !instructor
                            .getCategories()
                            .getClasses().contains(category.getId())) {
                        mClassesViewModel.updateInstructor(null);
                        editTextSvcheduleInstructor
                                .setText(getString(R.string.programs_all_instructors_hint_schedule));
                    }
                }
            } else {
                mClassesViewModel.updateCategory(null);
            }
        }
    }

    /**
     * Row index of the pending category name in the "All" plus categories list; 0 when nothing is
     * pending or the name is missing. Example: Yoga and Spin with "Spin" pending gives 2.
     */
    private int selectedCategoryPosition() {
        ArrayList<String> categoryNames = new ArrayList<>();
        int selectedPosition = 0;
        if (mCategories != null) {
            if (!mCategories.isEmpty()) {
                if (getActivity() != null) {
                    categoryNames.add(0, getString(R.string.all_categories_hints));

                    for (EventCategory category : mCategories) {
                        categoryNames.add(category.getName());
                    }

                    String catName = null;

                    if (category != null) {
                        catName = category;
                    }

                    if (catName != null)
                        for (int i = 0; i < categoryNames.size(); i++) {
                            if (categoryNames.get(i).equals(catName)) {
                                selectedPosition = i;
                                break;

                            }
                        }
                }
            }
        }
        return selectedPosition;
    }


    /**
     * Maps a display name to an instructor id by the first exact name match; with no match the
     * view model is left unchanged.
     */
    private void updateSelectedInstructor(String item) {
        if (item.equals(getString(R.string.programs_all_instructors_hint_schedule))) {
            mClassesViewModel.updateInstructor(null);
        } else {
            List<Instructor> instructors = AppAdapter.database().instructorDao()
                    .getAllSync();
            if (instructors != null && !instructors.isEmpty()) {
                for (Instructor instructor : instructors) {
                    if (item.equals(instructor.getFullName())) {

                        mClassesViewModel.updateInstructor(instructor.getId());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Applies one class by name, or none for the "All" label.
     */
    private void updateSelectedClass(String item, int classId) {
        if (item.equals(getString(R.string.classes_all_classes_text_schedule_dynamic,
                AppAdapter.prefs().getClassDisplayName()))) {
            mClassesViewModel.updateClasses(null);
        } else {
            List<Class> classesList = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < mClasses.size(); i++) {
                if (mClasses.get(i).getName().equals(item)) {
                    position = i;
                    break;
                }
            }
            classesList.add(mClasses.get(position));
            mClassesViewModel.updateClasses(classesList);
        }
    }

    /**
     * Puts the dialog's fields back to default labels; the fields only exist once initDialog has
     * run.
     */
    private void resetFields() {
        editTextScheduleClassesLocation.setText(getString(R.string.location_any_schedule));
        editTextClassesCategory.setText(getString(R.string.all_categories_hints));
        editTextSvcheduleInstructor.setText(getString(R.string.programs_all_instructors_hint_schedule));
        editTextClasses.setText(getString(R.string.classes_all_classes_text_schedule_dynamic,
                AppAdapter.prefs().getClassDisplayName()));
        startTimeTv.setText(AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval));
        endTimeTv.setText(AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval));
    }

    /**
     * Pushes the pending category, instructor, class and time into the view model, then counts
     * active filter groups for the badge. Location (multi-location only), category, instructor,
     * class and time window each add one. Example: location, category and a start time give 3.
     */
    private void setFilterCount() {
        int count = 0;
        if (!mClassesViewModel.getLocationsTitle().equals(getString(R.string.location_any_schedule))) {
            if (!AppAdapter.prefs().isSingleLocation()) {
                count++;
            }
        }
        // The category is re-applied only once a category picker has created an adapter.
        if (category != null) {
            if (adapter != null) {
                updateSelectedCategory(category, selectedCategoryPosition());
            }
            if (!category.equals(getString(R.string.all_categories_hints))) {
                count++;
            }
        }
        if (instructor != null) {
            updateSelectedInstructor(instructor);
            if (!instructor.equals(getString(R.string.programs_all_instructors_hint_schedule))) {
                count++;
            }
        }
        // A null class name becomes the "All" label and clears the applied classes.
        if (classesSelected != null) {
            if (adapterClasses != null) {
                updateSelectedClass(classesSelected, adapterClasses.getClassesSelectedItemID());
            }
            if (!classesSelected.equals(getString(R.string.classes_all_classes_text_schedule_dynamic,
                    AppAdapter.prefs().getClassDisplayName()))) {
                count++;
            }
        } else {
            classesSelected = getString(R.string.classes_all_classes_text_schedule_dynamic,
                    AppAdapter.prefs().getClassDisplayName());
            mClassesViewModel.updateClasses(null);
        }

        // Times are written only when they differ from the stored value, so unchanged times do not
        // notify observers again.
        if (mStartTime != null) {
            if (!mStartTime.equals(mClassesViewModel.getSelectedStartTime().getValue())) {
                mClassesViewModel.getSelectedStartTime().setValue(mStartTime);
            }
        }
        if (mEndTime != null) {
            if (!mEndTime.equals(mClassesViewModel.getSelectedEndTime().getValue())) {
                mClassesViewModel.getSelectedEndTime().setValue(mEndTime);
            }

        }
        // && binds tighter than ||, so this reads: a non-default start, or a non-default end. The
        // window adds one even when both ends are set.
        if (!AppAdapter.resources().getString(R.string.reservations_screen_default_start_time_interval)
                .equals(mStartTime) && mStartTime != null
                || !AppAdapter.resources().getString(R.string.reservations_screen_default_end_time_interval)
                .equals(mEndTime) && mEndTime != null)
            count++;
        // A zero count hides the badge.
        if (count > 0) {
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvCount.setText(getString(R.string.filter_count, String.valueOf(count)));
        } else {
            mBinding.tvCount.setVisibility(View.GONE);
            mBinding.tvCount.setText(getString(R.string.filter_count, "0"));
        }
    }

    /**
     * Highlights the location chip with the current locations title, a 26/255 alpha primary fill
     * and a 1dp primary border. The chip's background must be a GradientDrawable, and it is
     * changed in place.
     */
    public void setLocationQuickFilter(){
        mBinding.filterLocation.setText(mClassesViewModel.getLocationsTitle());
        GradientDrawable drawable = (GradientDrawable) mBinding.llClassesLocationList.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llClassesLocationList.setBackground(drawable);
        mBinding.filterLocation.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.filterArrowDown.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * Returns the location chip to the plain "location" label, white fill and hint-colored border.
     */
    public void resetLocationQuickFilter() {
        mBinding.filterLocation.setText(getString(R.string.location));
        GradientDrawable drawable = (GradientDrawable) mBinding.llClassesLocationList.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.hint_text_line_color));
        mBinding.llClassesLocationList.setBackground(drawable);
        mBinding.filterLocation.setTextColor(ResourceUtil.getColor(R.color.textColor));
        mBinding.filterArrowDown.setColorFilter(ResourceUtil.getColor(R.color.black));
    }

    /**
     * Highlights the category chip with the pending name; category must be non-null, which every
     * caller checks first.
     */
    public void setCategoryQuickFilter(){
        mBinding.tvFilterCategories.setText(category.trim());
        GradientDrawable drawable = (GradientDrawable) mBinding.llFilterCategories.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llFilterCategories.setBackground(drawable);
        mBinding.tvFilterCategories.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivArrowDown.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    public void resetCategoryQuickFilter() {
        mBinding.tvFilterCategories.setText(getString(R.string.category));
        GradientDrawable drawable = (GradientDrawable) mBinding.llFilterCategories.getBackground();
        drawable.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(26));
        drawable.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.hint_text_line_color));
        mBinding.llFilterCategories.setBackground(drawable);
        mBinding.tvFilterCategories.setTextColor(ResourceUtil.getColor(R.color.textColor));
        mBinding.ivArrowDown.setColorFilter(ResourceUtil.getColor(R.color.black));
    }

    /**
     * Copies the applied view-model filters into the pending fields; a field is only overwritten
     * when an applied value exists.
     */
    private void fetchAppliedFiltersData() {

        if (mClassesViewModel.getChosenLocations().getValue() != null && !mClassesViewModel.getChosenLocations()
                .getValue()
                .isEmpty()) {
            mTempChosenLocations = new ArrayList<>();
            mTempChosenLocations.addAll(0, mClassesViewModel.getChosenLocations().getValue());
            mClassesViewModel.setTempChosenLocations(mTempChosenLocations);
        }
        // Only the first applied class is kept as the pending name.
        List<Class> appliedClasses = mClassesViewModel.getClasses().getValue();
        if (appliedClasses != null && !appliedClasses.isEmpty()) {
            classesSelected = appliedClasses.get(0).getName();
        }

        if (mClassesViewModel.getCategory().getValue() != null) {
            category = mClassesViewModel.getCategory().getValue().getName();
        }

        if (mClassesViewModel.getInstructor().getValue() != null) {
            instructor = AppAdapter.database()
                    .instructorDao()
                    .findInstructorById(mClassesViewModel.getInstructor().getValue())
                    .getFullName();
        }

        if (mClassesViewModel.getSelectedStartTime().getValue() != null) {
            mStartTime = mClassesViewModel
                    .getSelectedStartTime()
                    .getValue();
        }
        if (mClassesViewModel.getSelectedEndTime().getValue() != null) {
            mEndTime = mClassesViewModel
                    .getSelectedEndTime()
                    .getValue();
        }
    }

    /**
     * The view model is activity-scoped, so its filters and locations are reset here to keep them
     * from carrying over to the next instance of this screen.
     */
    @Override
    public void onDestroy() {
        mClassesViewModel.resetFilter();
        mClassesViewModel.resetLocation();
        resetLocationQuickFilter();
        resetCategoryQuickFilter();
        super.onDestroy();
    }

    /**
     * Re-requests the page of the last opened class on the schedule tab so its row can be patched;
     * the flag stops a second request while one is pending.
     */
    public void refreshPage() {
        if (mActivity.mCurrentTab.equals(MenuItem.SCHEDULE.toString())) {
            if (!isClassListUpdating) {
                isClassListUpdating = true;
                mClassesViewModel.request(true, selectedClassPageNo);
            }
        }
    }

    /**
     * Smoothly scrolls back to the first row when there is any.
     */
    public void resetPage() {
        if (mClassList.size() > 0) {
            mBinding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * After the initial setup, re-reads the favorite locations once and passes them to
     * refreshListAccordingToLocations, then republishes the stored favorites for this profile.
     */
    public void favoriteLocationUpdated(){
        if (!isLoadingFirstTime && !AppAdapter.prefs().isSingleLocation()) {
            List<Location> filterlocations = new ArrayList<>();

            LiveData<List<Location>> parsedFavoriteLocations = ViewModelProviders.of(this)
                    .get(FavoritesViewModel.class)
                    .parseFavoriteLocations();

            parsedFavoriteLocations.removeObservers(this);
            // One-shot: the observer removes itself after the first emission.
            parsedFavoriteLocations.observe(this, locations -> {
                if (!AppAdapter.prefs().isSingleLocation()) {
                    if (locations.size() > 0) {
                        filterlocations.addAll(0, locations);
                    }
                    refreshListAccordingToLocations(filterlocations);

                }

                parsedFavoriteLocations.removeObservers(this);
            });

            ViewModelProviders.of(this)
                    .get(FavoritesViewModel.class)
                    .getFavoriteLocations()
                    .setValue(AppAdapter.database().favoriteLocationDao().getFavoriteLocation(AppAdapter.prefs().getProfileId()));
        }
    }

    /**
     * Syncs the chosen locations with a new favorites list and reloads when they change.
     * favouriteLocations must be non-null; each place that sets isLoadingFirstTime false also
     * creates it.
     */
    public void refreshListAccordingToLocations(List<Location> locations) {
        boolean needToRefresh = false;
        List<Location> chosenLocations = new ArrayList<>();
        // This is the view model's own list, so it is edited in place.
        if (mClassesViewModel.getChosenLocations().getValue() != null) {
            chosenLocations = mClassesViewModel.getChosenLocations().getValue();
        }

        // Nothing happens when old and new favorites match as sets, or both are empty.
        if (!listEqualsIgnoreOrder(locations, favouriteLocations)
                && (locations.size() != 0 || favouriteLocations.size() != 0)) {
            // All favorites were removed, so every old favorite leaves the chosen list and both
            // snapshots are cleared.
            if (locations.size() == 0 && chosenLocations.size() > 0) {
                for (int i = 0; i < favouriteLocations.size(); i++) {
                    chosenLocations.remove(favouriteLocations.get(i));
                    needToRefresh = true;
                }

                favouriteLocations = new ArrayList<>();
                initialFavouriteLocations = new ArrayList<>();
            } else {
                // New favorites that are already chosen are marked as merged so they are not added
                // again.
                for (int i = 0; i < locations.size(); i++) {
                    if (chosenLocations.contains(locations.get(i))) {
                        if (!initialFavouriteLocations.contains(locations.get(i))) {
                            initialFavouriteLocations.add(0, locations.get(i));
                        }
                    }
                }

                // Favorites that were removed are forgotten from the merged snapshot.
                for (int i = 0; i < favouriteLocations.size(); i++) {
                    if (!locations.contains(favouriteLocations.get(i))) {
                        if (initialFavouriteLocations.contains(favouriteLocations.get(i))) {
                            initialFavouriteLocations.remove(favouriteLocations.get(i));
                        }
                    }
                }

                // New favorites not yet chosen go to the front of the chosen list. Example: old
                // favorites A, B, chosen A, B, C and new favorites B, D give D, B, C once A is
                // removed below.
                for (int i = 0; i < locations.size(); i++) {
                    if (!chosenLocations.contains(locations.get(i))
                            && !initialFavouriteLocations.contains(locations.get(i))) {
                        chosenLocations.add(0, locations.get(i));
                        initialFavouriteLocations.add(0, locations.get(i));
                        needToRefresh = true;
                    }
                }

                // Removed favorites also leave the chosen list.
                for (int i = 0; i < favouriteLocations.size(); i++) {

                    if (!locations.contains(favouriteLocations.get(i))) {
                        if (chosenLocations.contains(favouriteLocations.get(i))) {
                            chosenLocations.remove(favouriteLocations.get(i));
                            initialFavouriteLocations.remove(favouriteLocations.get(i));
                            needToRefresh = true;

                        }
                    }
                }

                // The new favorites become the baseline for the next comparison.
                favouriteLocations = new ArrayList<>();
                favouriteLocations.addAll(0, locations);
            }

            // A change restarts paging at page 1, applies the new locations as pending and
            // applied, reloads, then updates the chip and badge.
            if (needToRefresh) {
                canLoadMore = true;
                mClassList.clear();
                pageNo = 1;

                mAdapter.setGroupExList(new ArrayList<>());
                mChosenLocations = new ArrayList<>();
                mChosenLocations.addAll(0, chosenLocations);

                mTempChosenLocations = new ArrayList<>();
                mTempChosenLocations.addAll(0, chosenLocations);
                mClassesViewModel.setTempChosenLocations(mTempChosenLocations);

                mClassesViewModel.setChosenLocations(chosenLocations);
                mClassesViewModel.updateDate(mCalendar.getTime(), false);

                if (!mClassesViewModel.getLocationsTitle().equals(AppAdapter.resources().getString(R.string.location_any_schedule))
                        && chosenLocations.size() > 0) {
                    setLocationQuickFilter();
                } else {
                    resetLocationQuickFilter();
                }

                setFilterCount();
            }
        }
    }

    /**
     * Compares as sets, so order and duplicates are ignored: A, A, B equals B, A. Elements need
     * matching equals and hashCode.
     */
    public static <T> boolean listEqualsIgnoreOrder(List<T> list1, List<T> list2) {
        return new HashSet<>(list1).equals(new HashSet<>(list2));
    }

}
