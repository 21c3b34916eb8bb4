/*
 * Holds the login result for observers, either relayed from LoginRepository.login or set directly
 * through setTokenData.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.repository.LoginRepository;

class AuthViewModel extends ViewModel {

    private final LoginRepository mLoginRepository = new LoginRepository();
    private final MediatorLiveData<Resource<AuthData>> mTokenData = new MediatorLiveData<>();

    public LiveData<Resource<AuthData>> getTokenData() {
        return mTokenData;
    }

    /**
     * Overwrites whatever a running login last posted, and a login still attached as a source can
     * later replace this value.
     */
    public void setTokenData(Resource<AuthData> authDataResource) {
        mTokenData.setValue(authDataResource);
    }

    public void login(String email, String password) {
        // The third login argument is always an empty string here.
        final LiveData<Resource<AuthData>> dataFromServer = mLoginRepository.login(email, password, "");
        mTokenData.addSource(dataFromServer, result -> {
            if (result == null)
                return;
            // Any non-loading state ends the request, so the source is dropped and the result is
            // forwarded unchanged.
            if (result.status != Status.LOADING) {
                mTokenData.removeSource(dataFromServer);
            }
            mTokenData.setValue(result);
        });
    }
}
