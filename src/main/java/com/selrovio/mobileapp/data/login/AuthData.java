package com.selrovio.mobileapp.data.login;

/**
 * The member's session: the token of the club server and the logged-in profile's id.
 */
public class AuthData {

    private String token;
    private int profileId;

    public AuthData(String token, int profileId) {
        this.token = token;
        this.profileId = profileId;
    }

    public String getToken() {
        return token;
    }

    public int getProfileId() {
        return profileId;
    }
}
