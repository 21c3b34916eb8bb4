package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to a profile update.
 */
public class UpdateProfileResponse extends BaseResponse {
}
