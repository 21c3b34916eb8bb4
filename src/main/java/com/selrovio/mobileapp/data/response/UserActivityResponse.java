/*
 * Holds a server answer whose data field lists UserActivity items; getData returns that list, or
 * null when none was set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

/**
 * The member's activities.
 */
public class UserActivityResponse extends BaseResponse {

    private List<UserActivity> data;

    public List<UserActivity> getData() {
        return data;
    }
}
