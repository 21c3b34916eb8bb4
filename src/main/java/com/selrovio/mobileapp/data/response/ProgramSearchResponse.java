/*
 * Holds a server answer whose data field lists ProgramSearched results; getData returns that list,
 * or null when none was set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramSearched;

import java.util.List;

/**
 * The programs that a search finds.
 */
public class ProgramSearchResponse extends BaseResponse {

    private List<ProgramSearched> data;

    public List<ProgramSearched> getData() {
        return data;
    }
}
