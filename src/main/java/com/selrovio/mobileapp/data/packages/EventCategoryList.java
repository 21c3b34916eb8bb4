/*
 * Wraps the chosen categories so they can be put in a parcel and read back as one object, relying
 * on EventCalendars' own parcel format for each element; it works the same way as LocationsList.
 */
package com.selrovio.mobileapp.data.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrovio.mobileapp.data.EventCalendars;

import java.util.ArrayList;
import java.util.List;

/**
 * The package categories chosen in the package filters, passed between the filter screens in a
 * Bundle.
 */
public class EventCategoryList implements Parcelable {

    /**
     * Starts empty, so a new instance never returns null; setCategories(null) can still store
     * null.
     */
    private List<EventCalendars> categories = new ArrayList<>();

    public EventCategoryList() {
    }

    protected EventCategoryList(Parcel in) {
        // Must read what writeTypedList wrote, rebuilding each element with
        // EventCalendars.CREATOR; a null list comes back as null.
        categories = in.createTypedArrayList(EventCalendars.CREATOR);
    }

    public List<EventCalendars> getCategories() {
        return categories;
    }

    public void setCategories(List<EventCalendars> categories) {
        this.categories = categories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventCategoryList> CREATOR = new Creator<EventCategoryList>() {
        @Override
        public EventCategoryList createFromParcel(Parcel in) {
            return new EventCategoryList(in);
        }

        @Override
        public EventCategoryList[] newArray(int size) {
            return new EventCategoryList[size];
        }
    };
}
