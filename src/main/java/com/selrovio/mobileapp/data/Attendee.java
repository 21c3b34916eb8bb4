/*
 * Room entity that is also Parcelable. The parcel constructor reads userId, userName and
 * profilePicture in the same order writeToParcel writes them, and CREATOR rebuilds an Attendee
 * through that constructor.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A member registered for a class. Stored in the class_attendee table.
 */
@Entity(tableName = "class_attendee")
public class Attendee implements Parcelable {

    /**
     * The table key, so the table holds one row per user id.
     */
    @PrimaryKey
    private Integer userId;

    private String userName;

    private String profilePicture;

    public Attendee() {
    }

    protected Attendee(Parcel in) {
        // readValue brings back a null id, which readInt could not; it pairs with writeValue
        // below.
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        userName = in.readString();
        profilePicture = in.readString();
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the parcel constructor; changing the order of these writes mixes up
        // the fields when they are read back.
        dest.writeValue(userId);
        dest.writeString(userName);
        dest.writeString(profilePicture);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attendee> CREATOR = new Creator<Attendee>() {
        @Override
        public Attendee createFromParcel(Parcel in) {
            return new Attendee(in);
        }

        @Override
        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };
}
