/*
 * Wraps a server reply whose data array Gson turns into a list of Notifications; getData returns
 * null when the reply omits it.
 */
package com.selrovio.mobileapp.data.response.notifications;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * One page of the member's notifications.
 */
public class NotificationsListResponse extends BaseResponse {

    private List<Notifications> data;

    public List<Notifications> getData() {
        return data;
    }
}
