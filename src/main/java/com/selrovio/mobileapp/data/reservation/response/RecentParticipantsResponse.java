/*
 * A Gson-mapped answer listing recent participants. Each entry is a ReservationRecentParticipant,
 * whose getType of 1 selects the recent-participant row in the participant list.
 */
package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The people the member recently reserved with.
 */
public class RecentParticipantsResponse extends BaseResponse {

    private List<ReservationRecentParticipant> data;

    public List<ReservationRecentParticipant> getData() {
        return data;
    }
}
