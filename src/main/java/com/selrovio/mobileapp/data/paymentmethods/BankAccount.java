/*
 * Holds a bank account as one kind of payment method item, with a getter for every field. Only the
 * token, the account and routing numbers, and the type have setters; the rest cannot be changed
 * through this class.
 */
package com.selrovio.mobileapp.data.paymentmethods;

/**
 * A member's saved bank account as the server lists it, or one just entered and tokenized.
 */
public class BankAccount implements PaymentMethodItem {

    /**
     * Boxed, so it can be null, unlike the primary and eft flags, which read false when unset.
     */
    private Integer id;
    private String bankName;
    private String bankNickName;
    private String bankState;
    private String bankToken;
    private String checkingAccountNumber;
    private String routingNumber;
    private String type;
    private String typeLabel;
    private boolean primary;
    private boolean eft;

    /**
     * Returns the interface's bank-account constant, which sets this item apart from the add-new
     * row, whose type is TYPE_ADD_NEW.
     */
    @Override
    public int getPaymentMethodType() {
        return TYPE_BANK_ACCOUNT;
    }

    public Integer getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNickName() {
        return bankNickName;
    }

    public String getBankState() {
        return bankState;
    }

    public String getBankToken() {
        return bankToken;
    }

    public void setBankToken(String bankToken) {
        this.bankToken = bankToken;
    }

    public String getCheckingAccountNumber() {
        return checkingAccountNumber;
    }

    public void setCheckingAccountNumber(String checkingAccountNumber) {
        this.checkingAccountNumber = checkingAccountNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public boolean isPrimary() {
        return primary;
    }

    /**
     * Named isEFT in capitals, though the field is eft.
     */
    public boolean isEFT() {
        return eft;
    }
}
