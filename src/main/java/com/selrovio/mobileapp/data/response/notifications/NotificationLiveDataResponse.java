/*
 * Wraps a server reply whose data object Gson turns into one NotificationCountInfo; getData
 * returns null when the reply has no data.
 */
package com.selrovio.mobileapp.data.response.notifications;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The member's notification counts.
 */
public class NotificationLiveDataResponse extends BaseResponse {

    private NotificationCountInfo data;

    public NotificationCountInfo getData() {
        return data;
    }
}
