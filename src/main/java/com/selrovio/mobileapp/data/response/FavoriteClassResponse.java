/*
 * Holds a server answer whose data field lists FavoriteClass items; getData returns that list, or
 * null when none was set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.FavoriteClass;

import java.util.List;

/**
 * The member's favourite classes.
 */
public class FavoriteClassResponse extends BaseResponse {

    private List<FavoriteClass> data;

    public List<FavoriteClass> getData() {
        return data;
    }
}
