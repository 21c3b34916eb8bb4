/*
 * Sends a password recovery request for an email address through a NetworkResource, showing
 * progress with no message and storing nothing from the response.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;
import com.selrovio.mobileapp.utils.ApiCredentials;

public class PasswordRecoveryRepository {
    private final AppExecutors appExecutors = new AppExecutors();

    public LiveData<Resource<PasswordRecoveryResponse>> recoverPassword(final String email) {
        return new NetworkResource<PasswordRecoveryResponse>(appExecutors) {
            // Nothing is persisted; the result is left to the returned LiveData.
            @Override
            protected void saveCallResult(@NonNull PasswordRecoveryResponse item) {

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
            protected LiveData<ApiResponse<PasswordRecoveryResponse>> createCall() {
                // The request carries the email, the client id from ApiCredentials and the stored
                // preferences token, which is passed without a "Bearer " prefix. Both credentials
                // are read when the call is created.
                return AppAdapter.serverApi().requestPwdRecovery(
                        email,
                        ApiCredentials.getClientId(),
                        AppAdapter.prefs().getToken());
            }
        }.asLiveData();
    }
}
