/*
 * Carries one entry of the purchase history and packs it into a Parcel so it can pass between
 * screens. The entry holds the package id, the purchase date-time text, the payment status, the
 * session counts as text, and three lists: payments, scheduled sessions and used sessions. The
 * Parcel constructor and writeToParcel handle the fields in one fixed order. The lists go through
 * the CREATOR of PackagePaymentInfo and of ScheduledAndHistorySession.
 */
package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A purchased package in the purchase history: when and how it was paid, its payments, and its
 * sessions, scheduled and used. Passed to the "view all" screen in a Bundle.
 */
public class UsersPurchasedPackageHistory implements Parcelable {

    private int packageId;
    private String purchasedAtDateTime;
    private String paymentStatus;
    /**
     * The session counts are Strings here, unlike the doubles in UsersPurchasedPackage, and pass
     * through unchanged.
     */
    private String sessionCount;
    private String sessionsRemaining;
    private List<PackagePaymentInfo> packagePaymentInfo;
    private List<ScheduledAndHistorySession> scheduleSession;
    private List<ScheduledAndHistorySession> historySession;

    public UsersPurchasedPackageHistory() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the id, four strings, then the payments,
     * scheduled sessions and used sessions. Adding a field means adding it at the same position on
     * both sides.
     */
    protected UsersPurchasedPackageHistory(Parcel in) {
        packageId = in.readInt();
        purchasedAtDateTime = in.readString();
        paymentStatus = in.readString();
        sessionCount = in.readString();
        sessionsRemaining = in.readString();
        // createTypedArrayList gives null when writeTypedList was handed a null list, so each list
        // getter may return null after unparceling.
        packagePaymentInfo = in.createTypedArrayList(PackagePaymentInfo.CREATOR);
        scheduleSession = in.createTypedArrayList(ScheduledAndHistorySession.CREATOR);
        historySession = in.createTypedArrayList(ScheduledAndHistorySession.CREATOR);
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPurchasedAtDateTime() {
        return purchasedAtDateTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getSessionCount() {
        return sessionCount;
    }

    public String getSessionsRemaining() {
        return sessionsRemaining;
    }

    public List<PackagePaymentInfo> getPackagePaymentInfo() {
        return packagePaymentInfo;
    }

    public List<ScheduledAndHistorySession> getScheduleSession() {
        return scheduleSession;
    }

    public List<ScheduledAndHistorySession> getHistorySession() {
        return historySession;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(packageId);
        dest.writeString(purchasedAtDateTime);
        dest.writeString(paymentStatus);
        dest.writeString(sessionCount);
        dest.writeString(sessionsRemaining);
        // writeTypedList writes a count and then each element through that element's own
        // writeToParcel.
        dest.writeTypedList(packagePaymentInfo);
        dest.writeTypedList(scheduleSession);
        dest.writeTypedList(historySession);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsersPurchasedPackageHistory> CREATOR = new Creator<UsersPurchasedPackageHistory>() {
        @Override
        public UsersPurchasedPackageHistory createFromParcel(Parcel in) {
            return new UsersPurchasedPackageHistory(in);
        }

        @Override
        public UsersPurchasedPackageHistory[] newArray(int size) {
            return new UsersPurchasedPackageHistory[size];
        }
    };
}
