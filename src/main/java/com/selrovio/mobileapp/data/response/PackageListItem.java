/*
 * Holds one entry of the package catalogue through read-only getters, with no logic. Ids, counts
 * and prices are primitives, so a missing value reads as 0 and cannot be told apart from a real
 * zero.
 */
package com.selrovio.mobileapp.data.response;

import java.util.List;

/**
 * A package in the list of packages to buy.
 */
public class PackageListItem {

    private int id;
    private String name;
    private String mobilePackageName;
    private String departmentName;
    private String packageType;
    private String packageTypeName;
    private int sessionCount;
    private String sessionDuration;
    private List<String> types;
    /**
     * Both prices are doubles, whereas the detail view's RatesBean price is a String, so comparing
     * the two needs a parse.
     */
    private double memberPrice;
    private double nonMemberPrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobilePackageName() {
        return mobilePackageName;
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

    public int getSessionCount() {
        return sessionCount;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public List<String> getTypes() {
        return types;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public double getNonMemberPrice() {
        return nonMemberPrice;
    }
}
