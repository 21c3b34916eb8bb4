package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.login.AuthData;

/**
 * The session that a login opens.
 */
public class LoginResponse extends BaseResponse {

    private AuthData data;

    public AuthData getData() {
        return data;
    }
}
