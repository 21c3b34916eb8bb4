/*
 * Runs a search form that filters classes by location, date, time range, category, instructor and
 * a single class, writing each choice into a ClassesViewModel scoped to the activity. initData
 * restores the date and times from that view model and subscribes to class results. initViews
 * fills the fields and wires click handlers that open pickers or selection dialogs. initDialog
 * routes a picked item to the class, category or instructor handler by the id of the target
 * EditText. The isClassesSearching flag is shared between the location and category pickers and
 * the classes-result observer, and the send button pushes the chosen date before popping the
 * fragment stack.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.FragmentClassesSearchBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.views.timepicker.CaTimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implements OnDateSetListener so the date dialog opened from initViews reports back to onDateSet,
 * which changes only the day on mStartCalendar.
 */
public class ClassesSearchFragment extends BaseToolbarFragment<FragmentClassesSearchBinding> implements DatePickerDialog.OnDateSetListener {

    /**
     * These defaults give 1:00 and 23:00. They are used when the view model holds no start or end
     * time, and as the initial values of the two time pickers.
     */
    private static final int DEFAULT_START_TIME_HOUR = 1;
    private static final int DEFAULT_END_TIME_HOUR = 23;
    private static final int DEFAULT_START_TIME_MINUTE = 0;
    /**
     * The formats use Locale.ENGLISH, so day and month names stay English on any device locale.
     * TODAY_DATE_FORMAT omits the weekday because updateDate puts the localized today string in
     * front of it.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat TODAY_DATE_FORMAT = new SimpleDateFormat(", MMM d, yyyy", Locale.ENGLISH);
    /**
     * 12-hour clock with an AM/PM marker, used for both ends of the range in updateTime.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * When true, the class dialog refuses to open. It is set by the location picker and by a
     * category change, and cleared only in the classes-result observer.
     */
    private boolean isClassesSearching;


    @Override
    protected String getTitle() {
        return getString(R.string.classes_search_title_dynamic,AppAdapter.prefs().getClassDisplayName());
    }

