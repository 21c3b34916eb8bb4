/*
 * Holds a server answer whose data field lists Instructor items; getData returns that list, or
 * null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Instructor;

import java.util.List;

/**
 * The instructors of the club.
 */
public class InstructorsResponse extends BaseResponse {

    private List<Instructor> data;

    public List<Instructor> getData() {
        return data;
    }
}
