/*
 * Holds a server answer whose data field lists FavoriteLocation items; getData returns that list
 * itself, or null when none was set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.List;

/**
 * The member's favourite clubs.
 */
public class FavoriteLocationResponse extends BaseResponse {

    private List<FavoriteLocation> data;

    public List<FavoriteLocation> getData() {
        return data;
    }
}
