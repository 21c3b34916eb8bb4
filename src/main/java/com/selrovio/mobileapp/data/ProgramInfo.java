/*
 * Carries the full details of one program, read from JSON through Gson, cached as a Room row and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor form
 * a pair: the first writes all 23 fields in a fixed order, the second reads them back in that same
 * order, and CREATOR is the entry point Android calls to run that constructor. Times, dates, fees
 * and capacity stay strings exactly as received, and nothing in this class parses them.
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
 * The details of one program. Stored in the programs_info table.
 */
@Entity(tableName = "programs_info")
public class ProgramInfo implements Parcelable {

    /**
     * The item id is both the Room key and the JSON item_id; as a boxed Integer it can be null,
     * which the parcel code carries through writeValue and readValue.
     */
    @PrimaryKey
    @ColumnInfo(name = "item_id")
    @SerializedName("item_id")
    private Integer itemId;

    @ColumnInfo(name = "item_name")
    @SerializedName("item_name")
    private String itemName;

    @ColumnInfo(name = "program_name")
    @SerializedName("program_name")
    private String programName;

    private String description;

    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    private Integer locationId;

    private String department;

    /**
     * With no ColumnInfo or SerializedName, both the column and the JSON key stay ageRange, unlike
     * the snake_case fields around it.
     */
    private String ageRange;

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

    private String capacity;

    private String resource;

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
     * The elements must be Parcelable, since the parcel code rebuilds them with
     * EventInstructor.CREATOR.
     */
    private List<EventInstructor> instructors;

    @ColumnInfo(name = "number_of_classes")
    @SerializedName("number_of_classes")
    private Integer numberOfClasses;

    private String session;

    @ColumnInfo(name = "event_date_range")
    @SerializedName("event_date_range")
    private String eventDateRange;

    /**
     * The field is group but the column and JSON key are is_group; as a primitive it stays false
     * when the JSON leaves it out.
     */
    @ColumnInfo(name = "is_group")
    @SerializedName("is_group")
    private boolean group;

    @ColumnInfo(name = "max_participants")
    @SerializedName("max_participants")
    private Integer maxParticipants;

    @ColumnInfo(name = "available_spots")
    @SerializedName("available_spots")
    private Integer availableSpots;

    /**
     * Room and Gson create instances through this empty constructor, which leaves every field null
     * or false.
     */
    public ProgramInfo() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; each read must match the type
     * and position of its write, or every later field shifts and gets wrong values.
     */
    protected ProgramInfo(Parcel in) {
        // readValue returns null where writeValue wrote null, so the cast keeps a missing id as
        // null instead of failing.
        itemId = (Integer) in.readValue(Integer.class.getClassLoader());
        itemName = in.readString();
        programName = in.readString();
        description = in.readString();
        locationId = (Integer) in.readValue(Integer.class.getClassLoader());
        department = in.readString();
        ageRange = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        capacity = in.readString();
        resource = in.readString();
        // createStringArrayList gives back null when writeStringList was given a null list.
        dayOfWeek = in.createStringArrayList();
        memberFee = in.readString();
        nonMemberFee = in.readString();
        // EventInstructor.CREATOR builds each element that writeTypedList wrote.
        instructors = in.createTypedArrayList(EventInstructor.CREATOR);
        numberOfClasses = (Integer) in.readValue(Integer.class.getClassLoader());
        session = in.readString();
        eventDateRange = in.readString();
        // Any non-zero byte reads as true, so true is written as 1 and comes back true.
        group = in.readByte() != 0;
        maxParticipants = (Integer) in.readValue(Integer.class.getClassLoader());
        availableSpots = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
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

    public List<EventInstructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<EventInstructor> instructors) {
        this.instructors = instructors;
    }

    public Integer getNumberOfClasses() {
        return numberOfClasses;
    }

    public void setNumberOfClasses(Integer numberOfClasses) {
        this.numberOfClasses = numberOfClasses;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getEventDateRange() {
        return eventDateRange;
    }

    public void setEventDateRange(String eventDateRange) {
        this.eventDateRange = eventDateRange;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public Integer getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(Integer maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public Integer getAvailableSpots() {
        return availableSpots;
    }

    public void setAvailableSpots(Integer availableSpots) {
        this.availableSpots = availableSpots;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; a field added to the class
     * has to be written here and read there at the same position, or it is lost when the object
     * crosses a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the nullable Integer fields because it records a null marker,
        // while writeString already handles null strings.
        dest.writeValue(itemId);
        dest.writeString(itemName);
        dest.writeString(programName);
        dest.writeString(description);
        dest.writeValue(locationId);
        dest.writeString(department);
        dest.writeString(ageRange);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(capacity);
        dest.writeString(resource);
        dest.writeStringList(dayOfWeek);
        dest.writeString(memberFee);
        dest.writeString(nonMemberFee);
        // Each EventInstructor is written through its own writeToParcel without its class name, so
        // the reader has to name the type.
        dest.writeTypedList(instructors);
        dest.writeValue(numberOfClasses);
        dest.writeString(session);
        dest.writeString(eventDateRange);
        // Stored as a byte: true gives 1 and false gives 0, as the constructor expects.
        dest.writeByte((byte) (group ? 1 : 0));
        dest.writeValue(maxParticipants);
        dest.writeValue(availableSpots);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild ProgramInfo objects from a parcel, for example when one is
     * read from an Intent extra or a Bundle.
     */
    public static final Creator<ProgramInfo> CREATOR = new Creator<ProgramInfo>() {
        @Override
        public ProgramInfo createFromParcel(Parcel in) {
            return new ProgramInfo(in);
        }

        @Override
        public ProgramInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null, for parcels that hold
            // arrays of ProgramInfo.
            return new ProgramInfo[size];
        }
    };
}
