package com.selrovio.mobileapp.data.response.reservation;

import com.selrovio.mobileapp.data.response.BaseResponse;

/**
 * The server's answer to joining a resource's wait list.
 */
public class ResourceWaitListResponse extends BaseResponse {
}
