/*
 * Requests a package purchase charge for a user through the REST API and exposes the outcome as a
 * Resource LiveData built by NetworkResource. Nothing is cached, because saveCallResult is empty,
 * so the response reaches callers only through the returned LiveData.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BuyPackageResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.HashMap;

public class BuyPackagePaymentPlanRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public BuyPackagePaymentPlanRepository() {
    }

    /**
     * purchase is forwarded unchanged as the request body map. Each call builds a new
     * NetworkResource, so repeated calls send repeated requests.
     */
    public LiveData<Resource<BuyPackageResponse>> getChargeId(final Integer userId, final HashMap purchase) {
        return new NetworkResource<BuyPackageResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BuyPackageResponse item) {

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
            protected LiveData<ApiResponse<BuyPackageResponse>> createCall() {
                // The header value is built inside createCall from the stored bearer data, so it
                // uses whatever access token prefs hold when the call is made.
                return AppAdapter.serverApi().buyPackage(userId,purchase,"Bearer " +AppAdapter.prefs().getBearerData()
                        .getAccess_token());
            }
        }.asLiveData();
    }

}
