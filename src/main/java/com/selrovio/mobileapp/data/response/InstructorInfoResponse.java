/*
 * Holds a server answer carrying one InstructorInfo in its data field; getData returns it, or
 * null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.InstructorInfo;

/**
 * One instructor's details.
 */
public class InstructorInfoResponse extends BaseResponse {

    private InstructorInfo data;

    public InstructorInfo getData() {
        return data;
    }
}
