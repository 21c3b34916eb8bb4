/*
 * Drives a check-in history screen. The current filter, a date range plus chosen locations, lives
 * in one MutableLiveData, and each new filter value reloads the history from offset zero. The
 * history, the selectable locations and the emailed report each relay a repository request into
 * their own mediator, which drops the source once a non-loading state arrives. The filter setters
 * change the current filter object in place and then set it again, which fires that reload.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.CheckInFilterData;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.repository.CheckInHistoryRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CheckInHistoryViewModel extends ViewModel {

    /**
     * Page size sent with every history request, passed as a string.
     */
    private static final String DEFAULT_LIST_LIMIT = "50";
    /**
     * Formats both filter dates as year-month-day strings for the server, using a fixed English
     * locale so the output does not depend on the device locale.
     */
    private static final SimpleDateFormat TIME_SERVER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private CheckInHistoryRepository checkInHistoryRepository;
    private MutableLiveData<List<CheckInLocation>> mSelectedLocations;
    private MediatorLiveData<Resource<CheckInHistoryResponse>> mData;
    private MediatorLiveData<Resource<List<CheckInLocation>>> mLocationsData;
    private MutableLiveData<CheckInFilterData> mFilterData;
    private MediatorLiveData<Resource<BaseResponse>> mSendReportRequest;

    public CheckInHistoryViewModel() {
        checkInHistoryRepository = new CheckInHistoryRepository();
        mData = new MediatorLiveData<>();
        mLocationsData = new MediatorLiveData<>();
        mFilterData = new MutableLiveData<>();
        mSelectedLocations = new MutableLiveData<>();
        mSendReportRequest = new MediatorLiveData<>();

        // The default filter is set before the source is added, so once mData has an active
        // observer the mediator receives this value and loads the first page.
        mFilterData.setValue(new CheckInFilterData());
        // reload the history from the start whenever the filter changes
        mData.addSource(
                mFilterData,
                checkInFilterData -> requestHistory("0"));
    }

    public LiveData<CheckInFilterData> getFilterData() {
        return mFilterData;
    }

    public MutableLiveData<List<CheckInLocation>> getSelectedLocations() {
        return mSelectedLocations;
    }

    public LiveData<Resource<List<CheckInLocation>>> getLocationsData() {
        return mLocationsData;
    }

    public LiveData<Resource<CheckInHistoryResponse>> getData() {
        return mData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getSendReportData() {
        return mSendReportRequest;
    }

    /**
     * Builds the same date strings and location ids as requestHistory and asks the repository to
     * send the report to the given email, relaying the outcome into getSendReportData.
     */
    public void sendRequestWithEmail(String email) {
        CheckInFilterData filterData = mFilterData.getValue();
        if (filterData == null) {
            Timber.e("filterData must NOT be null");
            return;
        }

        String startDate = TIME_SERVER.format(filterData.getStartTime());
        String endDate = TIME_SERVER.format(filterData.getEndTime());

        List<CheckInLocation> chosenLocations = filterData.getFilterData();
        Integer[] locationIds = null;

        // A null location list leaves locationIds null, and setLocationsFilterData turns a cleared
        // selection into null, so that case is sent as null rather than as an empty array.
        if (chosenLocations != null) {
            locationIds = new Integer[chosenLocations.size()];
            for (int i = 0; i < chosenLocations.size(); i++) {
                locationIds[i] = chosenLocations.get(i).getId();
            }
        }

        final LiveData<Resource<BaseResponse>> dataFromServer = checkInHistoryRepository.sendCheckInReport(
                startDate, endDate, email, locationIds
        );

        mSendReportRequest.addSource(dataFromServer, result -> {
            if (result == null)
                return;
            if (result.status != Status.LOADING) {
                mSendReportRequest.removeSource(dataFromServer);
            }
            mSendReportRequest.setValue(result);
        });
    }

    /**
     * Loads one page of up to DEFAULT_LIST_LIMIT entries starting at the given offset; if the
     * filter is null, this is logged and nothing is requested.
     */
    public void requestHistory(String offset) {
        CheckInFilterData filterData = mFilterData.getValue();
        if (filterData == null) {
            Timber.e("filterData must NOT be null");
            return;
        }

        String startDate = TIME_SERVER.format(filterData.getStartTime());
        String endDate = TIME_SERVER.format(filterData.getEndTime());

        List<CheckInLocation> chosenLocations = filterData.getFilterData();
        Integer[] locationIds = null;

        // Copies each chosen location's id in order, so locations with ids 4 and 9 give the array
        // {4, 9}.
        if (chosenLocations != null) {
            locationIds = new Integer[chosenLocations.size()];
            for (int i = 0; i < chosenLocations.size(); i++) {
                locationIds[i] = chosenLocations.get(i).getId();
            }
        }

        final LiveData<Resource<CheckInHistoryResponse>> dataFromServer = checkInHistoryRepository.getCheckInHistory(
                startDate,
                endDate,
                DEFAULT_LIST_LIMIT,
                offset,
                locationIds
        );


        // Each page is posted into the same mData that the filter source also feeds, so observers
        // see loading followed by either the page or an error.
        mData.addSource(dataFromServer, result -> {
            if (result == null)
                return;
            if (result.status != Status.LOADING) {
                mData.removeSource(dataFromServer);
            }
            mData.setValue(result);
        });
    }

    /**
     * Fetches the selectable locations into getLocationsData, removing the source once the request
     * stops loading.
     */
    public void requestFilterData() {
        final LiveData<Resource<List<CheckInLocation>>> dataFromServer = checkInHistoryRepository.getAllFilterLocations();
        mLocationsData.addSource(dataFromServer, result -> {
            if (result == null)
                return;
            if (result.status != Status.LOADING) {
                mLocationsData.removeSource(dataFromServer);
            }
            mLocationsData.setValue(result);
        });
    }

    public void setLocationsFilterData(List<CheckInLocation> data) {
        CheckInFilterData filterData = mFilterData.getValue();
        // An empty selection becomes null so that requests send no location ids.
        if (data != null && data.isEmpty()) {
            data = null;
        }
        if (filterData != null) {
            filterData.setFilterData(data);
        }
        // Setting the same mutated instance still notifies observers and so reloads from offset
        // zero; if no filter is set, null is posted and requestHistory only logs.
        mFilterData.setValue(filterData);
    }

    /**
     * Changes the start date in place and re-posts the filter, which reloads the history in the
     * same way as setLocationsFilterData.
     */
    public void setStartTime(Date startTime) {
        CheckInFilterData filterData = mFilterData.getValue();
        if (filterData != null) {
            filterData.setStartTime(startTime);
        }
        mFilterData.setValue(filterData);
    }

    /**
     * Changes the end date in place and re-posts the filter, which triggers the same reload.
     */
    public void setEndTime(Date endTime) {
        CheckInFilterData filterData = mFilterData.getValue();
        if (filterData != null) {
            filterData.setEndTime(endTime);
        }
        mFilterData.setValue(filterData);
    }

    /**
     * Replaces the filter with a new default object, which also triggers a reload from offset
     * zero.
     */
    public void resetFilterData() {
        CheckInFilterData filterData = new CheckInFilterData();
        mFilterData.setValue(filterData);
    }
}
