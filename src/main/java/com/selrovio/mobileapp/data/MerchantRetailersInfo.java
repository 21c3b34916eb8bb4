package com.selrovio.mobileapp.data;

/**
 * The club's merchant account at the card gateway; the site names the gateway's host.
 */
public class MerchantRetailersInfo {

    private String site;

    public String getSite() {
        return site;
    }
}
