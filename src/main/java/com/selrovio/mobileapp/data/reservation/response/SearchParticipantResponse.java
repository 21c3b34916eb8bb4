/*
 * A Gson-mapped search answer. Gson builds its entries as the declared ReservationParticipant
 * type, not as the recent or guest subclasses.
 */
package com.selrovio.mobileapp.data.reservation.response;

import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * The people that a participant search finds.
 */
public class SearchParticipantResponse extends BaseResponse {

    private List<ReservationParticipant> data;

    public List<ReservationParticipant> getData() {
        return data;
    }
}
