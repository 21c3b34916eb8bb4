/*
 * Fetches eligible children and durations for a facility through a single NetworkResource whose
 * LiveData is returned directly. The request carries a "Bearer " header built from the stored
 * access token, progress is requested with a null message, and saveCallResult stores nothing, so
 * the response reaches callers only through that LiveData.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EligibleChildAndDurationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class ScheduleChildcareFiltersDRepository {
    private final AppExecutors appExecutors;

    public ScheduleChildcareFiltersDRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<EligibleChildAndDurationResponse>> getEligibleChildAndDuration(int facilityId,
                                                                                            int excludeFilter) {
        return new NetworkResource<EligibleChildAndDurationResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EligibleChildAndDurationResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<EligibleChildAndDurationResponse>> createCall() {
                // facilityId and excludeFilter go to the server as raw ints; their accepted values
                // are decided there, not checked here.
                return AppAdapter.serverApi().getEligibleChildAndDuration("Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                        facilityId, excludeFilter);
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
