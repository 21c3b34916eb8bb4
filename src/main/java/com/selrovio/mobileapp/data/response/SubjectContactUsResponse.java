package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.SubjectContactUs;

import java.util.List;

/**
 * The subjects a contact us message can have.
 */
public class SubjectContactUsResponse extends BaseResponse {

    private List<SubjectContactUs> data;

    public List<SubjectContactUs> getData() {
        return data;
    }
}
