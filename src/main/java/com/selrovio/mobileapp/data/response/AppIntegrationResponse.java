package com.selrovio.mobileapp.data.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's app integrations: core features and links shown on home and explore.
 */
public class AppIntegrationResponse extends BaseResponse {

    private ArrayList<AppIntegration> data;

    public ArrayList<AppIntegration> getData() {
        return data;
    }
}
