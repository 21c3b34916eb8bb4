package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The server's answer with one class occurrence's details.
 */
public class ClassInfoResponse extends BaseResponse {

    private ClassInfo data;

    public ClassInfo getData() {
        return data;
    }
}
