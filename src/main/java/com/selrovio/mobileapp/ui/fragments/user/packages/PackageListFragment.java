/*
 * Shows the packages on sale for one or more locations, loads them through PackageListViewModel,
 * and narrows them in memory by package type, session count, session duration and participant
 * options. initData picks the starting location from the fragment arguments or from the stored
 * profile. A calendar observer then triggers createFilterApiCall, which fetches after a 50 ms post
 * and keeps the unfiltered result in the static mCurrentPackageListItems that filter() reads. The
 * filter menu opens PackageListFiltersFragment with the current selections, and its answer comes
 * back through onActivityResult with request code 101. Filter values live in static fields of
 * PackageListFiltersFragment and in prefs, and both are reset when this fragment is destroyed.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageListAdapter;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.data.packages.EventCategoryList;
import com.selrovio.mobileapp.data.response.PackageListItem;
import com.selrovio.mobileapp.databinding.FragmentPackageListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.network.LiveDataCallAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.utils.Interfaces.FilterInterface;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.PackageListViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Package list screen; as the adapter's click listener it opens the detail screen for a tapped
 * package.
 */
public class PackageListFragment extends BaseToolbarFragment<FragmentPackageListBinding> implements PackageListAdapter.IOnPackageClickListener {

    /**
     * Static, so it refers to the container of the most recently created view; it is only assigned
     * in initViews.
     */
    public static LinearLayout linearLayoutContainer;
    private PackageListViewModel packageListViewModel;
    private PackageListAdapter packageListAdapter;

    /**
     * Result of the latest filter() run; each branch of filter() that produces a result rewrites
     * it.
     */
    private List<PackageListItem> mFilteredPackagesList = new ArrayList<>();
    /**
     * Static, unfiltered list from the latest successful load and the base for every filter()
     * call. It is null before the first load and after onDestroy, and while it is null the filter
     * menu does nothing.
     */
    public static List<PackageListItem> mCurrentPackageListItems;

    /**
     * Snapshot of what was shown when the filter screen opened; it is restored when that screen
     * returns without Show result.
     */
    private List<PackageListItem> mPreviousPackagesList = new ArrayList<>();

    /**
     * Location id kept as text; onOptionsItemSelected parses it, so it must hold digits.
     */
    private String entityId;
    private String locationName;
    /**
     * Location ids sent with each request; when this list is empty a warning dialog appears
     * instead of a request.
     */
    private ArrayList<Integer> mEntityIdArray = new ArrayList<>();
    /**
     * Category ids sent with filter requests; loads triggered by calendar emissions always send an
     * empty list instead.
     */
    private ArrayList<Integer> mCategoryIdArray = new ArrayList<>();
    /**
     * Selections handed to the filter screen; they are seeded with the current location and an
     * "All" category on first use.
     */
    private List<Location> mCurrentSelectedLocations = new ArrayList<>();
    private List<EventCalendars> mCurrentSelectedCategories = new ArrayList<>();
    /**
     * Self reference set in onCreate; the SUCCESS handler only updates the list when it is
     * non-null.
     */
    private PackageListFragment mPackageListFragment;

    /**
     * Profile id; 0 means it has not been read yet, and createFilterApiCall then rereads it from
     * prefs.
     */
    private int mUserId = 0;

    /**
     * Passed to the filter screen, then read back from its result and reset to false once used.
     */
    private boolean mIsShowResultButtonClicked = false;
    /**
     * Price tier from the profile, passed to the adapter with every list; it stays empty when the
     * profile has none.
     */
    private String mUserMember = "";


