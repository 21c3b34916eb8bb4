/*
 * Holds one instructor's profile both as a flat Room row and as the matching JSON object, so the
 * same instance serves the database and the network response. Apart from the integer id every
 * field is a string; fullName and contactInfo map to snake_case names in both the table and the
 * JSON, and the others keep their field names.
 */
package com.selrovio.mobileapp.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The details of one instructor. Stored in the instructors_info table.
 */
@Entity(tableName = "instructors_info")
public class InstructorInfo {

    /**
     * The id is taken from the data rather than generated, since autoGenerate is not set, and it
     * is the row's only key.
     */
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "full_name")
    @SerializedName("full_name")
    private String fullName;

    private String description;

    private String experience;

    private String certifications;

    @ColumnInfo(name = "contact_info")
    @SerializedName("contact_info")
    private String contactInfo;

    private String picture;

    /**
     * Room and Gson can both create an instance through this empty constructor.
     */
    public InstructorInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCertifications() {
        return certifications;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
