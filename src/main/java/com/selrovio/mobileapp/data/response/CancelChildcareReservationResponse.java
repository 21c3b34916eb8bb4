package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to a childcare reservation cancellation.
 */
public class CancelChildcareReservationResponse extends BaseResponse {

    private Cancellation data;

    public Cancellation getData() {
        return data;
    }

    /**
     * Whether the reservation was cancelled.
     */
    public static class Cancellation {
        private Boolean cancelled;

        public Boolean getCancelled() {
            return cancelled;
        }
    }
}