    @Override
    protected String getTitle() {
        // The title is built from the display name for packages stored in prefs.
        return getString(R.string.packages_to_purchase_title_dynamic, AppAdapter.prefs().getPackagesDisplayName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPackageListFragment = this;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity that ask for this view
        // model get the same instance.
        packageListViewModel = ViewModelProviders.of(requireActivity())
                .get(PackageListViewModel.class);

        mUserId = AppAdapter.prefs().getProfileId();

        // With arguments, the caller supplies the location; otherwise createInitialData takes it
        // from the profile.
        if (getArguments() != null && getArguments().getString("KEY_IS_FROM_LOCATION__ENTITY_ID", "") != null) {
            entityId = getArguments().getString("KEY_IS_FROM_LOCATION__ENTITY_ID", "");
            locationName = getArguments().getString("KEY_IS_FROM_LOCATION__NAME", "");
            // entityId must be numeric text, because Integer.valueOf throws on anything else.
            mEntityIdArray.add(Integer.valueOf(entityId));
            // Here the profile is read only for the price tier, since the location is already
            // known.
            AppAdapter.database().userDao()
                    .findUserById(mUserId)
                    .observe(this, profileInfo -> {
                        if (profileInfo != null && profileInfo.getUserPackagePrice() != null) {
                            mUserMember = profileInfo.getUserPackagePrice();
                        }
                    });
            // The calendar list only acts as a trigger: each emission refetches packages for the
            // argument location with no category ids.
            observeCalendars(AppAdapter.database().categoryDao().getAllCalendars());
        } else {
            createInitialData();
        }

    }

    /**
     * The emitted calendar list itself is ignored; every emission calls createFilterApiCall with
     * the current mEntityIdArray, this fragment and empty category ids.
     */
    private void observeCalendars(LiveData<List<EventCalendars>> calendars) {
        calendars.observe(this,
                calendarList -> createFilterApiCall(mPackageListFragment, mEntityIdArray, new ArrayList<>(), mUserId)
        );
    }

    /**
     * Reads the profile, takes its entity id as the location, resolves that location's name, then
     * starts the calendar-driven load once.
     */
    public void createInitialData() {
        LiveData<List<EventCalendars>> calendars = AppAdapter.database().categoryDao().getAllCalendars();
        AppAdapter.database().userDao()
                .findUserById(mUserId)
                .observe(this, profileInfo -> {
                    if (profileInfo != null && profileInfo.getUserPackagePrice() != null) {
                        mUserMember = profileInfo.getUserPackagePrice();
                    }
                    if (profileInfo != null) {
                        entityId = profileInfo.getEntityId();
                    }

                    // The isEmpty check keeps only the first id when the profile LiveData emits
                    // more than once.
                    if (entityId != null && !entityId.isEmpty() && mEntityIdArray.isEmpty()) {
                        mEntityIdArray.add(Integer.parseInt(entityId));

                        // This lookup only sets locationName, unless the id is unknown and the
                        // fallback below replaces the id as well.
                        AppAdapter.database().locationDao()
                                .findLocationById(Integer.parseInt(entityId))
                                .observe(this, location -> {

                                    if (location != null) {
                                        locationName = location.getTitle();
                                    } else {
                                        // Unknown location: fall back to the first stored one
                                        List<Location> locationList = AppAdapter.database().locationDao().getAllSync();
                                        // Example: the profile holds 42, no location 42 is stored,
                                        // and the stored list starts with id 7, so entityId
                                        // becomes "7", mEntityIdArray becomes [7] and the name
                                        // comes from that entry.
                                        if (locationList != null && locationList.size() > 0) {
                                            entityId = String.valueOf(locationList.get(0).getId());
                                            mEntityIdArray.clear();
                                            mEntityIdArray.add(Integer.parseInt(entityId));
                                            locationName = locationList.get(0).getTitle();
                                        }
                                    }

                                });
                    }
                    // The loads start once the profile has been read, so the first one already
                    // has the member's location.
                    if (!calendars.hasObservers()) {
                        // The hasObservers check stops each profile emission from adding another
                        // calendar observer, which would fire duplicate requests.
                        observeCalendars(calendars);
                    }
                });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Filter preferences go back to the defaults each time the view is built.
        AppAdapter.prefs().setFilterTypeData("Any type", "Any", "Any", "Any", false);

        linearLayoutContainer = mBinding.linearLayoutContainer;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by a successful load or by filter().
        packageListAdapter = new PackageListAdapter(new ArrayList<>(), getActivity(), this);
        mBinding.recyclerView.setAdapter(packageListAdapter);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.package_list_menu, menu);
        // Tints the inflated menu items black.
        ResourceUtil.colorMenuItem(menu, R.color.black);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuFilter) {
            // Nothing has loaded yet, so the filter item is reported as not handled.
            if (mCurrentPackageListItems == null) {
                return false;
            }

            // On the first open the selection is seeded with the current location, checked;
            // parseInt throws if entityId is not numeric.
            if (mCurrentSelectedLocations.size() == 0) {
                Location location = new Location();
                location.setTitle(locationName);
                location.setId(Integer.parseInt(entityId));
                location.setIsChecked(true);
                mCurrentSelectedLocations.add(location);
            }

            // Default category is the "All" entry with id 0, checked.
            if (mCurrentSelectedCategories.size() == 0) {
                EventCalendars calendars = new EventCalendars();
                calendars.setTitle(getResources().getString(R.string.category_all));
                calendars.setId(0);
                calendars.setIsChecked(true);
                mCurrentSelectedCategories.add(calendars);
            }

            // Snapshots what the adapter shows; if it shows nothing, the full loaded list is used,
            // so a return without Show result always has a list to restore.
            mPreviousPackagesList.clear();
            mPreviousPackagesList.addAll(packageListAdapter.getPackageItemList());

            if (mPreviousPackagesList.size() == 0)
                mPreviousPackagesList.addAll(mCurrentPackageListItems);

            goToFilterScreen();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPackageClicked(String packageCalendarId, String amount, String sessionCount) {
        // The detail screen receives the package id, price and session count as strings under
        // these keys.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_IS_FROM_PACKAGE_ID", packageCalendarId);
        bundle.putString("KEY_IS_PRICE", amount);
        bundle.putString("KEY_IS_SESSION_COUNT", sessionCount);
        PackageListDetailFragment fragment = new PackageListDetailFragment();
        fragment.setArguments(bundle);
        // Pushed onto the current tab's stack.
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, PackageListDetailFragment.class.getName());
    }

