/*
 * Sends a contact form (domain, location, name, phone, email and message) through a single
 * NetworkResource and returns its LiveData. No token from prefs is attached to this request;
 * progress is requested with a null message and nothing is stored.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class TryUsRepository {
    private final AppExecutors appExecutors;

    public TryUsRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<TryUsResponse>> sendTryRequest(String domain, int locationId, String fullName,
                                                            String phoneNumber, String email, String message) {

        return new NetworkResource<TryUsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull TryUsResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<TryUsResponse>> createCall() {
                // All six values are forwarded unchanged in this order; the method does no checks
                // on empty or null fields.
                return AppAdapter.serverApi().sendFrom(domain, locationId, fullName, phoneNumber, email, message);

            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
