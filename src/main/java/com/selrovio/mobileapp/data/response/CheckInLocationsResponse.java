package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.CheckInLocation;

import java.util.List;

/**
 * The locations a member has checked in at.
 */
public class CheckInLocationsResponse extends BaseResponse {

    private List<CheckInLocation> data;

    public List<CheckInLocation> getData() {
        return data;
    }
}
