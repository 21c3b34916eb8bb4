/*
 * Holds a session's name and date text and moves them through a Parcel.
 * UsersPurchasedPackageHistory uses this class for both its scheduled sessions and its used
 * sessions.
 */
package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A session of a purchased package, scheduled or used: what and when.
 */
public class ScheduledAndHistorySession implements Parcelable {

    private String name;
    private String date;

    public ScheduledAndHistorySession() {
    }

    /**
     * Reads name and then date, the order writeToParcel writes them; swapping either side would
     * exchange the two values.
     */
    protected ScheduledAndHistorySession(Parcel in) {
        name = in.readString();
        date = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * UsersPurchasedPackageHistory passes this CREATOR to createTypedArrayList to rebuild each
     * list element.
     */
    public static final Creator<ScheduledAndHistorySession> CREATOR = new Creator<ScheduledAndHistorySession>() {
        @Override
        public ScheduledAndHistorySession createFromParcel(Parcel in) {
            return new ScheduledAndHistorySession(in);
        }

        @Override
        public ScheduledAndHistorySession[] newArray(int size) {
            return new ScheduledAndHistorySession[size];
        }
    };
}
