/*
 * Provides check-in data: the locations used as filters, a page of check-in history, and a request
 * to email a check-in report. Locations use NetworkBoundResource, which combines a database query,
 * a network call and a save step. History and reports use NetworkResource and keep nothing.
 * History and report requests are made for the profile id selected in prefs and are authenticated
 * with the stored token.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.CheckInLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.CheckInHistoryResponse;
import com.selrovio.mobileapp.data.response.CheckInLocationsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.NetworkUtil;

import java.util.List;

public class CheckInHistoryRepository {
    /**
     * One executor set is created per repository and shared by every resource it builds.
     */
    private final AppExecutors mAppExecutors;

    public CheckInHistoryRepository() {
        mAppExecutors = new AppExecutors();
    }

    public LiveData<Resource<List<CheckInLocation>>> getAllFilterLocations() {
        return new NetworkBoundResource<List<CheckInLocation>, CheckInLocationsResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull CheckInLocationsResponse item) {
                // Fetched locations are written through the same DAO whose getAllLocations query
                // loadFromDb returns.
                AppAdapter.database().checkInLocationsDao().saveLocations(item.getData());
            }

            @Override
            protected boolean shouldFetch(@Nullable List<CheckInLocation> data) {
                return  NetworkUtil.isNetworkAvailable(AppAdapter.context());
            }

            @NonNull
            @Override
            protected LiveData<List<CheckInLocation>> loadFromDb() {
                return AppAdapter.database().checkInLocationsDao().getAllLocations();
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckInLocationsResponse>> createCall() {
                return AppAdapter.serverApi().getCheckInLocations(AppAdapter.prefs().getToken());
            }
        }.asLiveData();
    }

    /**
     * limit and offset are forwarded as the given strings. locationIds is varargs, so callers may
     * pass none, one or many ids, and they are forwarded as an array.
     */
    public LiveData<Resource<CheckInHistoryResponse>> getCheckInHistory(String fromDate, String toDate,
                                                                        String limit, String offset, final Integer... locationIds) {
        return new NetworkResource<CheckInHistoryResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull CheckInHistoryResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                // The progress text comes from a string resource, while the other requests in
                // these repositories return null here.
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CheckInHistoryResponse>> createCall() {
                return AppAdapter.serverApi().getCheckInHistory(AppAdapter.prefs().getToken(),
                        AppAdapter.prefs().getSelectedProfileId()+"", fromDate, toDate, limit, offset, locationIds);
            }
        }.asLiveData();
    }

    /**
     * Asks the server to send a report for the date range and the given locations to emailTo; the
     * response is not stored.
     */
    public LiveData<Resource<BaseResponse>> sendCheckInReport(final String fromDate, final String toDate, final String emailTo, final Integer... locationIds) {
        return new NetworkResource<BaseResponse>(mAppExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.sending);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return AppAdapter.serverApi().sendReportTo(AppAdapter.prefs().getToken(),
                        AppAdapter.prefs().getSelectedProfileId() + "", fromDate, toDate, emailTo, locationIds);
            }
        }.asLiveData();
    }
}
