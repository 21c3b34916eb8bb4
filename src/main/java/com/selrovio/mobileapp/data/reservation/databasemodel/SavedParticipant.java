/*
 * A Room entity that keeps one participant chosen for a saved reservation search filter: name,
 * picture, home club, address parts and status. The composite key of participant_id and filter_id
 * stores a person once per filter. @SerializedName gives Gson the same snake_case names as the
 * columns. Room uses the no-argument constructor; the other constructor leaves filterId at 0 until
 * setFilterId is called.
 */
package com.selrovio.mobileapp.data.reservation.databasemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

/**
 * A participant saved with a reservation search filter. Stored in the saved_participants table.
 */
@Entity(tableName = "saved_participants", primaryKeys = {"participant_id", "filter_id"})
public class SavedParticipant {

    // One half of the composite key; a second row with the same id and filterId clashes with the
    // first.
    @ColumnInfo(name = "participant_id")
    @SerializedName("participant_id")
    private int id;

    private String name;

    private String picture;

    private String homeClub;

    private String city;

    private String state;

    private String zip;

    private String status;

    // A long, and the other half of the key; it ties the row to one saved filter.
    @ColumnInfo(name = "filter_id")
    @SerializedName("filter_id")
    private long filterId;

    public SavedParticipant() {
    }

    // @Ignore keeps Room from considering this constructor. Callers must set filterId before
    // storing the row, otherwise it is keyed to filter 0.
    @Ignore
    public SavedParticipant(int id, String name, String picture, String homeClub, String city, String state,
                            String zip, String status) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.homeClub = homeClub;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getHomeClub() {
        return homeClub;
    }

    public void setHomeClub(String homeClub) {
        this.homeClub = homeClub;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getFilterId() {
        return filterId;
    }

    public void setFilterId(long filterId) {
        this.filterId = filterId;
    }
}
