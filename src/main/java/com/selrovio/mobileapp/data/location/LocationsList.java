/*
 * Wraps a list of locations so the whole selection can be put in a parcel and read back in one
 * piece; each element goes through Location's own parcel format.
 */
package com.selrovio.mobileapp.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The locations chosen in the package filters, passed between the filter screens in a Bundle.
 */
public class LocationsList implements Parcelable {

    /**
     * Starts empty, so a new instance never returns null, though setLocations(null) can still
     * store null.
     */
    private List<Location> locations = new ArrayList<>();

    public LocationsList() {
    }

    protected LocationsList(Parcel in) {
        // Rebuilds the list written by writeTypedList, creating each element with
        // Location.CREATOR; a null list that was written comes back as null.
        locations = in.createTypedArrayList(Location.CREATOR);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationsList> CREATOR = new Creator<LocationsList>() {
        @Override
        public LocationsList createFromParcel(Parcel in) {
            return new LocationsList(in);
        }

        @Override
        public LocationsList[] newArray(int size) {
            return new LocationsList[size];
        }
    };
}
