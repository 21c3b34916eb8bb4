package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The group exercise occurrences of a search.
 */
public class GroupsExResponse extends BaseResponse {

    private List<GroupEx> data;

    public List<GroupEx> getData() {
        return data;
    }
}
