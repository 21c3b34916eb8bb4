/*
 * Wraps one page of announcements, together with its page number, as a single Room row.
 */
package com.selrovio.mobileapp.data.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One page of club announcements. Stored in the club_announcement_list table.
 */
@Entity(tableName = "club_announcement_list")
public class ClubAnnouncementList {

    /**
     * Room assigns a fresh id on insert when this is 0, so storing the same page twice makes two
     * rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Room can store this list column only through a type converter.
     */
    private List<ClubAnnouncementAPIData> announcements;

    public int page;

    public ClubAnnouncementList() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ClubAnnouncementAPIData> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(List<ClubAnnouncementAPIData> announcements) {
        this.announcements = announcements;
    }
}
