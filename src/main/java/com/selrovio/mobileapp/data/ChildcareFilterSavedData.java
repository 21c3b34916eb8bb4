/*
 * Keeps the childcare filter a member last chose (location, children, duration and drop-off
 * window) as one Room row, together with the user it was saved for and whether it is to be kept as
 * the default. Plain accessors read and write each field, and every field is an object type, so
 * any of them may be null.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The saved childcare filter. Stored in the childcare_filter_saved_data table.
 */
@Entity(tableName = "childcare_filter_saved_data")
public class ChildcareFilterSavedData {

    /**
     * Room generates the id when a row is inserted with it null.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    /**
     * The user the filter was saved for; nullable like every field here, so a row may carry no
     * user.
     */
    private Integer lastLoggedInUserId;

    private Integer selectedLocationId;

    /**
     * The column and JSON key are the singular selectedChildrenId while the field name is plural;
     * the annotations keep the stored and received name, so changing them breaks the mapping.
     */
    @ColumnInfo(name = "selectedChildrenId")
    @SerializedName("selectedChildrenId")
    private List<Integer> selectedChildrenIds;

    /**
     * Ids of the children that were not eligible, stored next to the selection rather than derived
     * from it.
     */
    private List<Integer> inEligibleChildrenId;

    /**
     * Ids of the children that were eligible, also stored as given rather than computed here.
     */
    private List<Integer> allEligibleChildrenId;

    /**
     * The chosen duration; null when none was picked.
     */
    private Integer selectedTimeDuration;

    /**
     * The drop-off window is kept as two strings, so its format is whatever the caller stores, and
     * nothing here orders start before end.
     */
    private String selectedDropOffStartTime;

    private String selectedDropOffEndTime;

    /**
     * Besides true and false it can be null when never set, and isSaveAsDefaultFilters then
     * returns null.
     */
    private Boolean saveAsDefaultFilters;

    public ChildcareFilterSavedData() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLastLoggedInUserId() {
        return lastLoggedInUserId;
    }

    public void setLastLoggedInUserId(Integer lastLoggedInUserId) {
        this.lastLoggedInUserId = lastLoggedInUserId;
    }

    public Integer getSelectedLocationId() {
        return selectedLocationId;
    }

    public void setSelectedLocationId(Integer selectedLocationId) {
        this.selectedLocationId = selectedLocationId;
    }

    public List<Integer> getSelectedChildrenIds() {
        return selectedChildrenIds;
    }

    public void setSelectedChildrenIds(List<Integer> selectedChildrenIds) {
        this.selectedChildrenIds = selectedChildrenIds;
    }

    public List<Integer> getInEligibleChildrenId() {
        return inEligibleChildrenId;
    }

    public void setInEligibleChildrenId(List<Integer> inEligibleChildrenId) {
        this.inEligibleChildrenId = inEligibleChildrenId;
    }

    public List<Integer> getAllEligibleChildrenId() {
        return allEligibleChildrenId;
    }

    public void setAllEligibleChildrenId(List<Integer> allEligibleChildrenId) {
        this.allEligibleChildrenId = allEligibleChildrenId;
    }

    public Integer getSelectedTimeDuration() {
        return selectedTimeDuration;
    }

    public void setSelectedTimeDuration(Integer selectedTimeDuration) {
        this.selectedTimeDuration = selectedTimeDuration;
    }

    public String getSelectedDropOffStartTime() {
        return selectedDropOffStartTime;
    }

    public void setSelectedDropOffStartTime(String selectedDropOffStartTime) {
        this.selectedDropOffStartTime = selectedDropOffStartTime;
    }

    public String getSelectedDropOffEndTime() {
        return selectedDropOffEndTime;
    }

    public void setSelectedDropOffEndTime(String selectedDropOffEndTime) {
        this.selectedDropOffEndTime = selectedDropOffEndTime;
    }

    public Boolean isSaveAsDefaultFilters() {
        return saveAsDefaultFilters;
    }

    public void setSaveAsDefaultFilters(Boolean saveAsDefaultFilters) {
        this.saveAsDefaultFilters = saveAsDefaultFilters;
    }
}
