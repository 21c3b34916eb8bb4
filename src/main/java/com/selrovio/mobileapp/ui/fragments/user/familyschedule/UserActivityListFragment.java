/*
 * Shows the family's upcoming events as a list grouped by date. The user can narrow the list to
 * selected members, cancel reservations and childcare bookings, and open program, class or
 * reservation details. On each resume it asks UserActivityViewModel for events, and copies a
 * successful result into mNewFamilyEventsMainList. filterByMembers then keeps the events of the
 * selected members, and groupFilteredEvents merges same-date entries of one event into a single
 * row that carries all their user ids, then buckets the rows per date for
 * UserActivityListDateAdapter. Most requests follow one pattern: observe a LiveData, trigger the
 * request, act on ERROR or SUCCESS, then remove the observer and reset the value to null so a
 * later observe does not replay an old result.
 */
package com.selrovio.mobileapp.ui.fragments.user.familyschedule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.user.UserActivityListAdapter;
import com.selrovio.mobileapp.adapters.user.UserActivityListDateAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.FamilyGroupedList;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;
import com.selrovio.mobileapp.data.response.CancelChildCareReservationInfo;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.databinding.FragmentUserActivityListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * Several handlers check whether the activity's current visible fragment is a
 * FamilyScheduleFragment; if so they clear its mIsFirstTimeLoad flag when a load finishes, or
 * forward a cancelled event to it through initCancellingEventProcessToOtherPage.
 */
public class UserActivityListFragment extends BaseToolbarFragment<FragmentUserActivityListBinding> {

  /**
   * Linked member profiles, read once from UserActivityViewModel in initData. setMemberFilter
   * compares the selection count with this size plus one to decide when the chip shows "All".
   */
  private List<ProfileInfo> mMemberList;
  private UserActivityListDateAdapter mAdapter;
  private UserActivityViewModel mUserActivityViewModel;
  /**
   * Every event from the last successful fetch, in server order. It is replaced only on a fetch
   * and trimmed only by initCancellingEventProcess, so a change of member filter can rebuild the
   * other lists from it without a new request.
   */
  private List<FamilyUpcomingEvent> mNewFamilyEventsMainList = new ArrayList<>();
  /**
   * Events of the main list whose user id matches a selected member, appended in selected-member
   * order. filterByMembers only appends, so this list must be emptied before each call.
   */
  private List<FamilyUpcomingEvent> mNewFamilyEventsFilteredByMembersList = new ArrayList<>();
  /**
   * Working bucket of merged rows for the date currently being grouped. groupFilteredEvents swaps
   * in a new list each time it closes a date, so after grouping this list is normally empty.
   */
  private List<FamilyUpcomingEvent> mNewFamilyEventsGroupedList = new ArrayList<>();
  /**
   * Adapter input: one FamilyGroupedList per date. Each holds that date's merged rows in sorted
   * order and takes its date and start time from its first row.
   */
  private List<FamilyGroupedList> mNewFamilyEventsDateGroupedList = new ArrayList<>();
  private CheckoutViewModel mCheckoutViewModel;
  private ReservationsViewModel mReservationsViewModel;
  private ProgramsViewModel mProgramsViewModel;
  private ScheduleClassesViewModel mClassesViewModel;
  /**
   * Parses the plain "yyyy-MM-dd" event date that getClassInfo passes to the class-info load.
   */
  private final SimpleDateFormat GROUP_EX_DATE =
      new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

  /**
   * Id of the class last opened through goToClassDetails.
   */
  public int selectedClassId;


  @Override
  protected String getTitle() {
    return getResources().getString(R.string.text_my_schedule);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_user_activity_list;
  }

  @Override
  protected void initData(Bundle arguments) {
    super.initData(arguments);
    mMemberList = new ArrayList<>();
    // These view models come from the hosting activity, so their LiveData outlives this fragment
    // and is shared with the detail screens pushed from here.
    mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
    mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
    mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
    mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);


