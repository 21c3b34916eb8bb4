/*
 * Represents a package a member bought, filled by Gson and stored by Room as a row of
 * user_purchased_package. It holds the package's name, dates, type codes, session counts, payment
 * status and department. getSession and getExp build display text from the stored fields. The
 * session counts go through formatCount, so whole numbers lose their ".0", and the expiry date
 * gets a prefix.
 */
package com.selrovio.mobileapp.data.response.packages;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A package that a member bought. Stored in the user_purchased_package table.
 */
@Entity(tableName = "user_purchased_package")
public class UsersPurchasedPackage {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String mobileName;

    private int processedBy;

    private String purchasedAt;

    private int lessonType;

    private int type;

    /**
     * The session counts are doubles, so fractional values such as 2.5 are kept; formatCount
     * decides how they are printed.
     */
    private double sessionCount;

    private double sessionsRemaining;

    private String startDate;

    private String expirationDate;

    /**
     * Stored as given and not derived from expirationDate.
     */
    private boolean expired;

    private String paymentStatus;

    private String departmentName;

    private int userPackageStatus;


    /**
     * Marks a label row of the package list (e.g. "Active") instead of a package. Not stored.
     */
    @Ignore
    private boolean empty;

    /**
     * The label that a label row shows. Not stored.
     */
    @Ignore
    private String packageCategory;

    /**
     * No-argument constructor used by Room and Gson before the fields are filled.
     */
    public UsersPurchasedPackage() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileName() {
        return mobileName;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public int getProcessedBy() {
        return processedBy;
    }

    public void setProcessedBy(int processedBy) {
        this.processedBy = processedBy;
    }

    public String getPurchasedAt() {
        return purchasedAt;
    }

    public void setPurchasedAt(String purchasedAt) {
        this.purchasedAt = purchasedAt;
    }

    public int getLessonType() {
        return lessonType;
    }

    public void setLessonType(int lessonType) {
        this.lessonType = lessonType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(double sessionCount) {
        this.sessionCount = sessionCount;
    }

    public double getSessionsRemaining() {
        return sessionsRemaining;
    }

    public void setSessionsRemaining(double sessionsRemaining) {
        this.sessionsRemaining = sessionsRemaining;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getUserPackageStatus() {
        return userPackageStatus;
    }

    public void setUserPackageStatus(int userPackageStatus) {
        this.userPackageStatus = userPackageStatus;
    }

    /**
     * False on every row read from the table, because the field is ignored by Room and starts out
     * false.
     */
    public boolean isEmpty() {
        return empty;
    }

    public String getPackageCategory() {
        return packageCategory;
    }

    /**
     * The sessions left out of all, e.g. "3 of 10".
     */
    public String getSession() {
        // The remaining count comes first: sessionsRemaining 2.5 and sessionCount 10.0 give "2.5
        // of 10".
        return formatCount(sessionsRemaining) + " of " + formatCount(sessionCount);
    }

    /**
     * The expiration date as the server sends it, after "Exp: "; empty when there is none.
     */
    public String getExp() {
        return expirationDate == null ? "" : "Exp: " + expirationDate;
    }

    /**
     * Prints whole values without a fraction. 4.0 equals Math.floor(4.0), so it is cast to long
     * and gives "4". 1.5 differs from its floor 1.0 and gives "1.5". NaN never equals itself, so
     * it prints "NaN".
     */
    private static String formatCount(double count) {
        return count == Math.floor(count) ? String.valueOf((long) count) : String.valueOf(count);
    }
}
