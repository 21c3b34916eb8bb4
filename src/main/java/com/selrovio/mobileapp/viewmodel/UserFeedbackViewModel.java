package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.TryUsResponse;
import com.selrovio.mobileapp.repository.UserFeedbackRepository;

public class UserFeedbackViewModel extends ViewModel {

    private final UserFeedbackRepository mUserFeedbackRepository = new UserFeedbackRepository();

    /**
     * Sends a feedback entry (also used for account deletion requests). The device's brand comes
     * before its model, as the settings' deletion request passes them; the caller must observe the
     * result.
     */
    public LiveData<Resource<TryUsResponse>> sendFeedback(String token, String feedbackType, String feedbackDescription,
                                                          String userId, String userUsername, String userFullName,
                                                          String userEmail, String appVersion, String platformName,
                                                          String platformVersion, String platformBrand, String platformModel) {
        return mUserFeedbackRepository.sendFeedbackRequest(token, feedbackType, feedbackDescription, userId,
                userUsername, userFullName, userEmail, appVersion, platformName, platformVersion, platformModel,
                platformBrand);
    }
}
