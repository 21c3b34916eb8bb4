/*
 * Adds a single page of announcements, read through getAnnouncements, to the fields it inherits
 * from BaseResponse.
 */
package com.selrovio.mobileapp.data.home;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * One page of the club's announcements.
 */
public class ClubAnnouncementAPIResponse extends BaseResponse {

    private ClubAnnouncementList announcements;

    public ClubAnnouncementList getAnnouncements() {
        return announcements;
    }
}
