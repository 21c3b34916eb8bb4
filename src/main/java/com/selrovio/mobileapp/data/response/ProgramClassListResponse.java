/*
 * Holds a server answer whose data field lists ProgramInfo items, the same type
 * ProgramInfoResponse carries singly; getData returns the list.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.ProgramInfo;

import java.util.List;

/**
 * The classes (sessions) of a program.
 */
public class ProgramClassListResponse extends BaseResponse {

    private List<ProgramInfo> data;

    public List<ProgramInfo> getData() {
        return data;
    }
}
