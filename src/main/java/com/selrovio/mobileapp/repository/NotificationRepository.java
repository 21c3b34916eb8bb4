/*
 * Wraps four notification endpoints in NetworkResource requests. The count fetch merges its result
 * into the local count table, and the list fetch merges new notifications into the local list
 * table by id. The status update and the waitlist accept/decline calls store nothing. The first
 * three build the authorization value as "Bearer " plus the supplied token, while the waitlist
 * call takes the stored token from preferences unchanged.
 */
package com.selrovio.mobileapp.repository;

import static com.selrovio.mobileapp.general.AppAdapter.database;
import static com.selrovio.mobileapp.general.AppAdapter.prefs;
import static com.selrovio.mobileapp.general.AppAdapter.resources;
import static com.selrovio.mobileapp.general.AppAdapter.serverApi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;
import com.selrovio.mobileapp.data.response.notifications.NotificationLiveDataResponse;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.data.response.notifications.NotificationsListResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;
import com.selrovio.mobileapp.network.NetworkResource;

import java.util.HashMap;
import java.util.List;

public class NotificationRepository {

    private final AppExecutors appExecutors = new AppExecutors();


    /**
     * This API is to get the notification live data count for each change like unread,new,read,total notifications etc
     */
    public LiveData<Resource<NotificationLiveDataResponse>> getNotificationCount(HashMap<String, Object> body, String token) {
        // Returns the counts request; its saveCallResult reads and writes the count row for
        // prefs().getProfileId(), so the profile must be set before the result is saved.
        return new NetworkResource<NotificationLiveDataResponse>(appExecutors) {

            @Override
            protected void saveCallResult(NotificationLiveDataResponse item) {
                // A response without data leaves the stored counts untouched.
                if (item.getData() != null) {
                    NotificationCountInfo data = database().notificationsDao().getNotificationCountData(prefs().getProfileId());
                    // When no row exists yet for this profile, the whole table is cleared and the
                    // fetched counts are saved, tagged with the current profile id.
                    if (data == null) {
                        database().notificationsDao().deleteNotificationTable();
                        item.getData().setUserId(prefs().getProfileId());
                        database().notificationsDao().saveNotificationData(item.getData());
                    } else {
                        item.getData().getNewNotifications();
                        // New-notification counts accumulate rather than replace: a stored 3 plus
                        // a fetched 2 gives 5. Read, unread, total and the last id are overwritten
                        // with the fetched values.
                        data.setNewNotifications(item.getData().getNewNotifications() + data.getNewNotifications());
                        data.setReadNotifications(item.getData().getReadNotifications());
                        data.setUnreadNotifications(item.getData().getUnreadNotifications());
                        data.setTotalNotifications(item.getData().getTotalNotifications());
                        data.setLastNotificationId(item.getData().getLastNotificationId());
                        database().notificationsDao().updateNotificationData(data);
                    }
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                return false;
            }

            @Override
            protected String getProgressMessage() {
                return null;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NotificationLiveDataResponse>> createCall() {
                return serverApi().getNotificationCountLiveData(body, "Bearer " + token);
            }
        }.asLiveData();
    }

    /**
     * This API is to get the list of all notifications
     */

    public LiveData<Resource<NotificationsListResponse>> getPushNotificationsList(String limit, String offset, String token) {
        // limit and offset are passed through as strings, and progress is shown with the loading
        // message resource.
        return new NetworkResource<NotificationsListResponse>(appExecutors) {

            @Override
            protected void saveCallResult(NotificationsListResponse item) {
                // The cached list is the base for the merge; each fetched item is looked up in the
                // table by its id.
                List<Notifications> notificationList = database().notificationsListDao().getAllNotificationList();
                if (notificationList != null) {
                    for (Notifications notifications : item.getData()) {
                        Notifications data = database().notificationsListDao().getNotificationById(notifications.getId());
                        // Each fetched notification missing from the table is appended to the
                        // list, then the table is cleared and rewritten with the whole list. Items
                        // already present by id are skipped.
                        if (data == null) {
                            notificationList.add(notifications);
                            database().notificationsListDao().clearNotificationListTable();
                            database().notificationsListDao().saveNotificationListData(notificationList);
                        }
                    }
                } else {
                    // When the DAO returns no list, the fetched page is saved as is.
                    database().notificationsListDao().saveNotificationListData(item.getData());
                }
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<NotificationsListResponse>> createCall() {
                return serverApi().getPushNotificationsList(limit, offset, "Bearer " + token);
            }
        }.asLiveData();
    }

    /**
     * This API is to update the status of a notification
     */
    public LiveData<Resource<BaseResponse>> updatePushNotificationStatus(UpdateNotificationStatusBody notificationStatusBody, String token) {
        // Only the call matters here; the response is not persisted.
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(BaseResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                return serverApi().updatePushNotificationStatus(notificationStatusBody, "Bearer " + token);
            }
        }.asLiveData();
    }

    /**
     * This API is to accept or decline waitlisted appointments request
     */
    public LiveData<Resource<BaseResponse>> getNotificationActionResponse(int requestType, int scheduleId, int eventId, String date) {
        // requestType, scheduleId, eventId and the date string go straight to the accept/decline
        // endpoint; nothing is saved and a loading message is shown.
        return new NetworkResource<BaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(BaseResponse item) {
            }

            @Override
            protected boolean shouldShowProgress() {
                return true;
            }

            @Override
            protected String getProgressMessage() {
                return resources().getString(R.string.loading_please_wait);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<BaseResponse>> createCall() {
                // The token comes from preferences when the call is built, not from the caller.
                return serverApi().callWaitListAcceptDeclineResponseAPI(requestType, scheduleId, eventId, date, prefs().getToken());
            }
        }.asLiveData();
    }
}
