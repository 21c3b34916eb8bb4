package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.Error;

import java.util.List;

/**
 * The server's answer to a change of login information, with the form errors when it refuses.
 */
public class ChangePasswordResponse extends BaseResponse {

    private List<Error> formErrors;

    public List<Error> getFormErrors() {
        return formErrors;
    }
}
