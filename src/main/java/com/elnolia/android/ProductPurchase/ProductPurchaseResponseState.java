/*
 * Holds a reason code, reason text and a list of State entries named State1. No constructor or
 * initializer sets them, so each getter returns null until the matching setter runs; the setters
 * use this. because their parameters share the field names.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

public class ProductPurchaseResponseState {

    private Integer ReasonCode;
    private String Reason;
    private ArrayList<State> State1;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public ArrayList<State> getState1() {
        return State1;
    }

    public void setState1(ArrayList<State> State1) {
        this.State1 = State1;
    }

}
