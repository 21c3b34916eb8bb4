/*
 * Requests the details of one package by id through a NetworkResource, shows progress with no
 * message, and stores nothing from the response.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PackageListDetailRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PackageListDetailResponse>> getPackageDetail(final String packageId) {
        return new NetworkResource<PackageListDetailResponse>(appExecutors) {

            // Nothing is persisted; the detail is left to the returned LiveData.
            @Override
            protected void saveCallResult(@NonNull PackageListDetailResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PackageListDetailResponse>> createCall() {
                // The authorization value is built from the access token in the stored bearer data
                // when the call is created, so that bearer data must already be in preferences;
                // the package id string is sent unchanged.
                return serverApi().getPackagesListDetail(packageId, "Bearer " + prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }
}
