/*
 * Passes notification list, read-status and action requests straight to a NotificationRepository
 * and returns its LiveData unchanged, fetching list pages of twenty from an offset the caller
 * gives.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;

public class NotificationViewModel extends ViewModel {

    /**
     * Sent as the limit argument, as a string, on every list request.
     */
    private static final String DEFAULT_LIST_LIMIT = "20";

    private NotificationRepository mNotificationRepository = new NotificationRepository();

    private MediatorLiveData<Resource<NotificationsListResponse>> mData;

    private BaseActivity mBaseActivity;
    private Fragment mFragment;

    public NotificationViewModel(Fragment fragment, BaseActivity baseActivity) {
        mData = new MediatorLiveData<>();
        this.mBaseActivity = baseActivity;
        this.mFragment = fragment;
    }

    /**
     * Each call returns the repository's LiveData directly and does not feed mData.
     */
    public LiveData<Resource<NotificationsListResponse>> requestNotifications(String offset, String token){
        return mNotificationRepository.getPushNotificationsList(DEFAULT_LIST_LIMIT, offset, token);
    }

    public LiveData<Resource<BaseResponse>> syncNotificationReadStatus(UpdateNotificationStatusBody body, String token){
        return mNotificationRepository.updatePushNotificationStatus(body, token);
    }

    public LiveData<Resource<NotificationsListResponse>> getData() {
        return mData;
    }

    /**
     * Forwards the request type, schedule id, event id and date without any token, unlike the two
     * calls above.
     */
    public LiveData<Resource<BaseResponse>> requestNotificationActionResponse(int requestType,
                                                                              int scheduleId, int eventId, String date) {
        return mNotificationRepository.getNotificationActionResponse(requestType, scheduleId, eventId, date);
    }
}
