package com.selrovio.mobileapp.data;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The check-in history filter: the period (the last month up to now, until the member picks
 * other dates) and the chosen locations (null for all).
 */
public class CheckInFilterData {

    private Date startTime;
    private Date endTime;
    private List<CheckInLocation> filterData;

    public CheckInFilterData() {
        Calendar calendar = Calendar.getInstance();
        endTime = calendar.getTime();
        calendar.add(Calendar.MONTH, -1);
        startTime = calendar.getTime();
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<CheckInLocation> getFilterData() {
        return filterData;
    }

    public void setFilterData(List<CheckInLocation> filterData) {
        this.filterData = filterData;
    }
}
