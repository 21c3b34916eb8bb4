/*
 * Shows a paged, day-by-day list of classes from the activity-scoped ClassesViewModel and opens a
 * class's details on tap. initData restores the selected day and chooses locations from the view
 * model, from favorites, or from all stored locations in single-location mode. It then observes
 * group-ex results, appending each sorted page to groupExList. initViews wires the adapter, the
 * date timeline, favorite class ids and a scroll listener that requests the next page. A tap runs
 * a chain of class info, then participants, then (when signed in) checkout fee, guarded by
 * isProcessing, and ends by pushing ClassInfoFragment; refreshPage reruns both init methods, which
 * remove their earlier observers first.
 */
package com.selrovio.mobileapp.ui.fragments.classes;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.SearchGroupExAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.databinding.FragmentClassesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ClassesListFragment extends BaseToolbarFragment<FragmentClassesListBinding> implements
        SearchGroupExAdapter.OnItemClickListener, OnDateSelectedListener {

    private ClassesViewModel mClassesViewModel;
    private SearchGroupExAdapter mAdapter;
    /**
     * Set when a class tap starts the request chain and cleared on each path that ends it; taps
     * while it is set are ignored.
     */
    private boolean isProcessing;
    /**
     * Set when the user scrolls the date timeline; the next LOADING result then clears the list
     * and restarts paging, and the next SUCCESS result clears the flag.
     */
    private boolean isDateChanged;
    /**
     * Kept so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;

    /**
     * Parses item start times that hold only the hour, minutes and AM/PM marker, so the parsed
     * Date carries no useful day.
     */
    private static final SimpleDateFormat START_TIME_FORMAT = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * Formats the selected day as zero-padded year-month-day for the participant and checkout
     * requests.
     */
    private final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The selected day: today by default, replaced by the view model's selected date in initData
     * and by each onDateSelected.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.OnScrollListener mScrollListener;
    /**
     * Kept so its observer can be removed before a repeated initData observes a fresh query.
     */
    private LiveData<List<Location>> mLocationsData;


    /**
     * pageNo is the last page requested. canLoadMore means the scroll listener may request the next
     * page. It is set after a non-empty page and cleared after an empty one or once a request is
     * sent. groupExList accumulates all pages shown.
     */
    int pageNo = 1;
    private boolean canLoadMore = false;
    List<GroupEx> groupExList = new ArrayList<>();

    @Override
    protected String getTitle() {
        // No title is given here; initData and onResume write the class title straight into the
        // toolbar.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classes_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getToolbarBinding().textViewTitle.setText(getString(R.string.classes_title_dynamic, AppAdapter.prefs().getClassDisplayName()));
        this.savedInstanceState = savedInstanceState;
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ClassesViewModel.class);

        // Restores the day already chosen in the shared view model, so coming back to this screen
        // keeps that day.
        Date selectedDate = mClassesViewModel.getSelectedDate().getValue();
        if (selectedDate != null) {
            mCalendar.setTime(selectedDate);
        }

        List<Location> favoriteLocations = mClassesViewModel.getChosenLocations().getValue();
        // If locations are already chosen, only the date request is needed; otherwise the
        // favorites are loaded first.
        if (favoriteLocations != null && !favoriteLocations.isEmpty()) {
            mClassesViewModel.updateDate(mCalendar.getTime(), false);
        } else {
            // This FavoritesViewModel is scoped to the fragment, and its old observers are dropped
            // so a rerun of initData does not stack them.
            ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().removeObservers(this);
            ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().observe(this, locations -> {
                if (!AppAdapter.prefs().isSingleLocation()) {
                    // In single-location mode this observer changes nothing and only removes
                    // itself; with favorites turned off the chosen list is empty.
                    mClassesViewModel.setChosenLocations(AppAdapter.prefs().isFavoritesEnabled() ? locations : new ArrayList<>());
                    mBinding.textViewTitle.setText(mClassesViewModel.getLocationsTitle());
                }
                // The observer removes itself, so only the first parsed favorites list is applied.
                ViewModelProviders.of(this).get(FavoritesViewModel.class).parseFavoriteLocations().removeObservers(this);
            });

            AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).removeObservers(this);
            // Copies each non-null database emission into the FavoritesViewModel's favorite
            // locations LiveData.
            AppAdapter.database().favoriteLocationDao().getFavoriteLocations(AppAdapter.prefs().getSelectedProfileId()).observe(this, favoriteLocations1 -> {
                if (favoriteLocations1 != null) {
                    ViewModelProviders.of(this)
                            .get(FavoritesViewModel.class)
                            .getFavoriteLocations()
                            .setValue(favoriteLocations1);
                }
            });

            mClassesViewModel.updateDate(mCalendar.getTime(), false);

            // With a single location, every stored location is chosen. Earlier observers are
            // removed first, and this one reruns on each database change.
            if (AppAdapter.prefs().isSingleLocation()) {
                if (mLocationsData != null) {
                    mLocationsData.removeObservers(this);
                }
                mLocationsData = AppAdapter.database().locationDao().getAll();
                mLocationsData.observe(this, locations -> {
                    mClassesViewModel.setChosenLocations(locations);
                    mBinding.textViewTitle.setText(mClassesViewModel.getLocationsTitle());
                });
            }
        }

        // Old observers are removed so a rerun from refreshPage leaves one result handler.
        mClassesViewModel.getGroupsExResult().removeObservers(this);
        mClassesViewModel.getGroupsExResult().observe(this, res -> {
            if (res != null) {
                switch (res.status) {
                    case ERROR:
                        hideToolbarProgress();
                        break;
                    case SUCCESS:
                        // When another fragment is on top, such as the search screen pushed from
                        // the menu, the accumulated list and page number are reset so the new
                        // result starts a fresh list.
                        if (!(mActivity.getCurrentVisibleFragment() instanceof ClassesListFragment)) {
                            groupExList.clear();
                            pageNo = 1;
                        }

                        hideToolbarProgress();
                        isDateChanged = false;

                        if (res.data != null) {
                            List<GroupEx> groupExes = res.data;
                            // Example: a page of 10 classes is sorted by GroupEx's own ordering,
                            // appended after the earlier pages, and paging is allowed again.
                            // Clearing res.data after copying means a repeat delivery of the same
                            // resource takes the empty branch and adds nothing twice.
                            if (res.data.size() > 0) {
                                canLoadMore = true;
                                Collections.sort(groupExes);
                                groupExList.addAll(groupExes);
                                groupExes.clear();
                                mAdapter.setGroupExList(groupExList);
                                mBinding.setIsDataEmpty(groupExList.size() == 0);
                            } else if (res.data.size() == 0) {
                                canLoadMore = false;
                                mBinding.setIsDataEmpty(groupExList.size() == 0);
                            }
                            // The count is the adapter's full list, so it includes every page
                            // loaded so far.
                            String count = String.format(getString(R.string.total_search_results), "" + mAdapter.getData().size());
                            mBinding.textViewSearchResults.setText(count);
                        }
                        break;
                    case LOADING:
                        // Paging is blocked while a request runs, unless the timeline was
                        // scrolled, which reopens paging, drops the old pages and starts again
                        // from page 1.
                        canLoadMore = false;
                        if (isDateChanged) {
                            canLoadMore = true;
                            groupExList.clear();
                            pageNo = 1;

                            if (res.data == null || res.data.isEmpty()) {
                                // The adapter is emptied only when the loading resource carries no
                                // data.
                                mAdapter.setGroupExList(new ArrayList<>());
                            }

                            String count = String.format(getString(R.string.total_search_results), "" + mAdapter.getData().size());
                            mBinding.textViewSearchResults.setText(count);
                        }
                        showToolbarProgress();
                        break;
                }
            } else {
                // A null result clears the list, shows the empty state and sends a new first-page
                // request.
                groupExList.clear();
                mBinding.setIsDataEmpty(true);
                pageNo = 1;
                mClassesViewModel.request();
            }
        });
    }

    /**
     * Scrolls only when the selected day is today and there are at least two items. It jumps to
     * the first item starting after the view model's start time, or after the current time if that
     * is unset, and otherwise to the last item. Example: items at 9:00 AM, 11:00 AM and 6:00 PM
     * with a reference of 10:15 AM scroll to position 1; with a reference of 7:00 PM they scroll
     * to position 2.
     */
    private void autoScroll() {
        List<GroupEx> items = mAdapter.getData();

        if (items == null || items.size() <= 1) {
            return;
        }

        if (DateUtils.isToday(mCalendar.getTimeInMillis())) {
            int i = 0;
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(mClassesViewModel.getStartTime().getValue() == null ? new Date() : mClassesViewModel.getStartTime().getValue());

            for (GroupEx item : items) {
                try {
                    Calendar itemCal = Calendar.getInstance();
                    itemCal.setTime(START_TIME_FORMAT.parse(item.getStartTime()));
                    // The parsed time carries no real day, so the reference day is copied in and
                    // only the time of day is compared.
                    itemCal.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));
                    itemCal.set(Calendar.MONTH, currentCal.get(Calendar.MONTH));
                    itemCal.set(Calendar.DAY_OF_MONTH, currentCal.get(Calendar.DAY_OF_MONTH));

                    if (itemCal.after(currentCal)) {
                        ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }

                } catch (ParseException e) {
                    // An unparseable start time is logged and skipped; if it is the last item, the
                    // list still scrolls to it below.
                    Timber.e(e);
                }

                if (i == items.size() - 1) {
                    ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    return;
                }

                i++;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getString(R.string.classes_title_dynamic, AppAdapter.prefs().getClassDisplayName()));
        // Runs against whatever the adapter holds at resume time; with one item or none it does
        // nothing.
        autoScroll();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is kept across initViews calls, so refreshPage or a recreated view keeps the
        // rows already loaded.
        if (mAdapter == null) {
            mAdapter = new SearchGroupExAdapter(this, new ArrayList<>(), this);
        }

        mBinding.textViewTitle.setText(mClassesViewModel.getLocationsTitle());

        if (TextUtil.isEmpty(mClassesViewModel.getCurrentQuery())) {
            mBinding.textViewQuery.setVisibility(View.GONE);
        } else {
            mBinding.textViewQuery.setVisibility(View.VISIBLE);
            mBinding.textViewQuery.setText(mClassesViewModel.getCurrentQuery());
        }

        ResourceUtil.applyPrimaryColorTintToView(mBinding.rlSerachResult);
        mBinding.datePickerTimeLine.setListener(this, "ClassesListFragment");
        // The timeline shows the restored or newly selected day.
        mBinding.datePickerTimeLine.selectDate(mCalendar.getTime());

        mBinding.recyclerView.setAdapter(mAdapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // Favorite class ids are only observed for a signed-in user with favorites enabled; the
        // adapter uses them to mark rows.
        if (AppAdapter.prefs().getAuthData() != null && AppAdapter.prefs().isFavoritesEnabled()) {
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId()).removeObservers(this);
            AppAdapter.database().favoriteClassDao().getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId()).observe(this, favoriteClassIds -> {
                if (favoriteClassIds != null
                        && mAdapter != null) {
                    mAdapter.setFavoriteClassesIds(favoriteClassIds);
                }
            });
        }

        // The previous listener is removed so repeated initViews calls do not leave two listeners
        // each requesting the next page.
        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The next page is requested when scrolling down and the last item is visible.
                // Example: 5 visible from position 15 of 20 items gives 20 >= 20, so page pageNo+1
                // is requested. canLoadMore is cleared at once so later scroll events do not repeat
                // the request.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPositions = linearLayoutManager.findFirstVisibleItemPosition();

                if (dy > 0) {
                    // firstVisibleItemPositions is -1 when no row is laid out, so an empty list
                    // never triggers a page request.
                    if (canLoadMore && (visibleItemCount + firstVisibleItemPositions) >= totalItemCount && firstVisibleItemPositions >= 0) {
                        pageNo += 1;
                        mClassesViewModel.request(true, pageNo);
                        canLoadMore = false;
                    }
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu_classes, menu);
        ResourceUtil.colorMenuItem(menu, R.color.black);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuSearchClasses:
                // Paging is allowed again while the search screen is pushed on top of this list.
                canLoadMore = true;
                mActivity.pushFragments(mActivity.mCurrentTab, new ClassesSearchFragment(), true, true, "classesSearchFragmentTag");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClicked(GroupEx item) {
        // A second tap while a class is still loading is dropped, so one chain runs at a time.
        if (isProcessing) {
            return;
        }

        isProcessing = true;
        // Class info is loaded for the tapped class on the selected day, not the item's own date.
        mClassesViewModel.loadClassInfo(item.getClassId(), mCalendar.getTime());
        mClassesViewModel.getClassInfoData().removeObservers(this);
        mClassesViewModel.getClassInfoData().observe(this, classInfoResource -> {
            if (classInfoResource == null) {
                return;
            }
            String defaultMessage = "Unknown error";
            switch (classInfoResource.status) {
                case ERROR:
                    hideToolbarProgress();
                    isProcessing = false;
                    // Clearing the data keeps a later observer from replaying this error.
                    mClassesViewModel.setClassInfoData(null);
                    Toast.makeText(getActivity(), !TextUtil.isEmpty(classInfoResource.errorMessage) ? classInfoResource.errorMessage : defaultMessage, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    isProcessing = false;
                    if (classInfoResource.data != null) {
                        mClassesViewModel.getClassInfoData().removeObservers(this);
                        // Publishes the class to the shared LiveData read by
                        // ClassesInstructorsListFragment and the class details screen; toolbar
                        // progress stays on for the next step.
                        mClassesViewModel.getClassInfo().setValue(classInfoResource.data);
                        getClassParticipants(item);
                    } else {
                        hideToolbarProgress();
                        Toast.makeText(getActivity(), defaultMessage, Toast.LENGTH_SHORT).show();
                        mClassesViewModel.setClassInfoData(null);
                    }
                    break;
                case LOADING:
                    showToolbarProgress();
                    break;
            }
        });
    }

    private void getClassParticipants(GroupEx groupEx) {
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), groupEx.getClassId(), GROUP_EX_DATE.format(mCalendar.getTime()));
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, eventParticipantResponseResource -> {
            // Only a finished result moves on; an ERROR or a result without data still continues
            // the chain without updating participants.
            if (eventParticipantResponseResource != null && eventParticipantResponseResource.status != Status.LOADING) {
                if (eventParticipantResponseResource.data != null && eventParticipantResponseResource.data.getData() != null) {
                    mClassesViewModel.getEventParticipants().setValue(eventParticipantResponseResource.data.getData());
                }

                mClassesViewModel.getClassParticipantsData().removeObservers(this);

                // Signed-in users also fetch the checkout fee; guests go straight to class
                // details.
                if (AppAdapter.prefs().getAuthData() != null) {
                    getCheckoutFee(groupEx);
                } else {
                    hideToolbarProgress();
                    isProcessing = false;
                    goToClassDetails(groupEx);
                }
            }
        });
    }

    /**
     * Unlike the earlier steps, the observer is attached before the request is sent.
     */
    private void getCheckoutFee(GroupEx groupEx) {
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, checkoutResponseResource -> {
            if (checkoutResponseResource != null) {
                switch (checkoutResponseResource.status) {
                    case ERROR:
                        hideToolbarProgress();
                        isProcessing = false;
                        // The data is cleared before navigating, so the failed result is not
                        // replayed to a later observer.
                        mClassesViewModel.getCheckoutData().setValue(null);
                        goToClassDetails(groupEx);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        isProcessing = false;
                        if (checkoutResponseResource.data != null && checkoutResponseResource.data.getData() != null) {
                            Checkout checkout = checkoutResponseResource.data.getData();
                            ClassInfo classInfo = mClassesViewModel.getClassInfo().getValue();

                            if (checkout != null && classInfo != null) {
                                // The checkout subtotal becomes the member fee, and setValue
                                // re-emits the class so its observers see the fee.
                                classInfo.setMemberFee(checkout.getSubTotal());
                                mClassesViewModel.getClassInfo().setValue(classInfo);
                            }

                        }
                        goToClassDetails(groupEx);
                        mClassesViewModel.getCheckoutData().removeObservers(this);
                        // The observer is removed before the value is cleared, so the null does
                        // not reach it and the next tap starts from an empty result.
                        mClassesViewModel.getCheckoutData().setValue(null);
                        break;
                    case LOADING:
                        showToolbarProgress();
                        break;
                }
            }
        });

        List<Integer> profileIds = new ArrayList<>();
        // Checkout is priced for the current profile only, as a one-element list.
        profileIds.add(AppAdapter.prefs().getProfileId());

        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), profileIds, groupEx.getClassId(), GROUP_EX_DATE.format(mCalendar.getTime()));
    }

    private void goToClassDetails(GroupEx groupEx) {
        Bundle bundle = new Bundle();
        // The pushed screen gets the tapped item's id and its own date string, while the requests
        // above used mCalendar's day.
        bundle.putInt("KEY_CLASS_ID", groupEx.getClassId());
        bundle.putString("KEY_CLASS_DATE", groupEx.getDate());
        ClassInfoFragment fragment = new ClassInfoFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, ClassInfoFragment.class.getName());
    }

    @Override
    public void onDateSelected(Date date) {
        mCalendar.setTime(date);
        mBinding.datePickerTimeLine.setMonthView(date);
        // updateDate is passed true here, while initData passes false.
        mClassesViewModel.updateDate(mCalendar.getTime(), true);
    }

    @Override
    public void onViewScrolledByUser() {
        // The next LOADING result will clear the list and restart paging from page 1.
        isDateChanged = true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_classes_list);
    }

    @Override
    public void onDestroy() {
        // The activity-scoped view model outlives this fragment, so its filter and location are
        // reset before the fragment goes.
        mClassesViewModel.resetFilter();
        mClassesViewModel.resetLocation();
        super.onDestroy();
    }

    /**
     * Clears the paged list and page number, then reruns both init methods; each removes its
     * earlier observers and scroll listener first, so none are duplicated.
     */
    public void refreshPage() {
        groupExList.clear();
        pageNo = 1;
        initData(savedInstanceState);
        initViews();
    }
}
