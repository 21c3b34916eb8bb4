package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.repository.UserRepository;

import java.util.List;

/**
 * Activity-scoped: the users of the account and the one currently selected, which the profile,
 * check-in, statement and settings screens read; and the push-notification calls of the user.
 */
public class UserViewModel extends ViewModel {

    private final UserRepository mUserRepository = new UserRepository();
    private final MutableLiveData<ProfileInfo> mSelectedUser = new MutableLiveData<>();
    private final MutableLiveData<List<ProfileInfo>> mAllUsers = new MutableLiveData<>();

    public LiveData<ProfileInfo> getSelectedUser() {
        return mSelectedUser;
    }

    public void setSelectedUser(ProfileInfo user) {
        mSelectedUser.setValue(user);
    }

    public LiveData<List<ProfileInfo>> getAllUsers() {
        return mAllUsers;
    }

    public void setAllUsers(List<ProfileInfo> users) {
        mAllUsers.setValue(users);
    }

    /**
     * Tells the club server the push binding of the identity. The token goes as given, with no
     * "Bearer " prefix. The caller must observe the result.
     */
    public LiveData<Resource<BaseResponse>> updateTwilioInfo(String identity, String bindingResponse, String token) {
        return mUserRepository.updateTwilioStatus(identity, bindingResponse, token);
    }

    /**
     * Sends the notifications read on this device. The access token comes without "Bearer ".
     */
    public LiveData<Resource<BaseResponse>> syncNotificationReadStatus(UpdateNotificationStatusBody body, String accessToken) {
        return mUserRepository.updatePushNotificationStatus(body, accessToken);
    }
}
