package com.selrovio.mobileapp.data;

import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;

import java.util.List;

/**
 * The member's saved payment methods and the club's payment settings: the active card and bank
 * gateways, the accepted card types, house charge, EFT and the infrastructure fee.
 */
public class PaymentOptions {

    private List<CreditCard> creditCards;
    private List<BankAccount> bankAccounts;
    private boolean houseCharge;
    private List<String> availableCardsType;
    private String activePaymentGateway;
    private String activeBankPaymentGateway;
    private boolean canEditOwnEftPaymentMethod;
    private boolean eftEnabled;
    private MerchantRetailersInfo merchantRetailersInfo;
    private InfrastructureFee infrastructureFee;

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public boolean isHouseCharge() {
        return houseCharge;
    }

    public List<String> getAvailableCardsType() {
        return availableCardsType;
    }

    public String getActivePaymentGateway() {
        return activePaymentGateway;
    }

    public String getActiveBankPaymentGateway() {
        return activeBankPaymentGateway;
    }

    public boolean isCanEditOwnEftPaymentMethod() {
        return canEditOwnEftPaymentMethod;
    }

    public boolean isEftEnabled() {
        return eftEnabled;
    }

    public MerchantRetailersInfo getMerchantRetailersInfo() {
        return merchantRetailersInfo;
    }

    public InfrastructureFee getInfrastructureFee() {
        return infrastructureFee;
    }

    /**
     * Whether the club adds an infrastructure fee to payments, and the name it shows for it.
     */
    public static class InfrastructureFee {
        private String displayName;
        private boolean enabled;

        public String getDisplayName() {
            return displayName;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
