package com.selrovio.mobileapp.data.response;

/**
 * The fees of a childcare sign-up.
 */
public class ChildcareCheckoutFeeResponse extends BaseResponse {
}
