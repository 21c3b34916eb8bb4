package com.selrovio.mobileapp.data.location;

/**
 * A photo of a location; src is its address.
 */
public class LocationImage {

    private String src;

    public String getSrc() {
        return src;
    }
}
