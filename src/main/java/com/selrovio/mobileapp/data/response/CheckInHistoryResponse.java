/*
 * A Gson-mapped answer carrying one page of CheckInHistory entries, alongside BaseResponse's
 * success and error.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.CheckInHistory;

import java.util.List;

/**
 * One page of the member's check-ins.
 */
public class CheckInHistoryResponse extends BaseResponse {

    private List<CheckInHistory> data;

    public List<CheckInHistory> getData() {
        return data;
    }
}
