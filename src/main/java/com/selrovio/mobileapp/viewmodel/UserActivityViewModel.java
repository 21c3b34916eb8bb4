package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.FamilyUpcomingEventsResponse;
import com.selrovio.mobileapp.data.response.UserActivityResponse;
import com.selrovio.mobileapp.data.response.UserUpcomingEventsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.UserActivityRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity-scoped state of the family schedule and the home screen's upcoming events: the
 * member whose schedule is shown, the chosen day, the upcoming-events window (start date and
 * interval in days), the members and the member filter, and the id of a cancelled event.
 *
 * The activities of the chosen day reload whenever the day is set or requestActivities is
 * called; the upcoming events load on requestUpcomingEvent / requestFamilyUpcomingEvent with the
 * window set before.
 */
public class UserActivityViewModel extends ViewModel {

    /**
     * Family loads over more days than this (the list's long range) go to the month data; shorter
     * ones (the week calendar) to the week data.
     */
    private static final int WEEK_RANGE_DAYS = 7;

    private final UserActivityRepository mUserActivityRepository = new UserActivityRepository();

    private String mUserId;
    private Date mUpcomingEventsStartDate = new Date();
    private int mUpcomingEventsInterval;
    private boolean mFamilyUpcomingEventsType;

    private final MutableLiveData<Date> mDate = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mUpcomingEventsRequest = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mFamilyUpcomingEventsRequest = new MutableLiveData<>();

    private final LiveData<Resource<UserActivityResponse>> mUserActivities;
    private final LiveData<Resource<UserUpcomingEventsResponse>> mUserUpcomingEvents;
    private final LiveData<Resource<FamilyUpcomingEventsResponse>> mFamilyUpcomingEvents;

    private final MediatorLiveData<Resource<FamilyUpcomingEventsResponse>> mNewFamilyUpcomingEventsData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<FamilyUpcomingEventsResponse>> mNewFamilyUpcomingEventsForMonthData = new MediatorLiveData<>();
    private LiveData<Resource<FamilyUpcomingEventsResponse>> mNewFamilyUpcomingEventsSource;
    private LiveData<Resource<FamilyUpcomingEventsResponse>> mNewFamilyUpcomingEventsForMonthSource;

    // Empty until the family schedule sets it; My Schedule on the member's own screen lists
    // events without it.
    private final MutableLiveData<List<ProfileInfo>> mMembersList = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<ProfileInfo>> mSelectedMembersList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mHasLinkedProfile = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCancelEventId = new MutableLiveData<>();

    public UserActivityViewModel() {
        mUserActivities = Transformations.switchMap(mDate,
                date -> mUserActivityRepository.getUserActivities(date, mUserId));
        mUserUpcomingEvents = Transformations.switchMap(mUpcomingEventsRequest,
                request -> mUserActivityRepository.getUserUpcomingEvents(mUpcomingEventsStartDate,
                        endOf(mUpcomingEventsStartDate, mUpcomingEventsInterval), mUserId));
        mFamilyUpcomingEvents = Transformations.switchMap(mFamilyUpcomingEventsRequest,
                request -> mUserActivityRepository.getFamilyUpcomingEvents(mUpcomingEventsStartDate,
                        endOf(mUpcomingEventsStartDate, mUpcomingEventsInterval), familyId(),
                        mFamilyUpcomingEventsType, mUpcomingEventsInterval));
    }

