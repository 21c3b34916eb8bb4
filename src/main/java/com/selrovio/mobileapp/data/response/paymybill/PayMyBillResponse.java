package com.selrovio.mobileapp.data.response.paymybill;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The server's answer to paying the member's bill.
 */
public class PayMyBillResponse extends BaseResponse {
}
