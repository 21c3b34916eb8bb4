/*
 * Requests the package list, filtered by location ids and package calendar ids, for a user; it
 * shows progress with no message and keeps nothing locally.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.ArrayList;

public class PackageListRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PackageListResponse>> getPackages(ArrayList<Integer> locationIds, ArrayList<Integer> packageCalendarIds, final int userId) {
        return new NetworkResource<PackageListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PackageListResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @Override
            protected LiveData<ApiResponse<PackageListResponse>> createCall() {
                // Both id lists are forwarded as given, along with the fixed "mobile" value, two
                // true flags, and a Bearer value made from the stored access token read at call
                // time. The stored bearer data must exist before this runs.
                return serverApi().getPackagesList(locationIds, packageCalendarIds, userId, "mobile", true, true, "Bearer " + prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }
}
