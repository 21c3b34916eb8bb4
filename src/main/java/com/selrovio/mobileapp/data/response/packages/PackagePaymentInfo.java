/*
 * Holds one payment of a purchased package (number, date text and amount) and lets it travel
 * inside a Parcel, as UsersPurchasedPackageHistory does with its payment list. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.selrovio.mobileapp.data.response.packages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment of a purchased package: its number, date and amount.
 */
public class PackagePaymentInfo implements Parcelable {

    private String paymentNumber;
    private String date;
    private Double amount;

    public PackagePaymentInfo() {
    }

    protected PackagePaymentInfo(Parcel in) {
        paymentNumber = in.readString();
        date = in.readString();
        // readValue pairs with writeValue below, so a null amount survives the round trip, which a
        // plain readDouble could not express.
        amount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public String getDate() {
        return date;
    }

    public Double getAmount() {
        return amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentNumber);
        dest.writeString(date);
        dest.writeValue(amount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the content flags are 0.
        return 0;
    }

    public static final Creator<PackagePaymentInfo> CREATOR = new Creator<PackagePaymentInfo>() {
        @Override
        public PackagePaymentInfo createFromParcel(Parcel in) {
            return new PackagePaymentInfo(in);
        }

        @Override
        public PackagePaymentInfo[] newArray(int size) {
            return new PackagePaymentInfo[size];
        }
    };
}
