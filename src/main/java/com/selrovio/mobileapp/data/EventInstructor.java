/*
 * Holds one instructor of a class or program (id, name, whether more information exists, and a
 * picture) as a Room row, a Gson object and a Parcelable. ClassInfo parcels its instructors
 * through this type's CREATOR, and the Parcel constructor reads the fields in the order
 * writeToParcel writes them.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An instructor of a class or program. Stored in the event_instructors table.
 */
@Entity(tableName = "event_instructors")
public class EventInstructor implements Parcelable {

    /**
     * An Integer key that comes from the data rather than being generated.
     */
    @PrimaryKey
    private Integer id;

    private String name;

    /**
     * The column and the JSON key are has_info, while the field is hasInfo.
     */
    @ColumnInfo(name = "has_info")
    @SerializedName("has_info")
    private boolean hasInfo;

    private String picture;

    public EventInstructor() {
    }

    protected EventInstructor(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        hasInfo = in.readByte() != 0;
        picture = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasInfo() {
        return hasInfo;
    }

    public void setHasInfo(boolean hasInfo) {
        this.hasInfo = hasInfo;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, so a null id survives and matches the readValue in the constructor.
        dest.writeValue(id);
        dest.writeString(name);
        // Written as a byte because this is a primitive boolean; the constructor's readByte must
        // stay third in the order.
        dest.writeByte((byte) (hasInfo ? 1 : 0));
        dest.writeString(picture);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventInstructor> CREATOR = new Creator<EventInstructor>() {
        @Override
        public EventInstructor createFromParcel(Parcel in) {
            return new EventInstructor(in);
        }

        @Override
        public EventInstructor[] newArray(int size) {
            return new EventInstructor[size];
        }
    };
}
