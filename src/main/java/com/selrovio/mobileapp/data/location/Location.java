/*
 * Carries a club location as a Room row, as parsed server data with the JSON key
 * isChildcareEnabled, and as a Parcelable that can travel in a Bundle. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, since a parcel holds values
 * without names. The image and opening-hour lists have no parcel form of their own, so both
 * directions pass them through Converters as strings. Equality and hashing look at the id alone,
 * so lists and sets treat two copies of a location as the same entry even when other fields
 * differ.
 */
package com.selrovio.mobileapp.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;

/**
 * A club location. Stored in the locations table.
 */
@Entity(tableName = "locations")
public class Location implements Parcelable {

    @PrimaryKey
    private int id;

    private String title;

    private String address1;

    private String address2;

    private String phone;

    private String email;

    private String description;

    private String timeZone;

    private List<LocationImage> images;

    private List<LocationWorktime> worktime;

    private String lat;

    private String lng;

    /**
     * Boxed, so it can be null as well as true or false; writeValue and readValue carry that null
     * through a parcel, which writeInt could not.
     */
    private Boolean isChecked;

    /**
     * The column name and JSON key keep the "is" prefix while the field drops it.
     */
    @ColumnInfo(name = "isChildcareEnabled")
    @SerializedName("isChildcareEnabled")
    private Boolean childcareEnabled;

    public Location() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field has to be added at
     * the same position in both.
     */
    protected Location(Parcel in) {
        id = in.readInt();
        title = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        phone = in.readString();
        email = in.readString();
        description = in.readString();
        timeZone = in.readString();
        // Turns the string written by Converters.locationImagesToString back into a list, so those
        // two converters must stay inverse to each other; the same holds for the worktime pair on
        // the next line.
        images = Converters.stringToLocationImages(in.readString());
        worktime = Converters.stringToLocationWorktimes(in.readString());
        lat = in.readString();
        lng = in.readString();
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        childcareEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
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

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public List<LocationImage> getImages() {
        return images;
    }

    public void setImages(List<LocationImage> images) {
        this.images = images;
    }

    public List<LocationWorktime> getWorktime() {
        return worktime;
    }

    public void setWorktime(List<LocationWorktime> worktime) {
        this.worktime = worktime;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * May return null, so unboxing it straight into a boolean would throw.
     */
    public Boolean isChildcareEnabled() {
        return childcareEnabled;
    }

    public void setChildcareEnabled(Boolean childcareEnabled) {
        this.childcareEnabled = childcareEnabled;
    }

    /**
     * Two locations are equal when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Location that = (Location) o;
        return id == that.id;
    }

    /**
     * Returns the id itself, which keeps it consistent with equals, since both look only at the
     * id.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(description);
        dest.writeString(timeZone);
        dest.writeString(Converters.locationImagesToString(images));
        dest.writeString(Converters.locationWorktimesToString(worktime));
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeValue(isChecked);
        dest.writeValue(childcareEnabled);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * LocationsList passes this to createTypedArrayList to rebuild each element; newArray sizes
     * arrays of locations.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
