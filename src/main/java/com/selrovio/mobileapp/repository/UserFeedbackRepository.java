/*
 * Sends a user feedback report through a single NetworkResource and returns its LiveData, reusing
 * TryUsResponse as the response type. All twelve values, token included, come from the caller;
 * nothing is read from prefs and nothing is stored, and progress is requested with a null message.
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

public class UserFeedbackRepository {
    private final AppExecutors appExecutors;

    public UserFeedbackRepository() {
        this.appExecutors = new AppExecutors();
    }

    public LiveData<Resource<TryUsResponse>> sendFeedbackRequest(String token, String feedbackType, String feedbackDescription,
                                                                 String userId, String userUsername, String userFullName,
                                                                 String userEmail, String appVersion, String platformName,
                                                                 String platformVersion, String platformModel, String platformBrand) {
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
                // Forwarded in the same order as the method's parameters; since all twelve are
                // Strings, a swapped argument still compiles and reaches the wrong field. The
                // token is sent as given, with no "Bearer " prefix added here, so the caller
                // supplies the exact value the server expects.
                return AppAdapter.serverApi().sendFeedback(
                        token,
                        feedbackType,
                        feedbackDescription,
                        userId,
                        userUsername,
                        userFullName,
                        userEmail,
                        appVersion,
                        platformName,
                        platformVersion,
                        platformModel,
                        platformBrand
                );
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }
        }.asLiveData();
    }
}
