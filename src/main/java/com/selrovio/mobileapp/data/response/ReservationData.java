/*
 * Holds one reservation's details, both as a Room row of reservation_data and as the data of the
 * home reservation answer, through plain getters and setters with no logic. Fees mix types:
 * hostFee is a String while totalFee and totalAmount are Double. participants holds
 * PreReservationParticipant entries.
 */
package com.selrovio.mobileapp.data.response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selrovio.mobileapp.data.reservation.details.PreReservationParticipant;

import java.util.List;

/**
 * The reservation shown on the home screen. Stored in the reservation_data table.
 */
@Entity(tableName = "reservation_data")
public class ReservationData {

    /**
     * With an int key and autoGenerate, Room treats 0 as unset and assigns a new rowid on insert,
     * so a newly built object gets a new row while one read back keeps its id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String date;

    private String time;

    private String location;

    /**
     * This is a primitive, so a missing location id reads as 0 rather than null.
     */
    private int locationId;

    private String serviceLocation;

    private String courtType;

    private String specificCourt;

    private String host;

    /**
     * This fee is text, unlike the Double totals below, so any arithmetic with them needs it
     * parsed first.
     */
    private String hostFee;

    /**
     * This is a boxed Double and can be null; unboxing it into a double in that case throws
     * NullPointerException, and the same applies to totalAmount.
     */
    private Double totalFee;

    private String resourceTitle;

    /**
     * Room stores this list only through a registered TypeConverter.
     */
    private List<PreReservationParticipant> participants;

    private Double totalAmount;

    /**
     * Room builds rows through this no-argument constructor and then fills them with the setters.
     */
    public ReservationData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(String serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public String getCourtType() {
        return courtType;
    }

    public void setCourtType(String courtType) {
        this.courtType = courtType;
    }

    public String getSpecificCourt() {
        return specificCourt;
    }

    public void setSpecificCourt(String specificCourt) {
        this.specificCourt = specificCourt;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHostFee() {
        return hostFee;
    }

    public void setHostFee(String hostFee) {
        this.hostFee = hostFee;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public List<PreReservationParticipant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<PreReservationParticipant> participants) {
        this.participants = participants;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
