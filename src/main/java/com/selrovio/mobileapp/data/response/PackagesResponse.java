package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * The member's active and used packages.
 */
public class PackagesResponse extends BaseResponse {

    private Packages data;

    public Packages getData() {
        return data;
    }

    /**
     * The packages, split into active and inactive (used or expired) ones.
     */
    public static class Packages {
        private List<PackageItem> active;
        private List<PackageItem> inactive;

        public List<PackageItem> getActive() {
            return active;
        }

        public List<PackageItem> getInactive() {
            return inactive;
        }
    }
}
