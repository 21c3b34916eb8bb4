package com.selrovio.mobileapp.data.response;

/**
 * The OAuth token that the API calls carry as "Bearer ...", with its refresh token and lifetime
 * in seconds. Field names are those of the OAuth token answer.
 */
public class BearerResponse extends BaseResponse {

    private String access_token;
    private String refresh_token;
    private int expires_in;

    public BearerResponse(String access_token, String refresh_token, int expires_in) {
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.expires_in = expires_in;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
