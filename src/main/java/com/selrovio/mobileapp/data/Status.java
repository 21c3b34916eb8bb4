package com.selrovio.mobileapp.data;

/**
 * State of a {@link Resource}: the request is still running, has finished with data, or has failed.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
