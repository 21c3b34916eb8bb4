/*
 * Sends a contact-us request to the server and reports the outcome as a Resource stream.
 * NetworkResource wraps the call: progress is shown with no message, and saveCallResult is empty,
 * so the reply goes to the caller and is never stored.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.contactus.ContactUsRequestBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class ContactUsRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<BaseResponse>> sendContactUsRequest(String token, ContactUsRequestBody contactUsRequestBody) {
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Nullable
            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // The raw token gets a Bearer prefix here, while the other repositories in this
                // package pass their token unchanged, so callers must not add it themselves.
                return AppAdapter.serverApi().sendContactUs("Bearer " + token, contactUsRequestBody);
            }
        }.asLiveData();
    }
}
