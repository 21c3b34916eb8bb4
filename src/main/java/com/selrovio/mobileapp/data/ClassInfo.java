/*
 * Carries the details of one class occurrence (times, spots, fees, location, instructors and
 * attendees) as a Room row keyed by class id, a Gson-mapped server object and a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order, so the two must change together. The nested
 * instructors and attendees are parcelled through their own CREATORs.
 */
package com.selrovio.mobileapp.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The details of one class on one date. Stored in the class_info table.
 */
@Entity(tableName = "class_info")
public class ClassInfo implements Parcelable {

    /**
     * The class id alone is the key, so the table holds at most one row per class id whatever the
     * date.
     */
    @PrimaryKey
    @ColumnInfo(name = "class_id")
    @SerializedName("class_id")
    private Integer classId;

    /**
     * On this and the other annotated fields the snake_case name is both the column and the JSON
     * key; fields without annotations use their own name for both.
     */
    @ColumnInfo(name = "class_name")
    @SerializedName("class_name")
    private String className;

    @ColumnInfo(name = "time_begin")
    @SerializedName("time_begin")
    private String timeBegin;

    @ColumnInfo(name = "time_until")
    @SerializedName("time_until")
    private String timeUntil;

    private String description;

    /**
     * Spot counts are kept as the strings received; nothing here parses them into numbers.
     */
    @ColumnInfo(name = "available_spots")
    @SerializedName("available_spots")
    private String availableSpots;

    @ColumnInfo(name = "waitlist_spots")
    @SerializedName("waitlist_spots")
    private String waitlistSpots;

    private String date;

    private String department;

    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    private Integer locationId;

    private String resource;

    /**
     * Fees are strings; memberFee and nonMemberFee use snake_case names, while totalFee has no
     * annotation and so is mapped as totalFee.
     */
    @ColumnInfo(name = "member_fee")
    @SerializedName("member_fee")
    private String memberFee;

    @ColumnInfo(name = "non_member_fee")
    @SerializedName("non_member_fee")
    private String nonMemberFee;

    private String totalFee;

    @ColumnInfo(name = "class_logo")
    @SerializedName("class_logo")
    private String classLogo;

    /**
     * A Boolean object, written with writeValue so a null survives parcelling.
     */
    private Boolean communityRoster;

    /**
     * Both lists hold Parcelable objects, written with writeTypedList and rebuilt with that type's
     * CREATOR.
     */
    private List<EventInstructor> instructors;

    private List<Attendee> attendees;

    public ClassInfo() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them; any mismatch puts values
     * into the wrong fields or makes reading fail.
     */
    protected ClassInfo(Parcel in) {
        // readValue pairs with writeValue, which records the value's type and a null, so a null
        // classId comes back as null.
        classId = (Integer) in.readValue(Integer.class.getClassLoader());
        className = in.readString();
        timeBegin = in.readString();
        timeUntil = in.readString();
        description = in.readString();
        availableSpots = in.readString();
        waitlistSpots = in.readString();
        date = in.readString();
        department = in.readString();
        locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        resource = in.readString();
        memberFee = in.readString();
        nonMemberFee = in.readString();
        totalFee = in.readString();
        classLogo = in.readString();
        communityRoster = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A list written as null comes back as null, and an empty list comes back empty.
        instructors = in.createTypedArrayList(EventInstructor.CREATOR);
        attendees = in.createTypedArrayList(Attendee.CREATOR);
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTimeBegin() {
        return timeBegin;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public String getTimeUntil() {
        return timeUntil;
    }

    public void setTimeUntil(String timeUntil) {
        this.timeUntil = timeUntil;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvailableSpots() {
        return availableSpots;
    }

    public void setAvailableSpots(String availableSpots) {
        this.availableSpots = availableSpots;
    }

    public String getWaitlistSpots() {
        return waitlistSpots;
    }

    public void setWaitlistSpots(String waitlistSpots) {
        this.waitlistSpots = waitlistSpots;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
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

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }

    public Boolean getCommunityRoster() {
        return communityRoster;
    }

    public void setCommunityRoster(Boolean communityRoster) {
        this.communityRoster = communityRoster;
    }

    public List<EventInstructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<EventInstructor> instructors) {
        this.instructors = instructors;
    }

    public List<Attendee> getAttendees() {
        return attendees;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeInt, because classId may be null and writeInt would unbox it
        // and throw.
        dest.writeValue(classId);
        dest.writeString(className);
        dest.writeString(timeBegin);
        dest.writeString(timeUntil);
        dest.writeString(description);
        dest.writeString(availableSpots);
        dest.writeString(waitlistSpots);
        dest.writeString(date);
        dest.writeString(department);
        // writeValue for the same reason: locationId is a nullable Integer.
        dest.writeValue(locationId);
        dest.writeString(resource);
        dest.writeString(memberFee);
        dest.writeString(nonMemberFee);
        dest.writeString(totalFee);
        dest.writeString(classLogo);
        // Kept as writeValue so the nullable Boolean matches the readValue in the constructor.
        dest.writeValue(communityRoster);
        // Instructors first and then attendees, the order in which the constructor reads them.
        dest.writeTypedList(instructors);
        dest.writeTypedList(attendees);
    }

    @Override
    public int describeContents() {
        // 0 because no written field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a ClassInfo from a Parcel, for example when
     * it is passed in an Intent or a Bundle.
     */
    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            return new ClassInfo(in);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable arrays require.
            return new ClassInfo[size];
        }
    };
}
