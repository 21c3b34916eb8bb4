/*
 * Records that one member marked one club location as a favourite, keyed by the location and user
 * ids together, with the location's title, address lines and phone copied in. Room builds rows
 * through the no-argument constructor, while other code can build one from a Location and a user
 * id.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.selrovio.mobileapp.data.location.Location;

/**
 * A club location that a member marked as favourite. Stored in the favorite_locations table.
 */
@Entity(tableName = "favorite_locations", primaryKeys = {"location_id", "user_id"})
public class FavoriteLocation {

    // The pair location_id and user_id is the key, so each user has at most one row per location.
    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    private int locationId;

    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    private int userId;

    private String title;

    private String address1;

    private String address2;

    private String phone;

    // Room uses this constructor, because the other one is marked @Ignore, and then fills the
    // fields.
    public FavoriteLocation() {
    }


    /**
     * A favourite of the member with the location's id, title, address lines and phone.
     */
    @Ignore
    public FavoriteLocation(Location location, int userId) {
        // The values are copied when the object is built, so later changes to the Location do not
        // reach this favourite; a null location throws here.
        this.locationId = location.getId();
        this.userId = userId;
        this.title = location.getTitle();
        this.address1 = location.getAddress1();
        this.address2 = location.getAddress2();
        this.phone = location.getPhone();
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
}
