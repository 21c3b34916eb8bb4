package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Error;

import java.util.List;

/**
 * The server's answer to a package purchase, with the reasons when the purchase is refused.
 */
public class BuyPackageResponse extends BaseResponse {

    private List<Error> buyPackageError;

    public List<Error> getBuyPackageError() {
        return buyPackageError;
    }
}
