/*
 * Holds a server answer whose data field lists UsersPurchasedPackage items from the packages
 * subpackage; getData returns that list, or null when none was set.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

import java.util.List;

/**
 * The packages the member has bought.
 */
public class UsersPurchasedPackagesResponse extends BaseResponse {

    private List<UsersPurchasedPackage> data;

    public List<UsersPurchasedPackage> getData() {
        return data;
    }
}
