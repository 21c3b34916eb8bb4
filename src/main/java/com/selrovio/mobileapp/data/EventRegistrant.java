package com.selrovio.mobileapp.data;

/**
 * One person in a checkout: who is signed up and the price for them.
 */
public class EventRegistrant implements Cloneable {

    private Integer userId;
    private String userName;
    private String price;
    private boolean packageRate;
    private String itemName;
    private String itemInfo;

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isPackageRate() {
        return packageRate;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * What the registrant signs up for, starting with its kind, e.g. "Class Yoga".
     */
    public String getItemInfo() {
        return itemInfo;
    }

    /**
     * A copy whose price can be changed without changing this registrant.
     */
    @Override
    public EventRegistrant clone() {
        try {
            return (EventRegistrant) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
