/*
 * Drives a package filter screen where the user picks locations and categories on separate list
 * screens, and picks package type, session count, session duration and participant count through
 * toggle groups. Each toggle change stores its choice in shared static strings and asks the host
 * activity, through FilterInterface, to filter again; the activity reports the match count back
 * through resultCount, which is shown on the results button. Location and category picks come back
 * through onActivityResult, with request code 101 for locations and 100 for categories. Leaving by
 * back or by the results button hands either the current or the earlier selections to the fragment
 * just below on the tab stack, then pops to the package list. Reset writes default values to
 * preferences and reselects the user's home location through database observers.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.data.packages.EventCategoryList;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.activity.BaseToolbarActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;
import com.selrovio.mobileapp.utils.Interfaces.FilterInterface;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PackageListFiltersFragment extends
        BaseToolbarFragment<FragmentPackageListFilterBinding> implements OnBackPressed {

    /**
     * Current selections are edited on this screen; the previous ones keep the lists received in
     * the arguments and are handed back when the user leaves without confirming results.
     */
    private List<Location> mCurrentSelectedLocations = new ArrayList<>();
    private List<Location> mPreviousSelectedLocations = new ArrayList<>();
    private List<EventCalendars> mCurrentSelectedCategories = new ArrayList<>();
    private List<EventCalendars> mPreviousSelectedCategories = new ArrayList<>();
    /**
     * Static handle to this screen's root container. onDestroyView clears it only while it still
     * points at this instance's view.
     */
    public static LinearLayout linearLayoutContainer;
    /**
     * These static strings hold the active filter values and are shared by every instance. The
     * exact texts must match the switch cases in initiateSelectedViews and the values the toggle
     * listeners assign. The prev values change only in onBackPressed, and only after results were
     * confirmed.
     */
    public static String prevsessionDuration = "Any";
    public static String sessionDuration = "Any";
    public static String type = "Any type";
    public static String prevtype = "Any type";
    public static String prevamountOfSessions = "Any";

    public static String amountOfSessions = "Any";

    /**
     * Alias of the binding kept for onDestroyView and onBackPressed. It is set in initViews.
     */
    FragmentPackageListFilterBinding mFilterBinding;
    public static String prevparticipantCount = "Any";
    public static String participantCount = "Any";

    /**
     * The same object is appended to the current locations in getHomeLocation, so the title the
     * nested observer sets on it later also shows through that list entry.
     */
    private Location mHomeLocation = new Location();
    private String mLocationName;
    private String mLocationId;
    private int mUserId = 0;

    /**
     * Passed to the fragment below in onBackPressed. resetFilter sets it to true; any toggle
     * change or navigation to a list screen sets it back to false.
     */
    private boolean mResetData = false;
    /**
     * Last count reported through resultCount. It starts at 0, so the button first reads the
     * show-result text followed by "(0)".
     */
    private int mFilteredListCount = 0;
    /**
     * Decides in onBackPressed whether the current or the previous selections and filter strings
     * are handed back.
     */
    private boolean mIsShowResultClicked = false;
    /**
     * Collects the home location id. It is cleared and refilled when the fallback location
     * replaces an unknown id.
     */
    private ArrayList<Integer> mEntityIdArray = new ArrayList<>();
    /**
     * Kept so that refreshPage can run initData again with the same state.
     */
    private Bundle savedInstanceState;
    /**
     * Kept so that a repeated reset removes the earlier users observer before subscribing again.
     */
    private LiveData<List<ProfileInfo>> mUsersLiveData;


    @Override
    protected String getTitle() {
        return getResources().getString(R.string.package_filters);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list_filter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.filter_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The reset menu item restores defaults and consumes the event. Any other item goes to the
        // base class.
        if (item.getItemId() == R.id.menuReset) {
            resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the argument lists into both the current and the previous lists, so the two start
     * equal. A missing bundle or missing list leaves both lists empty.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        if (getArguments() != null) {
            LocationsList selectedLocations = getArguments().getParcelable("KEY_SELECTED_LOCATIONLIST");
            EventCategoryList selectedCategories = getArguments().getParcelable("KEY_SELECTED_CATEGORYLIST");
            if (selectedLocations != null) {
                // addAll fills two separate ArrayLists, so a later clear of the current list in
                // resetFilter leaves the previous list unchanged.
                mCurrentSelectedLocations.addAll(selectedLocations.getLocations());
                mPreviousSelectedLocations.addAll(selectedLocations.getLocations());
            }
            if (selectedCategories != null) {
                mCurrentSelectedCategories.addAll(selectedCategories.getCategories());
                mPreviousSelectedCategories.addAll(selectedCategories.getCategories());
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The alias must be set here because onBackPressed and onDestroyView read mFilterBinding,
        // not mBinding.
        mFilterBinding = mBinding;
        linearLayoutContainer = mBinding.linearLayoutContainer;
        mBinding.tvLocation.setText(getLocationsTitle());
        mBinding.tvCategory.setText(getCategoryTitle());
        mBinding.tvLocation.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.tvCategory.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.btnResults.setText(
                getResources().getString(R.string.show_result).concat("(" + mFilteredListCount + ")"));
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.btnResults);
        // Listeners are attached first, and only then does initiateSelectedViews restore the
        // stored choices into the toggles.
        initBubbleButtons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is the success code. onBackPressed sends the same code, and data must be
        // non-null in that case.
        if (resultCode == 1) {
            mIsShowResultClicked = false;
            if (requestCode == 101) {
                Bundle bundle = data.getBundleExtra("KEY_BUNDLE_LOCATIONLIST");
                LocationsList locationsList = bundle.getParcelable("KEY_SELECTED_LOCATIONLIST");
                if (locationsList != null) {
                    // The list from the parcel replaces the current list, so
                    // mPreviousSelectedLocations keeps its own entries.
                    mCurrentSelectedLocations = new ArrayList<>();
                    mCurrentSelectedLocations = locationsList.getLocations();
                    // A first entry with id 0 stands for "all locations", so the full stored
                    // location list is used instead. Index 0 of the location list is read without a
                    // size check, so it must be non-empty here.
                    if (mCurrentSelectedLocations.get(0).getId() == 0) {
                        // Earlier observers on the stored locations are dropped first. The lambda
                        // also removes itself after its first delivery, so the filter runs once
                        // with the full location list.
                        AppAdapter.database().locationDao().getAll().removeObservers(this);
                        AppAdapter.database().locationDao().getAll().observe(this, (locations) -> {
                            // An empty category list, or a first category with id 0, means "all
                            // categories" and is sent as an empty list.
                            if (mCurrentSelectedCategories.isEmpty() || mCurrentSelectedCategories.get(0).getId() == 0) {
                                ((FilterInterface) requireActivity()).filterPackage(
                                        PackageListFiltersFragment.this, locations, new ArrayList<>());
                            } else {
                                ((FilterInterface) requireActivity()).filterPackage(
                                        PackageListFiltersFragment.this, locations, mCurrentSelectedCategories);
                            }
                            AppAdapter.database().locationDao().getAll().removeObservers(PackageListFiltersFragment.this);
                        });
                    } else {
                        // Same category rule, but the filter uses the locations the user picked
                        // instead of the full stored list.
                        if (mCurrentSelectedCategories.isEmpty() || mCurrentSelectedCategories.get(0).getId() == 0) {
                            ((FilterInterface) requireActivity()).filterPackage(this, mCurrentSelectedLocations, new ArrayList<>());
                        } else {
                            ((FilterInterface) requireActivity()).filterPackage(this, mCurrentSelectedLocations, mCurrentSelectedCategories);
                        }
                    }
                    // Updates the label from the new selection. For example, two picked locations
                    // show the multiple-locations text.
                    mBinding.tvLocation.setText(getLocationsTitle());
                }
            }
            // Category picks return under request code 100.
            if (requestCode == 100) {
                Bundle bundle = data.getBundleExtra("KEY_BUNDLE_CATEGORYLIST");
                EventCategoryList categoryList = bundle.getParcelable("KEY_SELECTED_CATEGORYLIST");
                if (categoryList != null) {
                    mCurrentSelectedCategories = new ArrayList<>();
                    mCurrentSelectedCategories = categoryList.getCategories();
                    // A first category with id 0 stands for "all categories" and is passed as an
                    // empty list. Index 0 is read without a size check, so a returned list must be
                    // non-empty.
                    if (mCurrentSelectedCategories != null && mCurrentSelectedCategories.get(0).getId() == 0) {
                        // With no location picked, or with the "all locations" entry first, the
                        // full stored location list is loaded through an observer.
                        if (mCurrentSelectedLocations.isEmpty() || mCurrentSelectedLocations.get(0).getId() == 0) {
                            AppAdapter.database().locationDao().getAll().observe(this, (locations) -> {
                                ((FilterInterface) requireActivity()).filterPackage(
                                        PackageListFiltersFragment.this, locations, new ArrayList<>());
                            });
                            AppAdapter.database().locationDao().getAll().removeObservers(this);
                        } else {
                            ((FilterInterface) requireActivity()).filterPackage(
                                    PackageListFiltersFragment.this, mCurrentSelectedLocations, new ArrayList<>());
                        }
                    } else {
                        // A specific category set is passed on unchanged. Only the location source
                        // changes, depending on the same empty or id-0 test.
                        if (mCurrentSelectedLocations.isEmpty() || mCurrentSelectedLocations.get(0).getId() == 0) {
                            AppAdapter.database().locationDao().getAll().observe(this, (locations) -> {
                                ((FilterInterface) requireActivity()).filterPackage(
                                        PackageListFiltersFragment.this, locations, mCurrentSelectedCategories);
                            });
                            AppAdapter.database().locationDao().getAll().removeObservers(this);
                        } else {
                            ((FilterInterface) requireActivity()).filterPackage(
                                    PackageListFiltersFragment.this, mCurrentSelectedLocations, mCurrentSelectedCategories);
                        }
                    }
                    // The category label follows getCategoryTitle. For example, the single "all
                    // categories" entry shows its own title.
                    mBinding.tvCategory.setText(getCategoryTitle());
                }
            }
        }
    }

    /**
     * Clears both current lists and inserts one checked placeholder category with id 0. That id is
     * the same marker onActivityResult reads as "all categories".
     */
    private void resetFilter() {
        mResetData = true;
        mCurrentSelectedCategories.clear();
        mCurrentSelectedLocations.clear();
        mBinding.groupChoices.clearCheck();
        EventCalendars calendars = new EventCalendars();
        calendars.setTitle(getResources().getString(R.string.package_all_categories));
        calendars.setId(0);
        calendars.setIsChecked(true);
        mCurrentSelectedCategories.add(calendars);
        // The argument order matches the results button call: type, session amount, duration,
        // participant count, then the flag.
        AppAdapter.prefs().setFilterTypeData("Any type", "Any", "Any", "Any", false);
        // Reads back the defaults just stored, so every toggle group returns to its "Any" choice.
        initiateSelectedViews();
        mBinding.tvCategory.setText(mCurrentSelectedCategories.get(0).getTitle());
        // Refills the current locations with the home location. This happens later, when the user
        // and location observers deliver.
        getHomeLocation();
    }

    /**
     * Zero locations give the "all" text, one gives its title, and two or more give the
     * multiple-locations text.
     */
    private String getLocationsTitle() {
        if (!mCurrentSelectedLocations.isEmpty()) {
            if (mCurrentSelectedLocations.size() == 1) {
                return mCurrentSelectedLocations.get(0).getTitle();
            }
            return getResources().getString(R.string.package_screen_multiple_locations);
        }
        return getResources().getString(R.string.classes_all);
    }

    private String getCategoryTitle() {
        // A null list, which a returned category parcel could carry, is treated like an empty one
        // and shows the all-categories text.
        if (mCurrentSelectedCategories != null) {
            if (!mCurrentSelectedCategories.isEmpty()) {
                if (mCurrentSelectedCategories.size() == 1) {
                    return mCurrentSelectedCategories.get(0).getTitle();
                }
                return getResources().getString(R.string.package_screen_multiple_categories);
            }
        }
        return getResources().getString(R.string.category_all);
    }

    private void initBubbleButtons() {
        List<SingleSelectToggleGroup> singleSelectToggleGroups = new ArrayList<>();
        singleSelectToggleGroups.add(mBinding.singleChoices);
        singleSelectToggleGroups.add(mBinding.groupChoices);
        singleSelectToggleGroups.add(mBinding.groupSession);
        // Only these three groups get the primary border. groupMultiChoices keeps its own
        // background.
        setLayoutsColorToPrimary(singleSelectToggleGroups);
        // Confirms the filter: restores the package list's toolbar title and container margin,
        // saves the choices, sends a final filter, marks the results as confirmed and leaves.
        mBinding.btnResults.setOnClickListener((view) -> {
            if (getActivity() instanceof BaseToolbarActivity) {
                ((BaseToolbarActivity) getActivity()).getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.packages_to_purchase_title));
            }
            if (PackageListFragment.linearLayoutContainer != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The top margin is half the notch height: a notch of 80 px gives a 40 px margin,
                // and no notch gives 0. The cast requires the host to be a StartActivity.
                int margin = ((StartActivity) getActivity()).getNotchHeight() != 0 ? ((StartActivity) getActivity()).getNotchHeight() / 2 : 0;
                params.setMargins(0, margin, 0, 0);
                PackageListFragment.linearLayoutContainer.setLayoutParams(params);
            }

            // Saving before leaving lets initiateSelectedViews restore these same values the next
            // time this screen opens.
            AppAdapter.prefs().setFilterTypeData(type, amountOfSessions, sessionDuration, participantCount, false);
            ((FilterInterface) requireActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
            // Must be set before onBackPressed, which reads it to choose the current lists and to
            // copy the values into the prev statics.
            mIsShowResultClicked = true;
            onBackPressed();
        });
        // Package type choice. Private lesson shows the duration and participant rows; the other
        // two types hide them. Each choice also moves the session count and duration groups back
        // to their first buttons before filtering.
        mBinding.singleChoices.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    if (checkedId == mBinding.anyType.getId()) {
                        type = "Any type";
                        hideDurationAndParticipant();
                        enableInitialToggleState();
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.privateLession.getId()) {
                        type = "Private lesson";
                        visibleDurationAndParticipant();
                        enableInitialToggleState();
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.groupClass.getId()) {
                        type = "Group class";
                        hideDurationAndParticipant();
                        enableInitialToggleState();
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    }
                });
        // The keyboard is hidden before another screen is pushed over this one.
        mBinding.filterLocation.setOnClickListener((view) -> {
            KeyboardUtil.hideKeyboard(requireActivity());
            navigateToLocationListScreen();
        });
        mBinding.filterCategory.setOnClickListener((view) -> {
            KeyboardUtil.hideKeyboard(requireActivity());
            navigateToCategoryListScreen();
        });

        // Maps each session count button to its range text, for example choiceC to "6-10", then
        // filters with all four current values.
        mBinding.groupChoices.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    mResetData = false;
                    if (checkedId == mBinding.choiceA.getId()) {
                        amountOfSessions = "Any";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.choiceB.getId()) {
                        amountOfSessions = "1-5";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.choiceC.getId()) {
                        amountOfSessions = "6-10";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.choiceD.getId()) {
                        amountOfSessions = "11 +";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    }
                });

        // Maps each duration button to its text, for example durationB to "0-30 min", then filters
        // with all four current values.
        mBinding.groupSession.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    mResetData = false;
                    if (checkedId == mBinding.durationA.getId()) {
                        sessionDuration = "Any";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.durationB.getId()) {
                        sessionDuration = "0-30 min";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.durationC.getId()) {
                        sessionDuration = "31-60 min";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else if (checkedId == mBinding.durationD.getId()) {
                        sessionDuration = "61 min +";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    }
                });
        // "Any" excludes the specific counts. Checking it unchecks the others, and checking a
        // specific count unchecks it. If the last checked button is unchecked, "Any" or that same
        // button is checked again, so the group is never empty.
        mBinding.groupMultiChoices.setOnCheckedChangeListener(
                (group, checkedId, isChecked) -> {
                    mResetData = false;
                    if (mBinding.choiceAny.getId() == checkedId) {
                        if (isChecked) {
                            for (int checked : group.getCheckedIds()) {
                                if (checked != checkedId) {
                                    group.check(checked, false);
                                }
                            }
                        } else {
                            if (group.getCheckedIds().isEmpty()) {
                                mBinding.choiceAny.setChecked(true);
                            }
                        }
                    } else {
                        if (isChecked) {
                            if (mBinding.choiceAny.isChecked()) {
                                mBinding.choiceAny.setChecked(false);
                            }
                        } else {
                            if (group.getCheckedIds().isEmpty()) {
                                group.check(checkedId, true);
                            }
                        }
                    }
                    // The participant string is built with a trailing comma. With 1 On 1 and 3 On
                    // 1 checked it becomes "1 On 1,3 On 1,". A filter call follows each append, so
                    // only the last call carries the full string.
                    if (mBinding.choiceAny.isChecked()) {
                        participantCount = "Any";
                        ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                    } else {
                        participantCount = "";
                        if (mBinding.choice2.isChecked()) {
                            participantCount = participantCount + "1 On 1,";
                            ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                        }
                        if (mBinding.choice3.isChecked()) {
                            participantCount = participantCount + "2 On 1,";
                            ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                        }
                        if (mBinding.choice4.isChecked()) {
                            participantCount = participantCount + "3 On 1,";
                            ((FilterInterface) getActivity()).filter(PackageListFiltersFragment.this, type, amountOfSessions, sessionDuration, participantCount, true);
                        }
                    }
                });
        initiateSelectedViews();
    }

    private void initiateSelectedViews() {
        // Each stored value is copied into the shared static and its button is checked. A value
        // that matches no case leaves the toggles as they were.
        type = AppAdapter.prefs().getPackageType();
        switch (type) {
            case "Any type":
                mBinding.anyType.setChecked(true);
                mBinding.privateLession.setChecked(false);
                mBinding.groupClass.setChecked(false);
                break;
            case "Private lesson":
                mBinding.anyType.setChecked(true);
                mBinding.privateLession.setChecked(true);
                mBinding.groupClass.setChecked(false);
                break;
            case "Group class":
                mBinding.anyType.setChecked(true);
                mBinding.privateLession.setChecked(false);
                mBinding.groupClass.setChecked(true);
                break;
        }

        amountOfSessions = AppAdapter.prefs().getPackageSessionAmount();
        switch (amountOfSessions) {
            case "Any":
                mBinding.choiceA.setChecked(true);
                mBinding.choiceB.setChecked(false);
                mBinding.choiceC.setChecked(false);
                mBinding.choiceD.setChecked(false);
                break;
            case "1-5":
                mBinding.choiceA.setChecked(false);
                mBinding.choiceB.setChecked(true);
                mBinding.choiceC.setChecked(false);
                mBinding.choiceD.setChecked(false);
                break;
            case "6-10":
                mBinding.choiceA.setChecked(false);
                mBinding.choiceB.setChecked(false);
                mBinding.choiceC.setChecked(true);
                mBinding.choiceD.setChecked(false);
                break;
            case "11 +":
                mBinding.choiceA.setChecked(false);
                mBinding.choiceB.setChecked(false);
                mBinding.choiceC.setChecked(false);
                mBinding.choiceD.setChecked(true);
                break;
        }

        sessionDuration = AppAdapter.prefs().getPackageSessionDuration();
        switch (sessionDuration) {
            case "Any":
                mBinding.durationA.setChecked(true);
                mBinding.durationB.setChecked(false);
                mBinding.durationC.setChecked(false);
                mBinding.durationD.setChecked(false);
                break;
            case "0-30 min":
                mBinding.durationA.setChecked(false);
                mBinding.durationB.setChecked(true);
                mBinding.durationC.setChecked(false);
                mBinding.durationD.setChecked(false);
                break;
            case "31-60 min":
                mBinding.durationA.setChecked(false);
                mBinding.durationB.setChecked(false);
                mBinding.durationC.setChecked(true);
                mBinding.durationD.setChecked(false);
                break;
            case "61 min +":
                mBinding.durationA.setChecked(false);
                mBinding.durationB.setChecked(false);
                mBinding.durationC.setChecked(false);
                mBinding.durationD.setChecked(true);
                break;
        }

        participantCount = AppAdapter.prefs().getPackageParticipantCount();

        // Java split drops trailing empty strings, so "1 On 1,3 On 1," gives two entries and
        // checks choice2 and choice4.
        String numArray[] = participantCount.split(",");
        for (String count : numArray) {
            switch (count) {
                case "Any":
                    // "Any" unchecks the three specific counts. Each specific count unchecks "Any"
                    // instead.
                    mBinding.choiceAny.setChecked(true);
                    mBinding.choice2.setChecked(false);
                    mBinding.choice3.setChecked(false);
                    mBinding.choice4.setChecked(false);
                    break;
                case "1 On 1":
                    mBinding.choice2.setChecked(true);
                    mBinding.choiceAny.setChecked(false);
                    break;
                case "2 On 1":
                    mBinding.choice3.setChecked(true);
                    mBinding.choiceAny.setChecked(false);
                    break;
                case "3 On 1":
                    mBinding.choice4.setChecked(true);
                    mBinding.choiceAny.setChecked(false);
                    break;
            }
        }
    }

    /**
     * Shows the duration and participant rows. Only the private lesson choice calls this.
     */
    private void visibleDurationAndParticipant() {
        mBinding.sessionDurationTxt.setVisibility(View.VISIBLE);
        mBinding.groupSession.setVisibility(View.VISIBLE);
        mBinding.sessionParticipantTxt.setVisibility(View.VISIBLE);
        mBinding.groupMultiChoices.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the duration and participant rows. They are shown again only by the private lesson
     * choice.
     */
    private void hideDurationAndParticipant() {
        mBinding.sessionDurationTxt.setVisibility(View.GONE);
        mBinding.groupSession.setVisibility(View.GONE);
        mBinding.sessionParticipantTxt.setVisibility(View.GONE);
        mBinding.groupMultiChoices.setVisibility(View.GONE);
    }

    /**
     * Checks the first session count and duration buttons, the same choices as the "Any" defaults.
     */
    private void enableInitialToggleState() {
        mBinding.groupChoices.check(R.id.choiceA);
        mBinding.groupSession.check(R.id.durationA);
    }

    /**
     * Called with the match count as a decimal string. For example, "12" gives "Show results(12)".
     * A non-numeric string makes Integer.valueOf throw NumberFormatException.
     */
    public void resultCount(String count) {
        mFilteredListCount = Integer.valueOf(count);
        mBinding.btnResults.setText("Show results(" + mFilteredListCount + ")");
    }

    @Override
    public void onDestroyView() {
        // Only a container that still belongs to this instance is cleared, so a newer instance's
        // reference is kept.
        if (mFilterBinding != null && linearLayoutContainer == mFilterBinding.linearLayoutContainer) {
            linearLayoutContainer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Does the same title and margin restoration as the results button, so the package list
        // layout is restored whichever way this fragment is torn down.
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.packages_to_purchase_title));
        }
        if (PackageListFragment.linearLayoutContainer != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int margin = ((StartActivity) getActivity()).getNotchHeight() != 0 ? ((StartActivity) getActivity()).getNotchHeight() / 2 : 0;
            params.setMargins(0, margin, 0, 0);
            PackageListFragment.linearLayoutContainer.setLayoutParams(params);
        }
        super.onDestroy();
    }

    private void navigateToCategoryListScreen() {
        mResetData = false;
        Bundle bundle = new Bundle();
        EventCategoryList list = new EventCategoryList();
        // With a null category list, the new EventCategoryList is sent without calling
        // setCategories.
        if (mCurrentSelectedCategories != null) {
            list.setCategories(mCurrentSelectedCategories);
        }
        bundle.putParcelable("KEY_SELECTED_CATEGORYLIST", list);
        PackageCategoryListFragment fragment = new PackageCategoryListFragment();
        fragment.setArguments(bundle);
        // Pushes the category picker onto the current tab's stack. Its result comes back through
        // onActivityResult with request code 100.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                PackageCategoryListFragment.class.getName());
    }

    private void navigateToLocationListScreen() {
        mResetData = false;
        Bundle bundle = new Bundle();
        LocationsList list = new LocationsList();
        // The picker receives the current location list, so its checked items match this screen.
        list.setLocations(mCurrentSelectedLocations);
        bundle.putParcelable("KEY_SELECTED_LOCATIONLIST", list);
        PackageLocationListFragment fragment = new PackageLocationListFragment();
        fragment.setArguments(bundle);
        // Its result comes back through onActivityResult with request code 101.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true,
                PackageLocationListFragment.class.getName());
    }

    @Override
    public void onBackPressed() {
        // While the results button is disabled, back does nothing and the screen stays open.
        if (!mFilterBinding.btnResults.isEnabled()) {
            return;
        }
        // This instance is used only for its class, which names the target of the Intent.
        PackageListFragment packageListFragment = new PackageListFragment();
        LocationsList locationsList = new LocationsList();
        EventCategoryList categoryList = new EventCategoryList();
        // Confirmed results send the current lists; otherwise the lists received in the arguments
        // go back, which drops any picks made here.
        if (mIsShowResultClicked) {
            categoryList.setCategories(mCurrentSelectedCategories);
            locationsList.setLocations(mCurrentSelectedLocations);
        } else {
            categoryList.setCategories(mPreviousSelectedCategories);
            locationsList.setLocations(mPreviousSelectedLocations);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowResultButtonClicked", mIsShowResultClicked);
        bundle.putBoolean("mResetData", mResetData);
        // The prev strings follow the live values only after results were confirmed.
        if (mIsShowResultClicked) {
            prevtype = type;
            prevamountOfSessions = amountOfSessions;
            prevsessionDuration = sessionDuration;
            prevparticipantCount = participantCount;
        }
        bundle.putParcelable("KEY_SELECTED_LOCATIONLIST", locationsList);
        bundle.putParcelable("KEY_SELECTED_CATEGORYLIST", categoryList);

        Intent intent = new Intent(getContext(), packageListFragment.getClass());
        intent.putExtra("KEY_BUNDLE", bundle);
        // The result goes straight to the fragment just below the top of the current tab's stack,
        // with code 101 and result 1. The stack therefore needs at least two entries.
        Objects.requireNonNull(mActivity.mStacks.get(mActivity.mCurrentTab)
                .elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2))
                .onActivityResult(101, 1, intent);
        // Pops back to PackageListFragment on the current tab.
        mActivity.popFrag(mActivity.mCurrentTab, PackageListFragment.class.getName());
    }

    private void getHomeLocation() {

        // Drops the observer from an earlier reset, so a second reset does not leave two
        // subscriptions.
        if (mUsersLiveData != null) {
            mUsersLiveData.removeObservers(this);
        }
        mUsersLiveData = AppAdapter.database().userDao().getAllUsers();
        mUsersLiveData.observe(
                this, (users) -> {
                    if (users == null || users.isEmpty()) {
                        return;
                    }
                    ProfileInfo profile = null;
                    // With several profiles, each one whose user id equals the selected or the
                    // server profile id is assigned in list order, so the later match wins. A
                    // single profile is used directly.
                    if (users.size() > 1) {
                        int savedProfileId = AppAdapter.prefs().getSelectedProfileId();
                        int serverProfileId = AppAdapter.prefs().getProfileId();
                        for (int i = 0; i < users.size(); i++) {
                            ProfileInfo currentProfile = users.get(i);
                            if (currentProfile.getUserId() == savedProfileId) {
                                profile = currentProfile;
                            }
                            if (currentProfile.getUserId() == serverProfileId) {
                                profile = currentProfile;
                            }
                        }
                    } else {
                        profile = users.get(0);
                    }
                    mUserId = profile.getUserId();
                    mLocationId = profile.getEntityId();
                    Log.v("---PackageList", "::" + mLocationId);
                    // The entity id string is parsed as the home location id, then looked up
                    // through a nested observer.
                    if (!mLocationId.isEmpty()) {
                        mHomeLocation.setId(Integer.parseInt(mLocationId));
                        mEntityIdArray.add(Integer.parseInt(mLocationId));
                        AppAdapter.database().locationDao().findLocationById(Integer.parseInt(mLocationId)).observe(this, location -> {
                            if (location != null) {
                                mLocationName = location.getTitle();
                            } else {
                                // When no location has that id, the first stored location, read
                                // synchronously, takes the place of the home location and its id.
                                List<Location> locations = AppAdapter.database().locationDao().getAllSync();
                                if (locations != null && locations.size() > 0) {
                                    mLocationId = String.valueOf(locations.get(0).getId());
                                    mLocationName = locations.get(0).getTitle();
                                    mHomeLocation.setId(Integer.parseInt(mLocationId));

                                    mEntityIdArray.clear();
                                    mEntityIdArray.add(Integer.parseInt(mLocationId));
                                }
                            }
                            // The label and the home location's title are set only when the lookup
                            // delivers, after the entry below is already in the list.
                            mBinding.tvLocation.setText(mLocationName);
                            mHomeLocation.setTitle(mLocationName);
                            mHomeLocation.setIsChecked(true);
                        });
                    }
                    // The home location is added right away, with its title still pending. The
                    // list screen below is then filtered with it and with the user id, using no
                    // categories.
                    mCurrentSelectedLocations.add(mHomeLocation);
                    Fragment previousFragment =
                            mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(
                                    mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2);
                    if (previousFragment instanceof PackageListFragment) {
                        ((PackageListFragment) previousFragment).filterPackage(this, mCurrentSelectedLocations, new ArrayList<>(), mUserId);
                    }
                });
    }

    public void refreshPage() {
        // Fresh lists are used, so initData rebuilds both the current and the previous selections
        // from the arguments before the views are redrawn.
        mCurrentSelectedLocations = new ArrayList<>();
        mPreviousSelectedLocations = new ArrayList<>();
        mCurrentSelectedCategories = new ArrayList<>();
        mPreviousSelectedCategories = new ArrayList<>();
        initData(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores this screen's title on the shared toolbar. The results path and onDestroy set
        // that toolbar to the packages title.
        if (getToolbarBinding() != null) {
            getToolbarBinding().textViewTitle.setText(getTitle());
        }
    }

    //    For adding border color on view
    public void setLayoutsColorToPrimary(List<SingleSelectToggleGroup> singleSelectToggleGroups) {
        // Each group's background must be an InsetDrawable wrapping a GradientDrawable, and the
        // host must be a BaseActivity; otherwise the casts throw ClassCastException. The stroke is
        // 2 dp converted to pixels.
        for (int i = 0; i < singleSelectToggleGroups.size(); i++) {
            ((GradientDrawable) ((InsetDrawable)
                    singleSelectToggleGroups.get(i).getBackground()).getDrawable())
                    .setStroke(ViewsUtil.convertDpToPx((BaseActivity) getActivity(), 2),
                            ResourceUtil.getColor(R.color.colorPrimary));
        }
    }
}
