/*
 * Serves both as one announcement parsed from the server and as a Room row, with a getter and
 * setter for each column and a public no-argument constructor for Room to build rows.
 */
package com.selrovio.mobileapp.data.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A club announcement. Stored in the club_announcement table.
 */
@Entity(tableName = "club_announcement")
public class ClubAnnouncementAPIData {

    @PrimaryKey
    private int id;

    private String title;

    private String image;

    private String videoLink;

    private String content;

    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String timeFrom;

    public ClubAnnouncementAPIData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }
}
