/*
 * Holds one package category shown as a calendar, with its check state, as a Room row and a
 * Parcelable, and compares by id alone. The Parcel constructor reads id, title and isChecked back
 * in the order writeToParcel writes them.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A package category, shown as a calendar of the package list. Stored in the calendars table.
 */
@Entity(tableName = "calendars")
public class EventCalendars implements Parcelable {

    @PrimaryKey
    private int id;

    private String title;

    /**
     * A Boolean object, so it can be null as well as checked or unchecked; writeValue and
     * readValue keep a null through parcelling.
     */
    private Boolean isChecked;

    public EventCalendars() {
    }

    protected EventCalendars(Parcel in) {
        // Must stay in step with writeToParcel: the id as an int, then the title, then isChecked.
        id = in.readInt();
        title = in.readString();
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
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

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Two categories are equal when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EventCalendars that = (EventCalendars) o;
        // Title and isChecked are ignored, so a checked and an unchecked copy of the same category
        // are equal, for example in contains or in a HashSet.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which agrees with equals comparing only the id.
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeValue(isChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventCalendars> CREATOR = new Creator<EventCalendars>() {
        @Override
        public EventCalendars createFromParcel(Parcel in) {
            return new EventCalendars(in);
        }

        @Override
        public EventCalendars[] newArray(int size) {
            return new EventCalendars[size];
        }
    };
}
