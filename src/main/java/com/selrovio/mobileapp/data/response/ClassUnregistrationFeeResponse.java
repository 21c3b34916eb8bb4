package com.selrovio.mobileapp.data.response;

/**
 * The fee that leaving a class or its wait list would cost.
 */
public class ClassUnregistrationFeeResponse extends BaseResponse {

    private ClassUnregistrationFee data;

    public ClassUnregistrationFee getData() {
        return data;
    }
}
