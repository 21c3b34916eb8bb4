package com.selrovio.mobileapp.data.response;

/**
 * The envelope of the club server's answers: whether the request was carried out and, if not,
 * the server's error message. The responses that carry data extend it.
 */
public class BaseResponse extends AbstractResponse {

    private boolean success;
    private String error;

    public boolean isSuccessFull() {
        return success;
    }

    public String getError() {
        return error;
    }
}
