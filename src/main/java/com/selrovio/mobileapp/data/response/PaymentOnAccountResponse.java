package com.selrovio.mobileapp.data.response;

/**
 * The server's answer to a payment on the member's account.
 */
public class PaymentOnAccountResponse extends BaseResponse {
}
