/*
 * Holds a server answer carrying one UserBalance in its data field; getData returns it, or null.
 */
package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.UserBalance;

/**
 * The member's account balance.
 */
public class UserBalanceResponse extends BaseResponse {

    private UserBalance data;

    public UserBalance getData() {
        return data;
    }
}
