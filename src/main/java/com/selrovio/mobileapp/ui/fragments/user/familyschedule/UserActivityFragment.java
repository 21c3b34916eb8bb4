/*
 * Shows a week strip and, under it, the upcoming events of the logged-in member or of selected
 * family members for one chosen day, and lets each row be opened or cancelled. On resume the
 * Sunday that starts the chosen week is computed, and getFamilyUpcomingEvents loads that week into
 * mNewFamilyEventsMainList. filterByDateData, filterByMembers and groupFilteredEvents then narrow
 * it to the chosen day and members, merge entries that share an event id, sort them by start time
 * and hand the result to the adapter. Row taps branch on the event type to class, reservation or
 * program details, each fetching data through activity-scoped view models before pushing a detail
 * fragment. Cancels fetch the cancellation terms, confirm in a dialog, call the cancel endpoint,
 * then drop the event from the four lists and from the locally stored family events.
 */
package com.selrovio.mobileapp.ui.fragments.user.familyschedule;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.selrovio.mobileapp.adapters.user.UserActivityAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.reservation.CancelReservationInfo;
import com.selrovio.mobileapp.data.response.CancelChildCareReservationInfo;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEvent;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.data.response.UserUpcomingEvent;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.LockableBottomSheetBehavior;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.reservations.ReservationDetailsFragment;
import com.selrovio.mobileapp.ui.fragments.schedule.ScheduleClassDetailsScreenFragment;
import com.selrovio.mobileapp.ui.fragments.user.decorator.EventDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.MySelectorDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.OneDayDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.PrimeDayDisableDecorator;
import com.selrovio.mobileapp.ui.fragments.user.decorator.currentDateDeco;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.KeyboardUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.ReservationsViewModel;
import com.selrovio.mobileapp.viewmodel.ScheduleClassesViewModel;
import com.selrovio.mobileapp.viewmodel.UserActivityViewModel;
import com.selrovio.mobileapp.views.timeline.OnDateSelectedListener;
import com.selrovio.mobileapp.views.timeline.WeekTimelineView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class UserActivityFragment extends BaseToolbarFragment<FragmentActivityAccountBinding>
        implements OnDateSelectedListener, WeekTimelineView.onDateClickedListener {


    /**
     * Built once, in the first initViews call. It is kept in the field, so when the view is
     * rebuilt after a detail screen the same adapter and its rows are attached again rather than a
     * new empty one.
     */
    private UserActivityAdapter mAdapter;

    /**
     * Each view model is taken from the hosting activity's provider in initData, so its LiveData
     * and values are shared with other fragments of that activity.
     */
    private ScheduleClassesViewModel mClassesViewModel;
    private UserActivityViewModel mUserActivityViewModel;
    private ReservationsViewModel mReservationsViewModel;
    private CheckoutViewModel mCheckoutViewModel;
    private ProgramsViewModel mProgramsViewModel;
    private EventCalendarViewModel mEventCalendarViewModel;

    /**
     * The day last chosen on the strip, or the dashboard event date on the first selection.
     * initViews passes it to setMonthView when the view is rebuilt.
     */
    private Date clickedDate;
    /**
     * The two dates are compared in getUpcomingEventsForWeekCalender to pick the direction of a
     * week shift. The later one is updated by onDateSelected, and the earlier one catches up after
     * each shift.
     */
    private Date currentDate;
    private Date lastDate;
    /**
     * Parsed from the launch arguments in initData. The first is the day selected on the strip for
     * a dashboard launch, the second anchors the week loaded by the first onResume.
     */
    private Date myUpcomingEventDate;
    private Date myUpcomingEventDateWithoutTime;

    /**
     * Static, so every instance of this fragment shares one value, and it outlives the view. It
     * holds the day last passed to onDateSelected. It anchors the week start in onResume and
     * onViewScrolledByUser, the day filter in filterByDateData and the selected day of the month
     * sheet.
     */
    private static Date weekDateSelected;
    /**
     * Set by refreshCalendarEvents and cleared by groupFilteredEvents or by an ERROR result.
     * groupFilteredEvents reads it when deciding whether to call hideProgressDialog.
     */
    public boolean mIsScheduleBeingRefreshed;
    public int selectedClassId;
    /**
     * The Sunday that started the last week requested by onResume or onViewScrolledByUser.
     * refreshCalendarEvents reloads from it. It stays null until the first such request, which the
     * cancel observer in initData checks before refreshing.
     */
    private Date mRefreshDataStartDate;

    MaterialCalendarView widget;
    private BottomSheetDialog mBottomSheetDialog;
    private CalendarDay dateSelected = null;
    /**
     * A single instance is kept, so the month sheet moves its marked day with setDate and
     * invalidateDecorators instead of stacking a new decorator on each pick.
     */
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    /**
     * Reads and writes event dates as yyyy-MM-dd with the English locale. filterByDateData formats
     * both sides with it, so only the calendar day is compared and the time of day is ignored.
     */
    private final SimpleDateFormat GROUP_EX_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Launch source taken from the IS_FROM argument, or empty without arguments. Only the value
     * "KEY_IS_FROM_DASHBOAD" changes behaviour, and onDateSelected clears it after the first
     * selection.
     */
    private String isFrom;
    /**
     * True until the first SUCCESS seen by getUserActivities, which then runs the landing load
     * once and clears it.
     */
    private boolean isLanding = true;

    /**
     * 0 when idle. onDateSelected sets 1 after a selection without a tap and 2 after a tapped one.
     * getUserActivities reads it to choose the week or the landing load, then resets it to 0.
     */
    private int counter = 0;
    /**
     * Set by onDateClicked and consumed by the next onDateSelected. That tells a tap apart from a
     * selection made by scrolling or by code.
     */
    private boolean isClicked = false;
    private int currentWeekPos = 0;
    private int lastWeekPos = 0;
    /**
     * Asks the next successful getUserActivities result to run the landing load again. It is set
     * on each resume, after a cancel, and when the month sheet is cancelled.
     */
    private boolean isUpdateUpcomingEventData = false;
    /**
     * Set when a day is picked on the month sheet, or when the sheet is cancelled.
     * getUpcomingEventsForWeekCalender then keeps the strip's first date instead of shifting it by
     * a week, and clears the flag.
     */
    private boolean isClickedFromMonthCal = false;

    /**
     * The four lists form one pipeline: main holds the loaded week, filtered-by-date keeps its
     * entries on weekDateSelected, filtered-by-members keeps those of the selected members, and
     * grouped holds one merged item per event as shown by the adapter. Each step appends, so
     * callers replace the later lists with new ones before running a step again.
     */
    List<FamilyUpcomingEvent> mNewFamilyEventsMainList = new ArrayList<>();
    List<FamilyUpcomingEvent> mNewFamilyEventsFilteredByDateList = new ArrayList<>();
    List<FamilyUpcomingEvent> mNewFamilyEventsFilteredByMembersList = new ArrayList<>();
    List<FamilyUpcomingEvent> mNewFamilyEventsGroupedList = new ArrayList<>();
    /**
     * Filled from the view model in initData and read by setMemberFilter to tell when every member
     * is selected. No observer updates it later, and it is null if the view model had no value
     * then.
     */
    private List<ProfileInfo> mMemberList;
    /**
     * Read from the arguments in initData and consumed by the first onResume. That onResume then
     * loads the week of the dashboard event date instead of the week of weekDateSelected.
     */
    private boolean isFromDashboad = false;

    @Override
    protected void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        mMemberList = new ArrayList<>();
        // The pattern follows the layout of Date.toString(), so the date arguments are expected in
        // that text form. The English locale matches its English day and month names whatever the
        // device language.
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy",
                Locale.ENGLISH);
        if (getArguments() != null) {
            isFrom = getArguments().getString("IS_FROM", "");
            String selectedUpcomingEventDate =
                    getArguments().getString("KEY_SELECTED_UPCOMING_EVENT_DATE", "");
            String selectedUpcomingEventDateWithoutTime =
                    getArguments().getString("KEY_SELECTED_UPCOMING_EVENT_DATE_WITHOUT_TIME", "");

            isFromDashboad =
                    getArguments().getBoolean("KEY_IS_BOOLEAN_FROM_DASHBOARD");

            // Both parses share one try. When the first string is empty or does not match, the
            // ParseException also skips the second parse, and both fields keep their earlier
            // values, null on a new fragment.
            try {
                myUpcomingEventDate = format.parse(selectedUpcomingEventDate);
                myUpcomingEventDateWithoutTime=format.parse(selectedUpcomingEventDateWithoutTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            try {
                // Without arguments, the current time is written with Date.toString and read back
                // through the same pattern, which drops the milliseconds.
                myUpcomingEventDateWithoutTime=format.parse(Calendar.getInstance().getTime().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            isFrom = "";
        }

        // These view models are shared across the activity, which is why several flows below set a
        // LiveData to null after use. Without that, a later observer would at once receive an old
        // result.
        mReservationsViewModel = ViewModelProviders.of(getBaseActivity()).get(ReservationsViewModel.class);
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        mUserActivityViewModel = ViewModelProviders.of(getActivity()).get(UserActivityViewModel.class);
        mProgramsViewModel = ViewModelProviders.of(getBaseActivity()).get(ProgramsViewModel.class);
        mClassesViewModel = ViewModelProviders.of(getBaseActivity()).get(ScheduleClassesViewModel.class);
        // On the account screen the logged-in member's family and default selection, without the member
        // filter (the family schedule sets these before its pages), not what an earlier family schedule left.
        if (!(getParentFragment() instanceof FamilyScheduleFragment)) {
            mUserActivityViewModel.setUserId(AppAdapter.prefs().getProfileId() + "");
            mUserActivityViewModel.hasLinkedProfile().setValue(false);
            mUserActivityViewModel.getSelectedMembersList().setValue(AppAdapter.prefs().familyScheduleFilterSelectedMemberList());
            // A class cancelled on its details (opened from a row here) reloads the shown week, as the
            // family schedule does for its pages; a cancel told before the first week's load is skipped.
            mUserActivityViewModel.getCancelEventId().observe(this, classId -> {
                if (mRefreshDataStartDate != null) {
                    refreshCalendarEvents();
                }
            });
        }
        // Only the value present now is read, after the setters above have run on the
        // account-screen path.
        mMemberList = mUserActivityViewModel.getMembersList().getValue();
        // Starts the payment-options load here, so its result is already waiting in
        // getPaymentOptions when initViews observes that LiveData.
        getPaymentMethods();
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.text_my_schedule);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_account;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The comparison with Boolean.TRUE treats a null value as no linked profile. In that case
        // the filter chip is hidden and the plain empty-list message is used instead of the one
        // that mentions the filter.
        if (mUserActivityViewModel.hasLinkedProfile().getValue() == Boolean.TRUE) {
            mBinding.setMsgDataEmpty(getResources().getString(R.string.family_schedule_no_events_on_cal_filter));
            mBinding.llMemberFilter.setVisibility(View.VISIBLE);
        } else {
            mBinding.setMsgDataEmpty(getResources().getString(R.string.family_schedule_no_events_on_cal));
            mBinding.llMemberFilter.setVisibility(View.GONE);
        }



        // Registers this fragment with the week strip both for date selection, which arrives at
        // onDateSelected and onViewScrolledByUser, and for tap notices, which arrive at
        // onDateClicked.
        mBinding.datePickerTimeLine.setListener(this, "UserActivityFragment");
        mBinding.datePickerTimeLine.setClickedListener(this);

        Calendar calendar = Calendar.getInstance();
        // On the first view creation this picks the starting day, either the dashboard event date
        // or today when there is no launch source, and sets all three working dates to it. A
        // non-empty isFrom other than the dashboard key selects nothing and leaves the dates null.
        if (mAdapter == null) {
            if (!isFrom.equals("")) {
                if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {
                    mBinding.datePickerTimeLine.selectDate(myUpcomingEventDate);
                    currentDate = myUpcomingEventDate;
                    clickedDate = myUpcomingEventDate;
                    lastDate = myUpcomingEventDate;
                }
            } else {
                mBinding.datePickerTimeLine.selectDate(calendar.getTime());
                currentDate = calendar.getTime();
                clickedDate = calendar.getTime();
                lastDate = calendar.getTime();
            }


            // The adapter receives the cancel handler from getCancelClickListener, and row clicks
            // are routed through onViewClick.
            mAdapter = new UserActivityAdapter(new ArrayList<>(),
                    getActivity(),
                    getCancelClickListener(),
                    this::onViewClick
            );
        } else {
            // The rebuilt week strip (after a screen that replaced this one) gets the kept day's month
            // line and week, which the reload after a swipe starts from.
            mBinding.datePickerTimeLine.setMonthView(clickedDate);
        }

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Marks an expired card for the layout as soon as any card in the loaded options reports
        // isExpired, stopping at the first one. Null options clear the mark.
        mCheckoutViewModel.getPaymentOptions().observe(this, paymentOptions -> {
            if (paymentOptions != null) {
                boolean hasExpiredCard = false;
                for (CreditCard creditCard : paymentOptions.getCreditCards()) {
                    if (creditCard.isExpired()) {
                        hasExpiredCard = true;
                        break;
                    }
                }
                mBinding.setHasExpiredCard(hasExpiredCard);
            } else {
                mBinding.setHasExpiredCard(false);
            }
        });
        mBinding.llMemberFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initMemberFilterDialog();
            }
        });
    }


    /**
     * Routes a row's cancel by event type. "reservation" fetches terms by event id; "childcare"
     * fetches them by schedule id and passes the first word of the attendee name. Any other type
     * does nothing.
     */
    private UserActivityAdapter.OnCancelClickListener getCancelClickListener() {
        return (reservation, position) -> {
                if (reservation.getEventType().equals("reservation")) {
                    getCancelReservationDetails(reservation.getEventId(),reservation,position);
                } else if (reservation.getEventType().equals("childcare")) {
                    getCancelChildcareReservationDetails(reservation.getScheduleId(), getFirstName(reservation.getAttendee()),reservation,position);
                }
        };
    }

    /**
     * Splits on single spaces and keeps the first piece, so "x y z" gives "x" and a one-word name
     * passes through. Null or empty gives "", and a leading space also gives "" because the
     * split's first element is empty.
     */
    private String getFirstName(String name) {
        String firstName = "";
        if (name != null && !name.isEmpty()) {
            if (name.contains(" ")) {
                String[] nameArray = name.split(" ");
                firstName = nameArray[0];
            } else {
                firstName = name;
            }
        }
        return firstName;
    }

    /**
     * Each SUCCESS picks an upcoming-events load for the strip. The first runs the landing load;
     * later ones run the week load when counter is 1, or the landing load when it is 2, plus
     * another landing load when isUpdateUpcomingEventData is set. ERROR empties the list and shows
     * the empty message, and LOADING is ignored.
     */
    private void getUserActivities() {
        mUserActivityViewModel.getUserActivities().observe(this, resource -> {
            if (resource == null) {
                hideParentToolBarProgress();
                return;
            }
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (isLanding) {
                        getUpcomingEventsForWeekCalenderLanding();
                        isLanding = false;
                        counter = 0;
                    } else {
                        if (counter == 1) {
                            getUpcomingEventsForWeekCalender();
                        } else if (counter == 2) {
                            getUpcomingEventsForWeekCalenderLanding();
                        }
                        if (isUpdateUpcomingEventData) {
                            getUpcomingEventsForWeekCalenderLanding();
                            isUpdateUpcomingEventData = false;
                        }
                        counter = 0;
                    }

                    // Only whether the returned list is empty is used here, to set the empty
                    // message. The rows themselves come from the family-event pipeline.
                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            boolean isDataEmpty = resource.data.getData().isEmpty();
                            if (mAdapter != null) {
                                mBinding.datePickerTimeLine.notifyAdapter();
                                mBinding.setIsDataEmpty(isDataEmpty);
                            }
                        }
                    }
                    hideProgressDialog();
                    break;
                case ERROR:
                    mAdapter.setActivities(new ArrayList<>(),mUserActivityViewModel.getMembersList().getValue());
                    mBinding.setIsDataEmpty(true);
                    hideProgressDialog();
                    break;
            }
        });
    }

    /**
     * Requests 16 days of upcoming events for the selected profile and only refreshes the strip's
     * adapter with the result. The start is the strip's first shown date, or eight days before
     * today when the strip reports none.
     */
    private void getUpcomingEventsForWeekCalenderLanding() {

        // Removing the earlier observer first keeps a single observer on this shared LiveData,
        // even when the load runs many times.
        mUserActivityViewModel.getUserUpcomingEvents().removeObservers(this);

        mUserActivityViewModel.getUserUpcomingEvents().observe(this, resource -> {
            if (resource == null) {
                hideParentToolBarProgress();
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    mBinding.datePickerTimeLine.notifyAdapter();
                    hideProgressDialog();
                    break;
                case ERROR:
                    hideProgressDialog();
                    break;
            }
        });

        if (mUserActivityViewModel != null) {
            mUserActivityViewModel.setUserId(AppAdapter.prefs().getSelectedProfileId() + "");
            Calendar calendar = Calendar.getInstance();
            if (mBinding.datePickerTimeLine.getFirstPosDate() != null) {
                mUserActivityViewModel.setUpcomingEventsInterval(16);
                mUserActivityViewModel.setUpcomingEventsStartDate(mBinding.datePickerTimeLine.getFirstPosDate());
            } else {
                mUserActivityViewModel.setUpcomingEventsInterval(16);
                Calendar calenderr = Calendar.getInstance();
                calenderr.setTime(calendar.getTime());
                calenderr.add(Calendar.DATE, -8);
                mUserActivityViewModel.setUpcomingEventsStartDate(calenderr.getTime());
            }

            mUserActivityViewModel.requestUpcomingEvent();
        }

    }

    /**
     * Same request as the landing load, but the start is the strip's first shown date moved by one
     * week. It moves back 7 days when currentDate is later than lastDate and forward 7 otherwise,
     * and stays unchanged after a month-sheet pick. lastDate then takes currentDate, so the next
     * call compares against this selection.
     */
    private void getUpcomingEventsForWeekCalender() {
        mUserActivityViewModel.getUserUpcomingEvents().removeObservers(this);

        mUserActivityViewModel.getUserUpcomingEvents().observe(this, resource -> {
            if (resource == null) {
                hideParentToolBarProgress();
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    mBinding.datePickerTimeLine.notifyAdapter();
                    hideProgressDialog();
                    break;
                case ERROR:
                    hideProgressDialog();
                    break;
            }
        });

        if (mUserActivityViewModel != null) {
            mUserActivityViewModel.setUserId(AppAdapter.prefs().getSelectedProfileId() + "");
            mUserActivityViewModel.setUpcomingEventsInterval(16);
            Calendar calender = Calendar.getInstance();
            // Calendar.setTime needs a non-null date, so this load requires the strip to report a
            // first shown date. Unlike the landing load, it has no fallback.
            calender.setTime(mBinding.datePickerTimeLine.getFirstPosDate());


            if (!isClickedFromMonthCal) {
                if (currentDate.compareTo(lastDate) > 0) {
                    calender.add(Calendar.DATE, -7);
                } else {
                    calender.add(Calendar.DATE, 7);
                }
            }
            isClickedFromMonthCal = false;
            lastDate = currentDate;
            mUserActivityViewModel.setUpcomingEventsStartDate(calender.getTime());

            mUserActivityViewModel.requestUpcomingEvent();
        }
    }

    /**
     * Attaches the observer, then sends the request. A SUCCESS with data copies the options into
     * getPaymentOptions, which initViews observes. SUCCESS and ERROR both detach and clear the
     * LiveData, so the next call's observer does not replay this result.
     */
    private void getPaymentMethods() {
        mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
        mCheckoutViewModel.getPaymentOptionsData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            PaymentOptions paymentOptions = resource.data.getData();
                            mCheckoutViewModel.getPaymentOptions().setValue(paymentOptions);
                        }
                    }
                    mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                    mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                    break;
                case ERROR:
                    mCheckoutViewModel.getPaymentOptionsData().removeObservers(this);
                    mCheckoutViewModel.getPaymentOptionsData().setValue(null);
                    break;
            }
        });
        mCheckoutViewModel.getPaymentOptions(AppAdapter.prefs().getToken());
    }


    /**
     * The observer is attached before the request is sent. LOADING shows the wait dialog. SUCCESS
     * detaches and clears the LiveData, then opens the confirm dialog with the returned terms.
     * ERROR detaches, clears and toasts the server message.
     */
    private void getCancelReservationDetails(final int reservationId, FamilyUpcomingEvent reservation, int pos) {
        mReservationsViewModel.getCancelReservationReservationDetails().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.status) {
                case LOADING:
                    showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
                    mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);

                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            showCancelReservationDialog(resource.data.getData(), reservationId,reservation,pos);
                        }
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelReservationReservationDetails().removeObservers(this);
                    mReservationsViewModel.getCancelReservationReservationDetails().setValue(null);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        mReservationsViewModel.getCancelReservationDetails(AppAdapter.prefs().getToken(), reservationId);
    }


    /**
     * Works like the reservation version, but a response not marked successful becomes a
     * CancelChildCareReservationInfo with canCancel false. The member then sees the OK-only
     * "cannot cancel" dialog instead of nothing.
     */
    private void getCancelChildcareReservationDetails(final int reservationId, String firstName, FamilyUpcomingEvent reservation,int pos) {
        mReservationsViewModel.getCancelChildcareReservationReservationDetails().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.status) {
                case LOADING:
                    showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelChildcareReservationReservationDetails().removeObservers(this);
                    mReservationsViewModel.getCancelChildcareReservationReservationDetails().setValue(null);
                    if (resource.data != null) {
                        if (resource.data.isSuccessFull()) {
                            if (resource.data.getData() != null) {
                                showCancelChildcareReservationDialog(resource.data.getData(), reservationId, firstName,reservation,pos);
                            }
                        } else {
                            CancelChildCareReservationInfo info = new CancelChildCareReservationInfo();
                            info.setCanCancel(false);
                            showCancelChildcareReservationDialog(info, reservationId, firstName,reservation,pos);
                        }
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelChildcareReservationReservationDetails().removeObservers(this);
                    mReservationsViewModel.getCancelChildcareReservationReservationDetails().setValue(null);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        mReservationsViewModel.getCancelChildcareReservationDetails(reservationId);
    }


    /**
     * Picks the body text from the terms. Outside the cancellation period the plain text is used.
     * Inside it, the no-changes text or the late-cancellation text with the fee value is used, and
     * when no case matches the body stays empty. Yes starts processReservationCancelling, and an
     * exception while building the dialog is only logged.
     */
    private void showCancelReservationDialog(CancelReservationInfo reservationInfo,
                                             final int reservationId, FamilyUpcomingEvent reservation, int pos) {
        KeyboardUtil.hideKeyboard(getActivity());
        String description = "";

        if (!reservationInfo.isCancellationPeriod()) {
            description = getString(R.string.cancel_reservation_body);
        } else if (reservationInfo.isNoChangesFeeType()) {
            description = getString(R.string.cancel_reservation_body_no_changes);
        } else if (reservationInfo.isFeeCancelationFeeType()) {
            description = getString(R.string.cancel_reservation_body_late_cancellation, reservationInfo.getFeeValue());
        }

        Typeface boldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface typeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        try {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.cancel_reservation_title)
                    .titleGravity(GravityEnum.CENTER)
                    .content(description)
                    .positiveText(R.string.yes)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .negativeText(R.string.no)
                    .negativeColor(ResourceUtil.getColor(R.color.colorPrimary)).onPositive(((dialog, which) -> {
                        processReservationCancelling(reservationId,reservation,pos);
                    }))
                    .typeface(boldTypeface, typeface)
                    .show();

        } catch (Exception err) {
            Log.i("Mira", Objects.requireNonNull(err.getLocalizedMessage()));
        }
    }


    /**
     * A booking that cannot be cancelled gets an OK-only dialog naming the childcare display name
     * from prefs. Otherwise a fee exactly equal to "$0.00" uses the free body with the first name.
     * Any other fee string, such as "$5.00", uses the late-cancellation body showing that fee. Yes
     * starts processChildcareReservationCancelling.
     */
    private void showCancelChildcareReservationDialog(CancelChildCareReservationInfo reservationInfo,
                                                      final int reservationId,
                                                      String firstName, FamilyUpcomingEvent reservation, int pos) {
        KeyboardUtil.hideKeyboard(getActivity());
        String description = "";

        if (!reservationInfo.isCanCancel()) {
            description = getString(R.string.disable_to_cancel_childcare_reservation_body, AppAdapter.prefs().getChildcareDisplayName());
        } else if (reservationInfo.isCanCancel()) {
            if (reservationInfo.getCancellationFee().equals("$0.00")) {
                description = getString(R.string.cancel_childcare_reservation_body, firstName);
            } else {
                description = getString(R.string.cancel_childcare_reservation_body_late_cancellation, reservationInfo.getCancellationFee());
            }
        }

        Typeface boldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface typeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        try {

            if (!reservationInfo.isCanCancel()) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.cancel_reservation_title)
                        .titleGravity(GravityEnum.CENTER)
                        .content(description)
                        .positiveText(R.string.ok)
                        .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                        .typeface(boldTypeface, typeface)
                        .show();

            } else {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.cancel_reservation_title)
                        .titleGravity(GravityEnum.CENTER)
                        .content(description)
                        .positiveText(R.string.yes)
                        .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                        .negativeText(R.string.no)
                        .negativeColor(ResourceUtil.getColor(R.color.colorPrimary)).onPositive(((dialog, which) -> {
                            processChildcareReservationCancelling(reservationId,reservation,pos);
                        }))
                        .typeface(boldTypeface, typeface)
                        .show();
            }

        } catch (Exception err) {
            Log.i("Tomas", Objects.requireNonNull(err.getLocalizedMessage()));
        }
    }


    /**
     * On SUCCESS this sets isUpdateUpcomingEventData, requests activities again and removes the
     * event from this page's lists and the store. It also passes the event to
     * FamilyScheduleFragment.initCancellingEventProcessToOtherPage when the activity reports that
     * fragment as visible. ERROR toasts the message and still requests activities again.
     */
    private void processReservationCancelling(final int reservationId, FamilyUpcomingEvent reservation,int pos) {
        mReservationsViewModel.getCancelReservation().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.status) {
                case LOADING:
                    showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelReservation().removeObservers(this);
                    mReservationsViewModel.getCancelReservation().setValue(null);

                    isUpdateUpcomingEventData=true;
                    mUserActivityViewModel.requestActivities();
                    initCancellingEventProcess(reservation);

                    Fragment currentVisibleFragment = mActivity.getCurrentVisibleFragment();
                    if (currentVisibleFragment instanceof FamilyScheduleFragment) {
                        FamilyScheduleFragment mFragment = (FamilyScheduleFragment) currentVisibleFragment;
                        mFragment.initCancellingEventProcessToOtherPage(reservation);
                    }
                    break;
                case ERROR:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelReservation().removeObservers(this);
                    mReservationsViewModel.getCancelReservation().setValue(null);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    mUserActivityViewModel.requestActivities();
                    break;
            }
        });
        mReservationsViewModel.cancelReservation(AppAdapter.prefs().getToken(), reservationId);
    }


    /**
     * The event is removed only when the response is successful, carries data and reports
     * getCancelled true. Every other successful shape shows the "cannot cancel" dialog instead.
     * Activities are requested again after every SUCCESS and ERROR.
     */
    private void processChildcareReservationCancelling(final int reservationId, FamilyUpcomingEvent reservation,int pos) {
        mReservationsViewModel.getCancelChildcareReservation().observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.status) {
                case LOADING:
                    showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelChildcareReservation().removeObservers(this);
                    mReservationsViewModel.getCancelChildcareReservation().setValue(null);

                    if (resource.data != null) {
                        if (resource.data.isSuccessFull()) {
                            if (resource.data.getData() != null) {
                                if (resource.data.getData().getCancelled()) {
                                    isUpdateUpcomingEventData=true;
                                    initCancellingEventProcess(reservation);
                                    Fragment currentVisibleFragment = mActivity.getCurrentVisibleFragment();
                                    if (currentVisibleFragment instanceof FamilyScheduleFragment) {
                                        FamilyScheduleFragment mFragment = (FamilyScheduleFragment) currentVisibleFragment;
                                        mFragment.initCancellingEventProcessToOtherPage(reservation);
                                    }
                                } else {
                                    showErrorForChildcareReservationPostApiDialog();
                                }
                            } else {
                                showErrorForChildcareReservationPostApiDialog();
                            }
                        } else {
                            showErrorForChildcareReservationPostApiDialog();
                        }
                    }
                    mUserActivityViewModel.requestActivities();
                    break;
                case ERROR:
                    hideProgressDialog();
                    mReservationsViewModel.getCancelChildcareReservation().removeObservers(this);
                    mReservationsViewModel.getCancelChildcareReservation().setValue(null);
                    Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                    mUserActivityViewModel.requestActivities();
                    break;
            }
        });
        mReservationsViewModel.cancelChildcareReservation(reservationId);
    }



    /**
     * Removes every entry with the cancelled event id, which covers all members' copies, going
     * down the pipeline. Each list is touched only when the one above it is non-empty. The store
     * is rewritten whenever the main list has entries, except when the members list has entries
     * but the grouped list is empty. An empty main list changes nothing.
     */
    public  void initCancellingEventProcess(FamilyUpcomingEvent reservation) {
        if (mNewFamilyEventsMainList!=null && !mNewFamilyEventsMainList.isEmpty()){
            mNewFamilyEventsMainList.removeIf(m->reservation.getEventId()==m.getEventId());

            if (mNewFamilyEventsFilteredByDateList!=null && !mNewFamilyEventsFilteredByDateList.isEmpty()){
                mNewFamilyEventsFilteredByDateList.removeIf(m->reservation.getEventId()==m.getEventId());

                if (mNewFamilyEventsFilteredByMembersList!=null && !mNewFamilyEventsFilteredByMembersList.isEmpty()){
                    mNewFamilyEventsFilteredByMembersList.removeIf(m->reservation.getEventId()==m.getEventId());

                    if (mNewFamilyEventsGroupedList!=null && !mNewFamilyEventsGroupedList.isEmpty()){
                        // The stored events are replaced rather than edited: all are read, the
                        // cancelled id is filtered out, the store is cleared and the rest saved
                        // again, all on the calling thread. The strip is then notified so it
                        // reflects the reduced store.
                        List<FamilyUpcomingEvent> availFamilyEvents=AppAdapter.database().familyUpcomingEventsDao().getAllFamilyUpcomingEvents();
                        availFamilyEvents.removeIf(m->reservation.getEventId()==m.getEventId());
                        AppAdapter.database().familyUpcomingEventsDao().clearFamilyUpcomingEvents();
                        AppAdapter.database().familyUpcomingEventsDao().saveFamilyUpcomingEvents(availFamilyEvents);

                        mBinding.datePickerTimeLine.notifyAdapter();
                        mNewFamilyEventsGroupedList.removeIf(m->reservation.getEventId()==m.getEventId());
                        // Rebinds the adapter with the grouped list minus the event and shows the
                        // empty message when nothing is left for the day.
                        mAdapter.setActivities(mNewFamilyEventsGroupedList,mUserActivityViewModel.getMembersList().getValue());
                        mBinding.setIsDataEmpty(mNewFamilyEventsGroupedList==null ||mNewFamilyEventsGroupedList.isEmpty());

                    }

                }else {
                    List<FamilyUpcomingEvent> availFamilyEvents=AppAdapter.database().familyUpcomingEventsDao().getAllFamilyUpcomingEvents();
                    availFamilyEvents.removeIf(m->reservation.getEventId()==m.getEventId());
                    AppAdapter.database().familyUpcomingEventsDao().clearFamilyUpcomingEvents();
                    AppAdapter.database().familyUpcomingEventsDao().saveFamilyUpcomingEvents(availFamilyEvents);

                    mBinding.datePickerTimeLine.notifyAdapter();
                }

            }else {
                List<FamilyUpcomingEvent> availFamilyEvents=AppAdapter.database().familyUpcomingEventsDao().getAllFamilyUpcomingEvents();
                availFamilyEvents.removeIf(m->reservation.getEventId()==m.getEventId());
                AppAdapter.database().familyUpcomingEventsDao().clearFamilyUpcomingEvents();
                AppAdapter.database().familyUpcomingEventsDao().saveFamilyUpcomingEvents(availFamilyEvents);

                mBinding.datePickerTimeLine.notifyAdapter();
            }
        }
    }

    /**
     * OK-only dialog naming the childcare display name. It is shown when a childcare cancel
     * response does not confirm the cancellation.
     */
    private void showErrorForChildcareReservationPostApiDialog() {
        KeyboardUtil.hideKeyboard(getActivity());
        String description = getString(R.string.disable_to_cancel_childcare_reservation_body, AppAdapter.prefs().getChildcareDisplayName());

        Typeface boldTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.semibold);
        Typeface typeface = ResourcesCompat.getFont(getBaseActivity(), R.font.sfpro);
        try {

            new MaterialDialog.Builder(getActivity())
                    .title(R.string.cancel_reservation_title)
                    .titleGravity(GravityEnum.CENTER)
                    .content(description)
                    .positiveText(R.string.ok)
                    .positiveColor(ResourceUtil.getColor(R.color.colorPrimary))
                    .typeface(boldTypeface, typeface)
                    .show();

        } catch (Exception err) {
            Log.i("Tomas", Objects.requireNonNull(err.getLocalizedMessage()));
        }
    }

    /**
     * Passes the first list of stored favorite class ids for the selected profile to the adapter,
     * then detaches. Later changes to the favorites reach the rows only on the next onResume.
     */
    private void getFavoriteClasses() {
        LiveData<List<Integer>> ids = AppAdapter.database().favoriteClassDao()
                .getFavoriteClassesIds(AppAdapter.prefs().getSelectedProfileId());
        ids.removeObservers(this);
        ids.observe(this, list -> {
            if (list != null) {
                if (mAdapter != null) {
                    mAdapter.setFavoriteClassesIds(list);
                }
            }
            ids.removeObservers(UserActivityFragment.this);
        });
    }

    /**
     * The first selection after a dashboard launch substitutes the dashboard event date for the
     * month line, the view model's date and clickedDate, then clears isFrom. weekDateSelected and
     * currentDate still take the date that was reported.
     */
    @Override
    public void onDateSelected(Date date) {
        Timber.d("onDateSelected" + date);
        if (isFrom.equals("KEY_IS_FROM_DASHBOAD")) {
            Timber.d("myUpcomingDate" + myUpcomingEventDate);
            mBinding.datePickerTimeLine.setMonthView(myUpcomingEventDate);
            mUserActivityViewModel.setDate(myUpcomingEventDate);
            clickedDate = myUpcomingEventDate;
            isFrom = "";
        } else {
            Timber.d("onDateSelected" + date);
            mBinding.datePickerTimeLine.setMonthView(date);
            mUserActivityViewModel.setDate(date);
            clickedDate = date;
        }

        weekDateSelected = date;
        Timber.d("weekDateSelected" + weekDateSelected);

        // A tapped selection refilters the already loaded week for the new day without a network
        // call. The lists are replaced first because the filter steps append. An untapped
        // selection only sets counter to 1.
        if (isClicked) {
            counter = 2;
            isClicked = false;
            mNewFamilyEventsFilteredByDateList=new ArrayList<>();
            mNewFamilyEventsFilteredByMembersList=new ArrayList<>();
            mNewFamilyEventsGroupedList=new ArrayList<>();
            filterByDateData();
        } else {
            counter = 1;
        }

        // currentDate is updated last, after the filter has run, so
        // getUpcomingEventsForWeekCalender compares it with lastDate.
        currentDate = date;
    }

    /**
     * Logs an analytics event and shows progress. After 2000 ms it reloads the week that contains
     * weekDateSelected, using the value read at that moment. Nothing happens when the strip
     * reports no first shown date.
     */
    @Override
    public void onViewScrolledByUser() {
        AnalyticsUtil.logSimpleEvent(requireActivity(), R.string.analytics_event_user_change_activity_date);

        if (mBinding.datePickerTimeLine.getFirstPosDate() != null) {
            showProgressDialog(getResources().getString(R.string.progress_loading_text));

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Calendar calender = Calendar.getInstance();
                calender.setTime(weekDateSelected);
                // move back to the first day of the selected week
                int dayOfWeek = calender.get(Calendar.DAY_OF_WEEK);
                // Calendar numbers Sunday as 1, so a Thursday (5) moves back 4 days and a Sunday
                // stays put. The time of day is kept.
                calender.add(Calendar.DATE, -(dayOfWeek - 1));

                mRefreshDataStartDate=calender.getTime();
                getFamilyUpcomingEvents(calender.getTime(),6);
            }, 2000);
        }

    }

    /**
     * Opens details by event type. "group" loads class info using the event id and its yyyy-MM-dd
     * date. "reservation" loads reservation info with line1 as the title. "childcare" only logs.
     * "program" loads the program, and any other type shows a toast.
     */
    private void onViewClick(FamilyUpcomingEvent reservation) {
        switch (reservation.getEventType()) {
            case "group":
                getClassInfo(reservation.getEventId(), reservation.getDate());
                break;
            case "reservation":
                try {
                    Timber.d("Reservation Event Clicked");
                    getReservationInfo(reservation.getLine1(),
                            reservation.getEventId(),
                            reservation.getDate());
                } catch (Exception ex) {
                    Timber.e(String.format("onViewClick() : Reservation - %s", ex.getLocalizedMessage()));
                }

                break;
            case "childcare":
                try {
                    Timber.d("Childcare Reservation Event Clicked");
                } catch (Exception ex) {
                    Timber.e(String.format("onViewClick() : Reservation - %s", ex.getLocalizedMessage()));
                }
                break;
            case "program":
                try {
                    Timber.d("Program Event Clicked");
                    getProgramInfo(reservation);
                } catch (Exception ex) {
                    Timber.e(String.format("onViewClick() : Program - %s", ex.getLocalizedMessage()));
                }
                break;
            default:
                Toast.makeText(getActivity(), "Event Type is unknown.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Marks that the next onDateSelected comes from a tap on the strip.
     */
    @Override
    public void onDateClicked() {
        isClicked = true;
    }

    /**
     * The request is sent before observing, and the activity is the owner, so removal is also done
     * with getBaseActivity(). A SUCCESS with an item id goes on to getProgramCheckoutFee for the
     * event's member. Missing data or a missing item id hides progress and toasts.
     */
    private void getProgramInfo(FamilyUpcomingEvent program) {
        String token = AppAdapter.prefs().getToken();
        mProgramsViewModel.getProgramInfo(token, program.getEventId());
        mProgramsViewModel.getChosenSearchedProgram().observe(getBaseActivity(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    showProgressDialog(getResources().getString(R.string.progress_loading_text));
                    Timber.e("LOADING");
                    break;
                case SUCCESS:
                    if (resource.data == null) {
                        hideProgressDialog();
                        Toast.makeText(getActivity(), "No programs info found", Toast.LENGTH_SHORT).show();
                    } else {
                        if (resource.data.getItemId() != null) {
                            getProgramCheckoutFee(token, resource.data,program.getUserId());
                        } else {
                            hideProgressDialog();
                            Toast.makeText(getActivity(),
                                    "This program has not item id or this may be removed from the system.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                    break;
                case ERROR:
                    hideProgressDialog();
                    Utils.showAlertMessage(getActivity(), resource.errorMessage);
                    mProgramsViewModel.getChosenSearchedProgram().removeObservers(getBaseActivity());
                    break;
            }
        });
    }


    /**
     * Asks the fee for a one-member list. A SUCCESS with data sets the member fee to the subtotal,
     * republishes the program as a SUCCESS resource on getChosenSearchedProgram, and navigates.
     * ERROR navigates without a fee, and a SUCCESS without data does not navigate.
     */
    void getProgramCheckoutFee(String token, ProgramInfo program,int userId) {
        List<Integer> users = new ArrayList<>();

        users.add(userId);


        mProgramsViewModel.getProgramCheckout(token, users, program.getItemId());
        mProgramsViewModel.getCheckoutData().removeObservers(this);
        mProgramsViewModel.getCheckoutData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            Checkout checkout = resource.data.getData();

                            if (checkout != null) {
                                program.setMemberFee(checkout.getSubTotal());

                                mProgramsViewModel.setChosenSearchedProgram(new Resource<>(
                                        com.selrovio.mobileapp.data.Status.SUCCESS, program, "", null));
                            }

                            navigateOnProgramDetails(token, program.getItemId());
                        }
                    }
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    mProgramsViewModel.getCheckoutData().setValue(null);
                    break;
                case ERROR:
                    hideProgressDialog();
                    mProgramsViewModel.getCheckoutData().removeObservers(this);
                    mProgramsViewModel.getCheckoutData().setValue(null);
                    navigateOnProgramDetails(token, program.getItemId());
                    break;
            }
        });
    }

    /**
     * Loads the program's participants. SUCCESS stores them when present, hides progress and
     * pushes ProgramDetailsFragment onto the current tab. ERROR hides progress and shows the
     * server message.
     */
    void navigateOnProgramDetails(String token, Integer eventId){
        mProgramsViewModel.getProgramParticipants(token, eventId);
        mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
        mProgramsViewModel.getProgramParticipantsData().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    Timber.d("LOADING");
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    Timber.d("SUCCESS");
                    if (resource.data != null) {
                        if (resource.data.getData() != null) {
                            mProgramsViewModel.getEventParticipants().setValue(resource.data.getData());
                        }
                    }

                    mProgramsViewModel.getProgramParticipantsData().removeObservers(this);
                    mActivity.pushFragments(mActivity.mCurrentTab,
                            new ProgramDetailsFragment(), true, true,
                            ProgramDetailsFragment.class.getName());
                    break;
                case ERROR:
                    Timber.d("ERROR");
                    hideProgressDialog();
                    Utils.showAlertMessage(getActivity(), resource.errorMessage);
                    break;
            }
        });

    }



    /**
     * A date that does not parse only prints the trace and skips the load, but the observer is
     * still attached. A SUCCESS with data stores the class info and continues to participants.
     * Null data toasts "Unknown error" and clears the data, and ERROR toasts the message or that
     * fallback.
     */
    private void getClassInfo(int classId, String date) {
        try {
            mClassesViewModel.loadClassInfo(classId, GROUP_EX_DATE.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mClassesViewModel.getClassInfoData().observe(this, classInfoResource -> {
            if (classInfoResource == null) {
                return;
            }
            switch (classInfoResource.status) {
                case LOADING:
                    showProgressDialog(getString(R.string.progress_loading_text));
                    showParentToolBarProgress();
                    break;
                case SUCCESS:
                    if (classInfoResource.data != null) {
                        mClassesViewModel.getClassInfoData().removeObservers(this);
                        mClassesViewModel.getClassInfo().setValue(classInfoResource.data);

                        getClassParticipants(classId, date);

                    } else {
                        hideParentToolBarProgress();
                        Toast.makeText(getActivity(), "Unknown error", Toast.LENGTH_SHORT).show();
                        mClassesViewModel.setClassInfoData(null);
                        hideProgressDialog();
                    }
                    mClassesViewModel.getClassInfoData().removeObservers(this);
                    break;
                case ERROR:
                    hideProgressDialog();
                    mClassesViewModel.getClassInfoData().removeObservers(this);
                    mClassesViewModel.setClassInfoData(null);

                    Toast.makeText(getActivity(), !TextUtil.isEmpty(classInfoResource.errorMessage)
                            ? classInfoResource.errorMessage : "Unknown error", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }


    /**
     * Null and LOADING results are ignored. Any other result, success or error, stores
     * participants when present and continues: to the fee lookup when auth data exists, otherwise
     * straight to the class details.
     */
    private void getClassParticipants(int mClassId, String date) {
        mClassesViewModel.getClassParticipants(AppAdapter.prefs().getToken(), mClassId, date);
        mClassesViewModel.getClassParticipantsData().removeObservers(this);
        mClassesViewModel.getClassParticipantsData().observe(this, resource -> {
            if (resource == null || resource.status == com.selrovio.mobileapp.data.Status.LOADING) {
                return;
            }
            if (resource.data != null) {
                if (resource.data.getData() != null) {
                    mClassesViewModel.getEventParticipants().setValue(resource.data.getData());
                }
            }

            mClassesViewModel.getClassParticipantsData().removeObservers(this);
            if (AppAdapter.prefs().getAuthData() != null) {
                getCheckoutFee(mClassId, date);
            } else {
                hideParentToolBarProgress();
                goToClassDetails(mClassId, date);
            }
        });
    }

    /**
     * The observer is attached before the request at the end. A SUCCESS with data writes the
     * subtotal into the stored class info as its member fee, then navigates. ERROR sets the
     * checkout-error flag and still navigates. A SUCCESS without data only hides progress.
     */
    private void getCheckoutFee(int mClassId, String date) {
        mClassesViewModel.getmCheckoutValueError().setValue(false);
        mClassesViewModel.getCheckoutData().removeObservers(this);
        mClassesViewModel.getCheckoutData().observe(this, checkoutResource -> {
            if (checkoutResource == null) {
                return;
            }

            switch (checkoutResource.status) {
                case LOADING:
                    showParentToolBarProgress();
                    break;
                case SUCCESS:
                    hideParentToolBarProgress();
                    mClassesViewModel.getmCheckoutValueError().setValue(false);
                    if (checkoutResource.data != null) {
                        if (checkoutResource.data.getData() != null) {
                            Checkout checkout = checkoutResource.data.getData();
                            mClassesViewModel.getCheckoutValue().setValue(checkout);
                            ClassInfo classInfo = mClassesViewModel.getClassInfo().getValue();

                            if (checkout != null && classInfo != null) {
                                classInfo.setMemberFee(checkout.getSubTotal());
                                mClassesViewModel.getClassInfo().setValue(classInfo);
                            }

                            goToClassDetails(mClassId, date);
                            mClassesViewModel.getCheckoutData().removeObservers(this);
                        } else {
                            hideProgressDialog();
                        }
                    } else {
                        hideProgressDialog();
                    }
                    mClassesViewModel.getCheckoutData().setValue(null);
                    break;
                case ERROR:
                    hideProgressDialog();
                    mClassesViewModel.getCheckoutData().setValue(null);
                    mClassesViewModel.getmCheckoutValueError().setValue(true);
                    goToClassDetails(mClassId, date);
                    mClassesViewModel.getCheckoutData().removeObservers(this);
                    break;
            }
        });
        // Builds the fee users from the participants. With participants 5 then 9 and profile id 9,
        // the first pass inserts 5 at the front and the second adds 9, giving [5, 9].
        // Integer.parseInt throws NumberFormatException for a user id that is not numeric.
        List<Integer> users = new ArrayList<>();

        if (mClassesViewModel.getEventParticipants().getValue() != null) {
            if (mClassesViewModel.getEventParticipants().getValue().getParticipants() != null) {
                for (int i = 0; i < mClassesViewModel.getEventParticipants().getValue().getParticipants().size(); i++) {
                    if (Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(i).getUserId()) == AppAdapter.prefs().getProfileId()) {
                        users.add(AppAdapter.prefs().getProfileId());
                    } else {
                        if (!users.contains(Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()))) {
                            users.add(0, Integer.parseInt(mClassesViewModel.getEventParticipants().getValue().getParticipants().get(0).getUserId()));
                        }
                    }
                }
            }
        }

        mClassesViewModel.getClassCheckout(AppAdapter.prefs().getToken(), users, mClassId, date);
    }

    /**
     * Records the id in selectedClassId and passes the class id, date and a false CTA flag. It
     * hides the bottom navigation when hosted by StartActivity, then pushes the class details onto
     * the current tab.
     */
    private void goToClassDetails(int classId, String date) {
        selectedClassId = classId;
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CLASS_ID", classId);
        bundle.putString("KEY_CLASS_DATE", date);
        bundle.putBoolean("KEY_IS_CTA_BTN_CLICKED", false);
        hideProgressDialog();
        ScheduleClassDetailsScreenFragment fragment = new ScheduleClassDetailsScreenFragment();
        fragment.setArguments(bundle);
        if (getActivity() != null) {
            if (getActivity() instanceof StartActivity) {
                ((StartActivity) getActivity()).changeBottomNavigationVisibility(false);
            }
        }
        mActivity.pushFragments(
                mActivity.mCurrentTab, fragment, true, true, ScheduleClassDetailsScreenFragment.class.getName());
    }

    /**
     * The member chosen on the account screen's card (UserFragment posts it): the shown week is loaded again and
     * lists that member's days.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileInfo info) {
        mUserActivityViewModel.getSelectedMembersList().setValue(Collections.singletonList(info));
        refreshCalendarEvents();
    }

    /**
     * Paired with the register call in onResume, so ProfileInfo events reach onMessageEvent only
     * while this fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // Colors the filter chip and sets its title from the current selection on every resume.
        setMemberFilter();

        isUpdateUpcomingEventData = true;

        if (mUserActivityViewModel != null) {
            // The dashboard week is loaded once, and later resumes use weekDateSelected. That
            // field must already hold a day, because Calendar.setTime needs a non-null date.
            if (isFromDashboad) {
                isFromDashboad=false;
                Calendar calender = Calendar.getInstance();
                calender.setTime(myUpcomingEventDateWithoutTime);
                int dayOfWeek = calender.get(Calendar.DAY_OF_WEEK);
                calender.add(Calendar.DATE, -(dayOfWeek - 1));
                System.out.println("tomasvale "+calender.getTime());

                mRefreshDataStartDate=calender.getTime();
                getFamilyUpcomingEvents(calender.getTime(),6);
            } else {
                Calendar calender = Calendar.getInstance();
                calender.setTime(weekDateSelected);
                int dayOfWeek = calender.get(Calendar.DAY_OF_WEEK);
                calender.add(Calendar.DATE, -(dayOfWeek - 1));
                System.out.println("tomasvale "+calender.getTime());

                mRefreshDataStartDate=calender.getTime();
                getFamilyUpcomingEvents(calender.getTime(),6);

            }

            getFavoriteClasses();
        }
    }

    /**
     * The observer is detached before the resource is posted back and before the clear, so its own
     * setValue calls do not run it again. The row's reservation id is set on the data before
     * navigating, and the request uses the selected profile id.
     */
    private void getReservationInfo(String title, int reservationId, String date) {
        mReservationsViewModel.getReservationInfoOnHome().observe(this, reservationInfoResource -> {
            if (reservationInfoResource == null) {
                return;
            }

            switch (reservationInfoResource.status) {
                case LOADING:
                    showProgressDialog(getResources().getString(R.string.progress_loading_text));
                    break;
                case SUCCESS:
                    hideProgressDialog();
                    mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
                    if (reservationInfoResource.data != null) {
                        mReservationsViewModel.getReservationInfoOnHome().setValue(reservationInfoResource);
                        reservationInfoResource.data.setId(reservationId);
                        goToReservationDetails(title, reservationInfoResource.data);
                    }
                    mReservationsViewModel.getReservationInfoOnHome().setValue(null);
                    break;
                case ERROR:
                    hideProgressDialog();
                    Utils.showAlertMessage(getBaseActivity(), reservationInfoResource.errorMessage);
                    mReservationsViewModel.getReservationInfoOnHome().removeObservers(this);
                    mReservationsViewModel.getReservationInfoOnHome().setValue(null);
                    break;
            }
        });
        mReservationsViewModel.getReservationInfoOnHomeScreen(date, reservationId, AppAdapter.prefs().getToken(), AppAdapter.prefs().getSelectedProfileId());
    }

    /**
     * The room labels are built from the upper-cased resource title, or left empty when there is
     * no title. The bundle also flags that the screen was opened from the home screen.
     */
    public void goToReservationDetails(String title, ReservationData data) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_RESERVATION_LOCATION_VALUE", data.getLocation());
        String roomTypeLabel = "";
        String speciRoomLabel = "";
        if (data.getResourceTitle() != null) {
            roomTypeLabel = AppAdapter.resources().getString(R.string.reservations_court_type_label, data.getResourceTitle().toUpperCase());
            speciRoomLabel = AppAdapter.resources().getString(R.string.reservations_specific_room_label, data.getResourceTitle().toUpperCase());
        }
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_LABEL", roomTypeLabel);
        bundle.putString("EXTRA_RESERVATION_SEPCIFIC_TYPE_LABEL", speciRoomLabel);
        bundle.putString("EXTRA_RESERVATION_ROOM_TYPE_VALUE", data.getCourtType());
        bundle.putString("EXTRA_RESERVATION_TITLE", title);
        bundle.putInt("RESERVATION_ID", data.getId());
        bundle.putBoolean("isFromHomeScreen", true);

        ReservationDetailsFragment fragment = new ReservationDetailsFragment();
        fragment.setArguments(bundle);
        mActivity.pushFragments(mActivity.mCurrentTab, fragment, true, true, ReservationDetailsFragment.class.getName());
    }


    /**
     * Builds the month sheet around weekDateSelected, with a range from the first of that month a
     * year back to the same month three years ahead. It adds the decorators and the pick, month,
     * cancel and dismiss listeners.
     */
    private void initBottomSheet() {
        final View view = View.inflate(getContext(), R.layout.calenderview, null);
        mBinding.executePendingBindings();
        mBottomSheetDialog = new BottomSheetDialog(getBaseActivity(), R.style.AppBottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);

        final BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(final View bottomSheet, final int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED
                        && bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(true);
                }
            }

            @Override
            public void onSlide(final View bottomSheet, final float slideOffset) {
                // Any drag of the sheet cancels it, which runs the cancel listener below.
                mBottomSheetDialog.cancel();
            }
        });


        widget = view.findViewById(R.id.calendarView);

        widget.setShowOtherDates(MaterialCalendarView.SHOW_NONE);

        // Converts through the system default time zone, so the sheet marks the same day the
        // device shows.
        LocalDate datee = Instant.ofEpochMilli(weekDateSelected.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        widget.setSelectedDate(datee);
        widget.setSelectionColor(ResourceUtil.getColor(R.color.mcv_text_date_dark));
        oneDayDecorator.setDate(datee);
        // For a selected month of 30 days, the maximum is day 30 of that month three years on.
        // February uses 28 or 29 from the leap status of the target year, because lengthOfMonth
        // refers to the selected year. For example, a leap-year February leads to 28 three years
        // later, which avoids LocalDate.of throwing for day 29.
        LocalDate minDate = LocalDate.of(datee.getYear() - 1, datee.getMonth(), 1);
        final int maxDay = datee.lengthOfMonth();
        int maxDayTemp = maxDay;
        if (datee.getMonthValue() == 2) {
            maxDayTemp = isLeapYear(datee.getYear() + 3) ? 29 : 28;
        }
        LocalDate maxDate = LocalDate.of(datee.getYear() + 3, datee.getMonth(), maxDayTemp);
        widget.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();

        widget.addDecorators(
                new MySelectorDecorator(getActivity()),
                new currentDateDeco(getActivity()),
                new PrimeDayDisableDecorator(),
                oneDayDecorator
        );


        widget.setOnDateChangedListener((widget, date, selected) -> {
            // LocalDate.toString gives yyyy-MM-dd, the form java.sql.Date.valueOf reads.
            // java.sql.Date extends java.util.Date, so selectDate and setDate accept it.
            java.sql.Date selectedDate = java.sql.Date.valueOf(String.valueOf(date.getDate()));
            dateSelected = date;
            oneDayDecorator.setDate(date.getDate());
            mBinding.datePickerTimeLine.selectDate(selectedDate);
            isClickedFromMonthCal = true;
            mUserActivityViewModel.setDate(selectedDate);
            mBottomSheetDialog.dismiss();
            widget.invalidateDecorators();
        });

        widget.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Joins the page's year, month and day with hyphens and parses them with the
                // yyyy-MM-dd pattern, then loads that month's events. A parse failure only prints
                // the trace.
                String monthDate = date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date dateType = null;
                try {
                    dateType = simpleDateFormat.parse(monthDate);
                    getUpcomingEventsForMonthCalender(dateType);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Closing without a pick reloads the week data once. Setting isClickedFromMonthCal
                // first keeps that reload from shifting the strip's start.
                if (!isClickedFromMonthCal) {
                    isUpdateUpcomingEventData = true;
                    isClickedFromMonthCal = true;
                    getUpcomingEventsForWeekCalender();
                }
            }
        });

        // While no day has been picked, a fresh sheet is built on dismiss. It is not shown here.
        mBottomSheetDialog.setOnDismissListener(dialogInterface -> {
            if (dateSelected == null) {
                initBottomSheet();
            }
        });

        // States are matched in order: checked and pressed use the primary color, enabled uses
        // black, and disabled uses the inactive color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
        };

        int[] colors = new int[]{
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.colorPrimary),
                ResourceUtil.getColor(R.color.black),
                ResourceUtil.getColor(R.color.inactive)
        };
        ColorStateList myList = new ColorStateList(states, colors);
        widget.setDateTextAppearance(0, myList);
    }

    /**
     * Requests one month of upcoming events for the selected profile. The resulting days are
     * parsed as yyyy-MM-dd into CalendarDay values and passed to ApiSimulator to mark the sheet.
     * For day 17 of a 30-day month, the start moves back 16 days to day 1 and the interval is 30.
     */
    private void getUpcomingEventsForMonthCalender(Date dateRecieved) {
        mUserActivityViewModel.getUserUpcomingEvents().removeObservers(this);

        mUserActivityViewModel.getUserUpcomingEvents().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null) {
                            if (resource.data.getData() != null) {
                                List<UserUpcomingEvent> list = resource.data.getData();
                                List<CalendarDay> upcomingEventList = new ArrayList<>();


                                for (int i = 0; i < list.size(); i++) {
                                    if (!upcomingEventList.contains(list.get(i).getDate())) {
                                        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                                        CalendarDay day = CalendarDay.from(LocalDate.parse(list.get(i).getDate(), format));

                                        upcomingEventList.add(day);
                                    }
                                }

                                new ApiSimulator(upcomingEventList).execute();
                            }
                        }
                        hideProgressDialog();
                        break;
                    case ERROR:
                        hideProgressDialog();
                        break;
                }
            } else {
                hideParentToolBarProgress();
            }
        });



        if (mUserActivityViewModel != null) {
            mUserActivityViewModel.setUserId(AppAdapter.prefs().getSelectedProfileId() + "");

            Calendar calender = Calendar.getInstance();
            calender.setTime(dateRecieved);
            // Calendar.MONTH counts from 0, while YearMonth.of expects 1 for January, hence the
            // +1.
            int month = calender.get(Calendar.MONTH) + 1;
            int year = calender.get(Calendar.YEAR);
            int len = YearMonth.of(year, month).lengthOfMonth();
            mUserActivityViewModel.setUpcomingEventsInterval(len);
            int min = calender.get(Calendar.DATE);
            calender.add(Calendar.DATE, -(min - 1));
            mUserActivityViewModel.setUpcomingEventsStartDate(calender.getTime());

            mUserActivityViewModel.requestUpcomingEvent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns the filter chip to its neutral colors when the fragment is destroyed.
        resetMemberFilter();
    }

    private void setToolbar() {
        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().setIsShowToolbarIcon3(true);
        getToolbarBinding().ivRightmost1.setImageResource(R.drawable.ic_calendar_new);
        getToolbarBinding().ivRightmost1.setImageTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
        // The calendar icon builds the sheet, starts the month load for clickedDate and shows the
        // sheet.
        getToolbarBinding().ivRightmost1.setOnClickListener(view1 -> {
            initBottomSheet();
            getUpcomingEventsForMonthCalender(clickedDate);
            mBottomSheetDialog.show();
        });
        getToolbarBinding().textViewTitle.setText(getResources().getString(R.string.text_my_schedule));
    }

    /**
     * Gregorian rule: 2000 is leap (divisible by 400), 1900 is not (divisible by 100 only), and
     * 2024 is leap.
     */
    public static boolean isLeapYear(int year) {
        return (year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0));
    }


    /**
     * doInBackground returns the list unchanged. onPostExecute runs on the main thread and adds an
     * EventDecorator in the primary color for those days, unless the activity is finishing.
     */
    private class ApiSimulator extends AsyncTask<Void, Void, List<CalendarDay>> {
        List<CalendarDay> dates;

        public ApiSimulator(List<CalendarDay> dates) {
            this.dates = dates;
        }

        @Override
        protected List<CalendarDay> doInBackground(Void... voids) {
            return dates;
        }

        @Override
        protected void onPostExecute(List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }
            widget.addDecorator(new EventDecorator(ResourceUtil.getColor(R.color.colorPrimary), calendarDays));
        }
    }

    /**
     * With 3 members in mMemberList and 4 selected the title is "All"; with 2 selected it is "2".
     * An empty or null selection leaves the title unchanged. The chip then gets a primary-tinted
     * fill, stroke, text and icons.
     */
    public void setMemberFilter() {
        if (mUserActivityViewModel.getSelectedMembersList().getValue() != null
                && !mUserActivityViewModel.getSelectedMembersList().getValue().isEmpty()) {
            if (mMemberList != null && mUserActivityViewModel.getSelectedMembersList().getValue().size() == (mMemberList.size() + 1)) {
                mBinding.tvFilterTitle.setText("All");
            } else {
                mBinding.tvFilterTitle.setText(String.valueOf(mUserActivityViewModel.getSelectedMembersList().getValue().size()));
            }
        }

        GradientDrawable backgroundImage = (GradientDrawable) mBinding.llMemberFilter.getBackground();
        backgroundImage.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)).withAlpha(26)); // 10% of 255 = 26
        backgroundImage.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.llMemberFilter.setBackground(backgroundImage);
        mBinding.tvFilterTitle.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivFilter.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
        mBinding.ivFilterArrowDown.setColorFilter(ResourceUtil.getColor(R.color.colorPrimary));
    }

    public void resetMemberFilter() {
        GradientDrawable backgroundImage = (GradientDrawable) mBinding.llMemberFilter.getBackground();
        backgroundImage.setColor(ColorStateList.valueOf(ResourceUtil.getColor(R.color.white)).withAlpha(26)); // 10% of 255 = 26
        backgroundImage.setStroke(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_1), ResourceUtil.getColor(R.color.hint_text_line_color));
        mBinding.llMemberFilter.setBackground(backgroundImage);
        mBinding.tvFilterTitle.setTextColor(ResourceUtil.getColor(R.color.textColor));
        mBinding.ivFilter.setColorFilter(ResourceUtil.getColor(R.color.black));
        mBinding.ivFilterArrowDown.setColorFilter(ResourceUtil.getColor(R.color.black));
    }


    /**
     * Does nothing while a dialog with the same tag is visible. executePendingTransactions makes
     * show() take effect at once, so getDialog is available for the dismiss listener, which
     * dismisses the fragment along with its dialog.
     */
    private void initMemberFilterDialog() {
        Bundle bundle = new Bundle();

        final FamilyScheduleMemberDFragment familyEventMemberDFragment = new
                FamilyScheduleMemberDFragment(mActivity, mActivity.getCurrentVisibleFragment());
        familyEventMemberDFragment.setArguments(bundle);
        familyEventMemberDFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullWidth_Dialog);

        FragmentManager manager = getChildFragmentManager();
        Fragment frag = manager.findFragmentByTag("EVENT_PARTICIPANTS_DIALOG_TAG");
        if (frag != null && frag.isVisible()) {
            return;
        }

        familyEventMemberDFragment.show(manager, "EVENT_PARTICIPANTS_DIALOG_TAG");

        manager.executePendingTransactions();

        if (familyEventMemberDFragment.getDialog() != null) {
            familyEventMemberDFragment.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    familyEventMemberDFragment.dismiss();
                }
            });
        }
    }

    /**
     * Shows progress through the activity and sets the chip title. It then reruns the member and
     * grouping steps on the current day's events, after replacing their lists, and scrolls the
     * list to the top.
     */
    public void updateFilterValue(String title) {
        mActivity.showProgressDialog(AppAdapter.resources().getString(R.string.please_wait));
        mBinding.tvFilterTitle.setText(title);

        mNewFamilyEventsFilteredByMembersList = new ArrayList<>();
        mNewFamilyEventsGroupedList = new ArrayList<>();
        filterByMembers();
        ((LinearLayoutManager) mBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * The LiveData is cleared before observing, so the observer's first delivery is null and
     * ignored; only this request's states are handled. A SUCCESS with data replaces all four lists
     * and runs the pipeline, and a SUCCESS without data shows the empty message. ERROR clears the
     * refresh flag and shows a long toast.
     */
    private void getFamilyUpcomingEvents(Date startDate, int interval) {

        if (mUserActivityViewModel != null
                && mUserActivityViewModel.getNewFamilyUpcomingEventsData() != null) {
            mUserActivityViewModel.getNewFamilyUpcomingEventsData().removeObservers(this);
            mUserActivityViewModel.getNewFamilyUpcomingEventsData().setValue(null);
            mUserActivityViewModel.getNewFamilyUpcomingEventsData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showProgressDialog(getResources().getString(R.string.progress_loading_text));
                            break;
                        case SUCCESS:
                            mUserActivityViewModel.getNewFamilyUpcomingEventsData().removeObservers(this);
                            if (resource.data != null) {
                                if (resource.data.getData() != null) {
                                    mBinding.datePickerTimeLine.notifyAdapter();
                                    mNewFamilyEventsMainList = new ArrayList<>();
                                    mNewFamilyEventsFilteredByDateList = new ArrayList<>();
                                    mNewFamilyEventsFilteredByMembersList = new ArrayList<>();
                                    mNewFamilyEventsGroupedList = new ArrayList<>();
                                    mNewFamilyEventsMainList.addAll(resource.data.getData());
                                    filterByDateData();
                                } else {
                                    hideProgressDialog();
                                    mBinding.setIsDataEmpty(true);
                                }
                            } else {
                                hideProgressDialog();
                                mBinding.setIsDataEmpty(true);

                            }

                            break;
                        case ERROR:
                            mIsScheduleBeingRefreshed = false;
                            hideProgressDialog();
                            mUserActivityViewModel.getNewFamilyUpcomingEventsData().removeObservers(this);
                            Toast.makeText(getActivity(), resource.errorMessage, Toast.LENGTH_LONG).show();
                            break;
                    }
                }
            });
            mUserActivityViewModel.getNewFamilyUpcomingEvents(startDate, interval);
        }
    }

    /**
     * Appends the main list's entries whose date falls on weekDateSelected to the filtered-by-date
     * list. A date that does not parse is rethrown as RuntimeException. The grouped list is reset
     * before the member step.
     */
    private void filterByDateData() {
        for (int i = 0; i < mNewFamilyEventsMainList.size(); i++) {

            try {
                String selectedDate = GROUP_EX_DATE.format(weekDateSelected);
                String newFamilyDate = GROUP_EX_DATE.format(GROUP_EX_DATE.parse(mNewFamilyEventsMainList.get(i).getDate()));
                if (selectedDate.equals(newFamilyDate)) {
                    mNewFamilyEventsFilteredByDateList.add(mNewFamilyEventsMainList.get(i));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        mNewFamilyEventsGroupedList = new ArrayList<>();
        filterByMembers();
    }

    /**
     * Collects entries member by member, in the order of the selection, so the result is grouped
     * by member before sorting. With no selection nothing is added, and the day shows as empty.
     */
    public void filterByMembers() {
        if (mUserActivityViewModel.getSelectedMembersList().getValue() != null
                && !mUserActivityViewModel.getSelectedMembersList().getValue().isEmpty()) {
            for (int i = 0; i < mUserActivityViewModel.getSelectedMembersList().getValue().size(); i++) {
                for (int j = 0; j < mNewFamilyEventsFilteredByDateList.size(); j++) {
                    if (mUserActivityViewModel.getSelectedMembersList().getValue().get(i).getUserId() ==
                            mNewFamilyEventsFilteredByDateList.get(j).getUserId()) {
                        mNewFamilyEventsFilteredByMembersList.add(mNewFamilyEventsFilteredByDateList.get(j));
                    }
                }
            }
        }
        groupFilteredEvents();
    }

    /**
     * Merges the members' entries that share an event id into one item. With entries E1 for user
     * 1, E2 for user 2 and E1 for user 3, the first pass yields E1 with ids [1, 3] and the second
     * yields E2 with [2]. The merged item is the first entry's object, and it can be cancelled
     * when any of its entries can.
     */
    private void groupFilteredEvents() {
        List<FamilyUpcomingEvent> upcomingEventsMainList = new ArrayList<>(mNewFamilyEventsFilteredByMembersList);
        List<FamilyUpcomingEvent> upcomingEventsGroupedList = new ArrayList<>();

        List<Integer> userIds = new ArrayList<>();
        List<FamilyUpcomingEvent> filteredList = new ArrayList<>();

        // Each pass merges all entries of the first event into one item carrying every attendee id;
        // entries of other events are collected and handled in the next pass.
        for (int i = 0; i < upcomingEventsMainList.size(); i++) {
            if (!filteredList.isEmpty()) {
                if (i == 0) {
                    filteredList = new ArrayList<>();
                    userIds = new ArrayList<>();

                    filteredList.add(upcomingEventsMainList.get(i));
                    userIds.add(upcomingEventsMainList.get(i).getUserId());
                    filteredList.get(filteredList.size() - 1).setGroupedUserIds(userIds);

                    if (upcomingEventsMainList.get(i).canBeCancelled()) {
                        filteredList.get(filteredList.size() - 1).setCanBeCanceledForGrouped(true);
                    }else{
                        filteredList.get(filteredList.size() - 1).setCanBeCanceledForGrouped(false);
                    }
                } else {
                    if (upcomingEventsMainList.get(i).getEventId() ==
                            filteredList.get(filteredList.size() - 1).getEventId()) {

                        userIds.add(upcomingEventsMainList.get(i).getUserId());
                        filteredList.get(filteredList.size() - 1).setGroupedUserIds(userIds);
                        if (upcomingEventsMainList.get(i).canBeCancelled()) {
                            filteredList.get(filteredList.size() - 1).setCanBeCanceledForGrouped(true);
                        }
                    } else {
                        upcomingEventsGroupedList.add(upcomingEventsMainList.get(i));
                    }
                }
            } else {
                filteredList.add(upcomingEventsMainList.get(i));

                userIds = new ArrayList<>();
                userIds.add(upcomingEventsMainList.get(i).getUserId());
                filteredList.get(filteredList.size() - 1).setGroupedUserIds(userIds);
                if (upcomingEventsMainList.get(i).canBeCancelled()) {
                    filteredList.get(filteredList.size() - 1).setCanBeCanceledForGrouped(true);
                }else{
                    filteredList.get(filteredList.size() - 1).setCanBeCanceledForGrouped(false);
                }
            }

            if (i == upcomingEventsMainList.size() - 1) {
                // At the end of each pass the merged item is added to the shown list. Entries left
                // over from other events become the next pass's input.
                mNewFamilyEventsGroupedList.add(filteredList.get(filteredList.size() - 1));

                if (!upcomingEventsGroupedList.isEmpty()) {
                    filteredList = new ArrayList<>();
                    upcomingEventsMainList = new ArrayList<>();
                    upcomingEventsMainList.addAll(upcomingEventsGroupedList);
                    upcomingEventsGroupedList = new ArrayList<>();
                    userIds = new ArrayList<>();
                    // Set to -1 because the loop's increment brings it back to 0 for the next
                    // pass.
                    i = -1;
                }
            }

        }

        if (mAdapter != null) {

            // Orders items by start time parsed as "hh:mm a", so "09:30 AM" sorts before "01:15
            // PM", and "12:00 AM" parses as midnight. The AM/PM text is read with English
            // markers, whatever the device locale.
            final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            // Compares start times parsed as "hh:mm a". A time that does not parse compares as
            // equal to the other one.
            mNewFamilyEventsGroupedList.sort(new Comparator<FamilyUpcomingEvent>() {
                public int compare(FamilyUpcomingEvent o1, FamilyUpcomingEvent o2) {
                    try {
                        return timeFormat.parse(o1.getStartTime()).compareTo(timeFormat.parse(o2.getStartTime()));
                    } catch (ParseException e) {
                        return 0;
                    }
                }
            });
            // During a refresh the first check clears the flag instead of hiding progress, so the
            // checks further down see it cleared.
            if (!mIsScheduleBeingRefreshed) {
                hideProgressDialog();
            } else {
                mIsScheduleBeingRefreshed = false;
            }

            mAdapter.setActivities(mNewFamilyEventsGroupedList, mUserActivityViewModel.getMembersList().getValue());
            mBinding.datePickerTimeLine.notifyAdapter();
            mBinding.setIsDataEmpty(mNewFamilyEventsGroupedList == null || mNewFamilyEventsGroupedList.isEmpty());

            Fragment currentVisibleFragment = mActivity.getCurrentVisibleFragment();
            if (currentVisibleFragment instanceof FamilyScheduleFragment) {
                FamilyScheduleFragment mFragment = (FamilyScheduleFragment) currentVisibleFragment;
                if (!mFragment.mIsFirstTimeLoad) {
                    if (!mIsScheduleBeingRefreshed) {
                        hideProgressDialog();
                    } else {
                        mIsScheduleBeingRefreshed = false;
                    }
                }
            } else {
                if (!mIsScheduleBeingRefreshed) {
                    hideProgressDialog();
                } else {
                    mIsScheduleBeingRefreshed = false;
                }
            }

        }

    }

    /**
     * Reloads the last requested week. The flag is set after the request starts and is read by
     * groupFilteredEvents. This needs mRefreshDataStartDate to be set, which the cancel observer
     * in initData checks.
     */
    public void refreshCalendarEvents() {
        getFamilyUpcomingEvents(mRefreshDataStartDate,6);
        mIsScheduleBeingRefreshed = true;
    }

    /**
     * Reruns only the member and grouping steps. Both append, so the filtered-by-members and
     * grouped lists must be replaced before calling.
     */
    public void updateEventsAccordingToFilter() {
        filterByMembers();
    }

    /**
     * One callback that receives the event of a tapped row; onViewClick in this fragment has the
     * same signature.
     */
    public interface OnActivityViewClickListener {
        void onViewClick(FamilyUpcomingEvent reservation);
    }

    private void goToChildcareListDetails(int userId, String userName) {

    }
}
