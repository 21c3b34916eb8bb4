package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to a Try Us request or an app feedback.
 */
public class TryUsResponse extends BaseResponse {
}
