/*
 * Holds a server answer carrying one ProgramInfo in its data field; getData returns it, or null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramInfo;

/**
 * One program's details.
 */
public class ProgramInfoResponse extends BaseResponse {

    private ProgramInfo data;

    public ProgramInfo getData() {
        return data;
    }
}
