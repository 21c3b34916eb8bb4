/*
 * Offers three package requests for the selected profile, each built as a NetworkResource that
 * shows progress with no message and persists nothing. The available-packages call authenticates
 * with the stored token as is. The purchased-packages and purchase-history calls send "Bearer "
 * plus the access token from the stored bearer data. Every value read from preferences is taken
 * when each call is created.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PackagesResponse;
import com.selrovio.mobileapp.data.response.UsersPurchasedPackagesResponse;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class PackagesRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PackagesResponse>> getPackages() {
        return new NetworkResource<PackagesResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull PackagesResponse item) {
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
            protected LiveData<ApiResponse<PackagesResponse>> createCall() {
                // The selected profile id is turned into a string by concatenation with an empty
                // string, so an id of 42 is sent as "42".
                return serverApi().getPackages(prefs().getToken(), "" + prefs().getSelectedProfileId());
            }
        }.asLiveData();
    }

    /**
     * Returns the purchased packages of the currently selected profile, read from preferences when
     * the call is made.
     */
    public LiveData<Resource<UsersPurchasedPackagesResponse>> getUsersPurchasedPackages() {
        return new NetworkResource<UsersPurchasedPackagesResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull UsersPurchasedPackagesResponse item) {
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
            protected LiveData<ApiResponse<UsersPurchasedPackagesResponse>> createCall() {
                // Unlike getPackages, the selected profile id is passed as it is, not converted to
                // a string.
                return serverApi().getUsersPurchasedPackages(prefs().getSelectedProfileId(),"Bearer " + prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }

    /**
     * userId and packageId are boxed Integers forwarded to the history endpoint unchanged,
     * together with the Bearer access token.
     */
    public LiveData<Resource<UsersPurchasedPackageHistoryResponse>> getUsersPurchasedPackageHistory(Integer userId, Integer packageId) {
        return new NetworkResource<UsersPurchasedPackageHistoryResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull UsersPurchasedPackageHistoryResponse item) {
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
            protected LiveData<ApiResponse<UsersPurchasedPackageHistoryResponse>> createCall() {
                return serverApi().getUsersPurchasedPackageHistory(userId,packageId,"Bearer " + prefs().getBearerData().getAccess_token());
            }
        }.asLiveData();
    }
}
