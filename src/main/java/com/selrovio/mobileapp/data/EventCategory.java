/*
 * Holds one class or program category and its check state as a Room row and a Parcelable; the
 * Parcel constructor reads id, name and isChecked in the order writeToParcel writes them. Unlike
 * EventCalendars it does not override equals, so two objects compare by identity.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A class or program category. Stored in the categories table.
 */
@Entity(tableName = "categories")
public class EventCategory implements Parcelable {

    @PrimaryKey
    private int id;

    private String name;

    /**
     * A nullable Boolean; writeValue and readValue keep a null through parcelling.
     */
    private Boolean isChecked;

    public EventCategory() {
    }

    protected EventCategory(Parcel in) {
        // Must stay in step with writeToParcel: the id as an int, then the name, then isChecked.
        id = in.readInt();
        name = in.readString();
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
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

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeValue(isChecked);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<EventCategory> CREATOR = new Creator<EventCategory>() {
        @Override
        public EventCategory createFromParcel(Parcel in) {
            return new EventCategory(in);
        }

        @Override
        public EventCategory[] newArray(int size) {
            return new EventCategory[size];
        }
    };
}
