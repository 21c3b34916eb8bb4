package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EligibleRoomsAndTimeSlots;

import java.util.List;

/**
 * The childcare time slots with the rooms and children each is open to.
 */
public class EligibleRoomsAndTimeSlotsResponse extends BaseResponse {

    private List<EligibleRoomsAndTimeSlots> data;

    public List<EligibleRoomsAndTimeSlots> getData() {
        return data;
    }

    public void setData(List<EligibleRoomsAndTimeSlots> data) {
        this.data = data;
    }
}
