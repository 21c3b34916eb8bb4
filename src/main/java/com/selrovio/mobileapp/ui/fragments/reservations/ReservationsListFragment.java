/*
 * Shows the reservation search results for one chosen day and lets the user open a reservation or
 * change the day. It shares a ReservationsViewModel with the host activity. initData restores the
 * chosen date, observes the search-result LiveData and requests a search. initViews reads that
 * view model and creates the adapter the observer fills, so both depend on initData running first.
 * Picking a day on the timeline writes it back to the view model, and tapping a row loads
 * pre-reservation details before pushing the details screen. On destroy the view model's fields
 * are reset unless the user left for the search screen.
 */
package com.selrovio.mobileapp.ui.fragments.reservations;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.reservations.SearchReservationsAdapter;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.SearchReservation;
import com.selrovio.mobileapp.databinding.FragmentReservationsListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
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

public class ReservationsListFragment extends BaseToolbarFragment<FragmentReservationsListBinding> implements OnDateSelectedListener,
        SearchReservationsAdapter.OnItemClickListener {

    /**
     * The day being shown. autoScroll and isEventAlreadyRunning only act when this is today.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private SearchReservationsAdapter mAdapter;

    private ReservationsViewModel mReservationsViewModel;

    /**
     * Starts true and is set false only when the search screen is opened, so onDestroy then keeps
     * the view model's choices.
     */
    private boolean isNeedToClearData = true;
    /**
     * Parses time-only strings such as "14:30:00". The resulting Date carries just the clock time,
     * so callers copy today's year, month and day onto it before comparing.
     */
    private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_TIME = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
    /**
     * Blocks further row taps while a details request is running. It is cleared on SUCCESS, on
     * ERROR and by the dialog's Back button.
     */
    private boolean isProcessing;
    /**
     * Set when the user scrolls the timeline and cleared on the next SUCCESS. While it is set, a
     * LOADING result empties the rows of the previous day.
     */
    private boolean isDateChanged;

    @Override
    protected String getTitle() {
        return AppAdapter.prefs().getReservationsDisplayName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations_list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.search_menu, menu);
        ResourceUtil.colorMenuItem(menu, R.color.toolbarMenuIcon);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSearch) {
            // The search screen is pushed on top, so this flag keeps the view model's state alive
            // if this fragment is destroyed meanwhile.
            ReservationsListFragment.this.isNeedToClearData = false;
            Bundle bundle = new Bundle();
            // Tells the search fragment that it was opened from this list.
            bundle.putBoolean("EXTRA_IS_FROM_RESERVATIONS_LIST", true);
            ReservationsSearchFragment searchFragment = new ReservationsSearchFragment();
            searchFragment.setArguments(bundle);
            mActivity.pushFragments(mActivity.mCurrentTab, searchFragment, true,
                    false, "reservationsSearchFragmentTag");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarBinding().textViewTitle.setText(getTitle());

        // Runs again on return from another screen, so the list jumps back to the next upcoming
        // slot.
        autoScroll();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The view model is scoped to the activity, so the search and location fragments read and
        // write the same state.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);

        // Restores a previously chosen day. Without one, the calendar keeps the current time from
        // its creation.
        Date date = mReservationsViewModel.getChosenDate().getValue();
        if (date != null) {
            mCalendar.setTime(date);
        }
        // Removing first keeps a repeated initData from stacking several observers for this owner.
        mReservationsViewModel.getSearchResult().removeObservers(this);
        mReservationsViewModel.getSearchResult().observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        hideToolbarProgress();
                        isDateChanged = false;
                        if (listResource.data != null) {
                            List<SearchReservation> list = listResource.data;
                            // Sorts in place by SearchReservation's natural ordering, so the list
                            // held by the resource is reordered as well.
                            Collections.sort(list);
                            mAdapter.setReservations(list, mReservationsViewModel.getChosenLocations().getValue());
                            mBinding.setIsDataEmpty(list.size() == 0);
                            updateTotalView();
                            autoScroll();
                            // The waitlist message appears only when the preference is on, the
                            // chosen service allows a waitlist, there are no rows and the day is
                            // not in the past. Every other case hides it and clears its text.
                            if (AppAdapter.prefs().isResourceWaitlistEnabled()) {
                                ReservationService reservationService = mReservationsViewModel.getChosenService().getValue();
                                boolean isServiceWaitlistAvailable = reservationService.isServiceWaitlistAvailable();
                                if (AppAdapter.prefs().isResourceWaitlistEnabled() && isServiceWaitlistAvailable && list.size() == 0 && !mBinding.getIsPastDate()) {
                                    mBinding.setShowResourceWaitlistMessage(true);
                                    mBinding.resourceWaitlistText.setText(Utils.getEmojiByUnicode(0x1F9D0) + "   " + getString(R.string.resource_waitlist_emoji_msg));
                                } else {
                                    mBinding.resourceWaitlistText.setText("");
                                    mBinding.setShowResourceWaitlistMessage(false);
                                }
                            } else {
                                mBinding.resourceWaitlistText.setText("");
                                mBinding.setShowResourceWaitlistMessage(false);
                            }
                        }
                        break;
                    case ERROR:
                        hideToolbarProgress();
                        break;
                    case LOADING:
                        // After a timeline scroll, rows from the old day are dropped unless the
                        // loading resource already carries data. The total is refreshed either
                        // way.
                        if (isDateChanged) {
                            if (listResource.data == null || listResource.data.isEmpty()) {
                                mAdapter.setReservations(new ArrayList<>(), new ArrayList<>());
                            }
                            updateTotalView();
                        }
                        showToolbarProgress();
                        break;
                }
            } else {
                // A null resource triggers a new search request.
                mReservationsViewModel.requestReservationsSearch();
            }
        });
        // Requests the first search. Its results reach the adapter only through the observer
        // registered above.
        mReservationsViewModel.requestReservationsSearch();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The adapter is reused if this fragment instance outlives its view, so rows already
        // loaded come back with the new view.
        if (mAdapter == null) {
            mAdapter = new SearchReservationsAdapter(getContext(), new ArrayList<>(), this);
        }

        mBinding.textViewService.setText(mReservationsViewModel.getServiceTitle());
        mBinding.textViewLocation.setText(mReservationsViewModel.getLocationsTitle());

        // The timeline reports to onDateSelected and onViewScrolledByUser.
        mBinding.datePickerTimeLine.setListener(this, "ReservationsListFragment");
        mBinding.datePickerTimeLine.selectDate(mCalendar.getTime());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ResourceUtil.applyPrimaryColorTintToView(mBinding.buttonJoinReservationWaitList);
        // Opens the waitlist confirmation screen on the current tab.
        mBinding.buttonJoinReservationWaitList.setOnClickListener(view -> {
            mActivity.pushFragments(mActivity.mCurrentTab,
                    new ReservationWaitlistConfirmationFragment(), true, true, ReservationWaitlistConfirmationFragment.class.getName());
        });

        ResourceUtil.applyPrimaryColorTintToView(mBinding.reservationListHeader);
    }


    /*-------------------------------------------------------------------------------*/
    /*-------------------------- auto scrolling to first available ----------------------------*/
    /*-------------------------------------------------------------------------------*/

    private void autoScroll() {
        // Acts only when there are at least two rows and the shown day is today. Each start time
        // is moved onto today, and the first row starting after now is scrolled to the top. If no
        // row starts later, the list scrolls to the last row. Example: at 13:05 with starts 09:00,
        // 12:00 and 14:00, it scrolls to index 2. With starts 09:00 and 10:00 it scrolls to index
        // 1.
        List<SearchReservation> list = mAdapter.getReservations();
        if (list != null && list.size() > 1 && DateUtils.isToday(mCalendar.getTimeInMillis())) {
            Calendar currentCalendar = Calendar.getInstance();
            for (int i = 0; i < list.size(); i++) {
                SearchReservation item = list.get(i);
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(SERVER_TIME.parse(item.getStartTime()));
                    // The parsed time sits on the epoch day, so today's date must be set before it
                    // can be compared with now.
                    calendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                    calendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                    calendar.set(Calendar.DATE, currentCalendar.get(Calendar.DATE));

                    if (calendar.after(currentCalendar)) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                } catch (ParseException e) {
                    Timber.e(e);
                }
                // Reached only when no earlier row broke the loop, so the last row is shown when
                // every slot has already started.
                if (i == list.size() - 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        }
    }


    /*-------------------------------------------------------------------------------*/
    /*--------------------------------- update views --------------------------------*/
    /*-------------------------------------------------------------------------------*/

    private void updateTotalView() {
        String template = getString(R.string.total_search_results);
        // The adapter's row count is passed as a string into the format template.
        mBinding.textViewSearchResults.setText(String.format(template, "" + mAdapter.getReservations().size()));
    }


    /*-------------------------------------------------------------------------------*/
    /*----------------------------- reservation details -----------------------------*/
    /*-------------------------------------------------------------------------------*/

    @Override
    public void onItemClicked(SearchReservation item) {
        // Taps are ignored while a details request is running. A slot already under way first
        // shows a warning dialog.
        if (!isProcessing) {
            if (isEventAlreadyRunning(item)) {
                showDialogEventStarted(item);
            } else {
                getReservationDetails(item);
            }
        }
    }

    private boolean isEventAlreadyRunning(SearchReservation item) {
        // True when the selected date is today and the current time lies between the reservation's start and end.
        Calendar currentCalendar = Calendar.getInstance();
        boolean isCalendarDateToday = DateUtils.isToday(mCalendar.getTimeInMillis());
        if (isCalendarDateToday) {
            try {
                Calendar startDate = Calendar.getInstance();
                startDate.setTime(SERVER_TIME.parse(item.getStartTime()));
                startDate.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                startDate.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                startDate.set(Calendar.DATE, currentCalendar.get(Calendar.DATE));

                Calendar endDate = Calendar.getInstance();
                endDate.setTime(SERVER_TIME.parse(item.getEndTime()));
                endDate.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
                endDate.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
                endDate.set(Calendar.DATE, currentCalendar.get(Calendar.DATE));

                // Both comparisons are strict, so a slot starting exactly now is not counted as
                // running. Example: 10:00–11:00 checked at 10:30 returns true.
                return startDate.before(currentCalendar) && endDate.after(currentCalendar);
            } catch (ParseException e) {
                Timber.e(e);
                return false;
            }
        } else {
            return false;
        }
    }

    private void getReservationDetails(SearchReservation item) {
        // Set before observing, so a second tap cannot start another request while this one is
        // pending.
        isProcessing = true;
        mReservationsViewModel.getPreReservationDetails().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showToolbarProgress();
                        break;
                    case SUCCESS:
                        hideToolbarProgress();
                        // Unsubscribes after the first result, so only this tap's observer reacts
                        // to it.
                        mReservationsViewModel.getPreReservationDetails().removeObservers(ReservationsListFragment.this);
                        isProcessing = false;
                        if (resource.data != null) {
                            // The clicked row and its details are stored in the shared view model,
                            // where the details screen can read them.
                            mReservationsViewModel.getClickedSearchReservation().setValue(item);
                            mReservationsViewModel.getClickedReservationDetails().setValue(resource.data.getData());
                            goToReservationDetails(item);
                        }
                        // Resetting to null keeps this result from being replayed to the next
                        // observer. The observer ignores null.
                        mReservationsViewModel.getPreReservationDetails().setValue(null);
                        break;
                    case ERROR:
                        isProcessing = false;
                        hideToolbarProgress();
                        Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                        mReservationsViewModel.getPreReservationDetails().removeObservers(this);
                        mReservationsViewModel.getPreReservationDetails().setValue(null);
                        break;
                }
            }
        });

        // Sent after the observer is attached, so the LOADING and result states reach it.
        mReservationsViewModel.requestReservationsDetails(item);
    }

    private void goToReservationDetails(SearchReservation item) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_RESERVATION_LOCATION_VALUE", item.getLocationName());
        // Both service labels fall back to an empty string when no service is chosen.
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_LABEL",
                mReservationsViewModel.getChosenService().getValue() != null
                        ? mReservationsViewModel.getChosenService().getValue().getResourceTypeLabel() : "");
        bundle.putString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL",
                mReservationsViewModel.getChosenService().getValue() != null
                        ? mReservationsViewModel.getChosenService().getValue().getResourceLabel() : "");
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_VALUE", item.getRoomTypeName());
        bundle.putBoolean("isFromHomeScreen", false);

        ReservationDetailsFragment reservationDetailsFragment = new ReservationDetailsFragment();
        reservationDetailsFragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, reservationDetailsFragment,
                true, true, ReservationDetailsFragment.class.getName());
    }

    private void showDialogEventStarted(SearchReservation item) {
        MaterialDialog dialog = DialogHelper.createTwoButtonDialog(
                getContext(),
                getString(R.string.warning),
                getString(R.string.reservations_time_has_elapsed_text),
                getString(R.string.dialog_back),
                getString(R.string.dialog_continue),
                (dialog1, which) -> getReservationDetails(item),
                (dialog1, which) -> {
                    isProcessing = false;
                }).build();
        dialog.show();
    }


    /*-------------------------------------------------------------------------------*/
    /*---------------------------------- date changed -------------------------------*/
    /*-------------------------------------------------------------------------------*/

    @Override
    public void onDateSelected(Date date) {
        // Updates the local calendar and publishes the chosen day to the shared view model.
        mCalendar.setTime(date);
        mBinding.datePickerTimeLine.setMonthView(date);
        mReservationsViewModel.getChosenDate().setValue(mCalendar.getTime());

        // For a past day, the rows, waitlist message and total are cleared, and isPastDate is set.
        // The search observer reads that flag to hide the waitlist message.
        if (!mReservationsViewModel.isDateTodayOrAfter(date)) {
            mBinding.resourceWaitlistText.setText("");
            mBinding.setShowResourceWaitlistMessage(false);
            mAdapter.setReservations(new ArrayList<>(), new ArrayList<>());
            mBinding.setIsPastDate(true);
            updateTotalView();
        } else {
            mBinding.setIsPastDate(false);
        }
    }

    @Override
    public void onViewScrolledByUser() {
        // Lets the next LOADING state clear the stale rows.
        isDateChanged = true;
    }


    /*-------------------------------------------------------------------------------*/
    /*---------------------------------- clear data -------------------------------*/
    /*-------------------------------------------------------------------------------*/

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view model keeps its fields only when this screen was left for the search screen.
        if (isNeedToClearData) {
            mReservationsViewModel.resetFields();
        }
    }
}
