/*
 * Holds a server answer whose data field lists PackageListItem entries; getData returns that list,
 * or null.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The packages the club sells.
 */
public class PackageListResponse extends BaseResponse {

    private List<PackageListItem> data;

    public List<PackageListItem> getData() {
        return data;
    }
}
