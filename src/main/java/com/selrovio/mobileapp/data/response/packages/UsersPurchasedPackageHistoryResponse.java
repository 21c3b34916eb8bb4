package com.selrovio.mobileapp.data.response.packages;

import com.selrovio.mobileapp.data.response.BaseResponse;

import java.util.List;

/**
 * One page of the member's package purchase history.
 */
public class UsersPurchasedPackageHistoryResponse extends BaseResponse {

    private List<UsersPurchasedPackageHistory> data;

    public List<UsersPurchasedPackageHistory> getData() {
        return data;
    }
}
