/*
 * Sends a password-recovery request for the given email through one PasswordRecoveryRepository
 * made in the constructor, and returns the repository's LiveData unchanged for the caller to
 * observe.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.PasswordRecoveryResponse;
import com.selrovio.mobileapp.repository.PasswordRecoveryRepository;

public class PasswordRecoveryViewModel extends ViewModel {

    private final PasswordRecoveryRepository passwordRecoveryRepository;

    public PasswordRecoveryViewModel() {
        passwordRecoveryRepository = new PasswordRecoveryRepository();
    }

    public LiveData<Resource<PasswordRecoveryResponse>> recover(String email) {
        return passwordRecoveryRepository.recoverPassword(email);
    }
}