    /**
     * Holds the classes for the current filter and is replaced on each successful result.
     * resetFields clears it in place, so the class dialog then shows only the all entry until new
     * data arrives.
     */
    private List<Class> mClasses = new ArrayList<>();
    /**
     * mStartCalendar carries both the selected day and the start time. mEndCalendar is used only
     * for its hour and minute, because updateTime formats time alone.
     */
    private final Calendar mStartCalendar = Calendar.getInstance(Locale.ENGLISH);
    private final Calendar mEndCalendar = Calendar.getInstance(Locale.ENGLISH);
    /**
     * True means no time range is applied, and updateTime shows the all-time hint. It turns false
     * as soon as a stored or picked time exists.
     */
    private boolean mIsAllTime = true;
    private ClassesViewModel mClassesViewModel;
    /**
     * Kept so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;
    /**
     * Only one selection dialog is kept. initDialog cancels a showing one before building the
     * next.
     */
    private MaterialDialog mSelectionDialog;
    /**
     * Categories as listed in the last category dialog. Dialog position p maps to index p - 1
     * because index 0 is the all-categories entry.
     */
    private List<EventCategory> mCategories;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.reset_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.black);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the reset item as handled; any other item goes to the superclass.
        if (item.getItemId() == R.id.menuReset) {
            resetFields();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The view model is taken from the activity, so the filter outlives this fragment and is
        // shared with other fragments of the same activity.
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);
        mClassesViewModel.getClassesFilterData().observe(this, result -> {
            if (result != null) {
                // Progress shows only while loading. Any other status, including an error, hides
                // it.
                if (result.status == Status.LOADING) {
                    showToolbarProgress();
                } else {
                    hideToolbarProgress();
                }
                // Only a successful result with data replaces mClasses and clears the flag. An
                // error result leaves both unchanged, so the class dialog stays blocked.
                if (result.status == Status.SUCCESS && result.data != null) {
                    isClassesSearching = false;
                    Timber.d("got classes for list");
                    mClasses = result.data;
                }
            }
        });
        mClassesViewModel.getGroupsExResult().observe(this, result -> {
            if (mBinding != null) {
                if (result != null && result.data != null) {
                    Timber.d("got search results");
                    // Both branches set the same upper-cased label. Locale.ROOT keeps the casing
                    // independent of the device language.
                    mBinding.buttonClassesSend.setText(getString(R.string.classes_show_classes_dynamic,AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));
                } else {
                    mBinding.buttonClassesSend.setText(getString(R.string.classes_show_classes_dynamic,AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));
                }
            }
        });
        // Both calls request fresh data with the stored token. Their observers detach once a
        // non-loading result arrives.
        getInstructors();
        getCategories();
        // Order matters here. The selected date sets the day first, then a stored start time
        // overwrites the whole instant, day included. If both are stored, the start time's day
        // wins.
        Date date = mClassesViewModel.getSelectedDate().getValue();
        Date startDate = mClassesViewModel.getStartTime().getValue();
        Date endDate = mClassesViewModel.getEndTime().getValue();
        if (date != null) {
            mStartCalendar.setTime(date);
        }
        if (startDate != null) {
            mIsAllTime = false;
            mStartCalendar.setTime(startDate);
        } else {
            // With no stored start time, the chosen day is kept and the clock is set to 1:00. For
            // example, a selected day at 15:42 becomes 1:00 on that day.
            mStartCalendar.set(Calendar.HOUR_OF_DAY, DEFAULT_START_TIME_HOUR);
            mStartCalendar.set(Calendar.MINUTE, DEFAULT_START_TIME_MINUTE);
        }
        if (endDate != null) {
            mIsAllTime = false;
            mEndCalendar.setTime(endDate);
        } else {
            // With no stored end time, only the clock changes, to 23:00.
            mEndCalendar.set(Calendar.HOUR_OF_DAY, DEFAULT_END_TIME_HOUR);
            mEndCalendar.set(Calendar.MINUTE, 0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        mBinding.editTextClasses.setText(getString(R.string.classes_all_classes_text_dynamic,AppAdapter.prefs().getClassDisplayName()));
        mBinding.tvClassLable.setText(getString(R.string.classes_classes_hint_dynamic,AppAdapter.prefs().getClassDisplayName()).toUpperCase(Locale.ROOT));

        // Both helpers write into mBinding, so they need the view bound here and cannot run from
        // initData.
        updateDate();
        updateTime();
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonClassesSend);
        // With exactly one location the picker is hidden and every stored location becomes the
        // chosen set. The observer stays attached, so later database emissions apply again.
        if(AppAdapter.prefs().getLocationsCount() == 1){
            mBinding.linearLayoutLocationsContainer.setVisibility(View.GONE);
            AppAdapter.database().locationDao().getAll().observe(this, locations -> {
                if(locations != null && !locations.isEmpty()){
                    mClassesViewModel.setChosenLocations(locations);
                }
            });

        }else {
            mBinding.linearLayoutLocationsContainer.setVisibility(View.VISIBLE);

        }
        mBinding.viewClickClassesLocation.setOnClickListener(v ->{
            // Blocks the class dialog until the list for the new locations arrives. The flag
            // passed in the arguments tells the locations screen it was opened from here.
            isClassesSearching = true;
            KeyboardUtil.hideKeyboard(getActivity());
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_REDIRECTED_FROM_CLASSES", true);
            LocationsListFragment locationsListFragment = new LocationsListFragment();
            locationsListFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab,locationsListFragment,true,true,"locationListFragmentTag");

        });

        mBinding.viewClickClassesDate.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(getActivity());
            // The dialog opens on the currently selected day. Calendar months are zero-based, as
            // DatePickerDialog expects.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.BaseDialog, this, mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
        mBinding.viewClickClassesTime.setOnClickListener( v -> showSelectTimeDialog());
        mBinding.viewClickClassesCategory.setOnClickListener(v1 -> {

            // The observer detaches itself on its first emission, so each tap builds the list
            // and opens the dialog at most once.
            LiveData<List<EventCategory>> categoriesData = AppAdapter.database().categoryDao().getAll();
            categoriesData.observe(this, new Observer<List<EventCategory>>() {
                @Override
                public void onChanged(List<EventCategory> categories) {
                    categoriesData.removeObserver(this);
                    if (categories != null && !categories.isEmpty()) {
                        mCategories = categories;
                        ArrayList<String> list = new ArrayList<>();
                        list.add(0, getString(R.string.all_categories_hint));
                        for (EventCategory category : categories) {
                            list.add(category.getName());
                        }
                        initDialog(getString(R.string.programs_select_category_hint), list, mBinding.editTextClassesCategory);
                    }
                }
            });
        });
        mBinding.viewClickClassesInstructor.setOnClickListener(v -> {
            // The observer detaches on its first emission, like the category one. The names are
            // filtered by the selected category, and the all entry is inserted at index 0 after
            // the loop.
            LiveData<List<Instructor>> instructorsData = AppAdapter.database().instructorDao().getAll();
            instructorsData.observe(this, new Observer<List<Instructor>>() {
                @Override
                public void onChanged(List<Instructor> instructors) {
                    instructorsData.removeObserver(this);
                    if (instructors != null && !instructors.isEmpty()) {
                        List<String> list = new ArrayList<>();
                        for (Instructor instructor : filterInstructors(instructors)) {
                            list.add(instructor.getFullName());
                        }
                        list.add(0, getString(R.string.programs_all_instructors_hint));
                        initDialog(getString(R.string.programs_select_instructor_hint), list, mBinding.editTextClassesInstructor);
                    }
                }
            });
        });

        mBinding.viewClickClasses.setOnClickListener(v -> {
            // isClassesSearching is set when the location picker opens or a different category is
            // picked. It is cleared only when a successful classes result arrives, so the class
            // dialog stays blocked until the list for the new filter is loaded.
            if( isClassesSearching || mClasses == null ){
                return;

            } else {
                // Index 0 is the all entry, so each later position p maps to mClasses index p - 1
                // in updateSelectedClass.
                ArrayList<String> list = new ArrayList<>();
                for (Class c : mClasses) {
                    list.add(c.getName());
                }
                list.add(0,getString(R.string.classes_all_classes_text_dynamic,AppAdapter.prefs().getClassDisplayName()));
                initDialog(getString(R.string.programs_select_class_hint_dynamic,AppAdapter.prefs().getClassDisplayName()), list, mBinding.editTextClasses);
            }


        });
        mBinding.buttonClassesSend.setOnClickListener(v -> {
            // mStartCalendar still holds the chosen start time, so the instant sent carries both
            // the day and the clock of the start.
            mClassesViewModel.updateDate(mStartCalendar.getTime(), false);
            AppAdapter.prefs().setNeedToUploadLastPositionInCalendar(false);
            mActivity.popFrag(mActivity.mCurrentTab, ClassesListFragment.class.getName());
        });
        // Restores field texts from the view model so a returning user sees the previous filter.
        EventCategory category = mClassesViewModel.getCategory().getValue();
        if (category != null) {
            mBinding.editTextClassesCategory.setText(category.getName());
        }
        List<Class> selectedClasses = mClassesViewModel.getClasses().getValue();
        if (selectedClasses != null && !selectedClasses.isEmpty()) {
            mBinding.editTextClasses.setText(selectedClasses.get(0).getName());
        }
        Integer instructorId = mClassesViewModel.getInstructor().getValue();
        if (instructorId != null) {
            // The name is looked up synchronously by the stored instructor id.
            mBinding.editTextClassesInstructor.setText(AppAdapter.database().instructorDao().findInstructorById(instructorId).getFullName());
        }
        // The post runs the text update after the current main-thread message, once view setup in
        // progress has finished.
        new Handler().post(() -> mBinding.editTextClassesLocation.setText(mClassesViewModel.getLocationsTitle()));
    }

    /**
     * Keeps instructors whose class category list is present and non-empty. When a category is
     * chosen, that list must also contain the category id. For example, an instructor with ids 3
     * and 5 is kept for category 5, dropped for category 4, and kept when no category is chosen.
     * One with a null or empty list is always dropped.
     */
    private List<Instructor> filterInstructors(List<Instructor> instructors) {
        EventCategory category = mClassesViewModel.getCategory().getValue();
        List<Instructor> filteredInstructors = new ArrayList<>();
        for (Instructor instructor : instructors) {
            if (instructor.getCategories() != null &&
                    instructor.getCategories().getClasses() != null &&
                    !instructor.getCategories().getClasses().isEmpty() &&
                    (category == null || instructor.getCategories().getClasses().contains(category.getId()))) {
                filteredInstructors.add(instructor);
            }
        }
        return filteredInstructors;
    }

    /**
     * Two dialogs run in a chain. Confirming the start stores it in the view model and only then
     * opens the end dialog. Reset in either dialog returns to all time and clears both times.
     * Cancelling the first dialog changes nothing.
     */
    private void showSelectTimeDialog() {
        KeyboardUtil.hideKeyboard(getActivity());
        MaterialDialog startTimeDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.from)
                .positiveText(R.string.positive_dialog_button)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                .neutralText(R.string.reset)
                .neutralColor(ResourceUtil.getColor(R.color.colorPrimary))
                .negativeText(R.string.negative_dialog_button)
                .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                .customView(R.layout.dialog_timepicker, false)
                .onPositive((dialog, which) -> {
                    // The range is switched on before any end is picked. If the end dialog is then
                    // cancelled, updateTime shows the new start with the end mEndCalendar already
                    // held, such as 23:00 from initData.
                    mIsAllTime = false;
                    CaTimePicker start = dialog.getCustomView().findViewById(R.id.timePicker);
                    int startHour = start.getHour();
                    int startMinute = start.getMinute();
                    mStartCalendar.set(Calendar.HOUR_OF_DAY, startHour);
                    mStartCalendar.set(Calendar.MINUTE, startMinute);
                    updateTime();
                    mClassesViewModel.updateStartTime(mStartCalendar.getTime());
                    MaterialDialog endTimeDialog = new MaterialDialog.Builder(getActivity())
                            .title(R.string.to)
                            .customView(R.layout.dialog_timepicker, false)
                            .positiveText(R.string.positive_dialog_button)
                            .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                            .neutralText(R.string.reset)
                            .neutralColor(ResourceUtil.getColor(R.color.colorPrimary))
                            .negativeText(R.string.negative_dialog_button)
                            .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
                            .onPositive((dialog1, which1) -> {
                                mIsAllTime = false;
                                CaTimePicker end = dialog1.getCustomView().findViewById(R.id.timePicker);
                                int endHour = end.getHour();
                                int endMinute = end.getMinute();
                                mEndCalendar.set(Calendar.HOUR_OF_DAY, endHour);
                                mEndCalendar.set(Calendar.MINUTE, endMinute);
                                updateTime();
                                mClassesViewModel.updateEndTime(mEndCalendar.getTime());
                            })
                            .onNeutral((dialog1, which1) -> {
                                // Resetting here also discards the start time just stored by the
                                // first dialog.
                                mIsAllTime = true;
                                updateTime();
                                mClassesViewModel.updateEndTime(null);
                                mClassesViewModel.updateStartTime(null);
                            })
                            .negativeText(android.R.string.cancel)
                            .build();
                    // The end picker always opens at 23:00 in 12-hour mode, not at the previously
                    // chosen end.
                    CaTimePicker endTimePicker = endTimeDialog.getCustomView().findViewById(R.id.timePicker);
                    endTimePicker.setHour(DEFAULT_END_TIME_HOUR);
                    endTimePicker.setMinute(0);
                    endTimePicker.setIs24Hour(false);
                    endTimeDialog.show();
                })
                .onNeutral((dialog, which) -> {
                    mIsAllTime = true;
                    updateTime();
                    mClassesViewModel.updateEndTime(null);
                    mClassesViewModel.updateStartTime(null);
                })
                .negativeText(android.R.string.cancel)
                .build();

        // The start picker always opens at 1:00 in 12-hour mode, not at the previously chosen
        // start.
        CaTimePicker startTimePicker = startTimeDialog.getCustomView().findViewById(R.id.timePicker);
        startTimePicker.setHour(DEFAULT_START_TIME_HOUR);
        startTimePicker.setMinute(0);
        startTimePicker.setIs24Hour(false);
        startTimeDialog.show();
    }

    private void resetFields() {
        mClasses.clear();
        mIsAllTime = true;
        // new Date() sets the current clock as well as today. mEndCalendar keeps its old hour and
        // minute, and with mIsAllTime true neither is shown.
        mStartCalendar.setTime(new Date());
        updateDate();
        updateTime();
        mBinding.editTextClassesLocation.setText(getString(R.string.classes_all));
        mBinding.editTextClassesCategory.setText(getString(R.string.all_categories_hint));
        mBinding.editTextClassesInstructor.setText(getString(R.string.programs_all_instructors_hint));
        mBinding.editTextClasses.setText(getString(R.string.classes_all_classes_text_dynamic,AppAdapter.prefs().getClassDisplayName()));
        // Resets the view model's filter, then moves its date to now. The false flag matches the
        // one the send button passes.
        mClassesViewModel.resetFilter();
        mClassesViewModel.updateDate(new Date(), false);
    }

    private void updateDate() {
        // For today, the localized today word replaces the weekday, followed by the month, day and
        // year. Any other day uses the full weekday format.
        if (DateUtils.isToday(mStartCalendar.getTimeInMillis())) {
            String text = getString(R.string.today) + TODAY_DATE_FORMAT.format(mStartCalendar.getTime());
            mBinding.editTextClassesDate.setText(text);
        } else {
            mBinding.editTextClassesDate.setText(DATE_FORMAT.format(mStartCalendar.getTime()));
        }
    }

    private void updateTime() {
        // In range mode both ends go through the same 12-hour format into the classes_search_time
        // template.
        if (mIsAllTime) {
            mBinding.editTextClassesTime.setText(getString(R.string.classes_search_all_time_hint));
        } else {
            String startTime = TIME.format(mStartCalendar.getTime());
            String endTime = TIME.format(mEndCalendar.getTime());
            mBinding.editTextClassesTime.setText(getString(R.string.classes_search_time, startTime, endTime));
        }
    }

    private void getInstructors() {
        // The view model here is scoped to this fragment, not the activity. The observer only
        // removes itself once a result that is no longer loading arrives, and the fetch starts
        // right after subscription.
        ViewModelProviders.of(this).get(InstructorsViewModel.class).getInstructorsLiveData().observe(this, result -> {
            if (result != null && result.status != Status.LOADING) {
                ViewModelProviders.of(this).get(InstructorsViewModel.class).getInstructorsLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(InstructorsViewModel.class).getAllInstructors(AppAdapter.prefs().getToken());
    }

    private void getCategories() {
        // Same pattern as getInstructors, for event categories.
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().observe(this, result -> {
            if (result != null && result.status != Status.LOADING) {
                ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().removeObservers(this);
            }
        });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getAllCategories(AppAdapter.prefs().getToken());
    }


    private void initDialog(String title, List<String> list, EditText editText) {
        // Cancelling a showing dialog keeps two selection lists from stacking.
        if (mSelectionDialog != null && mSelectionDialog.isShowing()) {
            mSelectionDialog.cancel();
        }
        mSelectionDialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .items(list)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, view, position, text) -> {
                    // A pick turns the field text black. The field's view id then decides which
                    // handler updates the view model; other ids only change the text.
                    editText.setText(text);
                    editText.setTextColor(AppAdapter.resources().getColor(R.color.black));
                    String selected = text.toString();
                    switch (editText.getId()) {
                        case R.id.editTextClasses:
                            updateSelectedClass(selected, position);
                            break;
                        case R.id.editTextClassesCategory:
                            updateSelectedCategory(selected, position);
                            break;
                        case R.id.editTextClassesInstructor:
                            updateSelectedInstructor(selected);
                            break;
                        default:
                            break;
                    }
                })
                .show();
    }

    /**
     * Sets isClassesSearching only when the category really changes. Picking all when all was set,
     * or the same id again, leaves the class dialog usable. A new category also clears the chosen
     * instructor when that instructor's class category ids do not contain the new id. For example,
     * instructor categories 3 and 5 with new category 4 resets the field to all instructors.
     */
    private void updateSelectedCategory(String selected, int position) {
        EventCategory previous = mClassesViewModel.getCategory().getValue();
        if (selected.equals(getString(R.string.all_categories_hint))) {
            if (previous != null) {
                isClassesSearching = true;
            }
            mClassesViewModel.updateCategory(null);
        } else {
            // position - 1 skips the all entry at index 0 of the dialog list built from
            // mCategories.
            EventCategory category = mCategories.get(position - 1);
            if (previous == null || !Objects.equals(previous.getId(), category.getId())) {
                isClassesSearching = true;
            }
            mClassesViewModel.updateCategory(category);
            // The instructor is found by comparing ids against a full synchronous load of the
            // stored instructors.
            if (mClassesViewModel.getInstructor().getValue() != null) {
                List<Instructor> instructors = AppAdapter.database().instructorDao().getAllSync();
                Instructor instructor = null;
                for (Instructor i : instructors) {
                    if (i.getId() == mClassesViewModel.getInstructor().getValue()) {
                        instructor = i;
                        break;
                    }
                }
                if (instructor != null && instructor.getCategories() != null && instructor.getCategories().getClasses() != null && !instructor.getCategories().getClasses().contains(category.getId())) {
                    mClassesViewModel.updateInstructor(null);
                    mBinding.editTextClassesInstructor.setText(getString(R.string.programs_all_instructors_hint));
                }
            }
        }
    }

    /**
     * The instructor is matched by full name, so with duplicate names the first one in the stored
     * list is chosen.
     */
    private void updateSelectedInstructor(String selected) {
        if (selected.equals(getString(R.string.programs_all_instructors_hint))) {
            mClassesViewModel.updateInstructor(null);
        } else {
            List<Instructor> list = AppAdapter.database().instructorDao().getAllSync();
            if (list != null && !list.isEmpty()) {
                for (Instructor instructor : list) {
                    if (selected.equals(instructor.getFullName())) {
                        mClassesViewModel.updateInstructor(instructor.getId());
                        break;
                    }
                }
            }
        }
    }


    /**
     * Position 0 is the all entry and clears the class filter. Any other position p selects
     * mClasses index p - 1, so position 3 picks index 2.
     */
    private void updateSelectedClass(String selected, int position) {
        if (selected.equals(getString(R.string.classes_all_classes_text_dynamic,AppAdapter.prefs().getClassDisplayName()))) {
            mClassesViewModel.updateClasses(null);
        } else {
            List<Class> selectedClass = new ArrayList<>();
            selectedClass.add(mClasses.get(position - 1));
            mClassesViewModel.updateClasses(selectedClass);
        }
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mStartCalendar.set(year, month, dayOfMonth);
        updateDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_search_classes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_search;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());
        new Handler().post(() -> mBinding.editTextClassesLocation.setText(mClassesViewModel.getLocationsTitle()));
    }


    /**
     * Reruns data setup and view setup against the current view model state, in the order
     * initViews requires.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
