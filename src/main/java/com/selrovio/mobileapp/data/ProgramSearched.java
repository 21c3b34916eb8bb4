/*
 * Holds one row of a program search result, for Room and for Gson, with fewer details than
 * ProgramInfo plus a location name and a status. It has no logic of its own: every field is read
 * and written through plain getters and setters, and every field except status maps to a
 * snake_case name in both the table and the JSON.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One program of a program search result. Stored in the programs_searched table.
 */
@Entity(tableName = "programs_searched")
public class ProgramSearched {

    /**
     * The item id is the primary key, so a later result with the same id replaces or clashes with
     * the stored row, depending on how it is inserted.
     */
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    @SerializedName("item_id")
    private Integer itemId;

    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    private Integer locationId;

    @ColumnInfo(name = "program_name")
    @SerializedName("program_name")
    private String programName;

    /**
     * Times, dates and fees stay strings as received; nothing here parses or checks them.
     */
    @ColumnInfo(name = "start_time")
    @SerializedName("start_time")
    private String startTime;

    @ColumnInfo(name = "end_time")
    @SerializedName("end_time")
    private String endTime;

    @ColumnInfo(name = "start_date")
    @SerializedName("start_date")
    private String startDate;

    @ColumnInfo(name = "end_date")
    @SerializedName("end_date")
    private String endDate;

    /**
     * Day names arrive as a list of strings, which Room stores in one column of this row.
     */
    @ColumnInfo(name = "day_of_week")
    @SerializedName("day_of_week")
    private List<String> dayOfWeek;

    @ColumnInfo(name = "member_fee")
    @SerializedName("member_fee")
    private String memberFee;

    @ColumnInfo(name = "non_member_fee")
    @SerializedName("non_member_fee")
    private String nonMemberFee;

    /**
     * Unlike ProgramInfo, group is a boxed Boolean, so it stays null when the JSON leaves it out
     * and getGroup can return null.
     */
    @ColumnInfo(name = "is_group")
    @SerializedName("is_group")
    private Boolean group;

    @ColumnInfo(name = "location_name")
    @SerializedName("location_name")
    private String locationName;

    /**
     * status keeps its field name as both its column name and its JSON key.
     */
    private String status;

    public ProgramSearched() {
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<String> getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(List<String> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getMemberFee() {
        return memberFee;
    }

    public void setMemberFee(String memberFee) {
        this.memberFee = memberFee;
    }

    public String getNonMemberFee() {
        return nonMemberFee;
    }

    public void setNonMemberFee(String nonMemberFee) {
        this.nonMemberFee = nonMemberFee;
    }

    /**
     * Unboxing this into a boolean throws a NullPointerException when group is null.
     */
    public Boolean getGroup() {
        return group;
    }

    public void setGroup(Boolean group) {
        this.group = group;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
