package com.selrovio.mobileapp.data.home;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The member's recent reservations and classes, to book again from home.
 */
public class ReserveAgainAPIResponse extends BaseResponse {

    private List<ReserveAgainData> data;

    public List<ReserveAgainData> getData() {
        return data;
    }
}
