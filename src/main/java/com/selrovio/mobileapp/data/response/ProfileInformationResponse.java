package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.List;

/**
 * The profiles of the logged-in member and the family.
 */
public class ProfileInformationResponse extends BaseResponse {

    private List<ProfileInfo> data;

    public List<ProfileInfo> getData() {
        return data;
    }
}
