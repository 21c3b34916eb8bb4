package com.selrovio.mobileapp.data.packages;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * The request body of a package purchase: the package and rate, the dates, and how it is paid.
 * The checkout turns it into a map with Jackson, which reads the fields themselves (as it does
 * for the payment plan inside).
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class BuyPackage {

    private Integer packageId;
    private Integer rateId;
    private String startDate;
    private String expirationDate;
    private String autoRenewType;
    private String packagePaymentPlanType;
    private PaymentPlan paymentPlan;
    private String paymentType;
    private String paymentMethodId;
    private String paymentProcessorToken;
    private String deviceData;

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setAutoRenewType(String autoRenewType) {
        this.autoRenewType = autoRenewType;
    }

    public void setPackagePaymentPlanType(String packagePaymentPlanType) {
        this.packagePaymentPlanType = packagePaymentPlanType;
    }

    public void setPaymentPlan(PaymentPlan paymentPlan) {
        this.paymentPlan = paymentPlan;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentProcessorToken(String paymentProcessorToken) {
        this.paymentProcessorToken = paymentProcessorToken;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }
}
