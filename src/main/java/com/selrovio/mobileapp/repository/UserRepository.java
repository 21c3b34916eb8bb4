/*
 * Posts two kinds of user status update, each through a NetworkResource that shows a localized
 * progress message and stores nothing. The first sends the user's email and an id with the
 * caller's jwt as given. The second sends a notification status body with the caller's token
 * behind a "Bearer " prefix. Neither reads credentials from prefs, so callers supply them.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class UserRepository {
    private final AppExecutors appExecutors;

    public UserRepository() {
        appExecutors = new AppExecutors();
    }

    public LiveData<Resource<BaseResponse>> updateTwilioStatus(final String userEmail, final String twilioId, String jwt) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // The jwt argument goes out unchanged, so any scheme prefix it needs must already
                // be part of it.
                return AppAdapter.serverApi().userTwilioInfo(userEmail, twilioId, jwt);
            }

            @Override
            protected String getProgressMessage() {
                // The progress message is a string resource, so it follows the app's language.
                return AppAdapter.resources().getString(R.string.updating_user_twilio_info);
            }
        }.asLiveData();
    }

    public LiveData<Resource<BaseResponse>> updatePushNotificationStatus(final UpdateNotificationStatusBody  bodyRequest, String token) {
        return new NetworkResource<BaseResponse>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull BaseResponse item) {

            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // Unlike the update above, the token here gets the "Bearer " prefix, so callers
                // pass the bare token; the body is sent as the caller built it.
                return AppAdapter.serverApi().updatePushNotificationStatus(bodyRequest,"Bearer " + token);
            }

            @Override
            protected String getProgressMessage() {
                return AppAdapter.resources().getString(R.string.loading_please_wait);
            }
        }.asLiveData();
    }
}
