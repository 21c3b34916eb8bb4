/*
 * Records that one member marked one class as a favourite, as a Room row keyed by the class and
 * user ids together and as a Gson object with snake_case keys. It also carries the class name,
 * department, location and logo, read and written through plain accessors.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A class that a member marked as favourite. Stored in the favorite_classes table.
 */
@Entity(tableName = "favorite_classes", primaryKeys = {"class_id", "user_id"})
public class FavoriteClass {

    // classId and userId together form the primary key, so the same class can be a favourite of
    // several users, but each user has at most one row per class.
    @ColumnInfo(name = "class_id")
    @SerializedName("class_id")
    private int classId;

    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    private int userId;

    @ColumnInfo(name = "class_name")
    @SerializedName("class_name")
    private String className;

    private String department;

    // An Integer, so a favourite may have no location, unlike the two int key fields, which
    // default to 0.
    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    private Integer locationId;

    @ColumnInfo(name = "class_logo")
    @SerializedName("class_logo")
    private String classLogo;

    public FavoriteClass() {
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }
}
