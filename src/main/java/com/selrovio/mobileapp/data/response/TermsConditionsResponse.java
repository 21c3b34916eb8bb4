package com.selrovio.mobileapp.data.response;

/**
 * The club's terms and conditions.
 */
public class TermsConditionsResponse extends BaseResponse {
}