    mUserActivityViewModel = ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class);
    // Reads the current value once; values posted to getMembersList later are not picked up by
    // mMemberList.
    mMemberList = mUserActivityViewModel.getMembersList().getValue();
    // Starts the payment-options fetch early. Its result feeds the expired-card flag observed in
    // initViews.
    getPaymentMethods();
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Only a value of TRUE shows the member filter chip. Null or FALSE hides the chip and uses the
    // plain empty-state message.
    if (mUserActivityViewModel.hasLinkedProfile().getValue() == Boolean.TRUE) {
      mBinding.setMsgDataEmpty(getResources().getString(R.string.family_schedule_no_events_on_list_filter));
      mBinding.llMemberFilter.setVisibility(View.VISIBLE);
    }else{
      mBinding.setMsgDataEmpty(getResources().getString(R.string.family_schedule_no_events_on_list));
      mBinding.llMemberFilter.setVisibility(View.GONE);
    }

    // The adapter starts empty and is filled by groupFilteredEvents or initCancellingEventProcess.
    // Row taps go to onViewClick, and cancel taps go to the listener from getCancelClickListener.
    mAdapter = new UserActivityListDateAdapter(new ArrayList<>(), getActivity(), getCancelClickListener(),
        item -> onViewClick(item));

    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mBinding.recyclerView.setAdapter(mAdapter);
    // getPaymentMethods publishes the parsed options here. The flag is true when at least one card
    // is expired, e.g. cards [valid, expired, valid] give true, and null options give false.
    mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {
      if (paymentOptions != null) {
        boolean expired = false;
        for (CreditCard cc : paymentOptions.getCreditCards()) {
          if (cc.isExpired()) {
            expired = true;
          }
        }
        mBinding.setHasExpiredCard(expired);
      } else {
        mBinding.setHasExpiredCard(false);
      }
    });
    // Tapping the filter chip opens the member selection dialog.
    mBinding.llMemberFilter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        initMemberFilterDialog();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes the chip's title and highlight from the current selection before reloading, so a
    // selection changed while the screen was away shows at once.
    setMemberFilter();
    if (mUserActivityViewModel != null){
      // Reloads events from the current time with a range of 180 on every resume; a successful
      // result replaces all four event lists.
      getFamilyUpcomingEvents(Calendar.getInstance().getTime(), 180);
    }
    // Favourite ids come separately from the local database and are only handed to the adapter.
    getFavoriteClasses();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Restores the chip's neutral colours, undoing the highlight applied by setMemberFilter.
    resetMemberFilter();
  }

  /**
   * The title shows "All" when the selection size is one more than mMemberList's size, and the
   * selected count otherwise. For example, 3 members with 4 selected show "All", and 2 selected
   * show "2". A null or empty selection leaves the title as it was, while the chip is tinted with
   * the primary colour in every case.
   */
  public void setMemberFilter() {
    if (mUserActivityViewModel.getSelectedMembersList().getValue() != null && !mUserActivityViewModel.getSelectedMembersList().getValue().isEmpty()) {
      if (mUserActivityViewModel.getSelectedMembersList().getValue().size() == mMemberList.size()+1){
        mBinding.tvFilterTitle.setText("All");
      }else{
        mBinding.tvFilterTitle.setText(String.valueOf(mUserActivityViewModel.getSelectedMembersList().getValue().size()));
      }
    }
    GradientDrawable gd = (GradientDrawable) mBinding.llMemberFilter.getBackground();
    // withAlpha(26) fills the chip with the primary colour at 26 of 255 alpha, a light tint, while
    // the 1dp stroke uses the full colour.
    gd.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26));
    gd.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
    mBinding.llMemberFilter.setBackground(gd);
    mBinding.tvFilterTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
    mBinding.ivFilter.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    mBinding.ivFilterArrowDown.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
  }

  /**
   * Reverses setMemberFilter's styling: white tint, hint-line stroke, default text colour and
   * black icons. The title text is not touched.
   */
  public void resetMemberFilter() {
    GradientDrawable gd = (GradientDrawable) mBinding.llMemberFilter.getBackground();
    gd.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(26));
    gd.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.hint_text_line_color));
    mBinding.llMemberFilter.setBackground(gd);
    mBinding.tvFilterTitle.setTextColor(ResourceUtil.getColor(R.color.textColor));
    mBinding.ivFilter.setColorFilter(ResourceUtil.getColor(R.color.black));
    mBinding.ivFilterArrowDown.setColorFilter(ResourceUtil.getColor(R.color.black));
  }

  /**
   * Shows the member dialog in the child fragment manager under one tag. If a dialog with that tag
   * is already visible, the new instance is dropped, so repeated taps do not stack dialogs.
   */
  private void initMemberFilterDialog() {
    Bundle arguments = new Bundle();

    // The dialog gets the activity and its current visible fragment through its constructor; the
    // arguments bundle stays empty.
    FamilyScheduleMemberDFragment eventParticipantsDialogFragment = new FamilyScheduleMemberDFragment(mActivity, mActivity.getCurrentVisibleFragment());
    eventParticipantsDialogFragment.setArguments(arguments);
    eventParticipantsDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);

    FragmentManager manager = getChildFragmentManager();
    Fragment frag = manager.findFragmentByTag("EVENT_PARTICIPANTS_DIALOG_TAG");
    if (frag != null && frag.isVisible()) {
      return;
    }
    eventParticipantsDialogFragment.show(manager, "EVENT_PARTICIPANTS_DIALOG_TAG");
    // Runs the show transaction now, so getDialog returns the created dialog rather than null.
    manager.executePendingTransactions();
    Dialog dialog = eventParticipantsDialogFragment.getDialog();
    if (dialog != null) {
      // When the underlying dialog is dismissed by any means, the DialogFragment is dismissed too,
      // so it leaves the child fragment manager.
      eventParticipantsDialogFragment.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          eventParticipantsDialogFragment.dismiss();
        }
      });
    }
  }

  /**
   * Re-filters the events already fetched, with no network call. The label is set, the three
   * derived lists are emptied, then filterByMembers and groupFilteredEvents rebuild the adapter
   * data. The progress dialog is hidden there once the adapter exists.
   */
  public void updateFilterValue(String selectedValue) {
    showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
    mBinding.tvFilterTitle.setText(selectedValue);
    mNewFamilyEventsFilteredByMembersList = new ArrayList<>();
    mNewFamilyEventsGroupedList = new ArrayList<>();
    mNewFamilyEventsDateGroupedList = new ArrayList<>();
    filterByMembers();
  }

  /**
   * Loads events from the given date for the given range and rebuilds the list on success.
   * LiveData hands its current value to each new observer, so old observers are removed and the
   * value cleared first; otherwise a stored result from an earlier request would be drawn again.
   */
  private void getFamilyUpcomingEvents(Date date, int range) {
    if (mUserActivityViewModel != null) {

      if (mUserActivityViewModel.getNewFamilyUpcomingEventsForMonthData() != null) {
        mUserActivityViewModel.getNewFamilyUpcomingEventsForMonthData().removeObservers(this);
        mUserActivityViewModel.getNewFamilyUpcomingEventsForMonthData().setValue(null);
        // The observer removes itself on ERROR and SUCCESS, so it handles one finished result per
        // request. LOADING only shows the progress dialog.
        mUserActivityViewModel.getNewFamilyUpcomingEventsForMonthData().observe(this, resource -> {
          if (resource != null) {
            switch (resource.status) {
              case ERROR:
                hideProgressDialog();
                mUserActivityViewModel.getNewFamilyUpcomingEventsForMonthData().removeObservers(this);
                Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_LONG).show();
                // If the visible fragment is a FamilyScheduleFragment, its first-load flag is
                // cleared on failure as well as on success.
                Fragment fragment = mActivity.getCurrentVisibleFragment();
                if (fragment instanceof FamilyScheduleFragment) {
                  if (((FamilyScheduleFragment) fragment).mIsFirstTimeLoad) {
                    ((FamilyScheduleFragment) fragment).mIsFirstTimeLoad = false;
                  }
                }
                break;
              case SUCCESS:
                mUserActivityViewModel.getNewFamilyUpcomingEventsForMonthData().removeObservers(this);
                if (resource.data != null && resource.data.getData() != null) {
                  // All four lists start fresh because filterByMembers appends and
                  // groupFilteredEvents adds buckets; reusing the old lists would duplicate rows.
                  mNewFamilyEventsMainList = new ArrayList<>();
                  mNewFamilyEventsFilteredByMembersList = new ArrayList<>();
                  mNewFamilyEventsGroupedList = new ArrayList<>();
                  mNewFamilyEventsDateGroupedList = new ArrayList<>();
                  mNewFamilyEventsMainList.addAll(resource.data.getData());
                  filterByMembers();
                } else {
                  // Missing data shows the empty state but leaves the lists and the adapter as
                  // they were.
                  hideProgressDialog();
                  mBinding.setIsDataEmpty(true);
                }
                break;
              case LOADING:
                showProgressDialog(getResources().getString(R.string.progress_loading_text));
                break;
            }
          }
        });
        // The request goes out only after the observer is attached, so both its LOADING state and
        // its final state reach the observer.
        mUserActivityViewModel.getNewFamilyUpcomingEvents(date, range);
      }
    }
  }

  /**
   * Keeps each event whose user id equals a selected member's id. A null or empty selection keeps
   * nothing, which leads to the empty state. Example: selection [user 1, user 3] over events
   * [a(1), b(2), c(3), d(1)] gives [a, d, c], ordered by member and then by position. Callers must
   * empty mNewFamilyEventsFilteredByMembersList before calling.
   */
  public void filterByMembers() {
    if (mUserActivityViewModel.getSelectedMembersList().getValue() != null && !mUserActivityViewModel.getSelectedMembersList().getValue().isEmpty()) {
      for (int i=0; i<mUserActivityViewModel.getSelectedMembersList().getValue().size(); i++) {
        for (int j = 0; j < mNewFamilyEventsMainList.size(); j++) {
          if (mUserActivityViewModel.getSelectedMembersList().getValue().get(i).getUserId()
          == mNewFamilyEventsMainList.get(j).getUserId()) {
            mNewFamilyEventsFilteredByMembersList.add(mNewFamilyEventsMainList.get(j));
          }
        }
      }
    }
    groupFilteredEvents();
  }

  /**
   * Works in passes over the sorted events. The first event of a pass becomes the anchor. Later
   * events with the same date and event id add their user id to the anchor's grouped ids; all
   * other events wait for the next pass. At the end of a pass the anchor joins the open date
   * bucket. The bucket is closed into a FamilyGroupedList when the next leftover has another date
   * or nothing is left. Each pass consumes at least its anchor, so the loop ends.
   */
  private void groupFilteredEvents() {
    // Works on a copy, so the filtered list itself is not reordered.
    List<FamilyUpcomingEvent> mixedData = new ArrayList<>(mNewFamilyEventsFilteredByMembersList);
    // User ids merged into the current anchor. A new list is made for each new anchor, so groups
    // never share one.
    List<Integer> groupedUserIds = new ArrayList<>();
    // The last element is the anchor of the current pass, and only that element is read.
    List<FamilyUpcomingEvent> mTmpArrayList = new ArrayList<>();
    // Events not merged in this pass, kept in sorted order; they become mixedData for the next
    // pass.
    List<FamilyUpcomingEvent> mTmpArrayListLeft = new ArrayList<>();
    // Sorts by date and time parsed as "yyyy-MM-dd hh:mm a", a 12-hour clock with an AM/PM marker,
    // in the English locale. The pass logic below depends on this order. If either value fails to
    // parse, the pair compares equal, and the stable sort keeps their filter order.
    final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
    mixedData.sort(new Comparator<FamilyUpcomingEvent>() {
      @Override
      public int compare(FamilyUpcomingEvent o1, FamilyUpcomingEvent o2) {
        try {
          return dateTimeFormat.parse(o1.getDateWithTime()).compareTo(dateTimeFormat.parse(o2.getDateWithTime()));
        } catch (ParseException e) {
          return 0;
        }
      }
    });


    // Date of the current anchor. It is compared with later events and with the first leftover to
    // decide whether the date bucket stays open.
    String ogArrayListDate = "";
    // Example, sorted: A(event 5, user 1, D1 10:00 AM), B(event 5, user 2, D1 10:00 AM), C(event
    // 7, user 1, D1 2:00 PM), E(event 9, user 1, D2). Pass 1 merges B into A, giving ids [1, 2],
    // and leaves C and E; C shares D1, so A joins the open bucket. Pass 2 anchors C and leaves E
    // on D2, so the D1 bucket closes as [A, C]. Pass 3 anchors E alone and closes a D2 bucket
    // holding [E].
    for(int i=0; i<mixedData.size(); i++){
      if (!mTmpArrayList.isEmpty()){
        if (i == 0){
          ogArrayListDate = mixedData.get(i).getDate(); //set original Arraylist date
          mTmpArrayList = new ArrayList<>();
          groupedUserIds = new ArrayList<>();
          mTmpArrayList.add(mixedData.get(i));
          groupedUserIds.add(mixedData.get(i).getUserId());
          mTmpArrayList.get(mTmpArrayList.size() - 1).setGroupedUserIds(groupedUserIds);
          if (mixedData.get(i).canBeCancelled()) {
            mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(true);
          } else {
            mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(false);
          }
        }else{
          // An event merges only when both its date and its event id match the anchor. The same
          // event on another date, or another event on the same date, waits for a later pass.
          if (ogArrayListDate != "" && ogArrayListDate.equals(mixedData.get(i).getDate())){ //to push data into orignal date arraylist
            if (mixedData.get(i).getEventId() == mTmpArrayList.get(mTmpArrayList.size() - 1).getEventId()) {
              groupedUserIds.add(mixedData.get(i).getUserId());
              //set the userids in groupdedUserId
              mTmpArrayList.get(mTmpArrayList.size() - 1).setGroupedUserIds(groupedUserIds);

              // A merged row is cancellable if any of its entries is. One cancellable entry is
              // enough, and this step never switches the flag back to false.
              if (mixedData.get(i).canBeCancelled()) {
                mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(true);
              }
            }else{
              mTmpArrayListLeft.add(mixedData.get(i));
            }
          }else{
            mTmpArrayListLeft.add(mixedData.get(i));
          }
        }
      }else{
        // Start of a pass: the first event becomes the anchor, with a fresh user-id list holding
        // only its own user and its own cancellable state.
        ogArrayListDate = mixedData.get(i).getDate();
        mTmpArrayList.add(mixedData.get(i));
        groupedUserIds = new ArrayList<>();
        groupedUserIds.add(mixedData.get(i).getUserId());
        mTmpArrayList.get(mTmpArrayList.size() - 1).setGroupedUserIds(groupedUserIds);
        if (mixedData.get(i).canBeCancelled()) {
          mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(true);
        } else {
          mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(false);
        }
      }

      // at the end of a pass, restart the loop over the events not grouped yet
      if (i == mixedData.size()-1){
        if (!mTmpArrayListLeft.isEmpty()){
          // A first leftover on the anchor's date means more rows follow for this date, so the
          // anchor is added and the bucket stays open. Leftovers keep the sorted order, so when
          // all dates parse, leftovers on the anchor's date come before later dates.
          if (ogArrayListDate != "" && ogArrayListDate.equals(mTmpArrayListLeft.get(0).getDate())) { //same date event
            mNewFamilyEventsGroupedList.add(mTmpArrayList.get(mTmpArrayList.size() - 1));
          }else{ //another date , follow by one event
            mNewFamilyEventsGroupedList.add(mTmpArrayList.get(mTmpArrayList.size() - 1));
            // The next leftover starts a new date, so the bucket is closed. Its date and start
            // time come from its first row, which sorted earliest.
            FamilyGroupedList object = new FamilyGroupedList();
            object.setDate(mNewFamilyEventsGroupedList.get(0).getDate());
            object.setStartTime(mNewFamilyEventsGroupedList.get(0).getStartTime());
            object.setData(mNewFamilyEventsGroupedList);
            mNewFamilyEventsDateGroupedList.add(object);
            mNewFamilyEventsGroupedList = new ArrayList<>();
            groupedUserIds = new ArrayList<>();
          }
          mixedData = new ArrayList<>();
          mixedData.addAll(mTmpArrayListLeft);
          mTmpArrayList = new ArrayList<>();
          mTmpArrayListLeft = new ArrayList<>();
          groupedUserIds = new ArrayList<>();
          // The leftovers become the next pass, and the loop's increment turns -1 into 0 to
          // restart it.
          i=-1;
        }else{ //push cureent loop sinlge event into orginal arrayList
          // No leftovers means this is the last pass. With a single event, i is 0 and the anchor
          // was already set up above; it is set up again as a single-user row before the last
          // bucket is closed.
          if (mixedData.size() == 1) {
            ogArrayListDate = mixedData.get(0).getDate();
            mTmpArrayList.add(mixedData.get(0));
            groupedUserIds = new ArrayList<>();
            groupedUserIds.add(mixedData.get(0).getUserId());
            mTmpArrayList.get(mTmpArrayList.size() - 1).setGroupedUserIds(groupedUserIds);
            if (mixedData.get(i).canBeCancelled()) {
              mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(true);
            } else {
              mTmpArrayList.get(mTmpArrayList.size() - 1).setCanBeCanceledForGrouped(false);
            }
            mNewFamilyEventsGroupedList.add(mTmpArrayList.get(mTmpArrayList.size() - 1));

            FamilyGroupedList object = new FamilyGroupedList();
            object.setDate(mNewFamilyEventsGroupedList.get(0).getDate());
            object.setStartTime(mNewFamilyEventsGroupedList.get(0).getStartTime());
            object.setData(mNewFamilyEventsGroupedList);

            mNewFamilyEventsDateGroupedList.add(object);
            mNewFamilyEventsGroupedList = new ArrayList<>();
            // mixedData becomes the empty leftover list, so the loop ends after this pass.
            mixedData = new ArrayList<>();
            mixedData.addAll(mTmpArrayListLeft);
            mTmpArrayList = new ArrayList<>();
            mTmpArrayListLeft = new ArrayList<>();
            groupedUserIds = new ArrayList<>();
            i = -1;
          }else{
            // Several events remained and all of them merged into the anchor, so the anchor closes
            // the final bucket.
            mNewFamilyEventsGroupedList.add(mTmpArrayList.get(mTmpArrayList.size() - 1));

            FamilyGroupedList object = new FamilyGroupedList();
            object.setDate(mNewFamilyEventsGroupedList.get(0).getDate());
            object.setStartTime(mNewFamilyEventsGroupedList.get(0).getStartTime());
            object.setData(mNewFamilyEventsGroupedList);

            mNewFamilyEventsDateGroupedList.add(object);
            mNewFamilyEventsGroupedList = new ArrayList<>();
            // mixedData becomes the empty leftover list, so the loop ends after this pass.
            mixedData = new ArrayList<>();
            mixedData.addAll(mTmpArrayListLeft);
            mTmpArrayList = new ArrayList<>();
            mTmpArrayListLeft = new ArrayList<>();
            groupedUserIds = new ArrayList<>();
            i = -1;
          }
        }
      }
    }
    // The adapter exists only after initViews. Before that, the grouped data is kept but not
    // shown, and the progress dialog is not hidden here.
    if (mAdapter != null) {
      Fragment fragment = mActivity.getCurrentVisibleFragment();
      if (fragment instanceof FamilyScheduleFragment) {
        if (((FamilyScheduleFragment) fragment).mIsFirstTimeLoad) {
          ((FamilyScheduleFragment) fragment).mIsFirstTimeLoad = false;
        }
      }
      mAdapter.setActivities(mNewFamilyEventsDateGroupedList, mUserActivityViewModel.getMembersList().getValue());
      // The empty state shows when no date bucket was built, e.g. when none of the selected
      // members has events.
      mBinding.setIsDataEmpty(mNewFamilyEventsDateGroupedList == null || mNewFamilyEventsDateGroupedList.isEmpty());
      hideProgressDialog();
    }
  }

  public void updateEventsAccordingToFilter() {
  }

  /**
   * Routes a cancel tap by event type: reservations are looked up by event id, childcare bookings
   * by schedule id with the attendee's first name for the message, and any other type does
   * nothing.
   */
  private UserActivityListAdapter.OnCancelClickListener getCancelClickListener() {
    return (item, pos) -> {
      if (item.getEventType().equals("reservation")){
        getCancelReservationDetails(item.getEventId(), item, pos);
      }else if (item.getEventType().equals("childcare")) {
        getCancelChildcareReservationDetails(item.getScheduleId(), getFirstName(item.getAttendee()), item, pos);
      }
    };
  }

  /**
   * Returns the text before the first space, e.g. "First Last" gives "First". Null or empty input
   * gives "", and a name without a space comes back unchanged. A leading space gives "", because
   * split keeps the empty first part.
   */
  private String getFirstName(String name){
    if (name != null && !name.isEmpty() ) {
      if (name.contains(" ")) {
        String[] parts = name.split(" ");
        name = parts[0];
      }
    }else{
      name = "";
    }
    return name;
  }

  /**
   * Opens details by event type. Programs go through program info and checkout, group classes
   * through class info, participants and checkout, and reservations through reservation info.
   * Childcare only logs, and any other type shows a toast.
   */
  private void onViewClick(FamilyUpcomingEvent item){
    switch(item.getEventType()){
      case "program":
        try {
          Timber.d("Program Event Clicked");
          getProgramInfo(item);
        } catch (Exception e) {
          Timber.e(String.format("onViewClick() : Program - %s", e.getLocalizedMessage()));
        }
        break;
      case "group":
        getClassInfo(item.getEventId(), item.getDate());
        break;
      case "reservation":
        try {
          Timber.d("Reservation Event Clicked");
          // The row's first line is passed as the title of the reservation details screen.
          getReservationInfo(item.getLine1(), item.getEventId(), item.getDate());
        } catch (Exception e) {
          Timber.e(String.format("onViewClick() : Reservation - %s", e.getLocalizedMessage()));
        }
        break;
      case "childcare":
        try {
          Timber.d("Childcare Reservation Event Clicked");
        } catch (Exception e) {
          Timber.e(String.format("onViewClick() : Reservation - %s", e.getLocalizedMessage()));
        }
        break;
      default:
        Toast.makeText(getActivity(), "Event Type is unknown.", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Fetches the payment options and copies the parsed options into getPaymentOptions, which the
   * observer in initViews turns into the expired-card flag. LOADING is ignored. After ERROR or
   * SUCCESS the raw value is reset to null so it is not replayed, and a SUCCESS without data
   * publishes nothing.
   */
  private void getPaymentMethods() {
    mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
    mCheckoutViewModel.getPaymentOptionsData().observe(this, paymentOptionsResponseResource -> {
      if (paymentOptionsResponseResource != null) {
        switch (paymentOptionsResponseResource.status) {
          case ERROR:
            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
            break;
          case SUCCESS:
            if (paymentOptionsResponseResource.data != null && paymentOptionsResponseResource.data.getData() != null) {
              PaymentOptions paymentOptions = paymentOptionsResponseResource.data.getData();
              mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
            }
            mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
            mCheckoutViewModel.getPaymentOptionsData().setValue(null);
            break;
        }
      }
    });
    // Sent with the stored token after the observer is attached.
    mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
  }


  /**
   * Fetches the cancellation terms for a reservation and, on success with data, shows the confirm
   * dialog; errors show a toast. The result LiveData is reset to null after use, so the next
   * cancel tap starts clean.
   */
  private void getCancelReservationDetails(int reservationId, FamilyUpcomingEvent event, int pos) {

    mReservationsViewModel.getCancelReservationReservationDetails().observe(this, cancelReservationInfoResponseResource -> {
      if (cancelReservationInfoResponseResource != null) {
        switch (cancelReservationInfoResponseResource.status) {
          case ERROR:
            hideProgressDialog();
            mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
            mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);
            Toast.makeText(getContext(), cancelReservationInfoResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
            break;
          case SUCCESS:
            hideProgressDialog();
            mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
            mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);
            if (cancelReservationInfoResponseResource.data != null && cancelReservationInfoResponseResource.data.getData() != null) {
              showCancelReservationDialog(cancelReservationInfoResponseResource.data.getData(), reservationId, event, pos);
            }
            break;
          case LOADING:
            showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
            break;
        }
      }
    });
    mReservationsViewModel.getCancelReservationDetails(AppAdapter.prefs().getToken(), reservationId);
  }


  /**
   * Works like getCancelReservationDetails, but for a childcare schedule. A response flagged as
   * not successful still opens a dialog: a blank info with canCancel false makes it show the
   * cannot-cancel message. A successful response with no data shows nothing.
   */
  private void getCancelChildcareReservationDetails(int scheduleId, String name, FamilyUpcomingEvent event, int pos) {
    mReservationsViewModel.getCancelChildcareReservationReservationDetails().observe(this, cancelChildcareReserveInfoResponseResource -> {
      if (cancelChildcareReserveInfoResponseResource != null) {
        switch (cancelChildcareReserveInfoResponseResource.status) {
          case ERROR:
            hideProgressDialog();
            mReservationsViewModel.getCancelChildcareReservationReservationDetails().removeObservers(this);
            mReservationsViewModel.getCancelChildcareReservationReservationDetails().setValue(null);
            Toast.makeText(getContext(), cancelChildcareReserveInfoResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
            break;
          case SUCCESS:
            hideProgressDialog();
            mReservationsViewModel.getCancelChildcareReservationReservationDetails().removeObservers(this);
            mReservationsViewModel.getCancelChildcareReservationReservationDetails().setValue(null);
            if (cancelChildcareReserveInfoResponseResource.data != null) {
              if (cancelChildcareReserveInfoResponseResource.data.isSuccessFull()) {
                if (cancelChildcareReserveInfoResponseResource.data.getData() != null) {
                  showCancelChildcareReservationDialog(cancelChildcareReserveInfoResponseResource.data.getData(), scheduleId, name, event, pos);
                }
              }else{
                CancelChildCareReservationInfo childcare = new CancelChildCareReservationInfo();
                childcare.setCanCancel(false);
                showCancelChildcareReservationDialog(childcare, scheduleId, name, event, pos);
              }
            }

            break;
          case LOADING:
            showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
            break;
        }
      }
    });
    mReservationsViewModel.getCancelChildcareReservationDetails(scheduleId);
  }

  /**
   * Picks the message from the cancellation terms. Outside the cancellation period it shows the
   * standard body. Inside it, the no-changes fee type gives the no-changes body, and the late fee
   * type gives the late-cancellation body with the fee value. If neither fee type applies, the
   * message stays empty. Yes cancels through processReservationCancelling; No only closes the
   * dialog.
   */
  private void showCancelReservationDialog(CancelReservationInfo cancelInfo, int reservationId, FamilyUpcomingEvent event, int pos) {
    KeyboardUtil.hideKeyboard(getActivity());
    String msg = "";
    if (!cancelInfo.isCancellationPeriod()) {
      msg = getString(R.string.cancel_reservation_body);
    } else {
      if (cancelInfo.isNoChangesFeeType()) {
        msg = getString(R.string.cancel_reservation_body_no_changes);
      }else if (cancelInfo.isFeeCancelationFeeType()) {
        msg = getString(R.string.cancel_reservation_body_late_cancellation, cancelInfo.getFeeValue());
      }
    }
    // The title and buttons use the semibold font, and the content uses the sfpro font.
    Typeface robotMediumFont = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
    Typeface lightFont = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
    // Any exception from building or showing the dialog is logged, and no dialog appears.
    try{
    MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity())
        .title(R.string.cancel_reservation_title)
        .titleGravity(GravityEnum.CENTER)
        .content(msg)
        .positiveText(R.string.yes)
        .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
        .negativeText(R.string.no)
        .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
        .onPositive((di, wi) -> processReservationCancelling(reservationId, event, pos))
        .typeface(robotMediumFont, lightFont)
        .show();
    }catch( Exception e ) {
      Log.i("DialogLogA", Objects.requireNonNull(e.getLocalizedMessage()));
    }


  }


  /**
   * If the booking cannot be cancelled, an OK-only dialog with the childcare display name is
   * shown. Otherwise the fee text decides: exactly "$0.00" gives the standard body with the
   * attendee name, and any other text gives the late-cancellation body with that fee, e.g.
   * "$5.00". Yes triggers processChildcareReservationCancelling.
   */
  private void showCancelChildcareReservationDialog(CancelChildCareReservationInfo cancelChildcareReservationInfo, int scheduleId, String name, FamilyUpcomingEvent event, int pos) {
    KeyboardUtil.hideKeyboard(getActivity());
    String msg = "";
    if (!cancelChildcareReservationInfo.isCanCancel()) {
      msg = getString(R.string.disable_to_cancel_childcare_reservation_body,
          AppAdapter.prefs().getChildcareDisplayName());
    }else {
      if (cancelChildcareReservationInfo.isCanCancel()) {
        // The check compares formatted text, so only the exact string "$0.00" counts as no fee.
        if (cancelChildcareReservationInfo.getCancellationFee().equals("$0.00")) {
          msg = getString(R.string.cancel_childcare_reservation_body, name);
        } else {
          msg = getString(R.string.cancel_childcare_reservation_body_late_cancellation, cancelChildcareReservationInfo.getCancellationFee());
        }
      }
    }

    Typeface robotMediumFont = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
    Typeface lightFont = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
    try {
      if (!cancelChildcareReservationInfo.isCanCancel()) {
        MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity())
            .title(R.string.cancel_reservation_title)
            .titleGravity(GravityEnum.CENTER)
            .content(msg)
            .positiveText(R.string.ok)
            .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
            .typeface(robotMediumFont, lightFont)
            .show();
      } else {
        MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity())
            .title(R.string.cancel_reservation_title)
            .titleGravity(GravityEnum.CENTER)
            .content(msg)
            .positiveText(R.string.yes)
            .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
            .negativeText(R.string.no)
            .negativeColor(ResourceUtil.getColor(R.color.colorPrimary))
            .onPositive((di, wi) -> processChildcareReservationCancelling(scheduleId, event, pos))
            .typeface(robotMediumFont, lightFont)
            .show();
      }
    }catch( Exception e ) {
      Log.i("DialogLogB", Objects.requireNonNull(e.getLocalizedMessage()));
    }
  }

  /**
   * Sends the cancellation. On SUCCESS the event is removed from the parent's other page, if the
   * parent is visible, and from this list. Both outcomes call requestActivities so the view model
   * reloads activities. On SUCCESS the progress dialog is hidden by initCancellingEventProcess
   * when that method reaches its adapter update.
   */
  private void processReservationCancelling(int reservationId, FamilyUpcomingEvent event, int pos) {
    mReservationsViewModel.getCancelReservation().observe(this, responseResource -> {
      if (responseResource != null) {
        switch (responseResource.status) {
          case ERROR:
            hideProgressDialog();
            mReservationsViewModel.getCancelReservation().removeObservers(this);
            mReservationsViewModel.getCancelReservation().setValue(null);
            Toast.makeText(getContext(), responseResource.errorMessage, Toast.LENGTH_SHORT).show();
            mUserActivityViewModel.requestActivities();
            break;
          case SUCCESS:
            mReservationsViewModel.getCancelReservation().removeObservers(this);
            mReservationsViewModel.getCancelReservation().setValue(null);
            Fragment pFragment = mActivity.getCurrentVisibleFragment();
            if (pFragment instanceof FamilyScheduleFragment) {
              ((FamilyScheduleFragment) pFragment).initCancellingEventProcessToOtherPage(event);
            }
            // Removes every row with this event id locally, so the list updates without waiting
            // for a refetch.
            initCancellingEventProcess(event);
            mUserActivityViewModel.requestActivities();
            break;
          case LOADING:
            showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
            break;
        }
      }
    });
    mReservationsViewModel.cancelReservation(AppAdapter.prefs().getToken(), reservationId);
  }

  /**
   * The booking counts as cancelled only when the response is successful, carries data and reports
   * cancelled; any other SUCCESS shows the cannot-cancel dialog. Both outcomes call
   * requestActivities once the request finishes.
   */
  private void processChildcareReservationCancelling(int scheduleId, FamilyUpcomingEvent event, int pos) {
    mReservationsViewModel.getCancelChildcareReservation().observe(this, responseResource -> {
      if (responseResource != null) {
        switch (responseResource.status) {
          case ERROR:
            hideProgressDialog();
            mReservationsViewModel.getCancelChildcareReservation().removeObservers(this);
            mReservationsViewModel.getCancelChildcareReservation().setValue(null);
            Toast.makeText(getContext(), responseResource.errorMessage, Toast.LENGTH_SHORT).show();
            mUserActivityViewModel.requestActivities();
            break;
          case SUCCESS:
            hideProgressDialog();
            mReservationsViewModel.getCancelChildcareReservation().removeObservers(this);
            mReservationsViewModel.getCancelChildcareReservation().setValue(null);
            if (responseResource.data != null) {
              if (responseResource.data.isSuccessFull()) {
                if (responseResource.data.getData() != null) {
                  if (responseResource.data.getData().getCancelled()){
                    Fragment pFragment = mActivity.getCurrentVisibleFragment();
                    if (pFragment instanceof FamilyScheduleFragment) {
                      ((FamilyScheduleFragment) pFragment).initCancellingEventProcessToOtherPage(event);
                    }
                    initCancellingEventProcess(event);
                  }else{
                    showErrorForChildcareReservationPostApiDialog();
                  }
                }else{
                  showErrorForChildcareReservationPostApiDialog();
                }
              }else{
                showErrorForChildcareReservationPostApiDialog();
              }
            }

            mUserActivityViewModel.requestActivities();
            break;
          case LOADING:
            showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
            break;
        }
      }
    });
    mReservationsViewModel.cancelChildcareReservation(scheduleId);
  }

  /**
   * Drops the cancelled event from each derived list by event id, so the rows of all members
   * attached to that event go together. Each inner step runs only when the list before it is
   * non-empty, and the adapter is refreshed only when the date list still had buckets.
   */
  public void initCancellingEventProcess(FamilyUpcomingEvent object) {
    if (mNewFamilyEventsMainList != null && !mNewFamilyEventsMainList.isEmpty()){
      mNewFamilyEventsMainList.removeIf(item -> object.getEventId() == item.getEventId());
      if (mNewFamilyEventsFilteredByMembersList != null && !mNewFamilyEventsFilteredByMembersList.isEmpty()){
        mNewFamilyEventsFilteredByMembersList.removeIf(item -> object.getEventId() == item.getEventId());

        if (mNewFamilyEventsGroupedList != null) {
          mNewFamilyEventsGroupedList.removeIf(item -> object.getEventId() == item.getEventId());

          if (mNewFamilyEventsDateGroupedList != null && !mNewFamilyEventsDateGroupedList.isEmpty()) {
            // A bucket whose only row is the event is removed whole, and i steps back so the
            // bucket that moved into index i is not skipped. Other buckets only lose their
            // matching rows. Example: [D1:[A], D2:[B, C]] with A cancelled removes index 0, and i
            // becomes -1, then 0, so D2 is still checked.
            for(int i=0; i<mNewFamilyEventsDateGroupedList.size(); i++){
              if (mNewFamilyEventsDateGroupedList.get(i).getData() != null && !mNewFamilyEventsDateGroupedList.get(i).getData().isEmpty()){
                if (containsEventId(mNewFamilyEventsDateGroupedList.get(i).getData(), object.getEventId())){
                  if (mNewFamilyEventsDateGroupedList.get(i).getData().size() == 1){
                    mNewFamilyEventsDateGroupedList.remove(i);
                    i--;
                  }else{
                    mNewFamilyEventsDateGroupedList.get(i).getData().removeIf(item -> object.getEventId() == item.getEventId());
                  }
                }
              }
            }
            mAdapter.setActivities(mNewFamilyEventsDateGroupedList, mUserActivityViewModel.getMembersList().getValue());
            mBinding.setIsDataEmpty(mNewFamilyEventsDateGroupedList == null || mNewFamilyEventsDateGroupedList.isEmpty());
            hideProgressDialog();
          }
        }
      }
    }

  }

  /**
   * Compares with Integer.equals after boxing each event id, so ids match by value rather than by
   * identity.
   */
  public boolean containsEventId(List<FamilyUpcomingEvent> list, Integer id) {
    return list.stream().map(FamilyUpcomingEvent::getEventId).anyMatch(id::equals);
  }

  /**
   * Public entry point that reloads the same window as onResume: from now with a range of 180.
   */
  public void refreshCalendarEvents() {
    getFamilyUpcomingEvents(Calendar.getInstance().getTime(), 180);
  }

  private void goToChildcareListDetails(int selectedClassId, String date) {


  }

  /**
   * Shows the OK-only cannot-cancel childcare message, used when the cancel call finishes without
   * a confirmed cancellation.
   */
  private void showErrorForChildcareReservationPostApiDialog(){
    KeyboardUtil.hideKeyboard(getActivity());
    String msg = getString(R.string.disable_to_cancel_childcare_reservation_body,
        AppAdapter.prefs().getChildcareDisplayName());

    Typeface robotMediumFont = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
    Typeface lightFont = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
    try {
      MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity())
          .title(R.string.cancel_reservation_title)
          .titleGravity(GravityEnum.CENTER)
          .content(msg)
          .positiveText(R.string.ok)
          .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
          .typeface(robotMediumFont, lightFont)
          .show();
    }catch( Exception e ) {
      Log.i("DialogLogB", Objects.requireNonNull(e.getLocalizedMessage()));
    }
  }

  /**
   * Reads favourite class ids for the selected profile from the local database and hands them to
   * the adapter. The observer removes itself after the first emission, so each call applies one
   * snapshot, and later changes show after the next resume.
   */
  private void getFavoriteClasses() {
    LiveData<List<Integer>> liveData = AppAdapter
        .database()
        .favoriteClassDao()
        .getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId());
    liveData.removeObservers(this);
    liveData.observe(this, ids -> {
      if (ids != null && mAdapter != null) mAdapter.setFavoriteClassesIds(ids);
      liveData.removeObservers(this);
    });
  }

  /**
   * Fetches program details for the event id. When the program has an item id, it then fetches the
   * checkout fee for this event's user before opening details. The observer is bound to the base
   * activity's lifecycle rather than the fragment's, and it removes itself after ERROR or SUCCESS.
   */
  private void getProgramInfo(FamilyUpcomingEvent item){

    String token = AppAdapter.prefs().getToken();
    mProgramsViewModel.getProgramInfo(token, item.getEventId());
    mProgramsViewModel.getChosenSearchedProgram().observe(getBaseActivity(), program -> {
      if (program != null) {
        switch (program.status) {
          case ERROR:
            hideProgressDialog();
            Utils.showAlertMessage(getActivity(), program.errorMessage);
            mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
            break;
          case SUCCESS:

            if (program.data == null) {
              hideProgressDialog();
              Toast.makeText(getActivity(), "No programs info found", Toast.LENGTH_SHORT).show();
            } else {
              if (program.data.getItemId() != null) {
                // The event's user id is sent as the only participant for the fee lookup.
                getProgramCheckoutFee(token, program.data, item.getUserId());

              } else {
                hideProgressDialog();
                Toast.makeText(getActivity(), "This program has not item id or this may be removed from the system.", Toast.LENGTH_SHORT).show();
              }
            }
            // This observer is detached only after the checkout request has started. A checkout
            // result that arrives after this line therefore republishes the chosen program without
            // re-entering this observer.
            mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
            break;
          case LOADING:
            showProgressDialog(getResources().getString(R.string.progress_loading_text));
            Timber.e("LOADING");
            break;
        }
      }
    });
  }

  /**
   * Gets the checkout subtotal for one participant and stores it as the program's member fee. The
   * program is republished as a SUCCESS resource so the new fee stays in the shared view model.
   * Details open on ERROR too, without a fee. LOADING is not handled, so the progress dialog from
   * getProgramInfo stays up.
   */
  void getProgramCheckoutFee(String token, ProgramInfo programInfo, int profileId) {

      List<Integer> participantIds = new ArrayList<>();
      participantIds.add(profileId);
      mProgramsViewModel.getProgramCheckout(token, participantIds, programInfo.getItemId());
      mProgramsViewModel.getCheckoutData().removeObservers(this);
      mProgramsViewModel.getCheckoutData().observe(this, checkout -> {
        if (checkout != null) {
          switch (checkout.status) {
            case ERROR:
              hideProgressDialog();
              mProgramsViewModel.getCheckoutData().removeObservers(this);
              mProgramsViewModel.getCheckoutData().setValue(null);
              navigateOnProgramDetails(token, programInfo.getItemId());
              break;
            case SUCCESS:
              if (checkout.data != null && checkout.data.getData() != null) {
                Checkout data = checkout.data.getData();
                if (data != null) {
                  programInfo.setMemberFee(data.getSubTotal());
                  mProgramsViewModel.setChosenSearchedProgram(new Resource<>(Status.SUCCESS, programInfo, "", null));
                }
              }
              navigateOnProgramDetails(token, programInfo.getItemId());

              mProgramsViewModel.getCheckoutData().removeObservers(this);
              mProgramsViewModel.getCheckoutData().setValue(null);
              break;
          }
        }
      });
  }

  /**
   * Loads the program's participants into getEventParticipants, then pushes ProgramDetailsFragment
   * without arguments; the program, fee and participants set earlier stay in the activity-scoped
   * ProgramsViewModel. On ERROR an alert is shown and no screen opens.
   */
  void navigateOnProgramDetails(String token, Integer programId) {
    mProgramsViewModel.getProgramParticipants(token, programId);

    mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
    mProgramsViewModel.getProgramParticipantsData().observe(this, responseResource -> {
      if (responseResource != null) {
        switch (responseResource.status) {
          case ERROR:
            Timber.d("ERROR");
            hideProgressDialog();
            Utils.showAlertMessage(getActivity(), responseResource.errorMessage);
            break;
          case SUCCESS:
            hideProgressDialog();
            Timber.d("SUCCESS");
            if (responseResource.data != null) {
              if (responseResource.data.getData() != null) {
                mProgramsViewModel.getEventParticipants().setValue(responseResource.data.getData());
              }

            }
            mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
            // Navigation happens on SUCCESS even when no participant data came back.
            mActivity.pushFragments(mActivity.mCurrentTab, new ProgramDetailsFragment(), true, true, ProgramDetailsFragment.class.getName());
            break;
          case LOADING:
            Timber.d("LOADING");
            break;
        }
      }
    });
  }

  /**
   * First step of the class chain: class info, then participants, then the checkout fee when
   * signed in, then the details screen. The date must be in "yyyy-MM-dd" form; a date that fails
   * to parse is printed and no load is requested.
   */
  private void getClassInfo(int selectedClassId, String selectedClassDate) {


    try {
      mClassesViewModel.loadClassInfo(selectedClassId, GROUP_EX_DATE.parse(selectedClassDate));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    mClassesViewModel.getClassInfoData().observe(this, classInfoResponseResource -> {
      if (classInfoResponseResource != null) {
        switch (classInfoResponseResource.status) {
          case ERROR:
            hideProgressDialog();
            mClassesViewModel.getClassInfoData().removeObservers(this);
            mClassesViewModel.setClassInfoData(null);
            Toast.makeText(getActivity(), TextUtil.isEmpty(classInfoResponseResource.errorMessage) ? "Unknown error" : classInfoResponseResource.errorMessage, Toast.LENGTH_SHORT).show();
            break;
          case SUCCESS:
            if (classInfoResponseResource.data != null) {
              mClassesViewModel.getClassInfoData().removeObservers(this);
              // The class info is stored in the shared view model before participants are fetched,
              // so getCheckoutFee can later write the member fee into it.
              mClassesViewModel.getClassInfo().setValue(classInfoResponseResource.data);
              getClassParticipants(selectedClassId, selectedClassDate);

            } else {
              // Missing data ends the chain with a toast and clears both the toolbar progress and
              // the dialog progress.
              hideParentToolBarProgress();
              Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_SHORT).show();
              mClassesViewModel.setClassInfoData(null);
              hideProgressDialog();
            }

            mClassesViewModel.getClassInfoData().removeObservers(this);
            break;
          case LOADING:
            showProgressDialog(getString(R.string.progress_loading_text));
            showParentToolBarProgress();
            break;
        }
      }
    });

  }

  /**
   * Loads the participants for the class and date into getEventParticipants. The next step depends
   * on auth data: signed-in users go on to the checkout fee, and others go straight to the details
   * screen.
   */
  private void getClassParticipants(int selectedClassId, String selectedClassDate) {
    mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), selectedClassId, selectedClassDate);
    mClassesViewModel.getClassParticipantsData().removeObservers(this);
    mClassesViewModel.getClassParticipantsData().observe(this, responseResource -> {
      // continue to the class details once loading has finished, whether it failed or not
      if (responseResource != null && responseResource.status != Status.LOADING) {
        if (responseResource.data != null) {
          if (responseResource.data.getData() != null) {
            mClassesViewModel.getEventParticipants().setValue(responseResource.data.getData());
          }
        }
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        if (AppAdapter.prefs().getAuthData() != null) {
          getCheckoutFee(selectedClassId, selectedClassDate);
        } else {
          hideParentToolBarProgress();
          goToClassDetails(selectedClassId, selectedClassDate);
        }
      }
    });
  }

  /**
   * Fetches the class checkout for the participant ids, stores it, copies its subtotal into the
   * class info member fee and opens the details screen. ERROR sets the checkout error flag and
   * still opens details. A SUCCESS without data only hides the dialog and does not navigate.
   */
  private void getCheckoutFee(int selectedClassId, String selectedClassDate) {
    // The error flag is cleared first, so a failure from an earlier class does not carry over.
    mClassesViewModel.getmCheckoutValueError().setValue(false);
    mClassesViewModel.getCheckoutData().removeObservers(this);
    mClassesViewModel.getCheckoutData().observe(this, checkout -> {
      if (checkout != null) {
        switch (checkout.status) {
          case ERROR:
            hideProgressDialog();
            mClassesViewModel.getCheckoutData().setValue(null);
            mClassesViewModel.getmCheckoutValueError().setValue(true);
            goToClassDetails(selectedClassId, selectedClassDate);
            mClassesViewModel.getCheckoutData().removeObservers(this);
            break;
          case SUCCESS:
            hideParentToolBarProgress();
            mClassesViewModel.getmCheckoutValueError().setValue(false);
            if (checkout.data != null && checkout.data.getData() != null) {
              Checkout data = checkout.data.getData();
              mClassesViewModel.getCheckoutValue().setValue(data);
              // update the class info member fee from the checkout subtotal
              ClassInfo classInfo = mClassesViewModel.getClassInfo().getValue();
              if (data != null && classInfo != null ) {
                classInfo.setMemberFee(data.getSubTotal());
                mClassesViewModel.getClassInfo().setValue(classInfo);
              }
              goToClassDetails(selectedClassId, selectedClassDate);
              mClassesViewModel.getCheckoutData().removeObservers(this);
            } else {
              hideProgressDialog();

            }
            // Reset after handling, so a later observe does not replay this checkout.
            mClassesViewModel.getCheckoutData().setValue(null);
            break;
          case LOADING:
            showParentToolBarProgress();
            break;
        }
      }
    });
    // Starts empty, so the checkout is requested with no ids when no participant data is stored.
    // Participant user ids are read with Integer.parseInt and must be numeric strings.
    List<Integer> participantIds = new ArrayList<>();
    if (mClassesViewModel.getEventParticipants().getValue() != null && mClassesViewModel.getEventParticipants().getValue().getParticipants() != null) {
      for (int i = 0; i < mClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
        if (Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()) == AppAdapter.prefs().getProfileId()) {
          participantIds.add(AppAdapter.prefs().getProfileId());
        } else {
          if (!participantIds.contains(Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()))) {
            participantIds.add(0, Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
          }
        }
      }
    }
    // Requested after the observer is attached, so both the LOADING state and the result reach it.
    mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), participantIds, selectedClassId, selectedClassDate);
  }

  /**
   * Opens the class details screen with the class id and date in its arguments and the
   * call-to-action flag set to false. The bottom navigation is hidden when the host is
   * StartActivity.
   */
  private void goToClassDetails(int selectedClassId, String selectedClassDate) {
    this.selectedClassId = selectedClassId;
    Bundle bundle = new Bundle();
    bundle.putInt("KEY_CLASS_ID", selectedClassId);
    bundle.putString("KEY_CLASS_DATE", selectedClassDate);
    bundle.putBoolean("KEY_IS_CTA_BTN_CLICKED", false);
    hideProgressDialog();
    ScheduleClassDetailsScreenFragment classDetailsScreenFragment = new ScheduleClassDetailsScreenFragment();
    classDetailsScreenFragment.setArguments(bundle);
    if (getActivity() != null && getActivity() instanceof StartActivity)
      ((StartActivity)getActivity()).changeBottomNavigationVisibility(false);
    mActivity.pushFragments(mActivity.mCurrentTab, classDetailsScreenFragment, true, true, ScheduleClassDetailsScreenFragment.class.getName());
  }

  /**
   * Fetches reservation info for the date and id under the selected profile, and opens the details
   * screen on success.
   */
  private void getReservationInfo(String pTitle, int reservationId, String pDate) {

    mReservationsViewModel.getReservationInfoOnHome().observe(this, responseResource -> {
      if (responseResource != null) {
        switch (responseResource.status) {
          case ERROR:
            hideProgressDialog();
            Utils.showAlertMessage(getBaseActivity(), responseResource.errorMessage);
            mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
            mReservationsViewModel.getReservationInfoOnHome().setValue(null);

            break;
          case SUCCESS:
            hideProgressDialog();
            mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
            if (responseResource.data != null) {
              // The observer was removed just above, so republishing the resource here does not
              // re-enter it. The value is set back to null after navigation.
              mReservationsViewModel.getReservationInfoOnHome().setValue(responseResource);
              // The reservation id is written into the data because goToReservationDetails reads
              // the id from it.
              responseResource.data.setId(reservationId);
              goToReservationDetails(pTitle, responseResource.data);
            }
            mReservationsViewModel.getReservationInfoOnHome().setValue(null);
            break;
          case LOADING:
            showProgressDialog(getResources().getString(R.string.progress_loading_text));
            break;
        }
      }
    });
    mReservationsViewModel.getReservationInfoOnHomeScreen(pDate, reservationId, AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId());
  }


  /**
   * Packs the reservation into arguments. Without a resource title both labels are empty strings;
   * otherwise the upper-cased title fills the court-type and specific-room labels.
   * isFromHomeScreen is set to true for this entry point as well.
   */
  public void goToReservationDetails(String pTitle, ReservationData pData) {
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_RESERVATION_LOCATION_VALUE", pData.getLocation());
    String typeLabel = "";
    String typeSpecificLabel = "";
    if (pData.getResourceTitle() != null) {
      typeLabel = AppAdapter.resources().getString(R.string.reservations_court_type_label, pData.getResourceTitle().toUpperCase());
      typeSpecificLabel = AppAdapter.resources().getString(R.string.reservations_specific_room_label, pData.getResourceTitle().toUpperCase());
    }
    bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_LABEL", typeLabel);
    bundle.putString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL", typeSpecificLabel);
    bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_VALUE", pData.getCourtType());
    bundle.putString("EXTRA_RESERVATION_TITLE", pTitle);
    bundle.putInt("RESERVATION_ID", pData.getId());
    bundle.putBoolean("isFromHomeScreen", true);
    ReservationDetailsFragment reservationFragment = new ReservationDetailsFragment();
    reservationFragment.setArguments(bundle);
    mActivity.pushFragments(mActivity.mCurrentTab, reservationFragment, true, true, ReservationDetailsFragment.class.getName());


  }

  /**
   * Callback for a tap on one event row; it receives that row's event.
   */
  public interface OnActivityViewClickListener {
    void onViewClick(FamilyUpcomingEvent item);
  }
}
