package com.selrovio.mobileapp.data.reservation.details;

/**
 * A person in a reservation preview, with their total fee and the fees it is made of.
 */
public class PreReservationParticipant {

    private String name;
    private Double totalFee;
    private String fees;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }
}
