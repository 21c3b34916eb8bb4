package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.repository.UserAccountRepository;

public class UserAccountViewModel extends ViewModel {

    private final UserAccountRepository mUserAccountRepository = new UserAccountRepository();

    /**
     * Signs the user out on the server with the stored token and the OAuth access token. The
     * caller must observe the result.
     */
    public LiveData<Resource<BaseResponse>> logoutUser(String token, String accessToken) {
        return mUserAccountRepository.logoutUser(token, accessToken);
    }
}