    /**
     * Wraps the selections in Parcelable holders and sets this fragment as target with request
     * code 101, which onActivityResult checks.
     */
    private void goToFilterScreen() {
        Bundle bundle = new Bundle();
        LocationsList locationList = new LocationsList();
        EventCategoryList categoryList = new EventCategoryList();
        locationList.setLocations(mCurrentSelectedLocations);
        categoryList.setCategories(mCurrentSelectedCategories);
        bundle.putParcelable("KEY_SELECTED_LOCATIONLIST", locationList);
        bundle.putParcelable("KEY_SELECTED_CATEGORYLIST", categoryList);
        bundle.putBoolean("isShowResultClicked", mIsShowResultButtonClicked);

        PackageListFiltersFragment fragment = new PackageListFiltersFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, 101);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, "packageListFiltersFragmentTag");
    }

    /**
     * Non-cancelable dialog shown when no location id is available; the only way out is the
     * dismiss text.
     */
    private void warningDialog() {
        Dialog dialog;
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_layout);
        TextView dismiss_textvw = dialog.findViewById(R.id.dismiss_textvw);
        dismiss_textvw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clears the current tab's stack before pushing a root screen for that tab.
                mActivity.removeAllFrag(mActivity.mCurrentTab);
                // HOME tab gets the dashboard; every other tab gets the explore screen.
                if (mActivity.mCurrentTab.equals(com.selrovio.mobileapp.data.MenuItem.HOME.toString())) {
                    mActivity.pushFragments(mActivity.mCurrentTab, new DashboardFragment(), true, false, "dashboardFragmentTag");
                } else {
                    mActivity.pushFragments(mActivity.mCurrentTab, new ExploreFragment(), true, false, ExploreFragment.class.getName());
                }

            }
        });

        dialog.show();
        // Layout is set after show so the dialog spans the full width with wrapped height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels a pending API call once the view is gone.
        LiveDataCallAdapter.cancelAPICall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Statics outlive this instance, so the filter values, previous values and prefs go back
        // to their defaults here, and the null list keeps the filter menu disabled until the next
        // load.
        mPreviousPackagesList.clear();
        mFilteredPackagesList.clear();
        PackageListFiltersFragment.type = "Any type";
        PackageListFiltersFragment.amountOfSessions = "Any";
        PackageListFiltersFragment.sessionDuration = "Any";
        PackageListFiltersFragment.participantCount = "Any";
        PackageListFiltersFragment.prevtype = "Any type";
        PackageListFiltersFragment.prevamountOfSessions = "Any";
        PackageListFiltersFragment.prevsessionDuration = "Any";
        PackageListFiltersFragment.prevparticipantCount = "Any";
        mCurrentPackageListItems = null;
        AppAdapter.prefs().setFilterTypeData("Any type", "Any", "Any", "Any", false);
    }

    /**
     * Replaces the location and category ids and refetches; locations must be non-null, while null
     * categories become an empty id list.
     */
    public void filterPackage(Fragment fragment, List<Location> locations, List<EventCalendars> categories, int userId) {
        mEntityIdArray = createLocationIdsArray(locations);
        mCategoryIdArray = createCategoryIdsArray(categories);

        createFilterApiCall(fragment, mEntityIdArray, mCategoryIdArray, userId);
    }

    /**
     * The fragment argument is either this fragment or the filter screen; for the filter screen
     * its controls stay disabled until the SUCCESS branch enables them again.
     */
    private void createFilterApiCall(Fragment fragment, ArrayList<Integer> mEntityIdArray, ArrayList<Integer> mCategoryIdArray, int mUserId) {
        if (fragment instanceof PackageListFiltersFragment) {
            ((PackageListFiltersFragment) fragment).mFilterBinding.btnResults.setEnabled(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.btnResults.setClickable(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.filterLocation.setEnabled(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.filterLocation.setClickable(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.filterCategory.setEnabled(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.filterCategory.setClickable(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.singleChoices.setClickable(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.groupChoices.setClickable(false);
            ((PackageListFiltersFragment) fragment).mFilterBinding.groupMultiChoices.setClickable(false);
        }
        // The request uses this.mUserId, which is read from prefs if it is still 0.
        if (this.mUserId == 0) {
            this.mUserId = AppAdapter.prefs().getProfileId();
        }
        int currentUserId = this.mUserId;
        // The request starts 50 ms later through a Handler on the calling thread's looper.
        new Handler().postDelayed(() -> {
            // Without any location id a warning dialog is shown instead of a request.
            if (mEntityIdArray.size() != 0) {
                // Observed with this fragment as owner; LOADING shows toolbar progress, SUCCESS
                // fills the list and ERROR only hides the progress.
                packageListViewModel.getPackagesList(mEntityIdArray, mCategoryIdArray, currentUserId).observe(this, response -> {
                    if (response != null) {
                        switch (response.status) {
                            case SUCCESS:
                                if (mPackageListFragment != null) {
                                    hideToolbarProgress();
                                    // Non-empty data replaces the list; missing or empty data
                                    // installs an empty list and the empty state.
                                    if (response.data != null && response.data.getData() != null && response.data.getData().size() > 0) {

                                        packageListAdapter.clearPackageItemList();
                                        // Stored as the unfiltered base that later filter() calls
                                        // read.
                                        mCurrentPackageListItems = response.data.getData();
                                        packageListAdapter.setPackageItemList(response.data.getData(), mUserMember);
                                        mBinding.setIsDataEmpty(response.data.getData().size() == 0);

                                    } else {
                                        packageListAdapter.clearPackageItemList();
                                        mCurrentPackageListItems = new ArrayList<>();
                                        packageListAdapter.setPackageItemList(new ArrayList<>(), mUserMember);
                                        mBinding.setIsDataEmpty(true);
                                    }

                                    // Called from the filter screen, so its controls are enabled
                                    // again and the current static filter values are reapplied to
                                    // the new data.
                                    if (fragment instanceof PackageListFiltersFragment) {
                                        PackageListFiltersFragment pfFragment = ((PackageListFiltersFragment) fragment);
                                        pfFragment.mFilterBinding.btnResults.setEnabled(true);
                                        pfFragment.mFilterBinding.btnResults.setClickable(true);
                                        pfFragment.mFilterBinding.filterLocation.setEnabled(true);
                                        pfFragment.mFilterBinding.filterLocation.setClickable(true);
                                        pfFragment.mFilterBinding.filterCategory.setEnabled(true);
                                        pfFragment.mFilterBinding.filterCategory.setClickable(true);
                                        pfFragment.mFilterBinding.singleChoices.setClickable(true);
                                        pfFragment.mFilterBinding.groupChoices.setClickable(true);
                                        pfFragment.mFilterBinding.groupMultiChoices.setClickable(true);
                                        // Refreshes the filter screen by calling its onResume
                                        // directly.
                                        pfFragment.onResume();
                                        ((FilterInterface) requireActivity())
                                                .filter(
                                                        fragment,
                                                        PackageListFiltersFragment.type,
                                                        PackageListFiltersFragment.amountOfSessions,
                                                        PackageListFiltersFragment.sessionDuration,
                                                        PackageListFiltersFragment.participantCount,
                                                        true
                                                );
                                    }
                                    packageListViewModel.getPackagesList(this.mEntityIdArray, this.mCategoryIdArray, this.mUserId).removeObservers(requireActivity());
                                }

                                break;

                            case LOADING:
                                Timber.e("LOADING");
                                // Shows progress in the toolbar while the request runs.
                                showToolbarProgress("Loading...");
                                break;

                            case ERROR:
                                Timber.e("ERROR");
                                hideToolbarProgress();
                                break;
                        }
                    }
                });

            } else {
                warningDialog();
            }

        }, 50);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }

    /**
     * Collects location ids in list order; there is no null check, so locations must not be null.
     */
    private ArrayList<Integer> createLocationIdsArray(List<Location> locations) {
        ArrayList<Integer> mLocationIdArray = new ArrayList<>();
        for (Location location : locations) {
            mLocationIdArray.add(location.getId());
        }
        return mLocationIdArray;
    }

    /**
     * Same as for locations, except that null categories give an empty list.
     */
    private ArrayList<Integer> createCategoryIdsArray(List<EventCalendars> categories) {
        ArrayList<Integer> mCategoryIdArray = new ArrayList<>();
        if (categories != null) {
            for (EventCalendars category : categories) {
                mCategoryIdArray.add(category.getId());
            }
        }
        return mCategoryIdArray;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 for request 101 is handled, and data must carry a bundle under
        // KEY_BUNDLE.
        if (resultCode == 1 && requestCode == 101) {
            LocationsList selectedLocationList = data.getBundleExtra("KEY_BUNDLE").getParcelable("KEY_SELECTED_LOCATIONLIST");

            if (selectedLocationList != null) {
                // Selections are only replaced when the result includes them.
                mCurrentSelectedLocations = selectedLocationList.getLocations();
            }

            EventCategoryList selectedCategoryList = data.getBundleExtra("KEY_BUNDLE").getParcelable("KEY_SELECTED_CATEGORYLIST");

            if (selectedCategoryList != null) {
                mCurrentSelectedCategories = selectedCategoryList.getCategories();
            }

            // True applies the current filter values to the list; false restores the snapshot and
            // the previous values, then leaves the filter screen.
            mIsShowResultButtonClicked = data.getBundleExtra("KEY_BUNDLE").getBoolean("isShowResultButtonClicked");

            if (mIsShowResultButtonClicked) {
                mIsShowResultButtonClicked = false;
                // Do not clear packages list when pop back stack the fragment before clicking show result
                mPreviousPackagesList.clear();
                ((FilterInterface) requireActivity())
                        .filter(
                                this,
                                PackageListFiltersFragment.type,
                                PackageListFiltersFragment.amountOfSessions,
                                PackageListFiltersFragment.sessionDuration,
                                PackageListFiltersFragment.participantCount,
                                true
                        );
            } else {

                // Puts the snapshot back into the static base list; this requires that list to be
                // non-null.
                mCurrentPackageListItems.clear();
                mCurrentPackageListItems.addAll(mPreviousPackagesList);

                ((FilterInterface) requireActivity())
                        .filter(
                                this,
                                PackageListFiltersFragment.prevtype,
                                PackageListFiltersFragment.prevamountOfSessions,
                                PackageListFiltersFragment.prevsessionDuration,
                                PackageListFiltersFragment.prevparticipantCount,
                                true
                        );

                // Prefs get the previous values back along with a false flag.
                AppAdapter.prefs().setFilterTypeData(
                        PackageListFiltersFragment.prevtype,
                        PackageListFiltersFragment.prevamountOfSessions,
                        PackageListFiltersFragment.prevsessionDuration,
                        PackageListFiltersFragment.prevparticipantCount,
                        false
                );

                // Pops the filter screen off the back stack.
                requireFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Filters mCurrentPackageListItems by type label, then by the labels valid for that type, and
     * reports the count to the filter screen. When isUpdateUI is true the adapter and the empty
     * state are updated too. A type that matches none of the three labels changes nothing.
     */
    public void filter(Fragment fragment, String type, String amountOfSessions, String sessionDuration, String participantCount, boolean isUpdateUI) {
        List<PackageListItem> filteredList = new ArrayList<>();
        if (mCurrentPackageListItems != null && mCurrentPackageListItems.size() > 0) {
            // "Any type" checks only the session count; duration and participant values are
            // ignored, and an unknown count label gives an empty list.
            if (type.equals("Any type")) {
                if (amountOfSessions.equals("Any")) {
                    filteredList.addAll(mCurrentPackageListItems);
                } else if (amountOfSessions.equals("1-5")) {
                    for (PackageListItem packageItem : mCurrentPackageListItems) {
                        // Counts 1 to 5 match: 5 is kept, 6 is not, and 0 is not.
                        if (packageItem.getSessionCount() > 0 && packageItem.getSessionCount() < 6) {
                            filteredList.add(packageItem);
                        }
                        // Logs the running size once for each item.
                        Log.v("filterListItems", "::" + filteredList.size());
                    }
                } else if (amountOfSessions.equals("6-10")) {
                    for (PackageListItem packageItem : mCurrentPackageListItems) {
                        if (packageItem.getSessionCount() > 5 && packageItem.getSessionCount() < 11) {
                            filteredList.add(packageItem);
                        }
                    }
                } else if (amountOfSessions.equals("11 +")) {
                    for (PackageListItem packageItem : mCurrentPackageListItems) {
                        if (packageItem.getSessionCount() > 10) {
                            filteredList.add(packageItem);
                        }
                    }
                }

                // The count reaches the filter screen as a string.
                if (fragment instanceof PackageListFiltersFragment)
                    ((PackageListFiltersFragment) fragment).resultCount("" + filteredList.size());

                mFilteredPackagesList.clear();
                mFilteredPackagesList.addAll(filteredList);

                // With isUpdateUI false, only the count and mFilteredPackagesList change.
                if (isUpdateUI) {
                    packageListAdapter.setPackageItemList(filteredList, mUserMember);
                    mBinding.setIsDataEmpty(filteredList.size() == 0);
                }

            } else if (type.equals("Group class")) {
                // Type names are compared ignoring case; the buckets match "Any type" but are
                // written with inclusive lower bounds.
                for (PackageListItem packageItem : mCurrentPackageListItems) {
                    if (packageItem.getPackageTypeName() != null && packageItem.getPackageTypeName().equalsIgnoreCase("Group Class")) {
                        if (amountOfSessions.equals("Any")) {
                            filteredList.add(packageItem);
                        } else if (amountOfSessions.equals("1-5")) {
                            if (packageItem.getSessionCount() >= 1 && packageItem.getSessionCount() < 6) {
                                filteredList.add(packageItem);
                            }
                        } else if (amountOfSessions.equals("6-10")) {
                            if (packageItem.getSessionCount() >= 6 && packageItem.getSessionCount() < 11) {
                                filteredList.add(packageItem);
                            }
                        } else if (amountOfSessions.equals("11 +")) {
                            if (packageItem.getSessionCount() >= 11) {
                                filteredList.add(packageItem);
                            }
                        }
                    }
                }

                if (fragment instanceof PackageListFiltersFragment)
                    ((PackageListFiltersFragment) fragment).resultCount("" + filteredList.size());

                mFilteredPackagesList.clear();
                mFilteredPackagesList.addAll(filteredList);

                if (isUpdateUI) {
                    packageListAdapter.setPackageItemList(filteredList, mUserMember);
                    mBinding.setIsDataEmpty(filteredList.size() == 0);
                }

            } else if (type.equals("Private lesson")) {
                // "Private lesson" keeps only items of that type, then filters by session count,
                // duration and participants in turn. An empty result at any stage reports zero.
                List<PackageListItem> listFiltered = new ArrayList<>();
                for (PackageListItem packageItem : mCurrentPackageListItems) {
                    if (packageItem.getPackageTypeName() != null && packageItem.getPackageTypeName().equalsIgnoreCase("Private Lesson")) {
                        listFiltered.add(packageItem);
                    }
                }

                // filterAmountOfSession reads the numeric range out of the label itself.
                List<PackageListItem> listSessionFiltered = filterAmountOfSession(listFiltered, amountOfSessions);
                if (listSessionFiltered.size() > 0) {
                    List<PackageListItem> listSessionDurationFiltered = filterSessionDuration(listSessionFiltered, sessionDuration);
                    if (listSessionDurationFiltered.size() > 0) {
                        List<PackageListItem> listParticipantFiltered = filterParticipantCount(listSessionDurationFiltered, participantCount);

                        if (fragment instanceof PackageListFiltersFragment)
                            ((PackageListFiltersFragment) fragment).resultCount("" + listParticipantFiltered.size());

                        mFilteredPackagesList.clear();
                        mFilteredPackagesList.addAll(listParticipantFiltered);

                        if (isUpdateUI) {
                            packageListAdapter.setPackageItemList(listParticipantFiltered, mUserMember);
                            mBinding.setIsDataEmpty(listParticipantFiltered.size() == 0);
                        }
                    } else {
                        // The duration stage left nothing, so the count is zero and an empty list
                        // is shown.
                        if (fragment instanceof PackageListFiltersFragment)
                            ((PackageListFiltersFragment) fragment).resultCount("0");

                        mFilteredPackagesList.clear();
                        mFilteredPackagesList.addAll(new ArrayList<>());

                        if (isUpdateUI) {
                            packageListAdapter.setPackageItemList(new ArrayList<>(), mUserMember);
                            mBinding.setIsDataEmpty(true);
                        }
                    }
                } else {
                    // The session count stage left nothing, so the same zero result applies.
                    if (fragment instanceof PackageListFiltersFragment)
                        ((PackageListFiltersFragment) fragment).resultCount("0");

                    mFilteredPackagesList.clear();
                    mFilteredPackagesList.addAll(new ArrayList<>());

                    if (isUpdateUI) {
                        packageListAdapter.setPackageItemList(new ArrayList<>(), mUserMember);
                        mBinding.setIsDataEmpty(true);
                    }
                }
            }

        } else {
            // With an empty loaded list, only the filter screen is told the count, which is 0, and
            // the adapter is left alone. With a null list nothing happens.
            if (mCurrentPackageListItems != null && fragment instanceof PackageListFiltersFragment) {
                mFilteredPackagesList.clear();
                mFilteredPackagesList.addAll(mCurrentPackageListItems);
                ((PackageListFiltersFragment) fragment).resultCount("" + mCurrentPackageListItems.size());
            }
        }
    }

    /**
     * "a-b" keeps counts from a to b inclusive, "n +" keeps n and up, and "Any" returns the input
     * list itself. Example: "11 +" becomes 11 after removing "+" and spaces, giving the range
     * 11..Integer.MAX_VALUE. Any other label leaves both bounds at 0, so only items with 0
     * sessions remain.
     */
    private List<PackageListItem> filterAmountOfSession(List<PackageListItem> packageList, String amountOfSessions) {
        List<PackageListItem> listFiltered = new ArrayList<>();
        int value1 = 0;
        int value2 = 0;
        // The "-" form is checked before "+"; both parts must parse as integers or parseInt
        // throws.
        if (amountOfSessions.contains("-")) {
            String[] numbers = amountOfSessions.split("-");
            value1 = Integer.parseInt(numbers[0]);
            value2 = Integer.parseInt(numbers[1]);
        } else if (amountOfSessions.contains("+")) {
            amountOfSessions.split("/+");
            value1 = Integer.parseInt(amountOfSessions.replace("+", "").replaceAll(" ", ""));
            // MAX_VALUE gives the "+" form an open upper bound.
            value2 = Integer.MAX_VALUE;
        } else if (amountOfSessions.equalsIgnoreCase("Any")) {
            ///filter other fields
            return packageList;
        }

        // Both bounds are inclusive.
        for (PackageListItem packageItem : packageList) {
            if (packageItem.getSessionCount() >= value1 && packageItem.getSessionCount() <= value2)
                listFiltered.add(packageItem);
        }
        return listFiltered;
    }

    /**
     * Strips "min" and spaces before parsing, so "30 - 45 min" becomes 30..45 and "60 min +"
     * becomes 60..Integer.MAX_VALUE; "Any" returns the input list unchanged.
     */
    private List<PackageListItem> filterSessionDuration(List<PackageListItem> packageList, String sessionDuration) {
        List<PackageListItem> listFiltered = new ArrayList<>();

        int value1 = 0;
        int value2 = 0;
        sessionDuration = sessionDuration.replaceAll("min", "");
        sessionDuration = sessionDuration.replaceAll(" ", "");
        if (sessionDuration.contains("-")) {
            String[] numbers = sessionDuration.split("-");
            value1 = Integer.parseInt(numbers[0]);
            value2 = Integer.parseInt(numbers[1]);
        } else if (sessionDuration.contains("+")) {
            sessionDuration.split("/+");
            value1 = Integer.parseInt(sessionDuration.replace("+", ""));
            value2 = Integer.MAX_VALUE;
        } else if (sessionDuration.equalsIgnoreCase("Any")) {
            ///filter other fields
            return packageList;
        }

        for (PackageListItem packageItem : packageList) {
            try {
                // Item durations are cleaned the same way; "PerLesson" items are skipped, and a
                // null or non-numeric duration throws, is caught, and drops that item.
                String duration = packageItem.getSessionDuration().replaceAll("min", "");
                duration = duration.replaceAll(" ", "");
                if (duration != null && !duration.equals("PerLesson")) {
                    int durationInInt = Integer.parseInt(duration);
                    if (durationInInt >= value1 && durationInInt <= value2)
                        listFiltered.add(packageItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return listFiltered;
    }

    /**
     * "Any" returns the input list. Otherwise the label is a comma-separated list with an optional
     * trailing comma, and an item is kept when its types contain any selected value and it has at
     * least as many types as there are selections. Example: "1,2," gives ["1","2"], so types
     * holding "2" and "3" pass and types holding only "2" do not.
     */
    private List<PackageListItem> filterParticipantCount(List<PackageListItem> packageList, String participantCount) {
        List<PackageListItem> listFiltered = new ArrayList<>();
        if (participantCount.equalsIgnoreCase("Any")) {
            return packageList;
        } else {
            if (participantCount.endsWith(",")) {
                participantCount = participantCount.substring(0, participantCount.length() - 1);
            }
        }

        String[] participantCountArray = participantCount.split(",");

        for (PackageListItem packageItem : packageList) {
            try {
                for (String s : participantCountArray) {
                    if (participantCountArray.length <= packageItem.getTypes().size() && packageItem.getTypes().contains(s)) {
                        listFiltered.add(packageItem);
                        break;
                    }
                }
            } catch (Exception e) {
                // An exception, such as null types, drops that item and the loop carries on.
                e.printStackTrace();
            }
        }
        return listFiltered;
    }
}
