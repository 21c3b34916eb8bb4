/*
 * Describes one group class both as a Room row of groups_ex and as an item of the class search
 * answer, with getters and setters for every column. compareTo holds the only logic: it orders
 * entries by the clock time in startTime, so sorting a list of them puts earlier classes first.
 * parseStartTime is its private helper and returns null for any time it cannot read.
 */
package com.selrovio.mobileapp.data.response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.data.EventInstructor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One scheduled group class of a day, as listed by the class search. Stored in the groups_ex
 * table.
 */
@Entity(tableName = "groups_ex")
public class GroupEx implements Comparable<GroupEx> {

    @PrimaryKey
    private Integer classId;

    private String groupActivityName;

    /**
     * compareTo reads this with the English pattern "h:mm a", as in "9:30 AM"; any other shape
     * falls back to text order.
     */
    private String startTime;

    private String status;

    private String waitlist;

    private String instructorName;

    private String memberFee;

    private String nonMemberFee;

    private String locationName;

    private int pageNo;

    /**
     * Room stores a List field only through a registered TypeConverter, and the same holds for
     * instructors below.
     */
    private List<Integer> locationsIds;

    private List<EventInstructor> instructors;

    private String date;

    public GroupEx() {
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getGroupActivityName() {
        return groupActivityName;
    }

    public void setGroupActivityName(String groupActivityName) {
        this.groupActivityName = groupActivityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWaitlist() {
        return waitlist;
    }

    public void setWaitlist(String waitlist) {
        this.waitlist = waitlist;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<Integer> getLocationsIds() {
        return locationsIds;
    }

    public void setLocationsIds(List<Integer> locationsIds) {
        this.locationsIds = locationsIds;
    }

    public List<EventInstructor> getInstructors() {
        return instructors;
    }

    public void setInstructors(List<EventInstructor> instructors) {
        this.instructors = instructors;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Orders classes by start time ("h:mm a", e.g. "9:30 AM"). Times that do not parse are
     * compared as text after the ones that do.
     */
    @Override
    public int compareTo(GroupEx other) {
        // Each parsed value lands on 1 January 1970 at that clock time, so only hour and minute
        // count. "9:30 AM" becomes 09:30 and "10:00 AM" becomes 10:00, so 9:30 sorts first,
        // whereas plain text order would put "10:00 AM" first because '1' precedes '9'.
        Date time = parseStartTime(startTime);
        Date otherTime = parseStartTime(other.startTime);
        if (time != null && otherTime != null) {
            return time.compareTo(otherTime);
        }
        // Only one side parsed. Returning -1 when it is this side puts every readable time before
        // every unreadable one, and the order stays consistent whichever side is compared first.
        if (time != null || otherTime != null) {
            return time != null ? -1 : 1;
        }
        // Null start times count as empty text, so they sort before other unreadable text and
        // never throw.
        String text = startTime == null ? "" : startTime;
        return text.compareTo(other.startTime == null ? "" : other.startTime);
    }

    private static Date parseStartTime(String value) {
        if (value == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is built on each call because that class keeps mutable parse
            // state, so no instance is shared between threads. Locale.ENGLISH lets "AM" and "PM"
            // match whatever language the device uses.
            return new SimpleDateFormat("h:mm a", Locale.ENGLISH).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
