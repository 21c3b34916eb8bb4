package com.selrovio.mobileapp.data.response;

/**
 * The packages the club sells.
 */
public class PackageListResponse extends BaseResponse {
}