    private static Date endOf(Date startDate, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private int familyId() {
        try {
            return Integer.parseInt(mUserId);
        } catch (NumberFormatException e) {
            // No profile chosen yet (My Schedule opened before any day loaded): the selected one.
            return AppAdapter.prefs().getSelectedProfileId();
        }
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    // ---- activities of the chosen day

    /**
     * Chooses the day and loads its activities.
     */
    public void setDate(Date date) {
        mDate.setValue(date);
    }

    /**
     * The day chosen on the family schedule.
     */
    public LiveData<Date> getUpcomingSelectedDate() {
        return mDate;
    }

    /**
     * Loads the chosen day's activities again (after a change such as a cancellation); does
     * nothing before a day is chosen.
     */
    public void requestActivities() {
        if (mDate.getValue() != null) {
            mDate.setValue(mDate.getValue());
        }
    }

    public LiveData<Resource<UserActivityResponse>> getUserActivities() {
        return mUserActivities;
    }

    // ---- upcoming events

    public void setUpcomingEventsStartDate(Date startDate) {
        mUpcomingEventsStartDate = startDate;
    }

    public void setUpcomingEventsInterval(int interval) {
        mUpcomingEventsInterval = interval;
    }

    /**
     * The isUpcoming flag of the family request.
     */
    public void setFamilyUpcomingEventsType(boolean isUpcoming) {
        mFamilyUpcomingEventsType = isUpcoming;
    }

    /**
     * Loads the member's events from the start date over the interval.
     */
    public void requestUpcomingEvent() {
        mUpcomingEventsRequest.setValue(true);
    }

    public LiveData<Resource<UserUpcomingEventsResponse>> getUserUpcomingEvents() {
        return mUserUpcomingEvents;
    }

    /**
     * Loads the family's events from the start date over the interval.
     */
    public void requestFamilyUpcomingEvent() {
        mFamilyUpcomingEventsRequest.setValue(true);
    }

    public LiveData<Resource<FamilyUpcomingEventsResponse>> getFamilyUpcomingEvents() {
        return mFamilyUpcomingEvents;
    }

    /**
     * Loads the family's events from startDate over interval days. A week or less is delivered
     * to getNewFamilyUpcomingEventsData, a longer range to getNewFamilyUpcomingEventsForMonthData.
     */
    public void getNewFamilyUpcomingEvents(Date startDate, int interval) {
        LiveData<Resource<FamilyUpcomingEventsResponse>> source = mUserActivityRepository.getFamilyUpcomingEvents(
                startDate, endOf(startDate, interval), familyId(), mFamilyUpcomingEventsType, interval);
        if (interval > WEEK_RANGE_DAYS) {
            if (mNewFamilyUpcomingEventsForMonthSource != null) {
                mNewFamilyUpcomingEventsForMonthData.removeSource(mNewFamilyUpcomingEventsForMonthSource);
            }
            mNewFamilyUpcomingEventsForMonthSource = source;
            mNewFamilyUpcomingEventsForMonthData.addSource(source, mNewFamilyUpcomingEventsForMonthData::setValue);
        } else {
            if (mNewFamilyUpcomingEventsSource != null) {
                mNewFamilyUpcomingEventsData.removeSource(mNewFamilyUpcomingEventsSource);
            }
            mNewFamilyUpcomingEventsSource = source;
            mNewFamilyUpcomingEventsData.addSource(source, mNewFamilyUpcomingEventsData::setValue);
        }
    }

    public MutableLiveData<Resource<FamilyUpcomingEventsResponse>> getNewFamilyUpcomingEventsData() {
        return mNewFamilyUpcomingEventsData;
    }

    public MutableLiveData<Resource<FamilyUpcomingEventsResponse>> getNewFamilyUpcomingEventsForMonthData() {
        return mNewFamilyUpcomingEventsForMonthData;
    }

    // ---- members

    public MutableLiveData<List<ProfileInfo>> getMembersList() {
        return mMembersList;
    }

    public MutableLiveData<List<ProfileInfo>> getSelectedMembersList() {
        return mSelectedMembersList;
    }

    public MutableLiveData<Boolean> hasLinkedProfile() {
        return mHasLinkedProfile;
    }

    // ---- cancellation

    public LiveData<Integer> getCancelEventId() {
        return mCancelEventId;
    }

    /**
     * Tells the family schedule that the event with this id was cancelled elsewhere.
     */
    public void setCancelEventId(int eventId) {
        mCancelEventId.setValue(eventId);
    }
}
