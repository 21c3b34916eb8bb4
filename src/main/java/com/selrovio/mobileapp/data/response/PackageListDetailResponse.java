/*
 * Carries a package's details as a list of DataBean in the data field, with nested
 * IncludedActivitiesBean groups and RatesBean prices. Every class here has getters only, so values
 * can arrive only by writing the fields directly, as reflective deserialization does. Primitive
 * fields read 0 or false when the answer lacks them.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * One package's details as the purchase screen shows them.
 */
public class PackageListDetailResponse extends BaseResponse {

    /**
     * This is a list even though it describes one package, so callers read an element such as
     * index 0 and must first check for null or an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The package: what it is, what it can be used for, its rates and how it can be paid.
     */
    public static class DataBean {
        private String name;
        private String mobilePackageName;
        private String mobilePackageDescription;
        private String departmentName;
        private String packageType;
        private String packageTypeName;
        private String sessionDuration;
        /**
         * This list and packageEntities below are plain strings, and either is null when the
         * answer omits it.
         */
        private List<String> types;
        private List<String> packageEntities;
        /**
         * Each element is a group holding its own list of activity names.
         */
        private List<IncludedActivitiesBean> includedActivities;
        /**
         * Each RatesBean pairs an id with a price; the list may hold one rate, several or none.
         */
        private List<RatesBean> rates;
        /**
         * This and the two dates below are kept as text, and this class does no date parsing.
         */
        private String packageExpiration;
        private String startDate;
        private String expirationDate;
        private boolean autoRenew;
        private String autoRenewType;
        /**
         * This is an int rather than a boolean, so a missing value reads as 0.
         */
        private int requirePaymentAtPurchaseTime;
        private boolean mobilePaymentPlanAllowed;
        /**
         * This count is read apart from mobilePaymentPlanAllowed and is 0 when absent, even if
         * that flag is true.
         */
        private int mobilePaymentPlanCount;
        /**
         * This is a double while RatesBean.price is a String, so combining tax with a rate needs
         * the price parsed first.
         */
        private double packageTax;
        private boolean sharingAllowed;
        private boolean shareWithLinkedProfiles;

        public String getName() {
            return name;
        }

        public String getMobilePackageName() {
            return mobilePackageName;
        }

        public String getMobilePackageDescription() {
            return mobilePackageDescription;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPackageType() {
            return packageType;
        }

        public String getPackageTypeName() {
            return packageTypeName;
        }

        public String getSessionDuration() {
            return sessionDuration;
        }

        public List<String> getTypes() {
            return types;
        }

        public List<String> getPackageEntities() {
            return packageEntities;
        }

        public List<IncludedActivitiesBean> getIncludedActivities() {
            return includedActivities;
        }

        public List<RatesBean> getRates() {
            return rates;
        }

        public String getPackageExpiration() {
            return packageExpiration;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public boolean isAutoRenew() {
            return autoRenew;
        }

        public String getAutoRenewType() {
            return autoRenewType;
        }

        public int getRequirePaymentAtPurchaseTime() {
            return requirePaymentAtPurchaseTime;
        }

        public boolean isMobilePaymentPlanAllowed() {
            return mobilePaymentPlanAllowed;
        }

        public int getMobilePaymentPlanCount() {
            return mobilePaymentPlanCount;
        }

        public double getPackageTax() {
            return packageTax;
        }

        public boolean isSharingAllowed() {
            return sharingAllowed;
        }

        public boolean isShareWithLinkedProfiles() {
            return shareWithLinkedProfiles;
        }

        /**
         * A group of activities the package can be used for.
         */
        public static class IncludedActivitiesBean {
            /**
             * These are the names of this group's activities; the list may be null.
             */
            private List<String> activities;

            public List<String> getActivities() {
                return activities;
            }
        }

        /**
         * A price at which the package can be bought.
         */
        public static class RatesBean {
            /**
             * A primitive id, so it is 0 when the answer omits it.
             */
            private int id;
            /**
             * This is text, unlike the double prices of PackageListItem, so comparing the two
             * needs a parse.
             */
            private String price;

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
