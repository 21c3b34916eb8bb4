/*
 * Drives a search form for programs, where the user picks locations, a category, an instructor, an
 * age and a program, then opens a results list. Every choice is held in the activity-scoped
 * ProgramsViewModel, and LiveData observers copy each one into its text field. A change of
 * location or category starts a filter request, and its sorted result feeds the program picker.
 * The pickers turn the chosen display text back into model objects by matching names. The form
 * treats a field as unset when its text equals the hint string. The send button checks location
 * and category, then pushes ProgramsListFragment with the chosen values as bundle strings.
 */
package com.selrovio.mobileapp.ui.fragments.programs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FragmentProgramsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.LocationsListFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.EventCategoriesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.viewmodel.InstructorsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProgramsSearchFragment extends BaseToolbarFragment<FragmentProgramsBinding> {

    /**
     * Kept so that refreshPage can run initData again with the same bundle.
     */
    private Bundle savedInstanceState;

    /**
     * At most one picker dialog is kept; initDialog cancels a showing one before building the
     * next.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * Scoped to the host activity, so its choices outlive this fragment; onDestroy clears them
     * unless a search was started.
     */
    private ProgramsViewModel mProgramsViewModel;
    /**
     * Caches used by the find methods to map picker text back to objects; categories and
     * instructors are filled when their picker opens, programs by the filter observer.
     */
    private List<EventCategory> mCategories;
    private List<Instructor> mInstructors;
    private List<Location> mLocations;
    private List<Program> mPrograms;
    /**
     * Id of the chosen category or null; together with mLocations it decides whether
     * filterPrograms sends a request.
     */
    private Integer mCategoryId;

    /**
     * Read from the arguments. Opened from the search list, the form keeps the program text and
     * skips the initial reset.
     */
    private boolean isFromLocationDetails, isFromProgramsSearchList;

    //Blocks the program dialog until the filtered programs are loaded
    private boolean isProgramsSearching;
    /**
     * Set when the results screen is pushed, so onDestroy keeps the ViewModel's choices for that
     * screen.
     */
    private boolean isSearchClicked;
    /**
     * Makes sure the single-location database observer is added at most once per instance, even
     * when refreshPage runs initViews again.
     */
    private boolean isLocationsTableObserved;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        this.savedInstanceState = savedInstanceState;

        if (getArguments() != null) {
            isFromLocationDetails = getArguments().getBoolean("KEY_IS_FROM_LOCATION_DETAILS_SCREEN");
            isFromProgramsSearchList = getArguments().getBoolean("KEY_IS_FROM_PROGRAMS_SEARCH_LIST_SCREEN");
        }

        //observe chosen locations, categories, instructors, age and program
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);

        // Observers are removed before each observe so a second initData call from refreshPage
        // does not stack duplicate callbacks on the same owner.
        mProgramsViewModel.getChosenLocations().removeObservers(this);
        mProgramsViewModel.getChosenLocations().observe(this, locations -> {
            // A non-empty list shows one title, or the multiple-locations text, and clears the
            // error. Null or empty restores the hint in the inactive colour, which is the text
            // isFieldsFilled checks for.
            if (locations != null && !locations.isEmpty()) {
                mBinding.textInputProgramsLocationLayout.setError(null);
                if (locations.size() == 1) {
                    mBinding.editTextProgramsLocation.setText(locations.get(0).getTitle());
                } else {
                    mBinding.editTextProgramsLocation.setText(R.string.programs_screen_multiple_locations);
                }
                mBinding.editTextProgramsLocation.setTextColor(AppAdapter.resources().getColor(R.color.black));
                this.mLocations = locations;
            } else {
                mBinding.editTextProgramsLocation.setText(R.string.programs_select_location_hint);
                mBinding.editTextProgramsLocation.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                this.mLocations = null;
            }

            // Any location change resets the program field to the all-programs hint, because the
            // program list depends on the filter; opened from the search list, the text is kept.
            if (!isFromProgramsSearchList) {
                mBinding.editTextProgramsProgram.setText(
                        getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            }

            // Runs after mLocations is updated, so the request uses the new location.
            filterPrograms();
        });

        // Starts instructor and category requests; the pickers themselves read the lists from the
        // local database with getAllSync.
        getInstructors();

        getCategories();

        mProgramsViewModel.getProgramsFilterData().removeObservers(this);
        mProgramsViewModel.getProgramsFilterData().observe(this, resource -> {

            // Any finished request unblocks the program dialog; LOADING and null values leave
            // isProgramsSearching as it is.
            if (resource != null && resource.status != Status.LOADING) {
                isProgramsSearching = false;
            }

            // Only a successful, non-null result replaces mPrograms; an error keeps the previous
            // list. Sorting uses Program's natural order and works in place on the list held by
            // the LiveData.
            if (resource != null
                    && resource.status == Status.SUCCESS
                    && resource.data != null) {

                mPrograms = resource.data;
                Collections.sort(mPrograms);

            }
        });

        mProgramsViewModel.getChosenCategory().removeObservers(this);
        mProgramsViewModel.getChosenCategory().observe(this, eventCategory -> {

            // The id is stored before filterPrograms so the request includes the new category.
            if (eventCategory != null) {
                mBinding.editTextProgramsCategory.setText(eventCategory.getName());
                mBinding.editTextProgramsCategory.setTextColor(AppAdapter.resources().getColor(R.color.black));
                mCategoryId = eventCategory.getId();
                mBinding.textInputProgramsCategoryLayout.setError(null);

                filterPrograms();

                if (!isFromProgramsSearchList) {
                    mBinding.editTextProgramsProgram.setText(
                            getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
                    // The observer ignores null, so mPrograms keeps its old list until the new
                    // response arrives; meanwhile isProgramsSearching blocks the program dialog.
                    mProgramsViewModel.getProgramsFilterData().setValue(null);
                    mProgramsViewModel.getChosenProgram().setValue(null);
                }
            } else {
                // A cleared category restores the hint, and no new request is sent here.
                mBinding.editTextProgramsCategory.setText(getString(R.string.programs_select_category_hint));
                mBinding.editTextProgramsCategory.setTextColor(AppAdapter.resources().getColor(R.color.inactive));
                mCategoryId = null;
            }
        });

        mProgramsViewModel.getChosenInstructor().removeObservers(this);
        mProgramsViewModel.getChosenInstructor().observe(this, instructor -> {
            // A null instructor shows the all-instructors hint, which goToSearchResults treats as
            // no instructor filter.
            if (instructor != null) {
                mBinding.editTextProgramsInstructor.setText(instructor.getFullName());
            } else {
                mBinding.editTextProgramsInstructor.setText(getString(R.string.programs_all_instructors_hint));
            }
        });

        mProgramsViewModel.getChosenAge().removeObservers(this);
        mProgramsViewModel.getChosenAge().observe(this, age -> {
            // A null age leaves the field text as it was; the hint is not restored here.
            if (age != null) {
                mBinding.editTextProgramsAge.setText(age);
            }
        });

        mProgramsViewModel.getChosenProgram().removeObservers(this);
        mProgramsViewModel.getChosenProgram().observe(this, program -> {
            // A null program, including the all-programs pick, shows the all-programs hint.
            if (program != null) {
                mBinding.editTextProgramsProgram.setText(program.getName());
            } else {
                mBinding.editTextProgramsProgram.setText(
                        getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Locale.ROOT keeps the upper-casing independent of the device locale; the Turkish dotted
        // i is one case it avoids.
        mBinding.tvProgramLabel.setText(AppAdapter.prefs().getProgramDisplayName().toUpperCase(Locale.ROOT));
        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonProgramsSend);

        // With exactly one location, the location row is hidden and that location is chosen
        // automatically.
        if (AppAdapter.prefs().getLocationsCount() == 1 && !isLocationsTableObserved) {
            isLocationsTableObserved = true;
            // Posted to each view's queue, so the visibility change runs after the current pass
            // instead of at once.
            mBinding.textViewProgramsLocationHint.post(() -> mBinding.textViewProgramsLocationHint.setVisibility(View.GONE));
            mBinding.frameLayoutProgramsLocationLayout.post(() -> mBinding.frameLayoutProgramsLocationLayout.setVisibility(View.GONE));

            // single location: choose it automatically
            AppAdapter.database().locationDao().getAll().observe(this, locations -> {
                if (locations != null && !locations.isEmpty()) {

                    this.mLocations = locations;

                    // Writing the chosen locations fires the observer from initData, which fills
                    // the field and calls filterPrograms.
                    mProgramsViewModel.setChosenLocations(locations);
                }
            });
        }

        // On a fresh entry the form is cleared, unless the ViewModel says the user is returning
        // from choosing a location; a null flag counts as false.
        if (!isFromProgramsSearchList && !isFromLocationDetails) {
            if (mProgramsViewModel.getIsFromLocationChoose().getValue() == null
                    || !mProgramsViewModel.getIsFromLocationChoose().getValue()) {
                resetFields();
            }
        }

        // One-shot reset request: it is consumed by writing false back. Opened from location
        // details, the search keeps the location it was given.
        if (AppAdapter.prefs().isRestProgram()) {
            if (isFromLocationDetails) {
                mProgramsViewModel.resetFields();
            } else {
                resetFields();
            }
            AppAdapter.prefs().resetProgram(false);
        }

        // Read after any reset above, so a cleared form falls through to the favorites lookup.
        List<Location> locationsValue = mProgramsViewModel.getChosenLocations().getValue();

        if (AppAdapter.prefs().isFavoritesEnabled()
                && (locationsValue == null || locationsValue.isEmpty())) {
            //no location chosen yet - use the favorite locations
            ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().removeObservers(this);
            // Non-empty favorites become the chosen locations, which leads to a filtered request.
            // Otherwise an unfiltered request with null location and category fills mPrograms.
            ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().observe(this, favoriteLocations -> {
                if (favoriteLocations != null && !favoriteLocations.isEmpty()) {
                    mProgramsViewModel.setChosenLocations(favoriteLocations);
                } else {
                    //search if there is no favorite Location
                    mProgramsViewModel.filterPrograms(AppAdapter.prefs().getToken(), null, null);
                }
            });

            AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).removeObservers(this);
            // The selected profile's favorite-location rows are pushed into FavoritesViewModel's
            // LiveData; null results are skipped.
            AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).observe(this, result -> {
                if (result != null) {
                    ViewModelProviders.of(this).get(FavoritesViewModel.class).getFavoriteLocations().setValue(result);
                }
            });
        }

        mBinding.viewClickProgramsLocation.setOnClickListener(v -> {
            // The keyboard is hidden before the location list is pushed with the
            // redirected-from-programs flag.
            KeyboardUtil.hideKeyboard(getActivity());

            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_REDIRECTED_FROM_PROGRAMS", true);
            LocationsListFragment locationsListFragment = new LocationsListFragment();
            locationsListFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, locationsListFragment, true, true, "locationListFragmentTag");
        });

        mBinding.viewClickProgramsCategory.setOnClickListener(v -> {

            // Synchronous database read inside the click handler. An empty table opens no dialog.
            // The list is kept in mCategories so findCategory can match the chosen name.
            List<EventCategory> data = AppAdapter.database().categoryDao().getAllSync();
            if (data != null && !data.isEmpty()) {
                mCategories = data;
                List<String> categories = new ArrayList<>();
                for (EventCategory category : data) {
                    categories.add(category.getName());
                }
                initDialog(getString(R.string.programs_select_category_hint), categories, mBinding.editTextProgramsCategory);
            }
        });

        mBinding.viewClickProgramsInstructor.setOnClickListener(v -> {

            List<Instructor> data = AppAdapter.database().instructorDao().getAllSync();
            if (data != null && !data.isEmpty()) {
                mInstructors = data;

                // Only instructors that have at least one program category id are listed, narrowed
                // to the chosen category if there is one. For example, ids [3, 7] are shown for
                // category 7 and hidden for category 5.
                List<Instructor> filteredInstructors = filterInstructors(data);

                List<String> instructors = new ArrayList<>();
                for (Instructor instructor : filteredInstructors) {
                    instructors.add(instructor.getFullName());
                }
                // The all-instructors entry at position 0 matches no instructor's full name unless
                // one is named that way, so findInstructor returns null and the choice is cleared.
                instructors.add(0, getString(R.string.programs_all_instructors_hint));

                initDialog(getString(R.string.programs_select_instructor_hint), instructors, mBinding.editTextProgramsInstructor);
            }
        });

        mBinding.viewClickProgramsAge.setOnClickListener(v -> {
            List<String> ages = new ArrayList<>();
            // Ages 0 to 99 plus the all-ages entry at position 0 make 101 items. Picking all-ages
            // stores the hint text itself, which goToSearchResults then omits.
            for (int i = 0; i < 100; i++) {
                ages.add(String.valueOf(i));
            }
            ages.add(0, getString(R.string.programs_all_ages_hint));
            initDialog(getString(R.string.programs_select_age_hint), ages, mBinding.editTextProgramsAge);
        });

        mBinding.viewClickProgramsProgram.setOnClickListener(v -> {

            // The dialog stays closed while a filter request is running, and before any successful
            // result has arrived.
            if (!isProgramsSearching && mPrograms != null) {

                List<String> names = new ArrayList<>();
                for (Program program : mPrograms) {
                    names.add(program.getName());
                }
                // The all-programs entry maps to null in findProgram unless a program has exactly
                // that name.
                names.add(0, getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()));

                initDialog(getString(R.string.programs_select_program_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()),
                        names,
                        mBinding.editTextProgramsProgram);
            }
        });

        mBinding.buttonProgramsSend.setOnClickListener(v -> {
            if (isFieldsFilled()) {
                // The previous search result is cleared before navigating, so the results screen
                // does not start with stale data.
                mProgramsViewModel.getSearchResult().setValue(null);
                goToSearchResults();
            }
        });
    }

    /**
     * A one-shot observer removes itself at the first status that is not LOADING. It is registered
     * before the request so no emission is missed.
     */
    private void getInstructors() {
        ViewModelProviders.of(this).get(InstructorsViewModel.class).getInstructorsLiveData().observe(this, listResource -> {
            if (listResource != null) {
                if (listResource.status != Status.LOADING) {
                    ViewModelProviders.of(this).get(InstructorsViewModel.class).getInstructorsLiveData().removeObservers(this);
                }
            }
        });
        ViewModelProviders.of(this).get(InstructorsViewModel.class).getAllInstructors(AppAdapter.prefs().getToken());
    }

    /**
     * Same one-shot pattern as getInstructors, for event categories.
     */
    private void getCategories() {
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().observe(this, listResource -> {
            if (listResource != null) {
                if (listResource.status != Status.LOADING) {
                    ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getCategoriesLiveData().removeObservers(this);
                }
            }
        });
        ViewModelProviders.of(this).get(EventCategoriesViewModel.class).getAllCategories(AppAdapter.prefs().getToken());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.reset_menu, menu);
        // Tints the reset menu's items with the toolbar icon colour.
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The reset item clears the form; every other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menuReset: {
                resetFields();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void resetFields() {
        // With a single location the auto-chosen location is kept. Otherwise the ViewModel's
        // locations are nulled, which restores the hint through the observer, and the cached list
        // is emptied in place.
        if (AppAdapter.prefs().getLocationsCount() != 1) {
            mProgramsViewModel.getChosenLocations().setValue(null);
            if (mLocations != null) {
                mLocations.clear();
            }
        }
        mProgramsViewModel.resetFields();

        // The send button text is rebuilt from the current program display name.
        mBinding.buttonProgramsSend.setText(getString(R.string.programs_show_programs_dynamic, AppAdapter.prefs().getProgramDisplayName())
                .toUpperCase(Locale.ROOT));
    }

    /**
     * Builds a list dialog whose callback branches on the target field's id. Each branch turns the
     * picked text back into a value and stores it in the ViewModel, and the matching observer then
     * updates the field.
     */
    private void initDialog(String dialogTitle, List<String> items, EditText editText) {

        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.cancel();
        }

        mMaterialDialog = new MaterialDialog.Builder(getContext())
                .title(dialogTitle)
                .items(items)
                .itemsColor(ResourceUtil.getColor(R.color.inactive))
                .itemsCallback((dialog, itemView, position, text) -> {

                    switch (editText.getId()) {
                        case R.id.editTextProgramsCategory:
                            EventCategory category = findCategory(text.toString());
                            mProgramsViewModel.setChosenCategory(category);

                            // After a category change, an instructor chosen earlier who does not
                            // teach it is cleared.
                            updateInstructorAccordingCategory(category);
                            break;

                        case R.id.editTextProgramsInstructor:
                            Instructor instructor = findInstructor(text.toString());
                            mProgramsViewModel.setChosenInstructor(instructor);
                            break;

                        case R.id.editTextProgramsAge:
                            mProgramsViewModel.setChosenAge(text.toString());
                            break;

                        case R.id.editTextProgramsProgram:
                            mProgramsViewModel.setChosenProgram(findProgram(text.toString()));
                            break;
                    }
                })
                .show();
    }

    /**
     * The instructor is cleared only when its category ids are present and do not contain the new
     * category. If the category data is missing, the instructor is kept.
     */
    private void updateInstructorAccordingCategory(EventCategory category) {
        Instructor instructor = mProgramsViewModel.getChosenInstructor().getValue();

        if (instructor != null
                && instructor.getCategories() != null
                && instructor.getCategories().getPrograms() != null
                && !instructor.getCategories().getPrograms().contains(category.getId())) {
            mProgramsViewModel.setChosenInstructor(null);
        }
    }

    /**
     * Instructors with null or empty program category ids are always left out, even when no
     * category is chosen.
     */
    private List<Instructor> filterInstructors(List<Instructor> all) {
        EventCategory selectedCategory = mProgramsViewModel.getChosenCategory().getValue();

        List<Instructor> filteredInstructors = new ArrayList<>();

        for (Instructor instructor : all) {
            if (instructor.getCategories() != null
                    && instructor.getCategories().getPrograms() != null
                    && !instructor.getCategories().getPrograms().isEmpty()) {

                if (selectedCategory == null) {
                    filteredInstructors.add(instructor);
                } else if (instructor.getCategories().getPrograms().contains(selectedCategory.getId())) {
                    filteredInstructors.add(instructor);
                }
            }
        }
        return filteredInstructors;
    }

    /**
     * Linear scan returning the first exact full-name match. It returns null when the cache is
     * null, empty or has no match, so duplicate names resolve to the first.
     */
    private Instructor findInstructor(String fullName) {
        if (mInstructors != null && !mInstructors.isEmpty()) {
            for (Instructor instructor : mInstructors) {
                if (instructor.getFullName().equals(fullName)) {
                    return instructor;
                }
            }
        }
        return null;
    }

    /**
     * Same first-exact-match lookup over the sorted mPrograms.
     */
    private Program findProgram(String name) {
        if (mPrograms != null && !mPrograms.isEmpty()) {
            for (Program program : mPrograms) {
                if (program.getName().equals(name)) {
                    return program;
                }
            }
        }
        return null;
    }

    /**
     * Same first-exact-match lookup over the categories cached when the picker opened.
     */
    private EventCategory findCategory(String name) {
        if (mCategories != null && !mCategories.isEmpty()) {
            for (EventCategory category : mCategories) {
                if (category.getName().equals(name)) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * A request is sent only when a location or a category is chosen, and only the first
     * location's id goes out. For example, locations with ids 4 and 9 and category 2 give
     * filterPrograms(token, 4, 2). The flag is set before the call so the program dialog stays
     * blocked.
     */
    private void filterPrograms() {

        if ((mLocations != null && !mLocations.isEmpty())
                || mCategoryId != null) {

            Integer locationId = null;

            if (mLocations != null && mLocations.get(0) != null) {
                locationId = mLocations.get(0).getId();
            }

            isProgramsSearching = true;
            mProgramsViewModel.filterPrograms(AppAdapter.prefs().getToken(), locationId, mCategoryId);
        }
    }

    /**
     * Fields are checked by comparing their text to the hint strings. Both checks run, so both
     * errors can show at once. With one location the location error is still set but does not
     * block the search; a missing category always blocks it.
     */
    private boolean isFieldsFilled() {
        boolean isAllFieldsFilled = true;

        if (mBinding.editTextProgramsLocation.getText().toString().equals(getString(R.string.programs_select_location_hint))) {
            mBinding.textInputProgramsLocationLayout.setError(
                    getString(R.string.programs_screen_location_error_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            if (AppAdapter.prefs().getLocationsCount() != 1) {
                isAllFieldsFilled = false;
            }
        } else {
            mBinding.textInputProgramsLocationLayout.setError(null);
        }

        if (mBinding.editTextProgramsCategory.getText().toString().equals(getString(R.string.programs_select_category_hint))) {
            mBinding.textInputProgramsCategoryLayout.setError(
                    getString(R.string.programs_screen_category_error_dynamic, AppAdapter.prefs().getProgramDisplayName()));
            isAllFieldsFilled = false;
        } else {
            mBinding.textInputProgramsCategoryLayout.setError(null);
        }

        return isAllFieldsFilled;
    }

    /**
     * Fields still showing an all-values hint are left out of the bundle, and the category text is
     * always sent. isSearchClicked stops onDestroy from clearing the choices the results screen
     * relies on.
     */
    private void goToSearchResults() {
        Bundle bundle = new Bundle();

        if (!mBinding.editTextProgramsProgram.getText().toString()
                .equals(getString(R.string.programs_all_programs_hint_dynamic, AppAdapter.prefs().getProgramDisplayName()))) {
            bundle.putString("KEY_PROGRAM_NAME", mBinding.editTextProgramsProgram.getText().toString());
        }
        if (!mBinding.editTextProgramsInstructor.getText().toString().equals(getString(R.string.programs_all_instructors_hint))) {
            bundle.putString("KEY_INSTRUCTOR_NAME", mBinding.editTextProgramsInstructor.getText().toString());
        }
        if (!mBinding.editTextProgramsAge.getText().toString().equals(getString(R.string.programs_all_ages_hint))) {
            bundle.putString("KEY_AGE", mBinding.editTextProgramsAge.getText().toString());
        }

        bundle.putString("KEY_CATEGORY_NAME", mBinding.editTextProgramsCategory.getText().toString());
        isSearchClicked = true;

        ProgramsListFragment programsListFragment = new ProgramsListFragment();
        programsListFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, programsListFragment, true, false, "programListFragmentTag");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_programs;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.programs_search_screen_title_dynamic, AppAdapter.prefs().getProgramDisplayName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isSearchClicked) {
            mProgramsViewModel.resetFields();
            mProgramsViewModel.getIsFromLocationChoose().setValue(false);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_search_programs);
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());

        mBinding.buttonProgramsSend.setText(getString(R.string.programs_show_programs_dynamic, AppAdapter.prefs().getProgramDisplayName())
                .toUpperCase(Locale.ROOT));
    }

    /**
     * Runs the whole setup again. The removeObservers calls, the self-removing fetch observers and
     * isLocationsTableObserved keep the repeat from doubling any callbacks.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();
    }
}
