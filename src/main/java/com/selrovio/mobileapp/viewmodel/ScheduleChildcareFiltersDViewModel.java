/*
 * Holds the state behind a childcare scheduling filter screen. It asks the repository for the time
 * duration and dependents allowed for a location and user, and republishes the request's progress
 * as a Resource. It also splits the dependents into all authorized children and those marked
 * eligible. The other holders carry the user's saved filter choices (location, duration, selected,
 * eligible and ineligible child ids and names, drop-off window, toggle state, old eligible list)
 * with no logic of their own, so screens read and write them through the getters. resetFilterSync
 * swaps those holders for new ones, so observers must subscribe again through the getters
 * afterwards.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.ChildcareFilterEligibleChildren;
import com.selrovio.mobileapp.data.ChildcareFilterEligibleDuration;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.repository.ScheduleChildcareFiltersDRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * As a ViewModel, its held values survive configuration changes for as long as its owning scope
 * lives.
 */
public class ScheduleChildcareFiltersDViewModel extends ViewModel {

    private final ScheduleChildcareFiltersDRepository mScheduleChildcareFiltersRepository = new ScheduleChildcareFiltersDRepository();
    /**
     * Mirrors the repository's Resource stream for the latest request; it turns to SUCCESS only
     * after the duration and children holders below have been filled.
     */
    private final MediatorLiveData<Resource<EligibleChildAndDurationResponse>> mEligibleChildAndDurationData = new MediatorLiveData<>();
    private final MutableLiveData<ChildcareFilterEligibleDuration> mDurationList = new MutableLiveData<>();
    private final MutableLiveData<List<ChildcareFilterEligibleChildren>> mChildrenList = new MutableLiveData<>();
    private final MutableLiveData<List<ChildcareFilterEligibleChildren>> mAuthorizedChildrenList = new MutableLiveData<>();
    private final MutableLiveData<Date> mSelectedDate = new MutableLiveData<>();
    /**
     * The saved-filter holders are not final because resetFilterSync reassigns every one of them.
     */
    private MutableLiveData<Boolean> isFilteredSync = new MutableLiveData<>();
    private MutableLiveData<Integer> filteredLocationSync = new MutableLiveData<>();
    private MutableLiveData<Integer> filteredTimeDurationSync = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> filteredSelectedChildrenIdSync = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> filteredInEligibleChildrenIdSync = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> filteredEligibleChildrenIdSync = new MutableLiveData<>();
    private MutableLiveData<List<String>> filteredSelectedChildrenNameSync = new MutableLiveData<>();
    private MutableLiveData<List<String>> filteredInEligibleChildrenNameSync = new MutableLiveData<>();
    private MutableLiveData<List<String>> filteredEligibleChildrenNameSync = new MutableLiveData<>();
    private MutableLiveData<String> filteredDropOffStartTimeSync = new MutableLiveData<>();
    private MutableLiveData<String> filteredDropOffEndTimeSync = new MutableLiveData<>();
    private MutableLiveData<Boolean> isFilteredToggleSync = new MutableLiveData<>();
    private MutableLiveData<List<ChildcareFilterEligibleChildren>> filteredOldEligibleChildrenSync = new MutableLiveData<>();

