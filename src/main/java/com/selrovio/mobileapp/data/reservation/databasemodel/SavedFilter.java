/*
 * Holds a set of reservation search choices as one mutable record: a service, location, host and
 * duration selection, lists of room type, service location and specific room ids, a ball machine
 * flag, and interval start and end strings, plus a long id. Every field apart from id uses a boxed
 * or reference type, so any choice may be null. The short constructor sets the id to 0, while the
 * full one takes it as an argument; the getters and setters read and write the fields directly.
 */
package com.selrovio.mobileapp.data.reservation.databasemodel;

import java.util.List;

public class SavedFilter {

    /**
     * Also exposed through getSingleInstanceId. The shown constructors never apply it, so a record
     * built with the short constructor keeps id 0 until setId is called.
     */
    public static final int SINGLE_INSTANCE_ID = 1;

    private long id;

    private Integer serviceId;
    /**
     * The id lists are stored and returned by reference, not copied, so a caller that edits a list
     * it passed in or read out changes this filter.
     */
    private List<Integer> locationIds;
    private Integer durationId;
    private String durationName;
    private Integer hostId;
    private List<Integer> roomTypeIds;
    private List<Integer> serviceLocationIds;
    private List<Integer> specificRoomIds;
    /**
     * Boxed Boolean, so besides true and false it can be null.
     */
    private Boolean ballMachine;
    /**
     * The interval bounds are kept as raw strings, with no parsing and no check that start comes
     * before end.
     */
    private String intervalStart;
    private String intervalEnd;

    public SavedFilter() {

    }

    public SavedFilter(Integer serviceId, List<Integer> locationIds, Integer durationId, String durationName,
                       Integer hostId, List<Integer> roomTypeIds, List<Integer> serviceLocationIds,
                       List<Integer> specificRoomIds, Boolean ballMachine, String intervalStart, String intervalEnd) {
        // Delegates with id 0, so both constructors set the same fields.
        this(0, serviceId, locationIds, durationId, durationName, hostId, roomTypeIds, serviceLocationIds,
                specificRoomIds, ballMachine, intervalStart, intervalEnd);
    }

    public SavedFilter(long id, Integer serviceId, List<Integer> locationIds, Integer durationId, String durationName,
                       Integer hostId, List<Integer> roomTypeIds, List<Integer> serviceLocationIds,
                       List<Integer> specificRoomIds, Boolean ballMachine, String intervalStart,
                       String intervalEnd) {
        this.id = id;
        this.serviceId = serviceId;
        this.locationIds = locationIds;
        this.durationId = durationId;
        this.durationName = durationName;
        this.hostId = hostId;
        this.roomTypeIds = roomTypeIds;
        this.serviceLocationIds = serviceLocationIds;
        this.specificRoomIds = specificRoomIds;
        this.ballMachine = ballMachine;
        this.intervalStart = intervalStart;
        this.intervalEnd = intervalEnd;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public List<Integer> getLocationIds() {
        return locationIds;
    }

    public void setLocationIds(List<Integer> locationIds) {
        this.locationIds = locationIds;
    }

    public Integer getDurationId() {
        return durationId;
    }

    public void setDurationId(Integer durationId) {
        this.durationId = durationId;
    }

    public String getDurationName() {
        return durationName;
    }

    public void setDurationName(String durationName) {
        this.durationName = durationName;
    }

    public Integer getHostId() {
        return hostId;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    public List<Integer> getRoomTypeIds() {
        return roomTypeIds;
    }

    public void setRoomTypeIds(List<Integer> roomTypeIds) {
        this.roomTypeIds = roomTypeIds;
    }

    public List<Integer> getServiceLocationIds() {
        return serviceLocationIds;
    }

    public void setServiceLocationIds(List<Integer> serviceLocationIds) {
        this.serviceLocationIds = serviceLocationIds;
    }

    public List<Integer> getSpecificRoomIds() {
        return specificRoomIds;
    }

    public void setSpecificRoomIds(List<Integer> specificRoomIds) {
        this.specificRoomIds = specificRoomIds;
    }

    public Boolean getBallMachine() {
        return ballMachine;
    }

    public void setBallMachine(Boolean ballMachine) {
        this.ballMachine = ballMachine;
    }

    public String getIntervalStart() {
        return intervalStart;
    }

    public void setIntervalStart(String intervalStart) {
        this.intervalStart = intervalStart;
    }

    public String getIntervalEnd() {
        return intervalEnd;
    }

    public void setIntervalEnd(String intervalEnd) {
        this.intervalEnd = intervalEnd;
    }

    /**
     * Static, so it can be read without an instance, and it returns the same value as the
     * constant.
     */
    public static int getSingleInstanceId() {
        return SINGLE_INSTANCE_ID;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and null fields print as "null".
        return "SavedFilter{" +
                "id=" + id +
                ", serviceId=" + serviceId +
                ", locationIds=" + locationIds +
                ", durationId=" + durationId +
                ", durationName=" + durationName +
                ", hostId=" + hostId +
                ", roomTypeIds=" + roomTypeIds +
                ", serviceLocationIds=" + serviceLocationIds +
                ", specificRoomIds=" + specificRoomIds +
                ", duration=" + ballMachine +
                ", duration=" + intervalStart +
                ", duration=" + intervalEnd +
                '}';
    }
}
