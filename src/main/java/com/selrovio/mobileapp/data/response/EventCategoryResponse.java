/*
 * A Gson-mapped answer holding the event categories in data, with BaseResponse's success and
 * error.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.EventCategory;

import java.util.List;

/**
 * The event categories.
 */
public class EventCategoryResponse extends BaseResponse {

    private List<EventCategory> data;

    public List<EventCategory> getData() {
        return data;
    }
}
