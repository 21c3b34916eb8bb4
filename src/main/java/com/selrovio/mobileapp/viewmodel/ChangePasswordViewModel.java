/*
 * Forwards login and password updates and token refreshes to their repositories. Each repository
 * LiveData is returned directly, without caching or relaying. Every call therefore starts a
 * separate request, and the caller must observe the value it gets back.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.ChangePasswordResponse;
import com.selrovio.mobileapp.repository.ChangePasswordRepository;
import com.selrovio.mobileapp.repository.LoginRepository;

public class ChangePasswordViewModel extends ViewModel {

    private final ChangePasswordRepository mChangePasswordRepository = new ChangePasswordRepository();
    private final LoginRepository mLoginRepository = new LoginRepository();

    public LiveData<Resource<ChangePasswordResponse>> updateLoginInfo(
            String login,
            String currentPassword,
            String newPassword,
            boolean noNeedNewPasswordInput
    ) {
        final LiveData<Resource<ChangePasswordResponse>> dataFromRepository;
        // When this flag is true, the two-argument overload is used and the new password is not
        // sent. Otherwise the new password is sent along with the login and the current password.
        if (noNeedNewPasswordInput) {
            dataFromRepository = mChangePasswordRepository.updateLoginInfo(
                    login,
                    currentPassword
            );
        } else {
            dataFromRepository = mChangePasswordRepository.updateLoginInfo(
                    login,
                    currentPassword,
                    newPassword
            );
        }
        return dataFromRepository;
    }

    /**
     * Gets fresh auth data by running the login call again with the given credentials, with the
     * third login argument passed as an empty string.
     */
    public LiveData<Resource<AuthData>> refreshToken(String username, String password) {
        return mLoginRepository.login(
                username,
                password,
                ""
        );
    }

}
