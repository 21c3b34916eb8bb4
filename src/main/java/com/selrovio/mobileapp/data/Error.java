package com.selrovio.mobileapp.data;

/**
 * A form error of the server: the field it is about and its message.
 */
public class Error {

    private String field;
    private String message;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
