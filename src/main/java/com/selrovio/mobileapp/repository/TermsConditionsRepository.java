/*
 * Loads the terms and conditions with the stored raw token through a single NetworkResource and
 * returns its LiveData. Progress is requested and saveCallResult keeps nothing, so the content
 * reaches callers only through that LiveData.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TermsConditionsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class TermsConditionsRepository {

    private final AppExecutors appExecutors;

    public TermsConditionsRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<TermsConditionsResponse>> getTermsConditions() {
        return new NetworkResource<TermsConditionsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull TermsConditionsResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<TermsConditionsResponse>> createCall() {
                return AppAdapter.serverApi().getTermsConditions(
                        AppAdapter.prefs().getToken());
            }

            @Override
            protected String getProgressMessage() {
                // Returns an empty string here, where the other repositories in this package
                // return null or a string resource.
                return "";
            }
        }.asLiveData();
    }


}
