/*
 * A Gson-mapped answer holding the club's classes; data stays null when the field is absent.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Class;

import java.util.List;

/**
 * The classes of the club.
 */
public class ClassesResponse extends BaseResponse {

    private List<Class> data;

    public List<Class> getData() {
        return data;
    }
}
