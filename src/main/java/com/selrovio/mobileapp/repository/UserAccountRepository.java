/*
 * Logs the user out on the server through a single NetworkResource and returns its LiveData,
 * showing a localized loading message while it runs. Both tokens come from the caller rather than
 * prefs, and the response is not stored.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class UserAccountRepository {
    private final AppExecutors appExecutors;

    public UserAccountRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<BaseResponse>> logoutUser(String zfToken, String zeToken) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }


            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // zfToken is sent as given while zeToken gets the "Bearer " prefix, so callers
                // must pass the bare zeToken value.
                return AppAdapter.serverApi().logoutUser(zfToken, "Bearer "+zeToken);
            }

        }.asLiveData();
    }
}
