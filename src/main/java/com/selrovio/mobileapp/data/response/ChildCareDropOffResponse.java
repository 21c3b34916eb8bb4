package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to a childcare sign-up.
 */
public class ChildCareDropOffResponse extends BaseResponse {
}
