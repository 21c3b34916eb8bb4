/*
 * Sends login-info updates to the REST API and wraps each request in a NetworkResource, so callers
 * observe a Resource LiveData with progress shown. Both overloads authenticate with the token from
 * prefs. Both send the profile id from prefs as text, made by concatenating it with an empty
 * string. Neither stores the response locally.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

public class ChangePasswordRepository {

    private final AppExecutors appExecutors = new AppExecutors();

    public ChangePasswordRepository() {
    }

    /**
     * Sends the login, the current password and the new password together in one request.
     */
    public LiveData<Resource<ChangePasswordResponse>> updateLoginInfo(final String login, final String currentPassword, final String newPassword) {
        return new NetworkResource<ChangePasswordResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChangePasswordResponse item) {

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
            protected LiveData<ApiResponse<ChangePasswordResponse>> createCall() {
                return AppAdapter.serverApi().updateLoginInfo(AppAdapter.prefs().getToken(),AppAdapter.prefs().getProfileId()+"",login,currentPassword,newPassword);
            }
        }.asLiveData();
    }
    /**
     * Builds the same request with only the login and the current password, calling the
     * updateLoginInfo API overload that takes no new password.
     */
    public LiveData<Resource<ChangePasswordResponse>> updateLoginInfo(final String login, final String currentPassword) {
        return new NetworkResource<ChangePasswordResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull ChangePasswordResponse item) {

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
            protected LiveData<ApiResponse<ChangePasswordResponse>> createCall() {
                // The profile id here comes from getProfileId, not from getSelectedProfileId as
                // the check-in requests use.
                return AppAdapter.serverApi().updateLoginInfo(AppAdapter.prefs().getToken(),AppAdapter.prefs().getProfileId()+"",login,currentPassword);
            }
        }.asLiveData();
    }
}
