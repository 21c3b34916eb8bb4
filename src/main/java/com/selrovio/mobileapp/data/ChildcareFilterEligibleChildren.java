/*
 * Holds one child and whether childcare may be booked for it, both as a Room row keyed by the
 * child's id and as a Gson-mapped object; the accessors only read and write the fields.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A child of the member and whether childcare may be booked for it. Stored in the
 * childcare_filter_eligible_children table.
 */
@Entity(tableName = "childcare_filter_eligible_children")
public class ChildcareFilterEligibleChildren {

    /**
     * The id comes from the data and is not generated, so two children with the same id cannot be
     * stored as separate rows.
     */
    @PrimaryKey
    private Integer id;

    private String fullName;

    /**
     * The column and the JSON key are both named isEligible while the field is eligible; changing
     * either annotation changes where the value is read from.
     */
    @ColumnInfo(name = "isEligible")
    @SerializedName("isEligible")
    private Boolean eligible;

    public ChildcareFilterEligibleChildren() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns a Boolean, so it is null when the value was never set.
     */
    public Boolean isEligible() {
        return eligible;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }
}
