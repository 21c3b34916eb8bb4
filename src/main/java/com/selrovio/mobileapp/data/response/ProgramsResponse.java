/*
 * Holds a server answer whose data field lists Program items; getData returns that list, or null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Program;

import java.util.List;

/**
 * The programs of the club.
 */
public class ProgramsResponse extends BaseResponse {

    private List<Program> data;

    public List<Program> getData() {
        return data;
    }
}