    /**
     * Get eligible duration and children for reservation
     */
    public void getEligibleChildAndDuration(int location_id, int user_id) {
        // Each call creates and attaches a new source, and a source detaches only on SUCCESS or
        // ERROR. So if several calls are pending at once, all of them still feed the same
        // mediator.
        final LiveData<Resource<EligibleChildAndDurationResponse>> source = mScheduleChildcareFiltersRepository.getEligibleChildAndDuration(location_id, user_id);

        // The handler runs only while the mediator has an active observer, so the duration and
        // children holders are filled only when something observes
        // getEligibleChildAndDurationData().
        mEligibleChildAndDurationData.addSource(source, result -> {
            if (result != null) {
                switch (result.status) {
                    case SUCCESS:
                        // Detaching on a final status keeps any later emission from this source
                        // from running the handler again.
                        mEligibleChildAndDurationData.removeSource(source);

                        if (result.data != null) {
                            getEligibleDuration().setValue(result.data.getData().getTimeDuration());
                            // The authorized list keeps every dependent in the response, whether
                            // eligible or not.
                            getAuthorizedChildren().setValue(result.data.getData().getDependents());

                            // Keeps response order. For example, dependents [A eligible, B not, C
                            // eligible] give authorized [A, B, C] and eligible [A, C]. An empty
                            // dependents list gives an empty, non-null eligible list.
                            List<ChildcareFilterEligibleChildren> eligibleChildren = new ArrayList<>();
                            for(int i = 0; i < result.data.getData().getDependents().size(); i++) {
                                if (result.data.getData().getDependents().get(i).isEligible()) {
                                    eligibleChildren.add(result.data.getData().getDependents().get(i));
                                }
                            }
                            getEligibleChildren().setValue(eligibleChildren);

                            // Published last, so an observer reacting to SUCCESS can already read
                            // the duration, authorized and eligible holders set just above.
                            mEligibleChildAndDurationData.setValue(Resource.success(result.data));
                        }
                        break;

                    case ERROR:
                        mEligibleChildAndDurationData.removeSource(source);
                        mEligibleChildAndDurationData.setValue(Resource.error(result.errorMessage));
                        break;

                    // LOADING leaves the source attached so its later SUCCESS or ERROR still
                    // arrives.
                    case LOADING:
                        mEligibleChildAndDurationData.setValue(Resource.loading(result.progressMessage));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<EligibleChildAndDurationResponse>> getEligibleChildAndDurationData() {
        return mEligibleChildAndDurationData;
    }

    /**
     * Despite the field name, this holds the single duration object taken from the response, not a
     * list.
     */
    public MutableLiveData<ChildcareFilterEligibleDuration> getEligibleDuration() { return mDurationList; }

    public MutableLiveData<List<ChildcareFilterEligibleChildren>> getEligibleChildren() { return mChildrenList; }

    public MutableLiveData<List<ChildcareFilterEligibleChildren>> getAuthorizedChildren() { return mAuthorizedChildrenList; }

    /**
     * Reset the saved filters for reservation
     */
    public void resetFilterSync() {
        // New holders replace the old ones instead of clearing their values. An observer
        // registered on an old holder keeps it and never sees the reset or any later write, so
        // views must fetch the holders again through the getters.
        isFilteredSync = new MutableLiveData<>();
        filteredLocationSync = new MutableLiveData<>();
        filteredTimeDurationSync = new MutableLiveData<>();
        filteredSelectedChildrenIdSync = new MutableLiveData<>();
        filteredInEligibleChildrenIdSync = new MutableLiveData<>();
        filteredEligibleChildrenIdSync = new MutableLiveData<>();
        filteredSelectedChildrenNameSync = new MutableLiveData<>();
        filteredInEligibleChildrenNameSync = new MutableLiveData<>();
        filteredEligibleChildrenNameSync = new MutableLiveData<>();
        filteredDropOffStartTimeSync = new MutableLiveData<>();
        filteredDropOffEndTimeSync = new MutableLiveData<>();
        isFilteredToggleSync = new MutableLiveData<>();
        filteredOldEligibleChildrenSync = new MutableLiveData<>();
    }

    /**
     * mSelectedDate is final and resetFilterSync leaves it alone, so the chosen date survives a
     * filter reset.
     */
    public MutableLiveData<Date> getSelectedDate() {
        return mSelectedDate;
    }

    /**
     * These getters return whichever holder is current when called, so a reference taken before
     * resetFilterSync still points at the discarded instance.
     */
    public MutableLiveData<Boolean> getFilteredSync() { return isFilteredSync; }

    public MutableLiveData<Integer> getFilteredLocationSync() { return filteredLocationSync; }

    public MutableLiveData<Integer> getFilteredTimeDurationSync() { return filteredTimeDurationSync; }

    public MutableLiveData<List<Integer>> getFilteredSelectedChildrenIdSync() { return filteredSelectedChildrenIdSync; }

    public MutableLiveData<List<Integer>> getFilteredEligibleChildrenIdSync() { return filteredEligibleChildrenIdSync; }

    public MutableLiveData<List<Integer>> getFilteredInEligibleChildrenIdSync() { return filteredInEligibleChildrenIdSync; }

    public MutableLiveData<List<String>> getFilteredSelectedChildrenNameSync() { return filteredSelectedChildrenNameSync; }

    public MutableLiveData<List<String>> getFilteredEligibleChildrenNameSync() { return filteredEligibleChildrenNameSync; }

    public MutableLiveData<List<String>> getFilteredInEligibleChildrenNameSync() { return filteredInEligibleChildrenNameSync; }

    public MutableLiveData<String> getFilteredDropOffStartTimeSync() { return filteredDropOffStartTimeSync; }

    public MutableLiveData<String> getFilteredDropOffEndTimeSync() { return filteredDropOffEndTimeSync; }

    public MutableLiveData<Boolean> getFilteredToggleSync() { return isFilteredToggleSync; }

    public MutableLiveData<List<ChildcareFilterEligibleChildren>> getFilteredOldEligibleChildrenSync() { return filteredOldEligibleChildrenSync; }
}
