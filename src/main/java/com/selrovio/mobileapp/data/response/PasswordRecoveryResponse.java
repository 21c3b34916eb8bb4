package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to a password recovery request.
 */
public class PasswordRecoveryResponse extends BaseResponse {
}
